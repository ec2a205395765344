package com.raltazo.yipinkaiyuan.api

import com.raltazo.mvvm.network.BaseResponse

/**
 * 继承自BaseResponse，统一处理请求结果类
 * @param code  请求结果码，请求成功：2000 / 登录失效：6001、6002
 * @param msg   描述
 * @param data  返回泛型对象
 */
data class ApiResponse<T>(val code: Int, val msg: String, val data: T) : BaseResponse<T>() {
    override fun isSuccess() = code == 2000

    override fun getResponseCode() = code

    override fun getResponseData() = data

    override fun getResponseMsg() = msg
    override fun isLoginError(): Boolean {
        return code == 6001 || code == 6002
    }
}
