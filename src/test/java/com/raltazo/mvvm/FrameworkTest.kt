/*
 * Robolectric tests for the mvvm framework. They cover request results reaching LiveData and
 * callbacks, the response interceptor passing an array through, the Preference delegate storing
 * lists, and the single-click guard. Answer fixes the rules: code 2000 is success, 6001 is a login
 * error, and any other code is an error.
 */
package com.raltazo.mvvm

import android.os.Looper
import android.widget.Button
import androidx.lifecycle.MutableLiveData
import org.robolectric.RuntimeEnvironment
import com.raltazo.mvvm.base.viewmodel.BaseViewModel
import com.raltazo.mvvm.ext.request
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.mvvm.ext.lastClickTime
import com.raltazo.mvvm.network.AppException
import com.raltazo.mvvm.network.BaseResponse
import com.raltazo.mvvm.state.ResultState
import com.raltazo.mvvm.util.Preference
import com.raltazo.yipinkaiyuan.http.ResponseBodyInterceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.Serializable

class Answer(val code: Int, val msg: String, val data: String?) : BaseResponse<String?>() {
    override fun isSuccess() = code == 2000
    override fun getResponseCode() = code
    override fun getResponseData() = data
    override fun getResponseMsg() = msg
    override fun isLoginError() = code == 6001
}

data class Item(val id: Int) : Serializable

@RunWith(RobolectricTestRunner::class)
class FrameworkTest {
    /**
     * Results arrive from other threads, so this keeps draining the main looper until cond holds;
     * check throws once 5 seconds have passed.
     */
    fun idle(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!cond()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); check(System.currentTimeMillis() < end) }
    }

    /** request: success, refusal, login error (reaches the screens) and failure; both forms. */
    @Test fun requestBranches() {
        val vm = BaseViewModel()
        val ld = MutableLiveData<ResultState<String?>>()
        val seen = mutableListOf<ResultState<String?>>()
        ld.observeForever { seen += it }
        // true with "m" asks for a loading state, so two states arrive. The later calls leave it
        // out, and the test expects exactly one new state from each of them.
        vm.request({ Answer(2000, "ok", "d") }, ld, true, "m")
        idle { seen.size == 2 }
        assertEquals(ResultState.Loading("m"), seen[0]); assertEquals(ResultState.Success("d"), seen[1])
        vm.request({ Answer(500, "bad", null) }, ld)
        idle { seen.size == 3 }
        assertEquals(500, (seen[2] as ResultState.Error).error.errCode)
        var expired: String? = null
        // loginError is a static field (get(null)) read by reflection; it is shared by all view
        // models.
        val le = BaseViewModel::class.java.getDeclaredField("loginError").let { it.isAccessible = true; it.get(null) } as MutableLiveData<String?>
        le.observeForever { if (it != null) expired = it }
        vm.request({ Answer(6001, "login", null) }, ld)
        idle { seen.size == 4 }
        assertEquals("login", expired)
        vm.request({ throw java.io.IOException("x") }, ld)
        idle { seen.size == 5 }
        // An exception thrown by the block shows up as errCode -1.
        assertEquals(-1, (seen[4] as ResultState.Error).error.errCode)
        var got: String? = null; var err: AppException? = null
        // The callback forms take a success lambda and an optional error lambda instead of
        // LiveData.
        vm.request({ Answer(2000, "ok", "cb") }, { got = it })
        vm.request({ Answer(400, "e", null) }, { }, { err = it })
        idle { got != null && err != null }
        assertEquals("cb", got); assertEquals(400, err!!.errCode)
    }

    /** The app's answer interceptor passes a JSON array on as it came. */
    @Test fun arrayAnswer() {
        val answer = Response.Builder().request(Request.Builder().url("http://localhost/").build())
            .protocol(Protocol.HTTP_1_1).code(200).message("OK").body("[1,2]".toResponseBody()).build()
        // intercept receives the body text separately from the response.
        assertEquals("[1,2]", ResponseBodyInterceptor().intercept(answer, "[1,2]").body!!.string())
    }

    /** Preference keeps Serializable lists; clearPreference empties the file. */
    @Test fun preferenceList() {
        var list: List<Item> by Preference("k", arrayListOf())
        var name by Preference("n", "")
        assertEquals(emptyList<Item>(), list)
        list = listOf(Item(1), Item(2))
        name = "x"
        // A new delegate on key "k" reads what the first one wrote.
        var list2: List<Item> by Preference("k", arrayListOf())
        assertEquals(listOf(Item(1), Item(2)), list2)
        Preference.clearPreference()
        var name2 by Preference("n", "")
        assertEquals("", name2)
    }

    /** A second click within the guard time is dropped. */
    @Test fun singleClick() {
        val b = Button(RuntimeEnvironment.getApplication())
        var n = 0
        b.setSingleClickListener { n++ }
        // Two back-to-back clicks fall within the guard time, so only the first one counts.
        b.performClick(); b.performClick()
        assertEquals(1, n)
        assertTrue(b.lastClickTime > 0)
    }
}
