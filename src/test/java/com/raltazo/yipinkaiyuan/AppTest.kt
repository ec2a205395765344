package com.raltazo.yipinkaiyuan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.raltazo.mvvm.base.viewmodel.BaseViewModel
import com.raltazo.stubs.server.ApiServer
import com.raltazo.yipinkaiyuan.ui.WelActivity
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Runs the app as a launcher would, against the API server stand-in started on this machine. */
abstract class AppTest {
    companion object {
        val server: ApiServer by lazy { ApiServer.start(0) }
    }

    /** Each Robolectric sandbox has its own server, and the setting is the JVM's: it names this one. */
    init {
        System.setProperty("app.server", "http://127.0.0.1:${server.port()}")
    }

    /** A login error left by an earlier test would send this test's first screen to Login. */
    @Before
    fun clearLoginError() {
        @Suppress("UNCHECKED_CAST")
        (BaseViewModel::class.java.getDeclaredField("loginError").apply { isAccessible = true }.get(null) as MutableLiveData<String?>).value = null
    }

    /** Closes the screens that the test left open: they would outlive it as observers of the framework's static LiveData. */
    @After
    fun closeScreens() {
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        val system = InstrumentationRegistry.getInstrumentation()
        monitor.getActivitiesInStage(Stage.RESUMED).forEach { system.callActivityOnPause(it) }
        listOf(Stage.PAUSED, Stage.STARTED, Stage.RESTARTED).flatMap { monitor.getActivitiesInStage(it) }.forEach { system.callActivityOnStop(it) }
        listOf(Stage.STOPPED, Stage.CREATED).flatMap { monitor.getActivitiesInStage(it) }.forEach { system.callActivityOnDestroy(it) }
    }

    /** A mobile number no test has used yet. */
    fun newMobile(): String = "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')

    /** Posts a form to the server as the app would; answers the ApiResponse's data. */
    fun api(path: String, vararg form: Pair<String, Any>, token: String? = null): JsonObject {
        val c = URL("http://127.0.0.1:${server.port()}/api/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        token?.let { c.setRequestProperty("token", it) }
        c.outputStream.use { out ->
            out.write(form.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v.toString(), "UTF-8") }.toByteArray())
        }
        val answer = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
        check(answer["code"].asInt == 2000) { "$path: $answer" }
        return answer["data"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    }

    /** The last SMS code the server wrote to its log for [mobile]. */
    fun smsCode(mobile: String): String =
        server.log().last { it.startsWith("SMS mobile=$mobile ") }.substringAfter("code=")

    /** Registers a user at the server; answers its user object (id, token, mobile). */
    fun register(mobile: String = newMobile(), password: String = "secret1"): JsonObject {
        val ticket = api("auth/sendSms", "scene" to "register", "mobile" to mobile)["ticket"].asString
        return api("auth/register", "mobile" to mobile, "password" to password, "password_again" to password,
            "code" to smsCode(mobile), "ticket" to ticket)["user"].asJsonObject
    }

    /** Stores [user]'s login as the login screen does, so that the start opens MainActivity. */
    fun storeLogin(user: JsonObject) {
        RuntimeEnvironment.getApplication().getSharedPreferences("yipinkaiyuan", 0).edit()
            .putString("token", user["token"].asString).putInt("userId", user["id"].asInt)
            .putString("phone", user["mobile"].asString).commit()
    }

    /** Runs the main looper until [done] holds (network answers arrive on other threads). */
    fun waitFor(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Starts the activity that [from] started last, as the system would. */
    fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        check(intent.component?.className == cls.name) { "started ${intent.component?.className}" }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Launches WelActivity and returns the screen it opens. */
    fun start(): Activity {
        val wel = Robolectric.buildActivity(WelActivity::class.java).setup().get()
        val intent = shadowOf(wel).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The texts of the visible TextViews under [v]. */
    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        file.parentFile?.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
