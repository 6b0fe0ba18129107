package com.prirerex.android.loginlib.login

/**
 * Each value is the string tag for the screen action that asked for login.
 */
enum class LoginSource(val value: String) {
    RFI_LOGIN("RFI"),//ps pdp 讨论
    RFQ_LOGIN("RFQ"),//点击upload 询盘
    CHAT_LOGIN("Chat"),//chat
    DO_LOGIN("DO"),//点击DO需要登录
    ACCOUNT_LOGIN("Account"),//点击Account1
    MESSAGE_LOGIN("Messages"),//点击Messages
    HOME_BANNER_LOGIN("HomeStaticBanner"),// Static banner点击
    SAVE_FAVOR_LOGIN("SaveFavor"),// 收藏pdp解费弹窗
    FOLLOW_LOGIN("Follow"),// 关注卖家点击
    EXCHANGE_LOGIN("Exchange")//点击Latest Exchange Rate货币转换
}
