/*
 * Launches SButtonpage2 under Robolectric and checks that the toolbar shows its own title and a
 * visible Up arrow, and that Up leads to MainActivityhouse.
 */
package com.ixdaren.simresetandunlckmethud

import android.support.v7.widget.Toolbar
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SButtonpageTest {
    @Test
    fun pageShowsItsMethodAndItsUpArrowLeadsToTheMainScreen() {
        // SButtonpage2 has no code of its own beyond SButtonpage1, so the title it shows comes
        // from its manifest label.
        val page = Robolectric.buildActivity(SButtonpage2::class.java).setup().get()
        val toolbar = page.findViewById<Toolbar>(R.id.myToolbar)
        assertEquals("Unlock an AT&T SIM Card", toolbar.title)
        val up = ArrayList<View>()
        toolbar.findViewsWithText(up, "Navigate up", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        // single() fails unless exactly one view has the "Navigate up" description.
        assertEquals(View.VISIBLE, up.single().visibility)
        // Robolectric's host does not carry out the Up step itself; this is the intent that Up hands it.
        assertEquals(MainActivityhouse::class.java.name, page.supportParentActivityIntent!!.component!!.className)
    }
}
