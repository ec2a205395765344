/*
 * Loads article details and their comment lists for an article screen. Each method passes one
 * apiService call to request and names its own LiveData, so detail, comment and child-comment
 * results stay apart.
 */
package com.raltazo.yipinkaiyuan.vm

import androidx.lifecycle.MutableLiveData
import com.raltazo.mvvm.ext.request
import com.raltazo.mvvm.state.ResultState
import com.raltazo.yipinkaiyuan.api.apiService
import com.raltazo.yipinkaiyuan.bean.CommentList
import com.raltazo.yipinkaiyuan.bean.CommentListChildren
import com.raltazo.yipinkaiyuan.bean.HomeListEntity

class ArticleViewModel : BaseModel() {
    var indexData:MutableLiveData<ResultState<HomeListEntity>> = MutableLiveData()
    var indexComList:MutableLiveData<ResultState<CommentList>> = MutableLiveData()
    var indexComChildList:MutableLiveData<ResultState<CommentListChildren>> = MutableLiveData()

    /**
     * Wraps the id in a one-entry map, because the details endpoint takes a map.
     */
    fun getIndexDetails(id:Int){
        val map = HashMap<String,Any>()
        map["id"] = id
        request({ apiService.getIndexDetails(map) },indexData,true,"正在加载中")
    }

    /**
     * The caller builds the whole query map here.
     */
    fun getIndexDetailsComlist(map : HashMap<String,Any>){
        request({ apiService.getIndexDetailsCommentlist(map) },indexComList,true,"正在加载中")
    }

    fun getIndexDetaComChildlist(map: HashMap<String, Any>) {
        request({ apiService.getIndexDetailsCommentChildlist(map) },indexComChildList,true,"正在加载中")
    }

}
