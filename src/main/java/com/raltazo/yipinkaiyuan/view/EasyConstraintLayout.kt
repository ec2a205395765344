package com.raltazo.yipinkaiyuan.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The pictures' frame of a list item; callers only show or hide it.
 */
class EasyConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
