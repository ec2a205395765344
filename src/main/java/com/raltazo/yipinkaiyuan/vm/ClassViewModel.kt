/*
 * Wraps the course screens' server calls: each public method puts its arguments into a fresh
 * HashMap, then hands an apiService call to request together with the one MutableLiveData that
 * carries that call's ResultState. Observers watch the holder that matches the method they
 * trigger. No state is shared between methods apart from these holders, so the calls need no
 * particular order.
 */
package com.raltazo.yipinkaiyuan.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.raltazo.mvvm.ext.request
import com.raltazo.mvvm.state.ResultState
import com.raltazo.yipinkaiyuan.api.apiService
import com.raltazo.yipinkaiyuan.bean.Challenges
import com.raltazo.yipinkaiyuan.bean.ClassHome
import com.raltazo.yipinkaiyuan.bean.ClassHomeList
import com.raltazo.yipinkaiyuan.bean.CommentList

class ClassViewModel:BaseModel(){

    var homeData = MutableLiveData<ResultState<ClassHome>>()
    var homeDataList = MutableLiveData<ResultState<ClassHomeList>>()
    var classCommentList = MutableLiveData<ResultState<CommentList>>()
    var classComment = MutableLiveData<ResultState<Any>>()
    var addlearn = MutableLiveData<ResultState<Any>>()
    var addscore = MutableLiveData<ResultState<Any>>()
    /**
     * Both challenge holders use the Challenges type but are kept apart, so loading the exam list
     * and submitting answers don't overwrite each other's result.
     */
    var getChallengesList = MutableLiveData<ResultState<Challenges>>()
    var getChallenges = MutableLiveData<ResultState<Challenges>>()

    fun getClassHome()
    {
        request({ apiService.getClassHome() }, homeData)
    }

    fun getHomeDataList(id:Int)
    {
        val map=HashMap<String,Any>()
        map["id"]=id
        request({ apiService.getClassHomeList(map) }, homeDataList)
    }

    fun getCommentList(id:Int)
    {
        val map=HashMap<String,Any>()
        map["id"]=id
        // Unlike getClassHome and getHomeDataList, this request passes true plus a message string
        // as extra arguments.
        request({ apiService.getCommentList(map) }, classCommentList,true,"正在加载中")
    }

    fun setCom(id:Int,content:String)
    {
        val map=HashMap<String,Any>()
        map["id"]=id
        map["content"]=content
        request({ apiService.setComment(map) }, classComment,true,"正在加载中")
    }

    fun getAddLearn(id:Int,progress:Int,view_sec:Int)
    {
        val map=HashMap<String,Any>()
        map["id"]=id
        map["progress"]=progress
        map["view_sec"]=view_sec
        request({ apiService.getAddLearn(map) }, addlearn,true,"正在加载中")
    }

    //上传学习分钟数
    fun getAddScore(minutes: Int)
    {
        val map = HashMap<String, Any>()
        map["minutes"] = minutes
        request({ apiService.getAddScore(map) },addscore,true,"上传学习进度...")
    }

    fun getExamineList(id: Int)
    {
        val map = HashMap<String, Any>()
        map["id"] = id
        request({ apiService.getExamineList(map) },getChallengesList,true,"加载中")
    }

    //上传试题数据
    fun getExamine(id: Int,exaMap:HashMap<String,String>)
    {
        val map = HashMap<String, Any>()
        map["id"] = id
        // The answer map is sent as one JSON string field rather than as separate keys, e.g.
        // {"1"="A"} becomes the text {"1":"A"} under "json".
        val s = Gson().toJson(exaMap)
        map["json"] = s
        request({ apiService.getExamine(map) },getChallenges,true,"加载中")
    }

}
