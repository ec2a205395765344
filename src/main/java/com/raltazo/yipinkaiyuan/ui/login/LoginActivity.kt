/*
 * Runs the login screen for two sign-in routes: a form login built from the phone, password, code
 * and ticket fields and sent through the view model, and a WeChat authorization whose returned
 * code is passed to wechatlogin. Results come back on LiveData observed in createObserver. A
 * success stores token, userId and phone through the Preference-backed properties and then opens
 * MainActivity on a cleared task. The isAccount flag is shared state: it picks the request type
 * and what the register button does. The ticket field is filled only by an SMS-send response and
 * is read by the next login.
 */
package com.raltazo.yipinkaiyuan.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import com.raltazo.mvvm.ext.parseState
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.mvvm.util.Preference
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.api.Config
import com.raltazo.yipinkaiyuan.app.application as App
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivityLoginBinding
import com.raltazo.yipinkaiyuan.ui.MainActivity
import com.raltazo.yipinkaiyuan.ui.dialog.AuthorityDialog
import com.raltazo.yipinkaiyuan.ui.mine.activity.AboutDetailsActivity
import com.raltazo.yipinkaiyuan.utils.SimpleClickListener
import com.raltazo.yipinkaiyuan.utils.SimpleDataClickListener
import com.raltazo.yipinkaiyuan.utils.isWeixinAvilible
import com.raltazo.yipinkaiyuan.utils.wechathelper.WeChatHelper
import com.raltazo.yipinkaiyuan.utils.wechathelper.listener.OnWeChatAuthLoginListener
import com.raltazo.yipinkaiyuan.vm.LoginViewModel
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class LoginActivity :
    BaseActivity<LoginViewModel, ActivityLoginBinding>() {
    /**
     * The token, userId and phone properties are delegated to Preference under Config.SP keys,
     * with defaults of an empty string and 0. Assigning them is how login results are stored.
     */
    private var token by Preference(Config.SP.TOKEN, "")
    /**
     * The getter is emitted under the JVM name getPrefUserId instead of the default getUserId.
     */
    @get:JvmName("getPrefUserId") private var userId by Preference(Config.SP.USERID, 0)
    private var phone by Preference(Config.SP.PHONE, "")

    private val viewModel: LoginViewModel by viewModels()
    /**
     * False means SMS-code mode and true means account-password mode. Only the tvNumPsw click
     * flips it.
     */
    var isAccount = false
    /**
     * Stays empty until codeLiveData succeeds, so a login sent before any SMS request carries an
     * empty ticket.
     */
    var ticket = ""


    override fun layoutId(): Int {
        return R.layout.activity_login
    }


    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(viewModel)
        initUI()
        // Fetches the privacy agreement as soon as the screen starts. The aboutMe observer turns
        // the result into the AuthorityDialog.
        viewModel.aboutMe("privacy_agreement")
    }

    private fun initUI() {
        mDatabind.tvLogin.apply {
            // Taps within 1000 ms of the previous handled tap are ignored, which keeps a double
            // tap from sending two login requests.
            setSingleClickListener(1000L) {
                if (mDatabind.checkbox.isChecked) {
                    // Every field goes into the map in both modes. In mobile mode the password is
                    // still read from the hidden field, and in account mode the code field is sent
                    // as well.
                    val map = HashMap<String, Any>()
                    map["type"] = if (isAccount) "account" else "mobile"
                    map["password"] = mDatabind.editPsw.text.toString().trim()
                    map["mobile"] = mDatabind.editPhone.text.toString().trim()
                    map["ticket"] = ticket
                    map["code"] = mDatabind.etCode.text.toString().trim()
                    viewModel.login(map)
                    // The WeChat API is created and registered on every accepted tap, right after
                    // the login request is sent, whether or not that login later succeeds.
                    App.mWxApi =
                        WXAPIFactory.createWXAPI(this@LoginActivity, App.WX_APP_ID, true)
                    App.mWxApi!!.registerApp(App.WX_APP_ID)
                } else {
                    showToast("请仔细阅读服务协议与隐私政策并打钩同意")
                }
            }
        }
        viewModel.run {
            // getTime is handed the phone field and the send button. The listener builds the SMS
            // request with scene "login", and its response sets ticket.
            getTime(mDatabind.editPhone, mDatabind.tvSendCode, this@LoginActivity, object : SimpleClickListener() {
                override fun onClick() {
                    val map = HashMap<String, Any>()
                    map["scene"] = "login"
                    map["mobile"] = mDatabind.editPhone.text.toString().trim()
                    senSMS(map)
                }
            })
        }
        mDatabind.tvRegister.apply {
            setSingleClickListener(1000L) {
                // The button means "forgot password" in account mode. It opens ChangePSWActivity
                // with the typed phone and keeps this screen. In code mode it opens registration
                // through InvitationCodeActivity and finishes this screen.
                if (isAccount) {
                    val intent = Intent(this@LoginActivity, ChangePSWActivity::class.java)
                    intent.putExtra("phone", this@LoginActivity.findViewById<EditText>(R.id.edit_phone).text.toString())
                    startActivity(intent)
                } else {
                    val intent = Intent(this@LoginActivity, InvitationCodeActivity::class.java)
                    intent.putExtra("operate", "Register")
                    startActivity(intent)
                    finish()
                }
            }
        }
        mDatabind.tvNumPsw.setOnClickListener {
            // Flipping the mode swaps which inputs are visible and relabels both buttons. Typed
            // text and the stored ticket are not cleared, so they carry over into the other mode's
            // login map.
            isAccount = !isAccount
            if (isAccount) {
                mDatabind.llCode.visibility = View.GONE
                mDatabind.editPsw.visibility = View.VISIBLE
                mDatabind.tvNumPsw.text = "验证码登录"
                mDatabind.tvRegister.text = "忘记密码"
            } else {
                mDatabind.llCode.visibility = View.VISIBLE
                mDatabind.editPsw.visibility = View.GONE
                mDatabind.tvNumPsw.text = "账号密码登录"
                mDatabind.tvRegister.text = "注册"

            }
        }
        mDatabind.tvTermsService.apply {
            setSingleClickListener(1000L) {
                val intent = Intent(this@LoginActivity, AboutDetailsActivity::class.java)
                intent.putExtra("title", "用户服务协议")
                intent.putExtra("parameter", "user_service_agreement")
                startActivity(intent)
            }
        }
        mDatabind.tvPrivacy.apply {
            setSingleClickListener(1000L) {
                val intent = Intent(this@LoginActivity, AboutDetailsActivity::class.java)
                intent.putExtra("title", "隐私政策")
                intent.putExtra("parameter", "privacy_agreement")
                startActivity(intent)
            }
        }

        mDatabind.imgWechatLogin.apply {
            setSingleClickListener(1000L) {
                // Without the WeChat app installed the handler stops here, and the stored token is
                // left untouched.
                if (!isWeixinAvilible(this@LoginActivity)) {
                    showToast("请先安装微信!")
                    return@setSingleClickListener
                }

                // The stored token is cleared before authorization starts. A cancelled, failed or
                // denied authorization therefore leaves it empty.
                token = ""
                WeChatHelper.getInstance(applicationContext)
                    .authLogin(object : OnWeChatAuthLoginListener {
                        override fun onWeChatAuthLoginStart() {

                        }

                        override fun onWeChatAuthLoginCancel() {
                            showToast("授权登录失败")
                        }

                        // Only success reaches the server. Start and denial do nothing, while
                        // cancel and error just show a toast.
                        override fun onWeChatAuthLoginSuccess(code: String) {
                            viewModel.wechatlogin(code)

                        }

                        override fun onWeChatAuthLoginError(
                            errorCode: Int?,
                            errorMessage: String?
                        ) {
                            showToast("授权登录异常 错误码:$errorCode,错误信息:$errorMessage")
                        }

                        override fun onWeChatAuthLoginAuthDenied() {

                        }
                    })
            }
        }


    }

    override fun createObserver() {
        super.createObserver()
        viewModel.userLoginLiveData.observe(this) { resultState ->
            parseState(resultState, {
                showToast("登录成功")
                // These values are written before navigation, so MainActivity can read them as
                // soon as it starts.
                token = it.token
                userId = it.id
                phone = it.mobile
                val intent =
                    Intent(this@LoginActivity, MainActivity::class.java)
                intent.run {
                    // NEW_TASK together with CLEAR_TASK replaces the whole task with MainActivity.
                    // That removes this screen even though this path never calls finish().
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }

                startActivity(intent)
            }, {
                showToast(it.errorMsg)
            })
        }
        viewModel.codeLiveData.observe(this) { resultState ->
            parseState(resultState, {
                // Holds the ticket from the SMS response until the next login tap puts it in the
                // request map.
                ticket = it.ticket
            }, {
                showToast(it.errorMsg)
            })
        }
        viewModel.wechatLogin.observe(this) { resultState ->
            parseState(resultState, {
                userId = it.id
                token = it.token
                // Token and id are saved before this check. An empty mobile sends the user to
                // InvitationCodeActivity with the avatar and operate "Login".
                if (it.mobile.isEmpty()) {
                    val intent = Intent(this@LoginActivity, InvitationCodeActivity::class.java)
                    intent.putExtra("userimg", it.avatar)
                    intent.putExtra("operate", "Login")
                    startActivity(intent)
                } else {
                    showToast("登录成功")
                    // phone is written only in this branch. When mobile is empty, the previously
                    // stored phone value is left as it was.
                    phone = it.mobile
                    val intent = Intent(this@LoginActivity, MainActivity::class.java)
                    intent.run {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    startActivity(intent)
                }
                // Runs after either branch, so the login screen closes whether the user goes on to
                // registration or to MainActivity.
                finish()

            }, {
                showToast(it.errorMsg)
            })
        }
        viewModel.aboutMe.observe(this) { resultState ->
            parseState(resultState, {
                // The dialog shows the fetched agreement text. A callback value of 1 closes the
                // login screen, and any other value leaves it open.
                val authorityDialog = AuthorityDialog(
                    this,
                    it.privacy_agreement,
                    object : SimpleDataClickListener<Int> {
                        override fun onClick(data: Int) {
                            if (data == 1) {
                                this@LoginActivity.finish()
                            }
                        }
                    })
                authorityDialog.show()
            }, {
                showToast(it.errorMsg)
            })
        }
    }

    /**
     *  生命周期
     * */

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown on the send-code button when the screen is destroyed, after the base
        // class has done its own teardown.
        mDatabind.tvSendCode.stopCountDown()
    }

}
