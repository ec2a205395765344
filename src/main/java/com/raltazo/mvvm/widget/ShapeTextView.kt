package com.raltazo.mvvm.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The framework's text button; the layouts give its shape as android:background.
 */
class ShapeTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
