package com.example.ktbaselib.base

/**
 * 可改配置项
 */
data class NewConfigModel(

    val openVideoCall: Boolean = false,

    val chatBot: String = "",

    // 数字图谱H5
    val tmx: TmxConfig?,

    // 展会Tab跳转H5
    val tradeshow: TradeshowConfig?,

    // 第三解决方案跳转H5
    val sourcingClub: SourcingClub?,

    val rfq: RFQConfig?,

    val rto: RTOConfig?,

    // SDK应用场景Key
    val sdkKey: String?,

    // 弹框url
    val popup: PopupConfig?,

    // 展商码分享跳转参数
    val tsShowGenieVO: TSShowGenieConfig?,

    //注册验证手机号开关
    val cnRegisterPhoneVerify: Boolean

)
