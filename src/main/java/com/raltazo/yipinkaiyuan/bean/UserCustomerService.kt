/*
 * Pairs a customer-service user's detail info with a qrcode string.
 */
package com.raltazo.yipinkaiyuan.bean

data class UserCustomerService(
    val info: UserDetailInfoEntity,
    val qrcode: String
)
