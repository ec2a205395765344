package com.raltazo.mvvm.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltazo.mvvm.base.activity.BaseVmDbActivity
import com.raltazo.mvvm.base.fragment.BaseVmDbFragment
import com.raltazo.mvvm.base.viewmodel.BaseViewModel
import com.raltazo.mvvm.network.AppException
import com.raltazo.mvvm.network.BaseResponse
import com.raltazo.mvvm.state.ResultState
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs [block] off the main thread and posts Loading (when [isShowDialog]), then Success with the
 * response's data or Error with its code and message. A login error also reaches the
 * tokenExpiredObserver of the screen in front.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) resultState.value = ResultState.Loading(loadingMessage)
    resultState.value = try {
        val response = withContext(Dispatchers.IO) { block() }
        if (response.isSuccess()) ResultState.Success(response.getResponseData())
        else ResultState.Error(response.toAppException())
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ResultState.Error(e.toAppException())
    }
}

/**
 * The callback form of request: the show/dismiss dialog of [BaseViewModel.loadingChange] stand for
 * the Loading state.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    val response = try {
        withContext(Dispatchers.IO) { block() }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        loadingChange.dismissDialog.value = false
        error(e.toAppException())
        return@launch
    }
    loadingChange.dismissDialog.value = false
    if (response.isSuccess()) success(response.getResponseData()) else error(response.toAppException())
}

/**
 * Like request, for replies that are not a [BaseResponse]: any reply counts as Success.
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) resultState.value = ResultState.Loading(loadingMessage)
    resultState.value = try {
        ResultState.Success(withContext(Dispatchers.IO) { block() })
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ResultState.Error(e.toAppException())
    }
}

/**
 * The failure of a reply; a login error is also handed to the screen in front.
 */
private fun BaseResponse<*>.toAppException(): AppException {
    if (isLoginError()) BaseViewModel.loginError.value = getResponseMsg()
    return AppException(getResponseCode(), getResponseMsg())
}

private fun Exception.toAppException() =
    AppException(-1, if (this is IOException) "网络连接错误，请稍后重试" else message ?: "请求失败")

/**
 * Loading shows the screen's loading dialog; Success and Error dismiss it and call [onSuccess] or
 * [onError].
 */
fun <T> BaseVmDbActivity<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null
) = resultState.parse(::showLoading, ::dismissLoading, onSuccess, onError)

fun <T> BaseVmDbFragment<*, *>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null
) = resultState.parse(::showLoading, ::dismissLoading, onSuccess, onError)

private fun <T> ResultState<T>.parse(
    showLoading: (String) -> Unit,
    dismissLoading: () -> Unit,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)?
) {
    when (this) {
        is ResultState.Loading -> showLoading(loadingMessage)
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError?.invoke(error)
        }
    }
}
