/*
 * Sends the given map to apiService.indexPub and publishes the outcome on indexPubLiveData, typed
 * as Any and wrapped in ResultState.
 */
package com.raltazo.yipinkaiyuan.vm

import androidx.lifecycle.MutableLiveData
import com.raltazo.mvvm.ext.request
import com.raltazo.mvvm.state.ResultState
import com.raltazo.yipinkaiyuan.api.apiService

class PushViewModel:BaseModel() {
    var indexPubLiveData: MutableLiveData<ResultState<Any>> = MutableLiveData()
    fun indexPub(map:Map<String,Any?>) {
        request({ apiService.indexPub(map) },indexPubLiveData, true, "正在加载中")
    }
}
