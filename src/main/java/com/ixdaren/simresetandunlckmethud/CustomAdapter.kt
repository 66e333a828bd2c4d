package com.ixdaren.simresetandunlckmethud

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/**
 * name must hold at least as many entries as arrayListImage, since getCount uses only
 * arrayListImage's size while getView indexes both.
 */
class CustomAdapter(
    var context: Context,
    var arrayListImage: Array<String>,
    var name: Array<String> ) :

  BaseAdapter() {


  class ViewHolder {
    var mImageView: TextView? = null
    var mTextView: TextView? = null
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

    var convertView = convertView

     val holder:ViewHolder
    if (convertView == null) {

       // context must be an Activity; any other Context fails this cast.
       convertView = (context as Activity).layoutInflater.inflate(R.layout.grid_item, parent, false)

       holder = ViewHolder()
       holder.mImageView = convertView!!.findViewById<View>(R.id.content) as TextView
       holder.mTextView = convertView!!.findViewById<View>(R.id.textView) as TextView

       convertView!!.tag = holder



    } else {

      // Recycled rows keep their holder in tag, so the view lookups run once per inflated row.
      holder = convertView.tag as ViewHolder

    }

          holder.mImageView!!.setText(arrayListImage[position])

          holder.mTextView!!.setText(name[position])

    return convertView

  }

  override fun getItem(position: Int): Any {
    return arrayListImage[position]
  }

  override fun getItemId(position: Int): Long {
    return 0
  }

  override fun getCount(): Int {
    return arrayListImage.size
  }



}
