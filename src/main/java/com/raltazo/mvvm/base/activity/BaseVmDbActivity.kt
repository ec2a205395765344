package com.raltazo.mvvm.base.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.raltazo.mvvm.R
import com.raltazo.mvvm.base.viewmodel.BaseViewModel
import com.raltazo.mvvm.widget.BaseDialog
import me.yokeyword.fragmentation.SupportActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Base of every screen: binds [layoutId] into [mDatabind], then runs [initView] and
 * [createObserver]. Screens with @Subscribe methods are registered with EventBus while they live.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : SupportActivity() {

    lateinit var mDatabind: DB

    private var progressDialog: BaseDialog? = null

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    /**
     * Called when a response says the login is no longer valid, on the screen in front.
     */
    abstract fun tokenExpiredObserver(message: String)

    open fun createObserver() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        mDatabind.lifecycleOwner = this
        BaseViewModel.loginError.observe(this) { message ->
            if (message != null) {
                BaseViewModel.loginError.value = null
                tokenExpiredObserver(message)
            }
        }
        initView(savedInstanceState)
        createObserver()
        if (javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        progressDialog?.dismiss()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * The loading dialog, toast and dismissal that each ViewModel posts reach this screen.
     */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { vm ->
            vm.loadingChange.showDialog.observe(this) { showLoading(it) }
            vm.loadingChange.dismissDialog.observe(this) { dismissLoading() }
            vm.loadingChange.toast.observe(this) { showToast(it) }
        }
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Draws the screen under a transparent status bar.
     */
    fun setNoStatusBar() {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /**
     * A modal dialog with a spinner and [message].
     */
    fun showProgressDialog(message: String) {
        val dialog = progressDialog ?: object : BaseDialog(this) {
            override fun getLayout() = R.layout.mvvm_dialog_loading

            override fun init() {
                setCancelable(false)
            }
        }.also { progressDialog = it }
        dialog.show()
        dialog.findViewById<TextView>(R.id.tv_content).text = message
    }

    fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    fun startActivity(clz: Class<*>) {
        startActivity(Intent(this, clz))
    }
}
