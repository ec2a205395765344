/*
 * Shows the password login screen with the number from the "phone" extra filled in. The links to
 * password reset and to the other login screen both pass on whatever number is typed at that
 * moment, then close this screen. The two agreement links open a details page on top of it.
 */
package com.raltazo.yipinkaiyuan.ui.login

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivityPswloginBinding
import com.raltazo.yipinkaiyuan.ui.mine.activity.AboutDetailsActivity
import com.raltazo.yipinkaiyuan.vm.LoginViewModel

/**
 * 密码登录页面
 *
 */
class PSWLoginActivity : BaseActivity<LoginViewModel, ActivityPswloginBinding>() {
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Read from the intent on every access, so it is null when the launcher gave no "phone" extra.
     */
    private val phoneNum: String? get() = intent.getStringExtra("phone")

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<EditText>(R.id.edit_phone_num).setText(phoneNum)
        findViewById<TextView>(R.id.tv_forget).setOnClickListener {  //忘记密码跳转更改密码页
            var intent = Intent(this, ChangePSWActivity::class.java)
            intent.putExtra("phone", findViewById<EditText>(R.id.edit_phone_num).text.toString())
            startActivity(intent)
            // Finishing removes this screen from the back stack, so going back from the reset page
            // does not return here.
            finish()
        }

       //跳转登录页，带上当前手机号
        findViewById<TextView>(R.id.tv_num_psw).setOnClickListener {
            var intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("phone", findViewById<EditText>(R.id.edit_phone_num).text.toString())
            startActivity(intent)
            finish()
        }
        // Unlike the two links above, the agreement links do not finish this screen, so back
        // returns to it. The two agreement links differ only in their "title" and "parameter"
        // extras.
        mDatabind.tvTermsService.setSingleClickListener {
            var intent = Intent(this, AboutDetailsActivity::class.java)
            intent.putExtra("title", "用户服务协议")
            intent.putExtra("parameter", "user_service_agreement")
            startActivity(intent)
        }
        mDatabind.tvPrivacy.setSingleClickListener {
            var intent = Intent(this, AboutDetailsActivity::class.java)
            intent.putExtra("title", "隐私政策")
            intent.putExtra("parameter", "privacy_agreement")
            startActivity(intent)
        }
    }

    override fun layoutId() = R.layout.activity_pswlogin
}
