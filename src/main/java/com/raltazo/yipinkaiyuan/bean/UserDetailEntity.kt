/*
 * Groups counts, customer service, sign record and user data into one user-detail object.
 */
package com.raltazo.yipinkaiyuan.bean

data class UserDetailEntity(
    val count: UserCount,
    val customer_service: UserCustomerService,
    val sign_record: UserSignRecord,
    val user: UserDetailEntity_
)
