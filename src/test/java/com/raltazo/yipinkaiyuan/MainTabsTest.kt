/*
 * Registers a user and stores the login so the start opens MainActivity, then reads the tab
 * titles, the TextViews with id title_text under indicator_main. It checks their labels and
 * colours, taps the fourth tab, and checks that SourceFragment is shown while HomeFragment is
 * hidden. NATIVE graphics let the screenshot draw real pixels.
 */
package com.raltazo.yipinkaiyuan

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.raltazo.yipinkaiyuan.ui.MainActivity
import com.raltazo.yipinkaiyuan.ui.home.fragment.HomeFragment
import com.raltazo.yipinkaiyuan.ui.soure.SourceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The five tabs of MainActivity switch the fragment shown and tell the selected one apart. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainTabsTest : AppTest() {
    private fun titles(v: View): List<TextView> = when {
        v is TextView && v.id == R.id.title_text -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { titles(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun tabs_switch_fragments() {
        storeLogin(register())
        val main = start() as MainActivity
        // The tabs may only appear after later looper passes, so the test waits until all five
        // titles exist.
        waitFor { titles(main.findViewById(R.id.indicator_main)).size == 5 }
        val tabs = titles(main.findViewById(R.id.indicator_main))
        // The third tab has no title text.
        assertEquals(listOf("首页", "课堂", "", "素材库", "我的"), tabs.map { it.text.toString() })
        assertEquals(Color.parseColor("#FF5F5F"), tabs[0].currentTextColor)
        (tabs[3].parent.parent as View).performClick()
        waitFor { main.supportFragmentManager.fragments.any { it is SourceFragment && !it.isHidden } }
        assertTrue(main.supportFragmentManager.fragments.first { it is HomeFragment }.isHidden)
        assertEquals(Color.parseColor("#FF5F5F"), tabs[3].currentTextColor)
        assertEquals(Color.parseColor("#B4B4B4"), tabs[0].currentTextColor)
        // title_img is a sibling of the title inside the same tab view.
        assertFalse((tabs[0].parent as View).findViewById<View>(R.id.title_img).isSelected)
        screenshot(main, File("screens/main-tabs.png"))
    }
}
