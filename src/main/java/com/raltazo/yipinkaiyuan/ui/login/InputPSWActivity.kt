/*
 * Lets the user set a new password, authorised by a key passed in through the launching intent.
 * Clicking the login button runs changePSW, which checks both password fields locally and then
 * asks LoginViewModel to submit the password and key. createObserver listens for the result:
 * success closes the screen and failure shows the server message.
 */
package com.raltazo.yipinkaiyuan.ui.login

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.raltazo.mvvm.ext.parseState
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivityInputPswactivityBinding
import com.raltazo.yipinkaiyuan.vm.LoginViewModel

class InputPSWActivity : BaseActivity<LoginViewModel,ActivityInputPswactivityBinding>() {

    companion object{
        const val SECKEY : String = "secret_key"
    }
    private fun getKEY(): String{
        // A missing extra becomes an empty string, which is still sent as secret_key.
        return intent.getStringExtra(SECKEY)?:""
    }

    private val loginViewModel : LoginViewModel by viewModels()
    override fun layoutId(): Int = R.layout.activity_input_pswactivity


    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(loginViewModel)

        mDatabind.imgBack.setSingleClickListener {
            finish()
        }
        mDatabind.tvLogin.setSingleClickListener {
            changePSW()
        }

    }

    fun changePSW() {
        // The checks run in order: empty first field, empty second field, then a mismatch. Each
        // one shows a toast and returns before any request is made. For example, "abc" against
        // "abd" passes both empty checks and stops at the mismatch toast.
        if (mDatabind.inc.editPswNew.text.toString().isEmpty()){
            showToast("请输入新密码")
            return
        }
        if (mDatabind.inc.editPswNewAgent.text.toString().isEmpty()){
            showToast("请再次输入新密码")
            return
        }
        if (mDatabind.inc.editPswNew.text.toString() != mDatabind.inc.editPswNewAgent.text.toString()){
            showToast("两次密码输入不一致！")
            return
        }
        // These two keys make up the request passed to changePSW.
        val map = HashMap<String,Any>()
        map["password"] = mDatabind.inc.editPswNew.text.toString()
        map["secret_key"] = getKEY()
        loginViewModel.changePSW(map)
    }
    override fun createObserver() {
        // On failure the screen stays open, so the user can correct the input and retry.
        loginViewModel.changePSW.observe(this, Observer {
            parseState(
                it,
                {
                    showToast("操作成功，请登录!")
                    finish()
                },
                {
                    showToast(it.errorMsg)
                },

                )
        })
        super.createObserver()

    }


}
