/*
 * Declares an empty view model that extends BaseModel with no members.
 */
package com.raltazo.yipinkaiyuan.vm

class HomeViewModel:BaseModel() {
}
