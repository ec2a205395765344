package com.raltazo.yipinkaiyuan

import android.app.Dialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        val until = System.currentTimeMillis() + 2000
        waitFor { System.currentTimeMillis() > until }
        println("Screen: ${screen.javaClass.name}")
        println("Texts: ${texts(screen.window.decorView)}")
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) println("Dialog: ${texts(dialog.window!!.decorView)}")
        val png = File("screens/start.png")
        screenshot(screen, png)
        println("Screenshot: ${png.absolutePath}")
    }
}
