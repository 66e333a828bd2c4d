/*
 * Robolectric tests of MainActivityhouse: each test gets a fresh activity, taps its grid, bottom
 * bar, drawer and back button, and checks the intents, toasts and dialogs that result. The main
 * looper is paused, so the helpers advance its clock by hand to let posted work run. started()
 * takes one intent off the recorded queue per call, so checks must read intents in the order the
 * taps produced them.
 */
package com.ixdaren.simresetandunlckmethud

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.support.design.widget.NavigationView
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.AlertDialog
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityhouseTest {
    /**
     * JUnit makes a new instance per test, so every test starts from its own resumed activity;
     * this must be declared before drawer, which reads it.
     */
    private val activity = Robolectric.buildActivity(MainActivityhouse::class.java).setup().get().also { idle() }
    private val drawer = activity.findViewById<DrawerLayout>(R.id.myDrawerLayout)

    /**
     * Moves the paused main looper's clock one second ahead and runs every task due by then.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    // Robolectric draws no frames, and a drawer slides only from computeScroll, which each frame
    // calls: call it for a second of frames.
    private fun slide() = repeat(60) {
        // 60 steps of 16 ms cover about 960 ms of drawer animation.
        drawer.computeScroll()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    private fun press(dialog: AlertDialog, button: Int) {
        dialog.getButton(button).performClick()
        idle()
    }

    /**
     * Idles after the click so work the click posts has run before the test checks anything.
     */
    private fun tap(id: Int) = activity.findViewById<View>(id).performClick().also { idle() }

    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    private fun assertViews(address: String) {
        val intent = started()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(address, intent.dataString)
    }

    private fun exitDialog(): AlertDialog {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        return dialog
    }

    @Test
    fun gridShowsEachMethodWithItsLine() {
        val grid = activity.findViewById<GridView>(R.id.maingridView)
        var tile: View? = null
        val tiles = (0 until grid.adapter.count).map {
            // Passing back the previous tile makes the adapter take its recycle path from the
            // second position on.
            tile = grid.adapter.getView(it, tile, grid)
            tile.findViewById<TextView>(R.id.content).text.toString() + " / " + tile.findViewById<TextView>(R.id.textView).text
        }
        assertEquals(listOf("Verizon / Unlock a Verizon SIM Card", "AT&T SIM / Unlock an AT&T SIM Card",
            "Sprint SIM / Unlock a Sprint SIM Card", "PUK Code / Master Unlock Code", "USE EMI / Unlock Android SIM",
            "Reset SIM / Reset Sim and unlock", "Change PIN / Change SIM PIN", "Reset PIN / Reset Galaxy S5 SIM PIN"), tiles)
    }

    @Test
    fun eachTileOpensItsDeclaredMethodPage() {
        for (position in 0 until 8) {
            activity.findViewById<GridView>(R.id.maingridView).performItemClick(null, position, 0)
            // Position 0 must open .SButtonpage1, position 7 .SButtonpage8.
            val page = started().component!!
            assertEquals(".SButtonpage${position + 1}", page.shortClassName)
            // getActivityInfo throws NameNotFoundException for a component the manifest does not
            // declare, so this fails the test for an undeclared page.
            activity.packageManager.getActivityInfo(page, 0)
        }
    }

    @Test
    fun aTapShowsTheLoadedAdAndTheNextIsRequestedAMinuteAfterItCloses() {
        val looper = shadowOf(Looper.getMainLooper())
        val tapTile = { activity.findViewById<GridView>(R.id.maingridView).performItemClick(null, 0, 0) }
        tapTile()
        // In the shown InterstitialAd, show() calls onAdClosed at once, so the first tap both
        // shows the ad and schedules the reload.
        val reload = looper.lastScheduledTaskTime
        // With uptime t at the tap, the reload is due at t + 60000 ms.
        assertEquals(Duration.ofMillis(SystemClock.uptimeMillis() + 60000), reload)
        looper.idleFor(Duration.ofSeconds(59))
        tapTile()
        // At t + 59 s no ad is loaded, so this tap schedules nothing and the latest task is still
        // the one due at t + 60 s.
        assertEquals(reload, looper.lastScheduledTaskTime)
        looper.idleFor(Duration.ofSeconds(1))
        tapTile()
        // The reload ran at t + 60 s and loaded an ad, so this tap shows it and schedules the next
        // reload at t + 120 s.
        assertEquals(Duration.ofMillis(SystemClock.uptimeMillis() + 60000), looper.lastScheduledTaskTime)
    }

    @Test
    fun bottomMoreAndRateOpenTheStore() {
        tap(R.id.btm_nav1)
        assertViews(activity.more)
        tap(R.id.btm_nav2)
        // The toast text is compared exactly, spelling included.
        assertEquals("Thanks for rateing", ShadowToast.getTextOfLatestToast())
        assertViews(activity.rate)
    }

    @Test
    fun bottomShareOffersTheLinkInAChooser() {
        tap(R.id.btm_nav3)
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("visit sampledev...", send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(activity.share, send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun bottomExitAsksAndOnlyYesFinishes() {
        tap(R.id.btm_nav4)
        val dialog = exitDialog()
        // Not cancelable, so only its buttons can dismiss it.
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals(activity.getString(R.string.exite_msg), dialog.findViewById<TextView>(R.id.alertTitle)!!.text)
        assertEquals(activity.getString(R.string.exite_msgtow), dialog.findViewById<TextView>(android.R.id.message)!!.text)
        // Compares the resource the icon drawable was made from, not its pixels.
        assertEquals(R.drawable.exit_lert, shadowOf(dialog.findViewById<ImageView>(android.R.id.icon)!!.drawable).createdFromResId)
        press(dialog, AlertDialog.BUTTON_NEGATIVE)
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)

        tap(R.id.btm_nav4)
        // The neutral button rates the app and leaves the activity open.
        press(exitDialog(), AlertDialog.BUTTON_NEUTRAL)
        assertEquals("Thanks for rateing!", ShadowToast.getTextOfLatestToast())
        assertViews(activity.rate)
        assertFalse(activity.isFinishing)

        tap(R.id.btm_nav4)
        press(exitDialog(), AlertDialog.BUTTON_POSITIVE)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun drawerOpensFromTheToolbarAndHandlesItsThreeItems() {
        val found = ArrayList<View>()
        // The toolbar's navigation button is found by its content description; single() fails if
        // none or more than one view matches.
        activity.findViewById<Toolbar>(R.id.myToolbar)
            .findViewsWithText(found, activity.getString(R.string.open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        found.single().performClick()
        slide()
        assertTrue(drawer.isDrawerOpen(Gravity.START))

        val menu = activity.findViewById<NavigationView>(R.id.navigation_menu).menu
        // performIdentifierAction returns true only when the activity handles the item.
        assertTrue(menu.performIdentifierAction(R.id.nav_Fapkapps, 0))
        assertEquals(activity.share, started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(menu.performIdentifierAction(R.id.nav_Fbdmore, 0))
        assertViews(activity.more)
        assertTrue(menu.performIdentifierAction(R.id.nav_Frate, 0))
        assertViews(activity.rate)
        menu.add(0, 1, 0, "other")
        // An id the activity does not know is left unhandled, so the call returns false.
        assertFalse(menu.performIdentifierAction(1, 0))
    }

    @Test
    fun backClosesTheDrawerFirstThenAsksToExit() {
        // Without animation the drawer is fully open at once, so the first back press meets an
        // open drawer.
        drawer.openDrawer(Gravity.START, false)
        activity.onBackPressed()
        slide()
        assertFalse(drawer.isDrawerOpen(Gravity.START))
        // The first back press only closes the drawer and shows no dialog.
        assertNull(ShadowDialog.getLatestDialog())

        activity.onBackPressed()
        exitDialog()
        assertFalse(activity.isFinishing)
    }
}
