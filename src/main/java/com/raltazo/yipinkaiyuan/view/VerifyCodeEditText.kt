package com.raltazo.yipinkaiyuan.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The field where an invitation code is typed; content is the code without surrounding blanks.
 */
class VerifyCodeEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    val content: String
        get() = text.toString().trim()
}
