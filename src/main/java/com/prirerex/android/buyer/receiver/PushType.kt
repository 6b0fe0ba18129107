/*
 * Defines a fixed set of constants, each paired with a string held in the type property. Most type
 * strings equal the constant name, but some differ in case or spelling. Matching an incoming
 * string to a constant therefore has to compare against type, not name or valueOf.
 */
package com.prirerex.android.buyer.receiver

enum class PushType(val type: String) {
    HOME("HOME"),

    /**
     * webView
     */
    WEB("WEB"),

    /**
     * new product 页面
     */
    NEW_PRODUCT("NEW_PRODUCT"),

    /**
     * most popular页面
     */
    MOST_POPULAR("MOST_POPULAR"),

    /**
     * RFI列表
     */
    RFI("RFI"),

    /**
     * RFQ 页面
     */
    RFQ("RFQ"),

    /**
     * 发送RFQ页面
     */
    RFQ_SEND("RFQ_SEND"),

    /**
     * Here type is the mixed-case "Chat" while name is "CHAT", so a case-sensitive match needs
     * "Chat".
     */
    CHAT("Chat"),

    VIDEOCALL("VideoCall"),

    /**
     * follow suppliermessage
     */
    FOLLOW_SUPP_LIST("FOLLOW_SUPP_LIST"),

    /**
     * discover视频
     */
    DISCOVER_VIDEO("DISCOVER_VIDEO"),

    /**
     * PA_DETAIL详情页
     */
    PA_DETAIL("PA_DETAIL"),

    /**
     * HOT_PA_DETAIL详情页
     */
    HOT_PA_DETAIL("HPA_DETAIL"),

    /**
     * PA_DETAIL:ready to order详情页
     */
    READY_TO_ORDER("READY_TO_ORDER"),

    /**
     * product search
     */
    PRODUCT_SEARCH_ALL("PRODUCT_SEARCH_ALL"),

    /**
     * product search for Exhibitors
     */
    PRODUCT_SEARCH_EXHIBITORS("PRODUCT_SEARCH_EXHIBITORS"),

    /**
     * coupon
     */
    ACCOUNT_COUPON("ACCOUNT_COUPON"),

    /**
     * 直播落地页
     */
    LIVESTREAMING_LANDINGPAGE("LIVESTREAMING_LANDINGPAGE"),

    LIVING_ROOM("LIVING_ROOM"),

    ANALYST_CHOICE("ANALYST_CHOICE"),

    RECOMMENDED_SUPPLIER("RECOMMENDED_SUPPLIER"),

    /**
     * Mixed case again: type is "Messages_Others" while name is "MESSAGES_OTHERS".
     */
    MESSAGES_OTHERS("Messages_Others"),

    DISCOVER_HOME_PAGE("DISCOVER_HOME_PAGE"),
    DISCOVER_MAGAZINE_LANDING_PAGE("DISCOVER_MAGAZINE_LANDING_PAGE"),
    DISCOVER_SKC_LANDING_PAGE("DISCOVER_SKC_LANDING_PAGE"),
    DISCOVER_CM_MAGAZINE_FAVORITE_PAGE("DISCOVER_CM_MAGAZINE_FAVORITE_PAGE"),
    DISCOVER_CM_SKC_FAVORITE_PAGE("DISCOVER_CM_SKC_FAVORITE_PAGE"),
    DISCOVER_CM_VIDEO_FOLLOWING_SUPPLIER_PAGE("DISCOVER_CM_VIDEO_FOLLOWING_SUPPLIER_PAGE"),
    DISCOVER_CM_VIDEO_FAVORITE_VIDEO_PAGE("DISCOVER_CM_VIDEO_FAVORITE_VIDEO_PAGE"),

    /**
     * The name carries a _PAGE suffix that type lacks, so valueOf("HOME_CATEGORIES") throws
     * IllegalArgumentException while a match on type succeeds.
     */
    HOME_CATEGORIES_PAGE("HOME_CATEGORIES"),

    /**
     * The semicolon closes the constant list; the class body after it declares no members.
     */
    DISCOVER_CM_VIDEO_FLOOR("DISCOVER_CM_VIDEO_FLOOR");


}
