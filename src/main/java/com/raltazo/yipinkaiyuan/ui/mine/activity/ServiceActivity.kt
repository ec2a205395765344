/*
 * Shows a service contact screen built from three intent extras: a QR image, a contact name and a
 * phone number. Each extra is read through a getter that returns an empty string when the extra is
 * missing. Tapping the number line opens the dialer with that number filled in, and the back image
 * closes the screen.
 */
package com.raltazo.yipinkaiyuan.ui.mine.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.mvvm.util.loadImage
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivityServiceBinding
import com.raltazo.yipinkaiyuan.vm.MineViewModel
import kotlinx.android.synthetic.main.activity_service.*

class ServiceActivity : BaseActivity<MineViewModel, ActivityServiceBinding>() {
    override fun layoutId(): Int = R.layout.activity_service

    private val qrcode: String
        get() = intent.getStringExtra(QR) ?: ""

    private val name: String
        get() = intent.getStringExtra(NAMESER) ?: ""

    private val phone: String
        get() = intent.getStringExtra(PHONE) ?: ""

    override fun initView(savedInstanceState: Bundle?) {
        setNoStatusBar()
        img_qr.loadImage(qrcode)
        // With no extras this still shows the label, with nothing after the colon and empty
        // parentheses.
        tv_phone_1.text = "电话号码：$phone ($name)"

        tv_phone_1.setSingleClickListener {
            callPhone(phone)
        }
        img_back.setOnClickListener {
            finish()
        }
    }

    fun callPhone(num: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_DIAL
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still places
        // the call.
        intent.data = Uri.parse("tel:$num")

        startActivity(intent)
    }

    companion object {
        const val QR = "qrcode"
        const val NAMESER = "name"
        const val PHONE = "phone"
    }
}
