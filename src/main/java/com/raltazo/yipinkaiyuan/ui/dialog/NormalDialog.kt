/*
 * A two-button confirmation dialog that shows a message and sets both button labels from the
 * constructor.
 */
package com.raltazo.yipinkaiyuan.ui.dialog

import android.content.Context
import android.widget.TextView
import com.raltazo.mvvm.widget.BaseDialog
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.utils.SimpleCallback

class NormalDialog(mContext: Context,val sim: SimpleCallback<Int>,val tvCancle:String,val tvOk:String,val title:String):BaseDialog(mContext) {

    override fun getLayout(): Int {
        return R.layout.normal_dialog
    }
    override fun init() {
        findViewById<TextView>(R.id.tv_msg).text=title
        findViewById<TextView>(R.id.tv_cancle).text=tvCancle
        findViewById<TextView>(R.id.tv_ok).text=tvOk
        // Cancel reports through onError and confirm through onSucceed. Both always pass 0, so
        // callers tell them apart only by which method is called.
        findViewById<TextView>(R.id.tv_cancle).setOnClickListener{
            sim.onError(0)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_ok).setOnClickListener{
            sim.onSucceed(0)
            dismiss()
        }
    }
}
