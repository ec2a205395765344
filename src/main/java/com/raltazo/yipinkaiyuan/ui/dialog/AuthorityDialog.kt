/*
 * Shows HTML content in a full-screen dialog and reports the user's choice to a caller-supplied
 * listener. Each of the two buttons sends its own code and then closes the dialog.
 */
package com.raltazo.yipinkaiyuan.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.mvvm.widget.BaseDialog
import com.raltazo.mvvm.widget.ShapeTextView
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.utils.SimpleDataClickListener

/**
 * The url parameter is the HTML markup itself, not an address to fetch; sim receives 0 for agree
 * and 1 for finish.
 */
class AuthorityDialog(mContext: Context, val url:String,val sim: SimpleDataClickListener<Int>): BaseDialog(mContext) {


    override fun onStart() {
        // The size is applied before super.onStart so the window opens full-screen rather than at
        // its default size.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        super.onStart()
    }

    override fun init() {
    }

    override fun getLayout(): Int {
      return  R.layout.authority_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        findViewById<ShapeTextView>(R.id.tvAgree).setSingleClickListener {
            // The listener is notified before dismiss.
            sim.onClick(0)
            this.dismiss()
        }
        findViewById<TextView>(R.id.tvFinish).setSingleClickListener {
            sim.onClick(1)
            this.dismiss()
        }
    }

}
