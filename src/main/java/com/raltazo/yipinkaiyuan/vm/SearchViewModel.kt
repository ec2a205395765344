/*
 * Fetches a user list with the given parameter map and publishes the FocOrFans result, wrapped in
 * ResultState, on getUserList for observers.
 */
package com.raltazo.yipinkaiyuan.vm

import androidx.lifecycle.MutableLiveData
import com.raltazo.mvvm.ext.request
import com.raltazo.mvvm.state.ResultState
import com.raltazo.yipinkaiyuan.api.apiService
import com.raltazo.yipinkaiyuan.bean.FocOrFans

class SearchViewModel:BaseModel() {
    var getUserList: MutableLiveData<ResultState<FocOrFans>> = MutableLiveData()
    fun getuserlist(map:Map<String,Any?>) {
        request({ apiService.getUserList(map) },getUserList, true, "正在加载中")
    }
}
