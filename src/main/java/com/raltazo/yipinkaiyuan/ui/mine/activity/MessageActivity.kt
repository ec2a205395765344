/*
 * Shows the message center screen, titling its bar through the bound layout and opening
 * SystemDynamicsActivity when the con_to_msg view is clicked.
 */
package com.raltazo.yipinkaiyuan.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltazo.mvvm.ext.init
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivityMessageBinding
import com.raltazo.yipinkaiyuan.vm.MineViewModel

/**
 * 消息中心
 */
class MessageActivity : BaseActivity<MineViewModel, ActivityMessageBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_message
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.incccc.rxTitle.init("消息中心", this)


        // This view is fetched with findViewById, not through mDatabind, so it must exist in the
        // inflated activity_message layout.
        findViewById<ConstraintLayout>(R.id.con_to_msg).setSingleClickListener {
            startActivity(Intent(this@MessageActivity, SystemDynamicsActivity::class.java))
        }
    }
}
