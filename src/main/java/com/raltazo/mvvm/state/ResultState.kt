package com.raltazo.mvvm.state

import com.raltazo.mvvm.network.AppException

/**
 * The state of a request as request() posts it and parseState() reads it.
 */
sealed class ResultState<out T> {
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}
