/*
 * Loads resource tabs and a parameter-driven resource listing into separate LiveData fields, with
 * each method handing one apiService call to request.
 */
package com.raltazo.yipinkaiyuan.vm

import androidx.lifecycle.MutableLiveData
import com.raltazo.mvvm.ext.request
import com.raltazo.mvvm.state.ResultState
import com.raltazo.yipinkaiyuan.api.apiService
import com.raltazo.yipinkaiyuan.bean.ResTab
import com.raltazo.yipinkaiyuan.bean.SourceList

class SourceViewModel:BaseModel() {
    var getResTab: MutableLiveData<ResultState<List<ResTab>>> = MutableLiveData()
    var getResHome: MutableLiveData<ResultState<SourceList>> = MutableLiveData()


    fun getResTab() {
        // Here getResTab without parentheses names the LiveData property, not this function;
        // Kotlin tells the two apart by call syntax.
        request({ apiService.getResTab() }, getResTab ,true,"正在加载中")
    }

    fun getResHome(map:Map<String,Any?>) {
        request({ apiService.getResHome(map) }, getResHome ,true,"正在加载中")
    }

}
