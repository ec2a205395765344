package com.raltazo.mvvm.network

/**
 * A failed request: the server's code and message, or -1 and a description of the local failure.
 */
class AppException(val errCode: Int, val errorMsg: String) : Exception(errorMsg)
