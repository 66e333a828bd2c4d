/*
 * Shows the buttonpage_a screen, with the layout's toolbar installed as the action bar and an up
 * arrow; because the class is open, it can be subclassed.
 */
package com.ixdaren.simresetandunlckmethud

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar

open class SButtonpage1:AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.buttonpage_a)

        //Action baar .....
        setSupportActionBar(findViewById<Toolbar>(R.id.myToolbar))
        // The !! assumes that setSupportActionBar has just installed a bar.
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()!!.setDisplayShowHomeEnabled(true);


    }

}
