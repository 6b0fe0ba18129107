package com.prirerex.android.kotlin.buyer.proxy

/**
 * pageCode holds the exact string for each page. Some codes differ only in case, e.g. PPDETAIL is
 * "ProductProfile" and PRODUCTDETAIL is "productProfile", so keep every value exactly as written.
 */
enum class WebToPage(val pageCode: String) {

    HOME("home")
    , MOSTPOPULAR("MostPopular")
    , DISCOVER_RECOMMENDED("DiscoverRecommended")  // DISCOVER Recommended
    , DISCOVER_FOLLOWING("DiscoverFollowing") // DISCOVER Following
    , H5("WebUrl")// H5 页面
    , WEB("WEB")// H5 页面
    , CHAT("Chat")// 聊天页
    , NEWPRODUCT("NewProducts")// newProduct
    , READTOORDER("RedayToOrder")// readyToOrder
    , RFIDETAILS("RFIDetails")// RFi Details
    , RFQDETAILS("RFQDetails")//RFQDetails
    , PPDETAIL("ProductProfile")// Product Profile详情
    , SUPPLIERDETAIL("SupplierProfile") // Supplier Profile详情
    , ORDERDETAIL("OrderDetails") // OrderDetails详情
    , ORDERLIST("OrderList") // OrderList
    , EDITUSERPROFILE("EditUserProfile")// edit页面
    , TRADESHOW("TradeShowHome") // TradeShow
    , RFILIST("rfiList") // RFiList
    , SEARCHALL("searchAll") // SearchAllPage
    , PRODUCTDETAIL("productProfile") // ProductProfile
    , MESSAGEHOME("messageHome") // H5 消息页面

}
