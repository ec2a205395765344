package com.raltazo.mvvm.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    val loadingChange = UiLoadingChange()

    /**
     * Screens that call addLoadingObserve show the dialog, hide it and show the toasts posted here.
     */
    class UiLoadingChange {
        val showDialog = MutableLiveData<String>()
        val dismissDialog = MutableLiveData<Boolean>()
        val toast = MutableLiveData<String>()
    }

    companion object {
        /**
         * Message of the last response that reported an invalid login. The first started screen that
         * sees it resets it to null and calls its tokenExpiredObserver.
         */
        internal val loginError = MutableLiveData<String?>()
    }
}
