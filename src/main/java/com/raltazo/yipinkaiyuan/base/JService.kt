/*
 * Empty subclass of JCommonService that gives JPush a service class in this package.
 */
package com.raltazo.yipinkaiyuan.base

import cn.jpush.android.service.JCommonService

class JService : JCommonService(){
}
