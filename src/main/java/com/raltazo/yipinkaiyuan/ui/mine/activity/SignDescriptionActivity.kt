/*
 * Shows the sign-in rules text that SignActivity passes under its DETAIL key, rendered from HTML
 * into the content TextView, with a fixed fallback text when the extra is missing.
 */
package com.raltazo.yipinkaiyuan.ui.mine.activity

import android.os.Bundle
import android.text.Html
import android.widget.TextView
import com.raltazo.mvvm.ext.init
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivitySignDescriptionBinding
import com.raltazo.yipinkaiyuan.vm.MineViewModel

class SignDescriptionActivity : BaseActivity<MineViewModel, ActivitySignDescriptionBinding>() {
    private fun getDetail():String{
        return intent.getStringExtra(SignActivity.DETAIL) ?: "暂无"
    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.incccc.rxTitle.init("签到说明", this)
        // Html.fromHtml turns markup in the detail into styled text.
        findViewById<TextView>(R.id.tv_context).text = Html.fromHtml(getDetail())
    }

    override fun layoutId(): Int = R.layout.activity_sign_description
}
