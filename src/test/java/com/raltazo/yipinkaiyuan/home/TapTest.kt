package com.raltazo.yipinkaiyuan.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.raltazo.mvvm.ext.lastClickTime
import com.raltazo.yipinkaiyuan.AppTest
import org.junit.Assert.assertTrue

/** Taps, rows and pages of the screens, for the article and search jobs. */
abstract class TapTest : AppTest() {
    /** Taps [v] once the one-second window of its last tap has passed. */
    fun tap(v: View) {
        Thread.sleep(maxOf(0, v.lastClickTime + 1001 - System.currentTimeMillis()))
        assertTrue(v.performClick())
    }

    fun RecyclerView.row(position: Int): View {
        waitFor { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun withText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { withText(v.getChildAt(it), text) }
        else -> null
    }

    fun fragments(f: List<Fragment>): List<Fragment> = f + f.flatMap { fragments(it.childFragmentManager.fragments) }

    /** The resumed page of type [T] on this screen, at any depth. */
    inline fun <reified T : Fragment> FragmentActivity.page(): T {
        waitFor { fragments(supportFragmentManager.fragments).any { it is T && it.isResumed } }
        return fragments(supportFragmentManager.fragments).filterIsInstance<T>().first()
    }
}
