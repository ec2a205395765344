/*
 * Drives the settings flows reached from the 我的 tab against the test server from end to end: cache
 * clearing, the Wi-Fi and push switches, password change, log-out, account cancellation, and the
 * about page with its update download. Each test registers a user and stores its login, then opens
 * MainActivity on the 我的 tab through mine(). From there it reaches each screen with openSettings
 * or a direct tap. The tap, confirm and waitForToast helpers keep every click past the one-second
 * guard and run the main looper, so dialogs, toasts and started activities exist before the
 * assertions read them. Token and switch state are checked in the app's "yipinkaiyuan"
 * preferences.
 */
package com.raltazo.yipinkaiyuan.mine

import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.raltazo.mvvm.ext.lastClickTime
import com.raltazo.yipinkaiyuan.AppTest
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.ui.MainActivity
import com.raltazo.yipinkaiyuan.ui.login.LoginActivity
import com.raltazo.yipinkaiyuan.ui.mine.MineFragment
import com.raltazo.yipinkaiyuan.ui.mine.activity.AboutActivity
import com.raltazo.yipinkaiyuan.ui.mine.activity.AboutDetailsActivity
import com.raltazo.yipinkaiyuan.ui.mine.activity.MineChangePSWActivity
import com.raltazo.yipinkaiyuan.ui.mine.activity.SetActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.nio.file.Paths

/** M12–M19: the settings, password, log-out, cancellation and about screens reached from the 我的 tab. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest : AppTest() {
    /**
     * A getter rather than a stored value, so each read uses the application of the test that is
     * running.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("yipinkaiyuan", 0)

    /** Clicks [v] as a user would, after the second that its single-click guard waits for. */
    private fun tap(v: View) {
        // Sleeps whatever is left of 1001 ms since the view's last recorded click, measured on the
        // real clock that lastClickTime is compared against. For example, a click 300 ms ago means
        // a sleep of 701 ms; maxOf keeps the wait at zero once the second has passed.
        Thread.sleep(maxOf(0L, 1001L - (System.currentTimeMillis() - v.lastClickTime)))
        v.performClick()
        // Runs the work the click posted to the main thread, so its dialogs, toasts and started
        // activities are in place when tap returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts logged in and selects the 我的 tab. */
    private fun mine(): MainActivity {
        val main = start() as MainActivity
        // Searches depth-first, testing each view before its children, for the first clickable
        // view whose texts are exactly ["我的"]; the !! below fails the test if the indicator holds
        // no such tab.
        fun tab(v: View): View? = if (v.hasOnClickListeners() && texts(v) == listOf("我的")) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tab(g.getChildAt(it)) } }
        tab(main.mDatabind.indicatorMain)!!.performClick()
        return main
    }

    /**
     * first throws if no MineFragment is attached yet, which happens when the 我的 tab was never
     * selected.
     */
    private fun MainActivity.mineView(id: Int): View =
        supportFragmentManager.fragments.first { it is MineFragment }.requireView().findViewById(id)

    /** M12: the settings button asks JPush for the tags; its answer opens SetActivity. */
    private fun openSettings(main: MainActivity): SetActivity {
        tap(main.mineView(R.id.tv_set))
        // The settings activity starts only after an asynchronous answer, so this polls until a
        // start is queued; peek leaves it in place for follow to take.
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        return follow(main, SetActivity::class.java)
    }

    private fun confirm(message: String) {
        // Fails if no dialog has been shown; the message must match exactly before OK is tapped.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(message, dialog.findViewById<TextView>(R.id.tv_msg).text.toString())
        tap(dialog.findViewById(R.id.tv_ok))
    }

    private fun waitForToast(text: String) = waitFor { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun settings_open_clear_cache_and_switches() {
        storeLogin(register())
        // 2048 bytes in the cache directory are expected to appear as 2048 / 1024 = "2.00KB".
        File(RuntimeEnvironment.getApplication().cacheDir, "pic.cache").writeBytes(ByteArray(2048))
        val main = mine()
        val set = openSettings(main)
        assertFalse(set.mDatabind.toolSwitch.isChecked)
        // M13
        val size = set.findViewById<TextView>(R.id.tv_size)
        assertEquals("2.00KB", size.text.toString())
        tap(set.mDatabind.linearClear)
        confirm("确认清理缓存吗？")
        assertEquals("清理成功！", ShadowToast.getTextOfLatestToast())
        // After clearing, the same TextView is expected to show an empty cache as "0.0B".
        assertEquals("0.0B", size.text.toString())
        // M14
        set.mDatabind.toolSwitchWifi.performClick()
        assertTrue(prefs.getBoolean("isWifi", false))
        // M15: the tag the switch sets is what JPush answers when Settings opens again
        set.mDatabind.toolSwitch.performClick()
        // Reopens settings on the same MainActivity, so the tag state comes back from the server's
        // answer rather than from the earlier SetActivity instance.
        val again = openSettings(main)
        assertEquals("[A]", again.intent.getStringExtra("tags"))
        assertTrue(again.mDatabind.toolSwitch.isChecked && again.mDatabind.toolSwitchWifi.isChecked)
        again.mDatabind.toolSwitch.performClick()
        // Switching off and reopening once more shows the tag was cleared, which proves the switch
        // works in both directions.
        assertFalse(openSettings(main).mDatabind.toolSwitch.isChecked)
    }

    @Test
    fun change_password_while_logged_in() {
        val user = register(password = "secret1")
        val mobile = user["mobile"].asString
        storeLogin(user)
        val set = openSettings(mine())
        tap(set.mDatabind.lineChangePsw)
        val psw = follow(set, MineChangePSWActivity::class.java)
        val next = psw.findViewById<TextView>(R.id.tv_next)
        fun step(field: Int?, text: String, toast: String) {
            // A null field leaves every input as it is, which lets the first step test the empty
            // phone number.
            field?.let { psw.findViewById<EditText>(it).setText(text) }
            tap(next)
            waitForToast(toast)
        }
        step(null, "", "请输入手机号")
        step(R.id.et_phone, "12345", "请输入正确手机号")
        step(R.id.et_phone, mobile, "请输入验证码")
        tap(psw.findViewById(R.id.tv_send_code))
        // secret_key is filled only when the send-code answer arrives; the code steps below need
        // it.
        waitFor { psw.secret_key.isNotEmpty() }
        // Picks a code that surely differs from the real one: "000001" when the real code is
        // "000000", otherwise "000000".
        step(R.id.et_code, if (smsCode(mobile) == "000000") "000001" else "000000", "验证码错误")
        psw.findViewById<EditText>(R.id.et_code).setText(smsCode(mobile))
        tap(next)
        // The button text turning to 完成 marks the move from the phone-and-code stage to the
        // new-password stage.
        waitFor { next.text.toString() == "完成" }
        step(null, "", "请输入新密码")
        step(R.id.et_psw_new, "secret2", "请再次输入新密码")
        step(R.id.et_psw_new_ags, "secret3", "两次密码输入不一致！")
        step(R.id.et_psw_new_ags, "secret2", "修改成功!请重新登录")
        assertEquals(LoginActivity::class.java.name, shadowOf(psw).nextStartedActivity.component?.className)
        // The token is removed from the preferences, so the app treats the user as logged out.
        assertEquals("", prefs.getString("token", ""))
        api("auth/login", "mobile" to mobile, "password" to "secret2")
        // api is expected to throw on a refused login, so the old password counts as rejected only
        // when the call fails.
        assertTrue(runCatching { api("auth/login", "mobile" to mobile, "password" to "secret1") }.isFailure)
    }

    @Test
    fun log_out_ends_the_login() {
        val user = register()
        storeLogin(user)
        val set = openSettings(mine())
        tap(set.mDatabind.tvOutLogin)
        confirm("确认退出登录吗？")
        waitForToast("退出成功!")
        assertEquals(LoginActivity::class.java.name, shadowOf(set).nextStartedActivity.component?.className)
        assertEquals("", prefs.getString("token", ""))
        // The old token must be refused by the server as well, not just cleared on the device.
        assertTrue(runCatching { api("user/index", token = user["token"].asString) }.isFailure)
    }

    @Test
    fun cancel_account_is_refused_afterwards() {
        val user = register(password = "secret1")
        storeLogin(user)
        val set = openSettings(mine())
        tap(set.mDatabind.lineCancellation)
        confirm("确认注销该帐号吗？")
        waitForToast("注销成功!期待再见!")
        assertEquals(LoginActivity::class.java.name, shadowOf(set).nextStartedActivity.component?.className)
        val login = runCatching { api("auth/login", "mobile" to user["mobile"].asString, "password" to "secret1") }
        // After cancellation the old credentials must be rejected with the server's
        // wrong-account-or-password message.
        assertTrue(login.exceptionOrNull()?.message.orEmpty().contains("账号或密码错误"))
    }

    @Test
    fun about_agreements_and_update_check() {
        storeLogin(register())
        val main = mine()
        tap(main.mineView(R.id.tv_about))
        val about = follow(main, AboutActivity::class.java)
        assertEquals("v1.0", about.findViewById<TextView>(R.id.tv_ver_name).text.toString())
        tap(about.findViewById(R.id.tv_about_me))
        val details = follow(about, AboutDetailsActivity::class.java)
        val web = shadowOf(details.findViewById<WebView>(R.id.web))
        // The details page loads its HTML asynchronously, so this waits until loadDataWithBaseURL
        // has been called.
        waitFor { web.lastLoadDataWithBaseURL != null }
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("社区服务与学习的平台"))
        // Without the install permission the check first leads to the system setting
        val check = about.findViewById<View>(R.id.linear_v)
        tap(check)
        confirm("未委授予应用安装权限，是否打开？")
        // Without the install permission, confirming leads to the system screen for unknown app
        // sources.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(about).nextStartedActivity.action)
        val packages = shadowOf(about.packageManager)
        // Once the permission is granted, the same check reaches the server and reports that no
        // newer version exists.
        packages.setCanRequestPackageInstalls(true)
        tap(check)
        waitForToast("您已是最新版!")
        // An older build installed: the version the server's data holds is newer, and the download is offered
        packages.getInternalMutablePackageInfo(about.packageName).versionCode = 0
        tap(main.mineView(R.id.tv_about))
        val older = follow(main, AboutActivity::class.java)
        tap(older.findViewById(R.id.linear_v))
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_msg)?.text?.toString() == "发现新版本,是否进行更新？" }
        // 确定 downloads the package into external storage, /sdcard as on a device, and opens the installer on it
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/sdcard"))
        confirm("发现新版本,是否进行更新？")
        waitForToast("下载成功，文件在根目录/益品家园-下载")
        val install = shadowOf(older).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        // Decodes the URI so the Chinese path segments can be compared as plain text.
        assertEquals("content://com.raltazo.yipinkaiyuan.fileprovider/download/益品家园-下载/应用更新包/益品家园v1.0.apk", Uri.decode(install.data.toString()))
        val served = URL("http://127.0.0.1:${server.port()}/files/yipinkaiyuan.apk").readBytes()
        // The installer's content URI must hold exactly the bytes the server serves for the
        // package.
        assertArrayEquals(served, older.contentResolver.openInputStream(install.data)!!.readBytes())
    }
}
