/*
 * Robolectric tests of the login, registration, password and WeChat binding screens, run against
 * the test server through AppTest's api helper. Each test accepts the privacy dialog, fills the
 * fields and taps, then asserts the latest toast and the class and flags of the next started
 * activity. A test ends by checking the login stored in the app's preferences. click clears the
 * view's last tap time, so no waiting is needed for the double-tap guard. settle must be called
 * before a toast that depends on a server answer is read. started and startedAlone only peek at
 * the started intents, so follow can still open the screen afterwards.
 */
package com.raltazo.yipinkaiyuan.login

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.raltazo.mvvm.ext.lastClickTime
import com.raltazo.yipinkaiyuan.AppTest
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.ui.MainActivity
import com.raltazo.yipinkaiyuan.ui.dialog.AuthorityDialog
import com.raltazo.yipinkaiyuan.ui.login.*
import com.raltazo.yipinkaiyuan.ui.mine.activity.AboutDetailsActivity
import com.raltazo.yipinkaiyuan.utils.wechathelper.WeChatHelper
import com.raltazo.yipinkaiyuan.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/** L1–L10, L11's forced re-login, L12: privacy dialog, agreements, logging in, registering, passwords, WeChat binding. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest : AppTest() {
    /**
     * Shared helpers that read the app's state after a step.
     */
    companion object {
        /**
         * The preferences file where the app keeps its login (token, phone, userId) and settings
         * such as isWifi. Mode 0 is MODE_PRIVATE.
         */
        fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("yipinkaiyuan", 0)

        /**
         * The text of the latest toast, or null if no toast has been shown.
         */
        fun toast(): String? = ShadowToast.getTextOfLatestToast()

        /** The HTML that [web] was given. */
        fun html(web: View): String = shadowOf(web as WebView).lastLoadDataWithBaseURL?.data ?: ""
    }

    /** A tap, past the screens' one-second guard against double taps. */
    fun click(v: View) {
        // A last tap time of 0 lies more than a second in the past, so the guard lets the tap
        // through at once.
        v.lastClickTime = 0L
        v.performClick()
    }

    /** Waits for the privacy dialog that the screen opens with the server's text. */
    fun authority(): AuthorityDialog {
        // The dialog is opened only after the server's text arrives, so the test has to wait for
        // it.
        waitFor { ShadowDialog.getShownDialogs().any { it is AuthorityDialog && it.isShowing } }
        // Takes the last dialog that is showing, because an earlier screen of the same test may
        // have left one behind.
        return ShadowDialog.getShownDialogs().last { it is AuthorityDialog && it.isShowing } as AuthorityDialog
    }

    /** Waits until the loading dialog is gone: the request's answer has arrived. */
    fun settle() = waitFor {
        // The loading dialog is recognised by the tv_content view in its layout. Once no dialog
        // with that view is showing, the answer's toast has been posted.
        ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(com.raltazo.mvvm.R.id.tv_content) != null }
    }

    /** Waits until [from] starts a screen; answers its class name. */
    fun started(from: Activity): String? {
        // Peeking leaves the intent queued, so follow or nextStartedActivity can still take it.
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        // null if the intent names no component.
        return shadowOf(from).peekNextStartedActivity().component?.className
    }

    /** Waits until [from] starts [cls] alone in a new task, as CLEAR_TASK asks: Back cannot lead to the screens before. */
    fun startedAlone(from: Activity, cls: Class<*>) {
        // The started screen must be cls.
        assertEquals(cls.name, started(from))
        // Masking with all three flags checks that each one is present, whatever other flags are
        // set.
        val alone = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        assertEquals(alone, shadowOf(from).peekNextStartedActivity().flags and alone)
    }

    /**
     * Covers the whole registration path from the login screen to MainActivity.
     */
    @Test
    fun register_after_privacy_dialog_and_invitation_code() {
        // With no stored login the app opens LoginActivity.
        val login = start() as LoginActivity
        val dialog = authority()
        assertTrue(html(dialog.findViewById(R.id.webView)).contains("隐私政策："))
        click(dialog.findViewById(R.id.tvAgree))
        // Agreeing closes the dialog and keeps the login screen open.
        assertFalse(dialog.isShowing || login.isFinishing)

        click(login.mDatabind.tvTermsService)
        val terms = follow(login, AboutDetailsActivity::class.java)
        waitFor { html(terms.mDatabind.web).contains("用户服务协议：") }

        click(login.mDatabind.tvRegister)
        // Going to registration finishes the login screen.
        assertTrue(login.isFinishing)
        val invite = follow(login, InvitationCodeActivity::class.java)
        click(invite.mDatabind.tvLogin)
        assertEquals("请输入邀请码", toast())
        invite.mDatabind.verifyCode.setText("NOPE")
        click(invite.mDatabind.tvLogin)
        // The invitation code is checked by the server, so its toast appears only after the
        // answer.
        settle()
        assertEquals("邀请码无效", toast())
        invite.mDatabind.verifyCode.setText("YPJY2024")
        click(invite.mDatabind.tvLogin)
        assertEquals(RegisteredActivity::class.java.name, started(invite))
        assertEquals("验证成功!", toast())

        val reg = follow(invite, RegisteredActivity::class.java)
        click(authority().findViewById(R.id.tvAgree))
        val b = reg.mDatabind
        val mobile = newMobile()
        b.etPhone.setText(mobile)
        // Has the server send a code to the new mobile, which smsCode then reads back.
        click(b.tvSendCode)
        settle()
        b.etCode.setText(smsCode(mobile))
        b.editPswNew.setText("secret1")
        b.editPswNewAgent.setText("secret2")
        // The agreement checkbox is checked before the two passwords are compared, so its toast
        // comes first.
        click(b.tvRegister)
        assertEquals("请先阅读并同意用户协议", toast())
        b.checkbox.isChecked = true
        click(b.tvRegister)
        assertEquals("两次密码不相同！", toast())
        b.editPswNewAgent.setText("secret1")
        click(b.tvRegister)
        // Registration opens MainActivity as a new task.
        startedAlone(reg, MainActivity::class.java)
        assertEquals("注册成功", toast())
        // Logging in with the new account over the API gives the id that must match the stored
        // userId.
        val id = api("auth/login", "type" to "account", "mobile" to mobile, "password" to "secret1")["id"].asInt
        assertEquals(id to mobile, prefs().getInt("userId", 0) to prefs().getString("phone", ""))
        api("user/index", token = prefs().getString("token", "")!!)
        // The push preferences must hold the alias user_ followed by the id, and the single tag A.
        val push = RuntimeEnvironment.getApplication().getSharedPreferences("jpush_stub", 0)
        assertEquals("user_$id" to setOf("A"), push.getString("alias", "") to push.getStringSet("tags", null))
    }

    /**
     * A stored token that the server no longer accepts must wipe the login and lead back to login
     * by SMS.
     */
    @Test
    fun expired_login_clears_preferences_then_sms_login() {
        val mobile = newMobile()
        val user = register(mobile)
        // Logging out on the server invalidates the token that storeLogin then stores.
        api("auth/logout", token = user["token"].asString)
        storeLogin(user)
        // isWifi is set, so the test can check that settings are cleared too.
        prefs().edit().putBoolean("isWifi", true).commit()
        val main = start() as MainActivity
        startedAlone(main, LoginActivity::class.java)
        // Main's other requests answer 6002 as well; they all arrive before the login goes on.
        var seen = -1
        // Waits until the server log stops growing between two checks one second apart, so every
        // request that MainActivity made has been answered.
        waitFor(30) { val n = server.log().size; (n == seen).also { seen = n; Thread.sleep(1000) } }
        // All four keys are removed, not just the token.
        assertTrue(listOf("token", "phone", "userId", "isWifi").none { prefs().contains(it) })

        val login = follow(main, LoginActivity::class.java)
        // Empties the queue of started screens, since each rejected answer started another login
        // screen.
        while (shadowOf(main).nextStartedActivity != null) Unit // each 6002 answer opened Login
        // Agreeing first, because the dialog covers the screen.
        click(authority().findViewById(R.id.tvAgree))
        val b = login.mDatabind
        b.checkbox.isChecked = true
        b.editPhone.setText(mobile)
        click(b.tvSendCode)
        settle()
        b.etCode.setText(smsCode(mobile))
        click(b.tvLogin)
        startedAlone(login, MainActivity::class.java)
        assertEquals("登录成功", toast())
        assertEquals(user["id"].asInt to mobile, prefs().getInt("userId", 0) to prefs().getString("phone", ""))
        api("user/index", token = prefs().getString("token", "")!!)
    }

    @Test
    fun forgot_password_then_log_in_with_account() {
        val mobile = newMobile()
        register(mobile, "secret1")
        val login = start() as LoginActivity
        click(authority().findViewById(R.id.tvAgree))
        val b = login.mDatabind
        // Checks run in order: agreement checkbox, then phone, then code.
        click(b.tvLogin)
        assertEquals("请仔细阅读服务协议与隐私政策并打钩同意", toast())
        b.checkbox.isChecked = true
        click(b.tvLogin)
        assertEquals("手机号不能为空！", toast())
        b.editPhone.setText(mobile)
        click(b.tvLogin)
        assertEquals("验证码不能为空！", toast())

        // In password mode the code row is hidden and tvRegister becomes the forgot-password link.
        click(b.tvNumPsw)
        assertEquals(View.GONE to "忘记密码", b.llCode.visibility to b.tvRegister.text.toString())
        click(b.tvRegister)
        val change = follow(login, ChangePSWActivity::class.java)
        val c = change.mDatabind
        // The phone typed on the login screen is carried over.
        assertEquals(mobile, c.inc.editPhoneNum.text.toString())
        click(c.tvLogin)
        assertEquals("请获取验证码", toast())
        click(c.inc.tvSendCode)
        settle()
        c.inc.editCode.setText(smsCode(mobile))
        click(c.tvLogin)
        // A correct code opens InputPSWActivity and finishes the code screen.
        assertEquals(InputPSWActivity::class.java.name, started(change))
        assertTrue(change.isFinishing)
        val input = follow(change, InputPSWActivity::class.java)
        input.mDatabind.inc.editPswNew.setText("newpass1")
        click(input.mDatabind.tvLogin)
        assertEquals("请再次输入新密码", toast())
        input.mDatabind.inc.editPswNewAgent.setText("newpass2")
        click(input.mDatabind.tvLogin)
        assertEquals("两次密码输入不一致！", toast())
        input.mDatabind.inc.editPswNewAgent.setText("newpass1")
        click(input.mDatabind.tvLogin)
        // The password screen finishes once the server accepts the new password.
        waitFor { input.isFinishing }
        assertEquals("操作成功，请登录!", toast())

        // Back on the login screen, now in password mode.
        click(b.tvLogin)
        assertEquals("密码不能为空！", toast())
        b.editPsw.setText("secret1")
        click(b.tvLogin)
        settle()
        // The old password no longer works after the reset.
        assertEquals("账号或密码错误", toast())
        // A build that is not debuggable writes no request or answer to the log
        val logged = mutableListOf<String>()
        // Collects every message that is logged while the login runs.
        val log = object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        }
        // OkHttp's JVM platform logging writes through java.util.logging under this logger name.
        Logger.getLogger("okhttp3.OkHttpClient").addHandler(log)
        b.editPsw.setText("newpass1")
        click(b.tvLogin)
        startedAlone(login, MainActivity::class.java)
        Logger.getLogger("okhttp3.OkHttpClient").removeHandler(log)
        // No logged message may contain the password or the new token.
        assertEquals(listOf<String>(), logged.filter { "newpass1" in it || prefs().getString("token", "")!! in it })
        assertEquals("登录成功", toast())
        assertEquals(mobile, prefs().getString("phone", ""))
        api("user/index", token = prefs().getString("token", "")!!)
    }

    @Test
    fun wechat_login_then_bind_phone_and_set_password() {
        // Covers a WeChat login for a new user, binding a phone to it, and a WeChat login again
        // afterwards.
        val login = start() as LoginActivity
        click(authority().findViewById(R.id.tvAgree))
        click(login.mDatabind.imgWechatLogin)
        // Without the WeChat package installed, the app only shows this toast.
        assertEquals("请先安装微信!", toast())

        // What WeChat's answer leads to: the server's oauthCallback makes a user without mobile,
        // stored as Login's wechatLogin observer stores it, which then opens the invitation code.
        val code = "wx" + newMobile()
        // The server makes a user without a mobile for this code. The same code is used again at
        // the end to log that user in.
        val wx = api("app/oauthCallback", "appid" to 1, "code" to code)
        // Stores that user the way the login screen would store it.
        prefs().edit().putInt("userId", wx["id"].asInt).putString("token", wx["token"].asString).commit()
        // The extras say the invitation code comes from a WeChat login, so a valid code leads to
        // phone binding instead of registration.
        val invite = Robolectric.buildActivity(InvitationCodeActivity::class.java,
            Intent(login, InvitationCodeActivity::class.java).putExtra("userimg", wx["avatar"].asString)
                .putExtra("operate", "Login")).setup().get()
        invite.mDatabind.verifyCode.setText("YPJY8888")
        click(invite.mDatabind.tvLogin)
        assertEquals(WeChatBindingActivity::class.java.name, started(invite))

        val bind = follow(invite, WeChatBindingActivity::class.java)
        val inc = bind.mDatabind.inc
        click(bind.mDatabind.tvLogin)
        assertEquals("请输入手机号", toast())
        // A number that is too short is refused before any code is sent.
        inc.editPhoneNum.setText("1390000")
        click(bind.mDatabind.tvLogin)
        assertEquals("请输入正确手机号", toast())
        val mobile = newMobile()
        inc.editPhoneNum.setText(mobile)
        click(inc.tvSendCode)
        settle()
        inc.editCode.setText(smsCode(mobile))
        click(bind.mDatabind.tvLogin)
        // A correct code opens SetPSWActivity and finishes the binding screen.
        assertEquals(SetPSWActivity::class.java.name, started(bind))
        assertTrue(bind.isFinishing)
        val push = RuntimeEnvironment.getApplication().getSharedPreferences("jpush_stub", 0)
        // The push alias is set once the phone is bound.
        assertEquals("user_${wx["id"].asInt}", push.getString("alias", ""))

        val set = follow(bind, SetPSWActivity::class.java)
        click(set.mDatabind.tvLogin)
        assertEquals("请输入新密码", toast())
        set.mDatabind.inc.editPswNew.setText("wxpass1")
        set.mDatabind.inc.editPswNewAgent.setText("wxpass1")
        click(set.mDatabind.tvLogin)
        startedAlone(set, MainActivity::class.java)
        assertEquals("设置成功!", toast())
        assertEquals(mobile, prefs().getString("phone", ""))
        api("user/index", token = prefs().getString("token", "")!!)
        // The bound mobile and the new password log in as the same WeChat user.
        assertEquals(wx["id"].asInt, api("auth/login", "type" to "account", "mobile" to mobile, "password" to "wxpass1")["id"].asInt)

        // L4 again, logged out, with a WeChat installed that the SDK refuses: it is not signed as WeChat's own
        prefs().edit().clear().commit()
        val again = start() as LoginActivity
        // Throws away the earlier start of MainActivity that was never followed.
        while (shadowOf(again).nextStartedActivity != null) Unit // SetPSW's start of Main, left unfollowed
        click(authority().findViewById(R.id.tvAgree))
        // Installs a package under WeChat's name whose signature the SDK does not accept.
        shadowOf(again.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature("00")) })
        click(again.mDatabind.imgWechatLogin)
        // The refused request shows the app's error toast.
        assertEquals("授权登录异常 错误码:null,错误信息:无法连接微信", toast())
        // WeChat stands in as the IWXAPI: it takes the request and answers through the app's WXEntryActivity
        val wechat = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            if (m.name == "handleIntent") (args[1] as IWXAPIEventHandler).onResp(SendAuth.Resp((args[0] as Intent).extras))
            true
        }
        // Replaces the helper's private api field by reflection, so the login button's request
        // goes to the proxy.
        WeChatHelper::class.java.getDeclaredField("api").apply { isAccessible = true }.set(WeChatHelper.getInstance(again), wechat)
        click(again.mDatabind.imgWechatLogin)
        // The answer carries the earlier code, which the server maps to the user that is already
        // bound.
        val answer = Bundle().also { SendAuth.Resp().apply { this.code = code }.toBundle(it) }
        // Starting WXEntryActivity with that bundle delivers the answer to the app.
        Robolectric.buildActivity(WXEntryActivity::class.java, Intent().putExtras(answer)).setup()
        // A bound user goes straight to MainActivity.
        startedAlone(again, MainActivity::class.java)
        assertEquals(mobile, prefs().getString("phone", ""))
        // The stored login survives, so a fresh start opens MainActivity.
        assertTrue(start() is MainActivity)
    }

    @Test
    fun refusing_privacy_closes_login_and_orphan_screens_link_on() {
        val login = start()
        // Refusing the privacy dialog closes the login screen.
        click(authority().findViewById(R.id.tvFinish))
        assertTrue(login.isFinishing)

        val mobile = newMobile()
        // The phone extra fills the number field.
        val intent = Intent(login, PSWLoginActivity::class.java).putExtra("phone", mobile)
        val psw = Robolectric.buildActivity(PSWLoginActivity::class.java, intent).setup().get()
        assertEquals(mobile, psw.mDatabind.editPhoneNum.text.toString())
        click(psw.mDatabind.tvPrivacy)
        val privacy = follow(psw, AboutDetailsActivity::class.java)
        waitFor { html(privacy.mDatabind.web).contains("隐私政策：") }
        click(psw.mDatabind.tvForget)
        // Forgot-password passes the phone on to the next screen.
        assertEquals(mobile, shadowOf(psw).nextStartedActivity.getStringExtra("phone"))
        // A fresh instance built with the same intent.
        val psw2 = Robolectric.buildActivity(PSWLoginActivity::class.java, intent).setup().get()
        click(psw2.mDatabind.tvNumPsw)
        // Switching to the code login starts LoginActivity.
        assertEquals(LoginActivity::class.java.name, started(psw2))

        // Binding a phone to a WeChat user: the code and its ticket go to bindMobile, whose key SetPSW gets
        val wx = api("app/oauthCallback", "appid" to 1, "code" to "wx" + newMobile())
        // Stores only the WeChat user's token, which the binding request sends.
        prefs().edit().putString("token", wx["token"].asString).commit()
        val phone = Robolectric.buildActivity(PhoneBindingActivity::class.java).setup().get()
        phone.mDatabind.inc.editPhoneNum.setText(mobile)
        click(phone.mDatabind.inc.tvSendCode)
        settle()
        phone.mDatabind.inc.editCode.setText(smsCode(mobile))
        // Empties earlier starts, so started sees the start that the next tap makes.
        while (shadowOf(phone).nextStartedActivity != null) Unit // the screens started before
        click(phone.mDatabind.tvLogin)
        assertEquals(SetPSWActivity::class.java.name, started(phone))
        val next = shadowOf(phone).nextStartedActivity
        assertEquals(mobile, next.getStringExtra("phone"))
        // The secret_key handed to SetPSW resets the password through updatePWDByCode, and the
        // server answers with the same user's id.
        assertEquals(wx["id"].asInt, api("auth/updatePWDByCode", "password" to "bound1", "secret_key" to next.getStringExtra("secret_key")!!)["id"].asInt)
    }
}
