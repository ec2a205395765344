package com.raltazo.mvvm.ext

import android.view.View

/**
 * Function forms of [lastClickTime], for the callers that use them.
 */
fun View.getLastClickTime(): Long = lastClickTime

fun View.setLastClickTime(time: Long) {
    lastClickTime = time
}
