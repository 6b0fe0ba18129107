/*
 * Declares a flat set of constants, grouped by name prefix, with no fields, constructors or
 * methods. Java enum ordinals and values() follow declaration order. Inserting or reordering
 * constants therefore changes the ordinal of every constant after that point, which matters to any
 * code that stores or compares ordinals. Adding new constants at the end avoids that.
 */
package com.prirerex.android.buyer.bean;

/**
 * Several lines declare two constants, such as MAIN_VERIFY_USER_DOI with MAIN_SEND_VERIFY_EMAIL. A
 * doc comment above such a line attaches only to the first constant on it.
 */
public enum HttpEnum {
    /**
     * FIRST, SECOND and MORE are distinct constants, so a switch must list each one it handles.
     */
    ARTICLE_DETAILS_FIRST, ARTICLE_DETAILS_SECOND, ARTICLE_DETAILS_MORE,
    /**
     * 供应商详情页面的接口2个
     * CONTACTED_DETAILS_UPDATE_SUPPLIER_DETAIL:获取供应商详情
     * CONTACTED_DETAILS_UNSHORT_LIST:获取喜欢供应商状态
     */
    CONTACTED_DETAILS_UPDATE_SUPPLIER_DETAIL, CONTACTED_DETAILS_UNSHORT_LIST,
    /**
     * 喜欢供应商
     */
    CONTACTED_DETAILS_ADD_PREFER,
    /**
     * 获取展会所有联系过的供应商
     */
    CONTACTED_EXHIBITOR_LIST,
    /**
     * 获取供应商的喜欢状态
     */
    CONTACTED_UNSHORT_LIST,
    /**
     * 喜欢供应商
     */
    CONTACTED_ADD_PREFER,
    /**
     * 获取供应商详情页面信息
     */
    EXHIBITOR_GET_UPDATE_SUPPLIER_DETAIL,
    /**
     * 获取喜欢的状态
     */
    EXHIBITOR_UNSHORT_LIST,
    FEEDBACK_SAVE,
    GET_QUOTES_CATEGORIES_KEYWORD,
    /**
     * getQuotes页面的报价
     */
    GET_QUOTES_RFQ_CREATE,
    INPUT_IMAGE_SSO_LOGIN,
    /**
     * 登录请求，确认登录的接口
     */
    LOGIN_SSO_LOGIN,
    /**
     * 获取展会列表
     */
    MAIN_GET_ALL_TRADE_SHOW_LIST,
    /**
     * 校验邮箱
     */
    MAIN_VERIFY_USER_DOI, MAIN_SEND_VERIFY_EMAIL,
    /**
     * Constants carry no data, so any parameters or addresses tied to a constant are kept outside
     * this enum.
     */
    MC_BUYING_UNREAD_QUOTATIONS,
    /**
     * 获取采购信息第一次加载的数据列表
     */
    MC_BUYING_TRADE_LIST_FIRST,
    /**
     * 加载更多
     */
    MC_BUYING_TRADE_LIST_MORE,
    /**
     * 设置已读
     */
    MC_BUYING_SET_THREAD_READED,
    /**
     * 修改信息已读
     */
    MC_COMMUNICATION_SET_THREAD_READED,
    /**
     * 验证用户doi
     */
    MC_COMMUNICATION_VERIFY_USER_DOI_PUSH,
    /**
     * 拒绝报价
     */
    MC_COMMUNICATION_DECLINE_QUOTATION,
    /**
     * quote页面的rfq接口
     */
    QUOTE_RFQ_QUOTATION,
    /**
     * quote页面的aq接口
     */
    QUOTE_ALL_QUOTATIONS,
    /**
     * 沟通信息
     */
    COMMUNICATION_MESSAGE_LIST,
    /**
     * 未读RFI信息
     */
    INQUIRIES_RFI_UNREAD_MESSAGES,
    /**
     * 第一次查询
     */
    INQUIRIES_TRADE_LIST_FIRST,
    /**
     * 加载更多
     */
    INQUIRIES_TRADE_LIST_MORE,
    /**
     * 标记已读
     */
    INQUIRIES_SET_THREAD_READED,
    INQUIRIES_DETAIL_RFI_DETAIL,
    /**
     * 标记已读
     */
    INQUIRIES_DETAIL_SET_THREAD_READED,
    RESPONSE_DETAILS_MESSAGE_LIST,
    MC_MD_SET_THREAD_READED_RFI,
    MC_MD_SET_THREAD_READED_RFQ,
    MC_MD_MESSAGE_DETAIL, MC_MD_VERIFY_USER_DOI_PUSH,
    /**
     * 拒绝报价接口
     */
    MC_OTHER_QUOTES_DECLINE_QUOTATION,
    MC_RFQ_GET_DETAIL,
    MC_RFQ_SET_THREAD_READED,
    MC_SEND_MESSAGE_SEND,
    MC_SP_USER_PROFILE_SUPPLIER,
    /**
     * A distinct constant from MC_SP_USER_PROFILE_SUPPLIER; a switch case for one does not cover
     * the other.
     */
    MC_SP_USER_PROFILE_SUPPLIER_EMPTY,
    MC_YOUR_INQUIRIES_DETAIL,
    MY_ACCOUNT_USER_PROFILE_RETRIEVE,
    MY_ACCOUNT_TRADE_SHOW_PASS,
    /**
     * 获取所有喜欢供应商的列表
     */
    MY_PE_EXHIBITORS,
    /**
     * 获取供应商存在状态
     */
    MY_PE_UNSHORT_LIST,
    /**
     * 获取New Products的数据列表
     */
    NEW_PL_GET_NEW_PRODUCT,
    O2O_SCL_PRODUCT,
    /**
     * 获取产品分类
     */
    PRODUCT_CATEGORIES_GET_LIST_NULL, PRODUCT_CATEGORIES_GET_LIST,
    REGISTER_APP,
    REGISTER_SSO_LOGIN,
    /**
     * 校验用户名
     */
    REGISTER_USERID_ISEXIST,
    SCAN_GET_UPDATE_SUPPLIER_DETAIL,
    SEARCH_HOME_KEY,
    SEARCH_TRADE_SHOW_KEY,
    /**
     * 不接受推送
     */
    SETTING_PUSH_APP_UNBIND,
    /**
     * logout登出接口
     */
    SETTING_LOGOUT,
    SHARE_RETRIEVE,
    /**
     * 发送邮箱
     */
    SHARE_EMAIL,
    TSH_DETAIL,
    TSH_ARTICLE_LIST,
    TSH_SUMMARY,
    TSHL_LIST,
    TSP_PASS,
    UP_RETRIEVE,
    UP_UPDATE,
    HF_VIEW_INFO,
    HF_ANNOUNCEMENT_LIST,
    HF_NEW_PRODUCT,
    HF_O2O_PRODUCT,
    HF_SEARCH_HOME,
    HF_SEARCH_TRADE_SHOW,
    MCF_UNREAD,
    /**
     * 重新获取验证码接口
     */
    OTP_RESEND,
    /**
     * 登录
     */
    OTP_LOGIN,
    /**
     * 获取会展列表
     */
    TSF_HOME_LIST,
    /**
     * 详情
     */
    YRF_DETAIL,
    /**
     * GHR_NEW_TOKEN and GBD_NEW_TOKEN are separate constants despite the shared suffix. Enum
     * values compare by identity, so one never matches the other.
     */
    GHR_NEW_TOKEN,
    SS_SUPPLIER_ID,
    /**
     * 验证app的版本
     */
    AU_APP_UPGRADE,
    GBD_NEW_TOKEN,
    GBD_SPGSD,
    /**
     * 创建RFI接口
     */
    GBD_CREATE_RFI,
    /**
     * 获取推送消息的开关状态
     */
    GBD_PUSH_SWITCH_STATUS,
    /**
     * 获取“收到新产品更新消息”推送的接口
     */
    GBD_PUSH_SWITCH_NEW_PRODUCT,
    /**
     * 获取“收到O2O产品产品信息”推送的接口
     */
    GBD_PUSH_SWITCH_NEW_O2O,
    /**
     * 获取“推荐个性化提示信息”推送的开关接口
     */
    GBD_PUSH_SWITCH_RECOMMEND,
    GBD_FLOOR,
    GBD_ORS,
    GBD_CREATE_RFI_BACK,
    /**
     * 添加供应商提醒
     */
    GBD_ADD_SUPPLIER_ALERT,
    GBD_GET_SUPPLIER_DETAIL_BACK,
    /**
     * RFQ创建接口
     */
    GBD_RFQ_CREATE,
    /**
     * 注册推送消息
     */
    GBD_PUSH_APP_REGISTER
}
