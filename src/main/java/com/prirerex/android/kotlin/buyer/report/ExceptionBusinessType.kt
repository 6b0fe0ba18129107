package com.prirerex.android.kotlin.buyer.report

/**
 * 异常情况下的业务类型
 */
enum class ExceptionBusinessType {
    /**
     * toString() gives the constant name, which is what businessType receives.
     */
    GENIESHOW,// 小精灵show业务异常
    RFI,//询盘异常
    RFQ,//询报价异常
    ORDER//订单异常
}
