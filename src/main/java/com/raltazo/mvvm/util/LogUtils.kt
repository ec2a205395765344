/*
 * Writes debug messages to the Android log under one fixed tag.
 */
package com.raltazo.mvvm.util

import android.util.Log

object LogUtils {
    private const val TAG = "mvvm"

    fun debugInfo(msg: String) {
        Log.d(TAG, msg)
    }
}
