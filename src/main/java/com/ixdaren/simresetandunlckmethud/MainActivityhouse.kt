/*
 * Runs the home screen: a grid of eight tiles that each open their own activity, plus a drawer and
 * a bottom bar whose items open store pages, a share chooser or an exit dialog. onCreate wires it
 * all in order: toolbar and drawer toggle first, then both menus, then an interstitial ad that is
 * loaded once and reloaded a minute after each close, then the grid. Every tile click shares that
 * one ad and shows it only if a load has finished. Back presses close an open drawer first;
 * otherwise they raise the same exit dialog as the bottom bar.
 */
package com.ixdaren.simresetandunlckmethud

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.BottomNavigationView
import android.support.design.widget.NavigationView
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.widget.Toast
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import android.widget.GridView

class MainActivityhouse : AppCompatActivity() {
    /**
     * Read only by onBackPressed: while it is false, a back press with the drawer closed shows the
     * exit dialog instead of leaving.
     */
    var exit:Boolean = false;
    /**
     * Opened with ACTION_VIEW; the market scheme is handled by a store app rather than a browser.
     */
    val rate = "market://details?id=com.sampledev.simresetandunlckmethud"
    val more = "https://play.google.com/store/apps/developer?id=SampleDev"
    /**
     * Sent as the text of the share intent; this activity never opens it itself.
     */
    val share= "http://play.google.com/store/apps/details?id=com.sampledev.simresetandunlckmethud"



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mainempty)
         // Must run after setContentView, because it looks up the toolbar and drawer in that
         // layout.
         setToolbar()
        //Navigation menu application
        val bottomNavigationView: BottomNavigationView = findViewById(R.id.new_menu)
        // Each branch only starts an intent or shows a dialog, and the lambda's final true marks
        // the tapped item as handled, so it is shown as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener{
            when(it.itemId) {
                R.id.btm_nav1 -> {
                    val fhasansmore = Intent(Intent.ACTION_VIEW, Uri.parse(more))
                    startActivity(fhasansmore)
                }

                R.id.btm_nav2 -> {

                    // The toast appears before the store opens, so it shows whether or not the
                    // user actually rates.
                    Toast.makeText(this, "Thanks for rateing", Toast.LENGTH_SHORT).show()
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(rate))
                    startActivity(intent)

                }

                R.id.btm_nav3 -> {
                    // ACTION_SEND with text/plain carries the store link as EXTRA_TEXT, and
                    // createChooser makes the system ask which app to use each time instead of
                    // using a saved default.
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.setType("text/plain")
                    val shareTitle = "visit sampledev..."
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitle)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, share)
                    startActivity(Intent.createChooser(shareIntent,"Share Via"))


                }
                R.id.btm_nav4 -> {

                    // This is the same dialog that onBackPressed builds. Because it is
                    // non-cancelable, back and outside taps don't close it, and the user must pick
                    // one of its three buttons.
                    val alart = AlertDialog.Builder(this)
                    alart.setIcon(R.drawable.exit_lert)
                    alart.setTitle(R.string.exite_msg)
                    alart.setCancelable(false);
                    alart.setMessage(R.string.exite_msgtow)
                    alart.setNeutralButton("Rateing"){dialog, which ->

                        Toast.makeText(this, "Thanks for rateing!", Toast.LENGTH_SHORT).show()
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(rate))
                        startActivity(intent)

                    }
                    // Empty handler: the button's default dismissal closes the dialog, and the
                    // activity stays open.
                    alart.setNegativeButton("NO!"){dialog, which ->

                    }
                    alart.setPositiveButton("YES!"){dialog, which ->
                        finish()

                    }
                    alart.show()

                }
            }




            // Returned for every id, including ids that no branch matches.
            true
        }
        //Menu navigation
        findViewById<NavigationView>(R.id.navigation_menu).setNavigationItemSelectedListener {
            // Unlike the bottom bar, unmatched ids return false, so they aren't marked as
            // selected. Nothing here closes the drawer after a choice.
            when(it.itemId){
                R.id.nav_Fapkapps -> {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.setType("text/plain")
                    val shareTitle = "visit sampledev..."
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitle)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, share)
                    startActivity(Intent.createChooser(shareIntent,"Share Via"))
                    true

                }
                R.id.nav_Fbdmore -> {

                    val fhasansmore = Intent(Intent.ACTION_VIEW, Uri.parse(more))
                    startActivity(fhasansmore)
                    true
                }
                R.id.nav_Frate -> {
                    val fhasansrate = Intent(Intent.ACTION_VIEW, Uri.parse(rate))
                    startActivity(fhasansrate)
                    true
                }

                else -> false
            }
        }


        //Start AdMob for Interstial Ad
        val interstitialAd = InterstitialAd(this);
        // The ad unit id has to be set before loadAd is called.
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        // The first load starts right away, so the ad may be ready by the first tile click.
        interstitialAd.loadAd(AdRequest.Builder().build())
        interstitialAd.setAdListener(object : AdListener() {
            override fun onAdClosed() {
                // Handler() binds to the looper of the thread that creates it, here the main
                // thread. The reload therefore runs there 60000 ms (60 seconds) after the user
                // closes the ad, and isLoaded stays false until it completes.
                Handler().postDelayed(
                    {
                        interstitialAd.loadAd(AdRequest.Builder().build())
                    }, 60000)//1 minets for next load add

            }
        })

        //Gridview Start
        var gridView:GridView =findViewById<GridView>(R.id.maingridView)
        // Short labels for R.id.content. Their count, 8, sets how many tiles the grid has, so
        // click positions run from 0 to 7.
        var content = arrayOf("Verizon","AT&T SIM","Sprint SIM","PUK Code","USE EMI","Reset SIM","Change PIN","Reset PIN" )
        // Longer descriptions shown on each tile, matched index for index with content.
        var name = arrayOf("Unlock a Verizon SIM Card","Unlock an AT&T SIM Card","Unlock a Sprint SIM Card","Master Unlock Code","Unlock Android SIM","Reset Sim and unlock","Change SIM PIN","Reset Galaxy S5 SIM PIN")

        // content and name are paired by index: content[i] fills R.id.content and name[i] fills
        // R.id.textView on the same tile, so both arrays must keep the same order.
        val customAdapter: CustomAdapter = CustomAdapter(this, content,name)

        gridView.adapter=customAdapter

        // Maps a tile position to its activity: tile 0 opens SButtonpage1, tile 1 opens
        // SButtonpage2, and so on up to tile 7, which opens SButtonpage8. Each branch starts the
        // activity first and then shows the interstitial only if isLoaded is true, so an ad that
        // is missing or still loading never blocks navigation.
        gridView.setOnItemClickListener{parent, view, position, id->

            //check positon and use for navigate postion wise
            if(position == 0){
                val intent: Intent = Intent(this, SButtonpage1::class.java)//navigate other activity
                startActivity(intent)

                //For show Add
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show()
                }
            }
            //check positon and use for navigate postion wise
            if(position == 1){

                val intent: Intent = Intent(this, SButtonpage2::class.java)//navigate other activity
                startActivity(intent)

                //For show Add
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show()
                }

            }
            //check positon and use for navigate postion wise
            if(position == 2){

                val intent: Intent = Intent(this, SButtonpage3::class.java)//navigate other activity
                startActivity(intent)
                //For show Add
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show()
                }
            }
            //check positon and use for navigate postion wise
            if(position == 3){
                val intent: Intent = Intent(this, SButtonpage4::class.java)//navigate other activity
                startActivity(intent)
                //For show Add
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show()
                }

            }
            //check positon and use for navigate postion wise
            if(position == 4){
                val intent: Intent = Intent(this, SButtonpage5::class.java)//navigate other activity
                startActivity(intent)
                //For show Add
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show()
                }

            }
            //check positon and use for navigate postion wise
            if(position == 5){
                val intent: Intent = Intent(this, SButtonpage6::class.java)//navigate other activity
                startActivity(intent)
                //For show Add
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show()
                }
            }
            //check positon and use for navigate postion wise
            if(position == 6){
                val intent: Intent = Intent(this, SButtonpage7::class.java)//navigate other activity
                startActivity(intent)
                //For show Add
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show()
                }

            }
            //check positon and use for navigate postion wise
            if(position == 7){
                val intent: Intent = Intent(this, SButtonpage8::class.java)//navigate other activity
                startActivity(intent)
                //For show Add
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show()
                }
            }
            //check positon and use for navigate postion wise
            if(position == 8){

                val intent: Intent = Intent(this, SButtonpage8::class.java)//navigate other activity
                startActivity(intent)

                //For show Add
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show()
                }


            }

        }

    }

    /**
     * Ties the drawer to the toolbar's navigation button. The toggle opens and closes the drawer
     * on tap, listening to the drawer keeps the icon in step as it slides, and syncState sets the
     * icon to the drawer's current state. setSupportActionBar has to come first, so the toggle
     * works on the action bar's toolbar.
     */
    private fun setToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.myToolbar))
        val drawerToggle = ActionBarDrawerToggle(this, findViewById<DrawerLayout>(R.id.myDrawerLayout), findViewById<Toolbar>(R.id.myToolbar), R.string.open, R.string.close)
        findViewById<DrawerLayout>(R.id.myDrawerLayout).addDrawerListener(drawerToggle)
        drawerToggle.syncState()

    }

    override fun onBackPressed() {
        // An open drawer takes the back press for itself and closes, leaving the activity and the
        // dialog untouched.
        if (findViewById<DrawerLayout>(R.id.myDrawerLayout).isDrawerOpen(Gravity.START)) {
            findViewById<DrawerLayout>(R.id.myDrawerLayout).closeDrawer(Gravity.START)
        } else if(!exit) {
            val alart = AlertDialog.Builder(this)
            alart.setIcon(R.drawable.exit_lert)
            alart.setTitle(R.string.exite_msg)
            alart.setCancelable(false);
            alart.setMessage(R.string.exite_msgtow)
            alart.setNeutralButton("Rateing"){dialog, which ->

                Toast.makeText(this, "Thanks for rateing!", Toast.LENGTH_SHORT).show()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(rate))
                startActivity(intent)

            }
            alart.setNegativeButton("NO!"){dialog, which ->

            }
            alart.setPositiveButton("YES!"){dialog, which ->
                finish()

            }

            alart.show()
            return

        }
    }
}
