package com.prirerex.android.kotlin.buyer.report

/**
 * Fields default to "" and 0 until set. ApiLogInterceptor fills apiExceptionUrl, not exceptionUrl.
 */
class ExceptionDataEntity {
    var occurDate: Long = 0//异常发生时间
    var exceptionType: String = ""//异常类型，接口异常或者全局异常crash
    var exceptionUrl: String = ""//异常发生URL
    var apiExceptionUrl: String = ""//接口异常URL
    var exceptionMessage: String = ""//异常具体信息
    var userId: String = ""//user id
    var deviceId: String = ""//设备唯一id
    var appVersion: String = ""//apk版本号
    var osVersion: String = ""//系统版本号
    var deviceType: String = ""//设备类型
    var memory: String = ""//手机内存
    var model: String = ""//手机型号
    var deviceIp: String = ""//用户当前IP
    var networkType: String = ""//用户当前网络类型
    var businessType: String = ""//异常所属业务类型
}
