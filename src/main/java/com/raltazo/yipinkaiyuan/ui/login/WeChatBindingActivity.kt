/*
 * Binds a phone number to an account after WeChat sign-in: the screen shows the avatar passed in
 * the intent, requests an SMS code, then submits phone, code and ticket through LoginViewModel.
 * The ticket comes from the SMS-code response and is kept in secret_key, so a code must be
 * requested before binding is meaningful. A successful bind sets a push tag, opens SetPSWActivity
 * with the returned secret key and phone, and finishes this screen.
 */
package com.raltazo.yipinkaiyuan.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.raltazo.mvvm.ext.parseState
import com.raltazo.mvvm.util.Preference
import com.raltazo.mvvm.util.RxRegUtil
import com.raltazo.mvvm.util.loadRoundImage
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.api.Config
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivityWeChatBindingBinding
import com.raltazo.yipinkaiyuan.utils.SimpleClickListener
import com.raltazo.yipinkaiyuan.utils.setJPushTag
import com.raltazo.yipinkaiyuan.vm.LoginViewModel

/**
 * 微信绑定手机号
 */
class WeChatBindingActivity : BaseActivity<LoginViewModel, ActivityWeChatBindingBinding>() {
    companion object {
        const val USERIMG = "userimg"
    }

    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Falls back to an empty string when the extra is absent; it is loaded with a corner radius of
     * 10.
     */
    private val img: String
        get() = intent.getStringExtra(USERIMG) ?: ""

    /**
     * Backed by Preference under Config.SP.USERID, defaulting to 0 when nothing has been stored.
     */
    internal var userId:Int by Preference(Config.SP.USERID,0)
        private set

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(loginViewModel)
        initUI()
    }

    /**
     * Remains empty until codeLiveData reports success, so a bind submitted before that sends an
     * empty ticket.
     */
    internal var secret_key = ""

    private fun initUI() {
        var editPhoneNum = mDatabind.inc.editPhoneNum
        var tvSendCode = mDatabind.inc.tvSendCode
        // The send-code listener uses the scene value binding and the trimmed phone text.
        loginViewModel.getTime(editPhoneNum,tvSendCode,this,object :SimpleClickListener(){
            override fun onClick() {
                var map = HashMap<String,Any>()
                map["scene"] = "binding"
                map["mobile"] = mDatabind.inc.editPhoneNum.text.toString().trim()
                loginViewModel.senSMS(map)
            }

        })

        mDatabind.tvLogin.setOnClickListener {
            var phone = mDatabind.inc.editPhoneNum.text.toString()
            if (phone.isEmpty()){
                showToast("请输入手机号")
                return@setOnClickListener
            }
            if (!RxRegUtil.isMobileExact(phone)){
                showToast("请输入正确手机号")
                return@setOnClickListener
            }
            var map = HashMap<String,Any>()
            map["mobile"] = phone
            // The code is not checked here; an empty field is sent as an empty string.
            map["code"] = mDatabind.inc.editCode.text.toString().trim()
            map["ticket"] = secret_key
            loginViewModel.bindMobil(map)

        }
        mDatabind.imgUser.loadRoundImage(img,10)

        mDatabind.imgBack.setOnClickListener {
            finish()
        }
    }

    override fun createObserver() {
        loginViewModel.codeLiveData.observe(this) {
            parseState(it, {
                secret_key = it.ticket
            }, {
                showToast(it.errorMsg)
            })
        }
        loginViewModel.bindMob.observe(this) {
            parseState(it, {
                // userId is read from preferences at this moment, so it is 0 if never saved.
                setJPushTag(this,userId,"A")
                var intent = Intent(this,SetPSWActivity::class.java)
                intent.putExtra("secret_key",it.secret_key)
                intent.putExtra("phone",mDatabind.inc.editPhoneNum.text.toString())
                startActivity(intent)
                finish()
            },{
                showToast(it.errorMsg)
            })
        }
        super.createObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the send-code countdown when the activity is destroyed.
        mDatabind.inc.tvSendCode.stopCountDown()
    }

    override fun layoutId(): Int = R.layout.activity_we_chat_binding
}
