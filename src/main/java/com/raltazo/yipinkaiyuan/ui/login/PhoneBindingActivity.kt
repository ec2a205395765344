/*
 * Binds a phone number: the user requests an SMS code, then sends the number, the code and the
 * ticket, and on success goes on to set a password. A successful send-code response stores its
 * ticket in a field that the submit step reads later. Submitting before any successful send passes
 * the field's initial value. Both results come back through LiveData observed in createObserver,
 * and errors are shown as toasts.
 */
package com.raltazo.yipinkaiyuan.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.raltazo.mvvm.ext.parseState
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivityPhoneBindingBinding
import com.raltazo.yipinkaiyuan.utils.SimpleClickListener
import com.raltazo.yipinkaiyuan.vm.LoginViewModel

class PhoneBindingActivity : BaseActivity<LoginViewModel, ActivityPhoneBindingBinding>(){

    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Overwritten by each successful send-code response, so a resend replaces the earlier ticket.
     */
    var ticket: String = ""

    override fun layoutId() = R.layout.activity_phone_binding

    override fun initView(savedInstanceState: Bundle?) {
        initUI()
    }

    private fun initUI(){
            mDatabind.imgBack.setSingleClickListener {  finish()  }

            mDatabind.tvLogin.setSingleClickListener { //下一步
                // The number, the code and the last ticket go to bindMobile; its answer opens SetPSW.
                val m = HashMap<String, Any>()
                m["mobile"] = mDatabind.inc.editPhoneNum.text.toString().trim()
                m["code"] = mDatabind.inc.editCode.text.toString().trim()
                m["ticket"] = ticket
                loginViewModel.bindMobil(m)
            }

        // getTime gets the phone field, the send-code view and this listener. The listener's
        // onClick builds the request with scene "binding" and the trimmed number.
        loginViewModel.getTime(mDatabind.inc.editPhoneNum, mDatabind.inc.tvSendCode,
            this, object : SimpleClickListener() {
                override fun onClick() {

                    val m = HashMap<String, Any>()
                    m["scene"]="binding"
                    m["mobile"]=mDatabind.inc.editPhoneNum.text.toString().trim()
                    loginViewModel.senSMS(m)

                }
            })
     }

     override fun createObserver() {
        loginViewModel.codeLiveData.observe(this) { state ->
            parseState(state, {
                ticket = it.ticket
            }, {
                showToast(it.errorMsg)
            })

        }
        loginViewModel.bindMob.observe(this) { state ->
            parseState(state, {
                // The phone is read again from the field when the response arrives, so
                // SetPSWActivity gets any edits made after tapping next, along with the returned
                // secret_key.
                startActivity(Intent(this, SetPSWActivity::class.java)
                    .putExtra("secret_key", it.secret_key)
                    .putExtra("phone", mDatabind.inc.editPhoneNum.text.toString().trim()))
            }, {
                showToast(it.errorMsg)
            })
        }
         super.createObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the send-code countdown when the screen is destroyed, after the base teardown has
        // run.
        mDatabind.inc.tvSendCode.stopCountDown()
    };
}
