package com.raltazo.yipinkaiyuan.login

import com.raltazo.yipinkaiyuan.AppTest
import com.raltazo.yipinkaiyuan.ui.MainActivity
import com.raltazo.yipinkaiyuan.ui.login.LoginActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** L11: the start opens Login without a stored login and Main with one. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest : AppTest() {
    @Test
    fun start_without_login_opens_login() {
        assertTrue(start() is LoginActivity)
    }

    @Test
    fun start_with_stored_login_opens_main() {
        storeLogin(register())
        assertTrue(start() is MainActivity)
    }
}
