/*
 * Launch screen that routes on the stored login state. It reads the token and phone from
 * preferences and opens MainActivity only when both are non-empty, otherwise LoginActivity. It
 * then finishes itself, so back never returns here.
 */
package com.raltazo.yipinkaiyuan.ui

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.raltazo.mvvm.util.Preference
import com.raltazo.yipinkaiyuan.api.Config
import com.raltazo.yipinkaiyuan.ui.login.LoginActivity

/**
 *
 * @description 启动页
 */
class  WelActivity : AppCompatActivity() {

    private var token by Preference(Config.SP.TOKEN, "")
    private var phone by Preference(Config.SP.PHONE, "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (token.isEmpty()) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            if (phone.isEmpty()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
        finish()
    }

}
