package com.raltazo.yipinkaiyuan

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start (README): the API server stand-in on this machine, then ui.WelActivity as a launcher
 * starts it; prints the screen it opens with its visible texts and saves a PNG of it.
 * Left out of the test run; `-Dtest=StartApp` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun start_app() {
        println("API server stand-in on port ${server.port()}")
        val screen = start()
        // Waits for the network: the screen's answer opens a dialog (Login's privacy text), other than the loading one.
        val until = System.currentTimeMillis() + 15000
        waitFor(20) { System.currentTimeMillis() > until || ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(com.raltazo.mvvm.R.id.tv_content) == null } }
        println("Screen: ${screen.javaClass.name}")
        println("Texts: ${texts(screen.window.decorView)}")
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) println("Dialog: ${webTexts(dialog.window!!.decorView) + texts(dialog.window!!.decorView)}")
        val png = File("screens/start.png")
        screenshot(screen, png)
        println("Screenshot: ${png.absolutePath}")
    }

    /** The HTML that the WebViews under [v] were given. */
    private fun webTexts(v: View): List<String> = when (v) {
        is WebView -> listOfNotNull(shadowOf(v).lastLoadDataWithBaseURL?.data)
        is ViewGroup -> (0 until v.childCount).flatMap { webTexts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
