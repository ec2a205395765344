/*
 * Loads hot-list and official-list entries into two LiveData fields. Each field is filled by its
 * own method, which hands one apiService call to request, so observers attach to a field and then
 * call its method.
 */
package com.raltazo.yipinkaiyuan.vm

import androidx.lifecycle.MutableLiveData
import com.raltazo.mvvm.ext.request
import com.raltazo.mvvm.state.ResultState
import com.raltazo.yipinkaiyuan.api.apiService
import com.raltazo.yipinkaiyuan.bean.HomeListEntity
import com.raltazo.yipinkaiyuan.bean.HotListEntity

class MainViewModel:BaseModel() {
    var hotListLiveData: MutableLiveData<ResultState<List<HotListEntity>>> = MutableLiveData()

    var getOfficalList: MutableLiveData<ResultState<List<HomeListEntity>>> = MutableLiveData()

    fun hotList() {
        request({ apiService.hotList() }, hotListLiveData, true, "正在加载中")
    }

    fun getOffList(map: HashMap<String, Any>) {
        // The caller's map goes straight to the endpoint, and results land in getOfficalList.
        request({ apiService.getOfficalList(map) }, getOfficalList,true, "正在加载中")
    }
}
