/*
 * Shows a text box docked at the bottom of the screen and passes the entered text to a listener
 * when the user taps send. init wires the send button and opens the soft keyboard after a short
 * delay. The dismiss override hides the keyboard before the dialog closes. This covers both a
 * successful send and any other path that calls dismiss.
 */
package com.raltazo.yipinkaiyuan.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import com.raltazo.mvvm.widget.BaseDialog
import com.raltazo.mvvm.widget.ShapeTextView
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.utils.SimpleDataClickListener

class InputDialog(mContext: Context,val sim: SimpleDataClickListener<String>):BaseDialog(mContext) {
    override fun onStart() {
        window?.setGravity(Gravity.BOTTOM)
        // Full width and wrapped height keep the dialog as a strip along the bottom edge.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        super.onStart()
    }

    override fun getLayout(): Int {
        return R.layout.input_dialog
    }
    override fun init() {
        findViewById<ShapeTextView>(R.id.tv_send).setOnClickListener{
            // Only empty text is refused. Whitespace-only input has a length above zero and is
            // still sent.
            if (findViewById<EditText>(R.id.et_dialog).text.toString().length>0){
                sim.onClick(findViewById<EditText>(R.id.et_dialog).text.toString())
                dismiss()
            }else{
                Toast.makeText(context,"请输入内容", Toast.LENGTH_SHORT).show();
            }

        }
        // show the keyboard once the dialog is laid out
        findViewById<EditText>(R.id.et_dialog).postDelayed(Runnable {
            findViewById<EditText>(R.id.et_dialog).requestFocus()
            findViewById<EditText>(R.id.et_dialog).setFocusable(true)
            findViewById<EditText>(R.id.et_dialog).setFocusableInTouchMode(true)
            val inputMethodManager =  context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The delayed runnable makes the field focusable and focused before asking the input
            // method to show, because showSoftInput works on the focused view.
            inputMethodManager.showSoftInput(findViewById<EditText>(R.id.et_dialog),0)
        }, 100)
    }
    override fun dismiss() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // currentFocus supplies the window token of whichever view holds focus.
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        // The keyboard is hidden first, while the window still exists.
        super.dismiss()
    }
}
