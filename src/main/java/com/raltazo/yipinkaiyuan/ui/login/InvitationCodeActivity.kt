/*
 * Checks the invitation code the user enters, then moves on to registration or WeChat binding,
 * depending on the "operate" extra. The submit click sends a non-empty code to
 * LoginViewModel.checkIntvi. The observer on chaekIntvi chooses the next screen once verification
 * succeeds.
 */
package com.raltazo.yipinkaiyuan.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.raltazo.mvvm.ext.parseState
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivityInvitationCodeBinding
import com.raltazo.yipinkaiyuan.vm.LoginViewModel

class InvitationCodeActivity : BaseActivity<LoginViewModel,ActivityInvitationCodeBinding>()  {

    companion object{
        const val OPERA : String = "operate"
        const val USERIMG : String = "userimg"   //获取微信账号头像

    }
    private fun getOperate(): String{
        return intent.getStringExtra(OPERA)?:""
    }
    private fun getMImg(): String{
        return intent.getStringExtra(USERIMG)?:""
    }



    private val loginViewModel : LoginViewModel by viewModels()
    override fun layoutId(): Int = R.layout.activity_invitation_code


    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(loginViewModel)
        mDatabind.tvLogin.setSingleClickListener {
            // An empty code only shows a toast, and no request is sent.
            if (mDatabind.verifyCode.content.isNotEmpty()){
                loginViewModel.checkIntvi(mDatabind.verifyCode.content)
            }else{
                showToast("请输入邀请码")
            }
        }
    }

    override fun createObserver() {
        loginViewModel.chaekIntvi.observe(this, Observer {
            parseState(
                it,
                {
                    showToast("验证成功!")
                    // Only the exact value "Register" opens registration. Any other value,
                    // including an empty string from a missing extra, goes to WeChat binding.
                    if (getOperate() == "Register"){
                        startActivity(RegisteredActivity::class.java)
                    }else{
                        var intent = Intent(this,WeChatBindingActivity::class.java)
                        // The avatar extra passes through under the same key it arrived with.
                        intent.putExtra(USERIMG,getMImg())
                        startActivity(intent)
                    }
                    // This screen finishes in both branches, so pressing back skips the code
                    // entry.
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
