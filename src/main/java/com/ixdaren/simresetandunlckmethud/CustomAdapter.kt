/*
 * Supplies the tiles of a grid: each position pairs content[i] with name[i] in the two TextViews
 * of one inflated grid_item layout. getView inflates only when the list has no recycled view to
 * offer, and caches both lookups in a ViewHolder stored as the view's tag. Recycled views reuse
 * that holder, so only their texts change.
 */
package com.ixdaren.simresetandunlckmethud

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/**
 * name must hold at least as many entries as content, since getCount uses only
 * content's size while getView indexes both.
 */
class CustomAdapter(
    var context: Context,
    var content: Array<String>,
    var name: Array<String> ) :

  BaseAdapter() {


  class ViewHolder {
    var mContentView: TextView? = null
    var mTextView: TextView? = null
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

    var convertView = convertView

     val holder:ViewHolder
    if (convertView == null) {

       // The cast requires context to be an Activity, and passing false keeps the new view
       // unattached while still taking its layout params from parent.
       convertView = (context as Activity).layoutInflater.inflate(R.layout.grid_item, parent, false)

       holder = ViewHolder()
       holder.mContentView = convertView.findViewById<TextView>(R.id.content)
       holder.mTextView = convertView.findViewById<TextView>(R.id.textView)

       convertView.tag = holder



    } else {

      holder = convertView.tag as ViewHolder

    }

          holder.mContentView!!.setText(content[position])

          holder.mTextView!!.setText(name[position])

    return convertView

  }

  override fun getItem(position: Int): Any {
    return content[position]
  }

  /**
   * Every item reports id 0, so ids can't tell tiles apart, and clicks are routed by position
   * instead.
   */
  override fun getItemId(position: Int): Long {
    return 0
  }

  override fun getCount(): Int {
    return content.size
  }



}
