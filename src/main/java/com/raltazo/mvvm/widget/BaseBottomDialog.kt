package com.raltazo.mvvm.widget

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

/**
 * A [BaseDialog] along the bottom edge, as wide as the screen.
 */
abstract class BaseBottomDialog(context: Context) : BaseDialog(context) {

    override fun onStart() {
        super.onStart()
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
