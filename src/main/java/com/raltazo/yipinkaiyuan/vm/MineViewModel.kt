/*
 * Each method wraps one apiService call in request and names the MutableLiveData of ResultState
 * that receives its outcome, so screens observe a field and then call its method. Every method
 * except userInfo also passes true and a progress text. No method reads another field's value, so
 * calls can come in any order.
 */
package com.raltazo.yipinkaiyuan.vm

import androidx.lifecycle.MutableLiveData
import com.raltazo.mvvm.ext.request
import com.raltazo.mvvm.state.ResultState
import com.raltazo.yipinkaiyuan.api.apiService
import com.raltazo.yipinkaiyuan.bean.FocOrFans
import com.raltazo.yipinkaiyuan.bean.NewVer
import com.raltazo.yipinkaiyuan.bean.PraiseAndcomment
import com.raltazo.yipinkaiyuan.bean.UserDetailEntity
import com.raltazo.yipinkaiyuan.bean.UserSignRecord
import com.raltazo.yipinkaiyuan.bean.sysNoticeItem

class MineViewModel :BaseModel(){
    var userInfoLiveData = MutableLiveData<ResultState<UserDetailEntity>>()
    /**
     * Both upData and upVerifiedIDData deliver into this one field, so an observer cannot tell
     * from it which of the two saveUserInfo calls finished.
     */
    var userUpData = MutableLiveData<ResultState<Any>>()
    var userSign = MutableLiveData<ResultState<UserSignRecord>>()
    var userOutLogin=MutableLiveData<ResultState<Any>>()
    var canCllation=MutableLiveData<ResultState<Any>>()
    var del=MutableLiveData<ResultState<Any>>()
    var getLikedOrCommentList=MutableLiveData<ResultState<List<PraiseAndcomment>>>()
    var getSysNoti=MutableLiveData<ResultState<List<sysNoticeItem>>>()
    var getFocOrFans=MutableLiveData<ResultState<FocOrFans>>()
    var getNewVer=MutableLiveData<ResultState<NewVer>>()
    fun userInfo() {
        request(
            {apiService.userInfo()},
            userInfoLiveData
        )
    }

    fun upData(map :MutableMap<String, Any> ){
        // An empty nickname, such as "", gives length 0, which sets the toast text on
        // loadingChange and returns before any request is made.
        if (map["nickname"].toString().length==0){
            loadingChange.toast.value="昵称不能为空！"
            return
        }
        request(
            {apiService.saveUserInfo(map)},
            userUpData,true,"资料上传中..."
        )
    }

    /**
     * This sends the same saveUserInfo call as upData but skips the nickname check and uses a
     * different progress text.
     */
    fun upVerifiedIDData(map :MutableMap<String, Any> ){
        request(
            {apiService.saveUserInfo(map)},
            userUpData,true,"验证中..."
        )
    }
    fun userSign(map :MutableMap<String, Any> ) {
        request(
            {apiService.userSign(map)},
            userSign,true,"签到中..."
        )
    }
    fun outLogin(map :MutableMap<String, Any> ){
        request(
            {apiService.outLogin(map)},
            userOutLogin,true,"正在加载中"
        )
    }
    fun canCllation(){
        request (
            {
                // The endpoint is called with a new empty map, so no parameters come from the
                // caller.
                val map = hashMapOf<String, Any>()
                apiService.canCellation(map)},
            canCllation,true,"正在加载中"
        )
    }
    fun delContent(map :MutableMap<String, Any> ){
        request (
            {apiService.delMyContent(map)},
            del,true,"正在加载中"
        )
    }
    fun getLikedOrCommentList(map :MutableMap<String, Any> ){
        request (
            {apiService.getLikedOrCommentList(map)},
            getLikedOrCommentList,true,"正在加载中"
        )
    }
    fun getSysnoti(map :MutableMap<String, Any> ){
        request (
            {apiService.getSysNotice(map)},
            getSysNoti,true,"正在加载中"
        )
    }
    fun getFocOrFans(map :MutableMap<String, Any> ){
        request (
            {apiService.getFocOrFans(map)},
            getFocOrFans,true,"正在加载中"
        )
    }
    fun getChenNewVer(){
        request (
            {
                // As in canCllation, an empty map is built inside the request block for each call.
                val map = hashMapOf<String, Any>()
                apiService.getCheckNewVer(map)},
            getNewVer,true,"正在加载中"
        )
    }
}
