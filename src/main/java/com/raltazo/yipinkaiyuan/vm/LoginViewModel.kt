/*
 * Validates account forms and sends registration, login, invitation-code, WeChat-login and
 * phone-binding requests. Each method either posts a message to loadingChange.toast and returns
 * early, or passes an apiService call to request together with the LiveData field that receives
 * its ResultState. Each method writes only its own field, so observers can tell the flows apart.
 */
package com.raltazo.yipinkaiyuan.vm

import androidx.lifecycle.MutableLiveData
import com.raltazo.mvvm.ext.request
import com.raltazo.mvvm.state.ResultState
import com.raltazo.yipinkaiyuan.api.ApiService
import com.raltazo.yipinkaiyuan.api.NetworkApi
import com.raltazo.yipinkaiyuan.api.apiService
import com.raltazo.yipinkaiyuan.bean.User
import com.raltazo.yipinkaiyuan.bean.UserEntity
import com.raltazo.yipinkaiyuan.bean.shortMessage

class LoginViewModel : BaseModel() {

    var userLiveData = MutableLiveData<ResultState<UserEntity>>()
    var userLoginLiveData = MutableLiveData<ResultState<User>>()
    var chaekIntvi = MutableLiveData<ResultState<Any>>()
    var wechatLogin = MutableLiveData<ResultState<User>>()
    var bindMob = MutableLiveData<ResultState<shortMessage>>()

    /**
     * The checks run in order, and only the first failing one shows its message. For example, with
     * mobile filled and code empty, the code message is posted and the passwords are never
     * checked. The request is sent only when both passwords are non-empty and equal.
     */
    fun register(map: Map<String, Any>) {
        when {
            map["mobile"].toString().isEmpty() -> {
                loadingChange.toast.value = "手机号不能为空！"
                return
            }
            map["code"].toString().isEmpty() -> {
                loadingChange.toast.value = "验证码不能为空！"
                return
            }
            map["password"].toString().isEmpty() -> {
                loadingChange.toast.value = "密码不能为空！"
                return
            }
            map["password_again"].toString()
                .isEmpty() -> {
                loadingChange.toast.value = "密码不能为空！"
                return
            }
            map["password_again"].toString() != map["password"].toString() -> {
                loadingChange.toast.value = "两次密码不相同！"
                return
            }
        }

        request(
            { apiService.register(map) },
            userLiveData,
            true,
            "注册中..."
        )
    }

    /**
     * Mobile is always required, and then type picks a single check: "mobile" needs a code, and
     * any other type needs a password. For example, type "password" with an empty password posts a
     * toast and sends nothing.
     */
    fun login(map: Map<String, Any>) {
        when {
            map["mobile"].toString().isEmpty() -> {
                loadingChange.toast.value = "手机号不能为空！"
                return
            }
            map["type"].toString() == "mobile" -> {
                if (map["code"].toString().isEmpty()) {
                    loadingChange.toast.value = "验证码不能为空！"
                    return
                }
            }
            else -> {
                if (map["password"].toString().isEmpty()) {
                    loadingChange.toast.value = "密码不能为空！"
                    return
                }
            }
        }
        request(
            { apiService.login(map) },
            userLoginLiveData,
            true,
            "登录中..."
        )
    }

    fun checkIntvi(code : String) {
        // Wraps the single argument under "code"; the reply lands in chaekIntvi.
        val map = HashMap<String, Any>()
        map["code"] = code
        request(
            { apiService.getCheckiNCITE(map) },
            chaekIntvi,
            true,
            "验证中..."
        )
    }

    fun wechatlogin(code: String) {
        val map = HashMap<String, Any>()
        // appid is fixed, so only the code changes between calls.
        map["appid"] = 1
        map["code"] = code

        // WeChat login goes through the third-party module's own base URL
        request(
            {
                NetworkApi.INSTANCE.getApi(ApiService::class.java, "https://dev-server.example/third-module-api/").weChatLogin(map)
            },
            wechatLogin
        )
    }

    /**
     * The map is sent as given, with no checks, and the reply goes to bindMob.
     */
    fun bindMobil(map:HashMap<String,Any>){
        request(
            { apiService.bindMobile(map) },
            bindMob )
    }

}
