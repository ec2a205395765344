/*
 * Screen for setting a new password: the button checks the two password fields, then sends the new
 * password with the intent's secret key through LoginViewModel. On success it stores the intent's
 * phone and the returned token in preferences and starts MainActivity in a fresh task; on failure
 * it toasts the error message.
 */
package com.raltazo.yipinkaiyuan.ui.login

import android.content.Intent
import android.os.Bundle
import android.widget.Checkable
import androidx.activity.viewModels
import com.raltazo.mvvm.ext.parseState
import com.raltazo.mvvm.ext.lastClickTime
import com.raltazo.mvvm.util.Preference
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.api.Config
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivitySetPswactivityBinding
import com.raltazo.yipinkaiyuan.ui.MainActivity
import com.raltazo.yipinkaiyuan.vm.LoginViewModel

/**
 *  描述 ：设置新密码
 */
class SetPSWActivity : BaseActivity<LoginViewModel, ActivitySetPswactivityBinding>() {
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Reads and writes go through preference storage under Config.SP.PHONE, with an empty-string
     * default.
     */
    private var phone:String by Preference(Config.SP.PHONE,"")
    private var token:String by Preference(Config.SP.TOKEN,"")
    /**
     * Read from the launching intent on each access; a missing extra gives an empty string.
     */
    private val secKey:String get()=intent.getStringExtra("secret_key")?:""
    private val mPhone:String get()=intent.getStringExtra("phone")?:""
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(loginViewModel)
        // 防重复点击：1秒内只响应一次
        mDatabind.tvLogin.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // A click 500 ms after the last one is dropped because 500 is not over 1000; Checkable
            // views always pass.
            if (currentTime - it.lastClickTime > 1000 || it is Checkable) {
                it.lastClickTime = currentTime
                changePSW()
            }
        }

    }
    private fun changePSW(){
        if (mDatabind.inc.editPswNew.text.toString().isEmpty()){
            showToast("请输入新密码")
            return
        }
        if (mDatabind.inc.editPswNewAgent.text.toString().isEmpty()){
            showToast("请再次输入新密码")
            return
        }
        // The checks run in order, so a mismatch is reported only once both fields are non-empty.
        if (mDatabind.inc.editPswNew.text.toString()!=mDatabind.inc.editPswNewAgent.text.toString()){
            showToast("两次密码输入不一致！")
            return
        }
        val map = HashMap<String, Any>()
        map["password"] = mDatabind.inc.editPswNew.text.toString()
        map["secret_key"] = secKey
        loginViewModel.changePSW(map)
    }

    override fun createObserver() {
        loginViewModel.changePSW.observe(this) { resultState ->
            parseState(resultState,{
                showToast("设置成功!")
                // The phone and token are saved only after the server confirms the change.
                phone = mPhone
                token = it.token
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // addFlags keeps CLEAR_TOP set by the line above; NEW_TASK with CLEAR_TASK removes
                // existing activities, so Back cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            },{
                showToast(it.errorMsg)
            })
        }
        super.createObserver()
    }

    override fun layoutId(): Int {
        return R.layout.activity_set_pswactivity
    }
}
