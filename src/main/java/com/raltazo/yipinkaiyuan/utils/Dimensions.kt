/*
 * Converts between density-independent and pixel sizes using the display metrics of
 * BaseApp.content, and caches the screen size in pixels.
 */
package com.raltazo.yipinkaiyuan.utils

import android.util.TypedValue
import com.raltazo.mvvm.base.BaseApp

/**
 * Adding 0.5 before truncating rounds to the nearest pixel: density 2.75 times 10 gives 27.5 +
 * 0.5, so 28.
 */
fun Int.getPx(): Int = (BaseApp.content!!.resources.displayMetrics.density * this + 0.5f).toInt()

fun Float.getPx(): Float = BaseApp.content!!.resources.displayMetrics.density * this

/**
 * applyDimension with COMPLEX_UNIT_DIP turns this dp value into pixels, and toInt truncates the
 * fraction.
 */
fun Int.getDp(): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        BaseApp.content!!.resources.displayMetrics
    ).toInt()

fun Float.getDp(): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        BaseApp.content!!.resources.displayMetrics
    )

fun Int.getSp(): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        BaseApp.content!!.resources.displayMetrics
    ).toInt()

fun Float.getSp(): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        BaseApp.content!!.resources.displayMetrics
    )

/**
 * Width and height are read once, when this file's values are first loaded, so later rotations do
 * not change them.
 */
private val screenWidth = BaseApp.content!!.resources.displayMetrics.widthPixels

private val screenHeight = BaseApp.content!!.resources.displayMetrics.heightPixels

fun getScreenWidth() = screenWidth

fun getScreenHeight() = screenHeight
