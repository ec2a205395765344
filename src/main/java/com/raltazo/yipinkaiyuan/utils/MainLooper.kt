/*
 * Handler bound to the main looper, used to run Runnables on the UI thread, either at once or
 * after a delay.
 */
package com.raltazo.yipinkaiyuan.utils

import android.os.Handler
import android.os.Looper

class MainLooper private constructor(looper: Looper) : Handler(looper) {

    companion object {

        val instance = MainLooper(Looper.getMainLooper())

    }

    /**
     * Runs the task at once when called on the main thread; otherwise posts it to the main queue.
     */
    fun runOnUiThread(runnable: Runnable) {
        if (Looper.getMainLooper() == Looper.myLooper())
            runnable.run()
        else
            instance.post(runnable)
    }

    /**
     * Always posts, even from the main thread.
     */
    fun runOnUiThread(runnable: Runnable, delayMillis: Long) {
        instance.postDelayed(runnable, delayMillis)
    }

    fun isInMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
