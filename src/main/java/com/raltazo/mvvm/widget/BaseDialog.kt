/*
 * Base dialog whose subclasses supply a layout id and a setup hook; the hook runs right after the
 * content view is set, on a title-less window with a transparent background.
 */
package com.raltazo.mvvm.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window

/**
 * A dialog without title on a transparent window: shows [getLayout], then runs [init].
 */
abstract class BaseDialog(context: Context) : Dialog(context) {

    abstract fun getLayout(): Int

    abstract fun init()

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come before the content is set, because requesting a window feature after that
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(getLayout())
        init()
    }
}
