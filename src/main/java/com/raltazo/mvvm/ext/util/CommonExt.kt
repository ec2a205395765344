/*
 * Converts dp to whole pixels using the screen density, rounding half up.
 */
package com.raltazo.mvvm.ext.util

import android.content.Context

/**
 * For example, 10 dp at density 2.75 gives 27.5, plus 0.5 is 28.0, which truncates to 28.
 */
fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
