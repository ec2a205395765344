/*
 * Adapts BaseVmDbActivity for this app. The loading hooks show and hide a progress dialog, and
 * token expiry clears stored preferences and restarts at the login screen. The wifi flag and the
 * token are exposed as properties that read and write persistent preferences through delegates.
 */
package com.raltazo.yipinkaiyuan.base

import android.content.Intent
import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.raltazo.mvvm.base.activity.BaseVmDbActivity
import com.raltazo.mvvm.base.viewmodel.BaseViewModel
import com.raltazo.mvvm.util.LogUtils
import com.raltazo.mvvm.util.Preference
import com.raltazo.yipinkaiyuan.api.Config
import com.raltazo.yipinkaiyuan.ui.login.LoginActivity

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {


     val TAG: String = javaClass.simpleName

    /**
     * Stored under Config.SP.ISWIFI and false when no value is saved yet; the public functions are
     * the only way subclasses touch it.
     */
    private var wifiOpen by Preference(Config.SP.ISWIFI, false)
    fun isOpenWifi() = wifiOpen
    fun setOpenWifi(open: Boolean) { wifiOpen = open }

    /**
     * token 过期时清除本地存储，并跳转到登录页重新登录
     */
    override fun tokenExpiredObserver(message: String) {
        LogUtils.debugInfo("XXXXXXXXX " + "tokenExpiredObserver" + message)
        Preference.clearPreference()
        val intent = Intent(this, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so Back
        // cannot return to screens that relied on the expired token.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)

    }

    override fun onStart() {
        LogUtils.debugInfo("$TAG:onStart()")
        super.onStart()
    }

    override fun showLoading(message: String) {
        showProgressDialog(message)
    }

    override fun dismissLoading() {
        hideProgressDialog()
    }

    abstract override fun initView(savedInstanceState: Bundle?)

    abstract override fun layoutId(): Int

    /**
     * Empty by default; subclasses override it only when they register observers.
     */
    override fun createObserver() {
    }

    /**
     * Empty string when no token has been stored.
     */
    var tokenda by Preference(Config.SP.TOKEN, "")
}
