/*
 * Fragment counterpart of the activity base. It routes the loading hooks to progress dialogs,
 * keeps userId and the wifi flag in preferences, and supplies a shared empty-state view plus an
 * empty lazy-load hook.
 */
package com.raltazo.yipinkaiyuan.base

import android.view.View

import androidx.databinding.ViewDataBinding

import com.raltazo.mvvm.base.fragment.BaseVmDbFragment
import com.raltazo.mvvm.base.viewmodel.BaseViewModel
import com.raltazo.mvvm.util.Preference
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.api.Config

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {


    /**
     * Reads 0 until a user id has been saved under Config.SP.USERID.
     */
    var userId by Preference(Config.SP.USERID, 0)

    private var wifiOpen by Preference(Config.SP.ISWIFI, false)
    fun isOpenWifi() = wifiOpen
    fun setOpenWifi(open: Boolean) { wifiOpen = open }
    /**
     * Inflated once on first access with a null parent, so the same view instance is returned on
     * every later use.
     */
    val errorView: View by lazy {
        layoutInflater.inflate(R.layout.item_rec_emptyview, null)
    }

    override fun showLoading(message: String) {
        showProgressDialog(message)
    }

    override fun dismissLoading() {
        hideProgressDialog()
    }

    /**
     * 懒加载 如果需要 请重载此方法
     */
    override fun lazyLoadData() {}


}
