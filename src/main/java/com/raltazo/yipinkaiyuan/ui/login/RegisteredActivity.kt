/*
 * Registration screen: it pre-fills the phone field from the launching intent and asks the view
 * model for the privacy agreement, which it shows in a dialog that closes the screen when the
 * dialog reports 1. Requesting an SMS code stores a ticket from codeLiveData, and the register
 * button submits code, ticket, phone and both passwords only while the agreement checkbox is
 * ticked. A successful registration saves token, user id and phone to preferences, sets a push tag
 * and restarts the task at MainActivity.
 */
package com.raltazo.yipinkaiyuan.ui.login

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.raltazo.mvvm.ext.init
import com.raltazo.mvvm.ext.parseState
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.mvvm.util.Preference
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.api.Config
import com.raltazo.yipinkaiyuan.app.application as App
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivityRegisteredBinding
import com.raltazo.yipinkaiyuan.ui.MainActivity
import com.raltazo.yipinkaiyuan.ui.dialog.AuthorityDialog
import com.raltazo.yipinkaiyuan.ui.mine.activity.AboutDetailsActivity
import com.raltazo.yipinkaiyuan.utils.SimpleClickListener
import com.raltazo.yipinkaiyuan.utils.SimpleDataClickListener
import com.raltazo.yipinkaiyuan.utils.setJPushTag
import com.raltazo.yipinkaiyuan.vm.LoginViewModel
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class RegisteredActivity : BaseActivity<LoginViewModel, ActivityRegisteredBinding>() {

    var token by Preference(Config.SP.TOKEN, "")
    var phone by Preference(Config.SP.PHONE, "")
    var ticket: String = ""
    /**
     * Persisted under Config.SP.USERID with default 0; its JVM getter is named getPrefUserId.
     */
    @get:JvmName("getPrefUserId") var userId by Preference(Config.SP.USERID, 0)
    /**
     * The loading observer and every observer in createObserver are attached to this instance, so
     * requests must go through it for their results to show.
     */
    private val viewModel: LoginViewModel by viewModels()

    private fun getPhoneNum(): String {
        // Gives an empty string when the PHONE extra is missing, leaving the field blank.
        return intent.getStringExtra(PHONE)?:""
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.incv.rxTitle.init("注册", this)
        findViewById<EditText>(R.id.et_phone).setText(getPhoneNum())
        addLoadingObserve(viewModel)
        viewModel.aboutMe("privacy_agreement")
        findViewById<TextView>(R.id.tv_register).setSingleClickListener {
            if (mDatabind.checkbox.isChecked) {
                val map = HashMap<String, Any>()
                map["code"] = findViewById<EditText>(R.id.et_code).text.toString().trim()
                // Stays empty until a code request succeeds, so registering before sending a code
                // submits an empty ticket.
                map["ticket"] = ticket
                map["mobile"] = findViewById<EditText>(R.id.et_phone).text.toString().trim()
                map["password"] = findViewById<EditText>(R.id.edit_psw_new).text.toString().trim()
                map["password_again"] =
                    findViewById<EditText>(R.id.edit_psw_new_agent).text.toString().trim()
                viewModel.register(map)
                // The WeChat API is created and registered as soon as the request is sent, before
                // its result is known.
                App.mWxApi =
                    WXAPIFactory.createWXAPI(this, App.WX_APP_ID, true)
                App.mWxApi!!.registerApp(App.WX_APP_ID)
            } else {
                showToast("请先阅读并同意用户协议")
            }
        }

        // The phone field and send-code view are handed over together with the listener; each
        // click sends the trimmed current phone with scene "register".
        viewModel.getTime(
            mDatabind.etPhone,
            mDatabind.tvSendCode, this,
            object : SimpleClickListener() {
                override fun onClick() {
                    val map = HashMap<String, Any>()
                    map["scene"] = "register"
                    map["mobile"] = mDatabind.etPhone.text.toString().trim()
                    viewModel.senSMS(
                        map
                    )
                }
            })

        findViewById<TextView>(R.id.tv_toweb).setSingleClickListener {
            startActivity(Intent(this, AboutDetailsActivity::class.java).apply {
                putExtra("title", "用户服务协议")
                putExtra("parameter", "user_service_agreement")
            })
        }

    }

    override fun layoutId() = R.layout.activity_registered
    override fun createObserver() {
        super.createObserver()
        viewModel.userLiveData.observe(this, Observer {
            parseState(it, {
                showToast("注册成功")
                // The new user's id is sent as a push tag together with the value "A".
                setJPushTag(this, it.user.id, "A")
                token = it.user.token
                userId = it.user.id
                phone = it.user.mobile
                Intent(this, MainActivity::class.java)
                    .apply {
                        // Clearing the task means pressing back in MainActivity does not return to
                        // this screen.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(this)
                    }
            }, {
                showToast(it.errorMsg)
            })

        })

        viewModel.codeLiveData.observe(this, Observer {
            parseState(it, {
                // Kept for the next register request.
                ticket =  it.ticket
            }, {
                showToast(it.errorMsg)
            })

        })

        viewModel.aboutMe.observe(this, Observer {
            parseState(it, {
                AuthorityDialog(this,it.privacy_agreement,object :SimpleDataClickListener<Int>{
                    override fun onClick(data: Int) {
                        // Only a result of 1 closes the screen; any other value just dismisses the
                        // dialog path.
                        if (data==1){
                            finish()
                        }
                    }
                }).show()
            }, {
                showToast(it.errorMsg)
            })

        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the send-code countdown when the screen is destroyed.
        mDatabind.tvSendCode.stopCountDown()
    }


    companion object{
        /**
         * Intent extra key read by getPhoneNum to pre-fill the phone field.
         */
        const val PHONE="phone"
    }
}
