/*
 * Holds the application Context set by init; getContext throws before init runs.
 */
package com.raltazo.yipinkaiyuan.utils

import android.content.Context

private lateinit var application: Context

fun getContext() = application

fun init(context: Context) {
    application = context
}
