/*
 * Runs the phone-based password reset screen. The phone field is prefilled from the "phone" intent
 * extra, and the send-code view asks loginViewModel.senSMS for an SMS code. A successful reply in
 * codeLiveData stores its ticket in secret_key. The submit button then sends the mobile, code and
 * ticket through sendMSG, and on success opens InputPSWActivity with the returned secret_key and
 * closes. Submitting therefore only goes through after a code request has succeeded.
 */
package com.raltazo.yipinkaiyuan.ui.login

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import com.raltazo.mvvm.ext.parseState
import com.raltazo.mvvm.util.RxRegUtil
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivityChangePswactivityBinding
import com.raltazo.yipinkaiyuan.utils.SimpleClickListener
import com.raltazo.yipinkaiyuan.vm.LoginViewModel
import java.util.HashMap

class ChangePSWActivity : BaseActivity<LoginViewModel, ActivityChangePswactivityBinding>() {
    private val loginViewModel: LoginViewModel by viewModels()

    override fun layoutId() = R.layout.activity_change_pswactivity
    /**
     * Reads the intent extra on every access, so it is null when the caller passed no "phone".
     */
    private val phoneNum: String? get() = intent.getStringExtra("phone")

    override fun initView(savedInstanceState: Bundle?) {
        initUI()
    }


    private fun initUI() {
        addLoadingObserve(loginViewModel)
        mDatabind.inc.editPhoneNum.setText(phoneNum)
        mDatabind.imgBack.setOnClickListener {
            finish()
        }
        loginViewModel.getTime(
            mDatabind.inc.editPhoneNum,
            mDatabind.inc.tvSendCode,
            this,
            object : SimpleClickListener() {
                // The request carries the scene and the trimmed phone number from the field at
                // click time.
                override fun onClick() {
                    val map = HashMap<String, Any>()
                    map["scene"] = "backpwd"
                    map["mobile"] = mDatabind.inc.editPhoneNum.text.toString().trim()
                    loginViewModel.senSMS(map)
                }
            }
        )

        findViewById<TextView>(R.id.tv_login).setOnClickListener {
            val telNum = mDatabind.inc.editPhoneNum.text.toString()
            // The empty check runs first, so isMobileExact only sees non-empty text. That text is
            // untrimmed, while the request sends the trimmed value.
            if (telNum.isEmpty()) {
                showToast("请输入手机号")
                return@setOnClickListener
            }
            if (!RxRegUtil.isMobileExact(telNum)) {
                showToast("请输入正确手机号")
                return@setOnClickListener
            }
            // secret_key stays empty until the codeLiveData observer stores a ticket, so
            // submitting before a successful code request only shows a toast.
            if (secret_key.isNotEmpty()) {
                val map = HashMap<String, Any>()
                map["mobile"] = telNum.trim()
                map["code"] = mDatabind.inc.editCode.text.toString().trim()
                map["ticket"] = secret_key
                loginViewModel.sendMSG(map)
            } else {
                showToast("请获取验证码")
            }
        }
    }

    /**
     * Written by the codeLiveData observer and read by the submit click handler.
     */
    var secret_key = ""

    /**
     * 创建liveData观察者
     */
    override fun createObserver() {
        loginViewModel.codeLiveData.observe(this) {
            parseState(it, {
                secret_key = it.ticket
            }, { errMsg ->
                showToast(errMsg.errorMsg)
            })
        }

        loginViewModel.sendMSG.observe(this) {
            parseState(it, {
                // Passes the secret_key from the sendMSG response to the next screen, then
                // finishes so going back skips this screen.
                startActivity(Intent(this, InputPSWActivity::class.java).apply {
                    putExtra("secret_key", it.secret_key)
                })
                finish()
            }, { errMsg ->
                showToast(errMsg.errorMsg)
            })
        }
        super.createObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the send-code view's countdown when the screen is destroyed.
        mDatabind.inc.tvSendCode.stopCountDown()
    }

}
