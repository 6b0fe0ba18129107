/*
 * Declares the buyer app's REST endpoints as a Retrofit service interface: each method is bound to
 * a path relative to the base URL of the Retrofit instance that creates it. Most methods return an
 * RxJava Flowable that sends the request only when subscribed and emits one decoded response.
 * Typed results are wrapped in BaseResp, while methods returning Flowable<String> or ResponseBody
 * hand back the raw body text. Methods returning Call are run by the caller through execute or
 * enqueue. Arguments arrive as maps: QueryMap entries become query parameters, FieldMap entries
 * become form fields, and PartMap entries become multipart parts.
 */
package com.prirerex.android.buyer.api;

import com.alibaba.fastjson.JSONObject;
import com.example.ktbaselib.base.ConfigModel;
import com.prirerex.android.buyer.entity.ChatAccountEntity;
import com.prirerex.android.buyer.entity.ChatIdResultEntity;
import com.prirerex.android.buyer.entity.ChatStatusEntity;
import com.prirerex.android.buyer.entity.DeclineQuotationEntity;
import com.prirerex.android.buyer.entity.EmptyEntity;
import com.prirerex.android.buyer.entity.FollowCountEntity;
import com.prirerex.android.buyer.entity.HomeBaseProductInfoEntity;
import com.prirerex.android.buyer.entity.InquiryDetailEntity;
import com.prirerex.android.buyer.entity.ProductDetailEntity;
import com.prirerex.android.buyer.entity.RFIListCountEntity;
import com.prirerex.android.buyer.entity.RFIListResultEntity;
import com.prirerex.android.buyer.entity.RFIMsgDetailResultEntity;
import com.prirerex.android.buyer.entity.RFIMsgResultEntity;
import com.prirerex.android.buyer.entity.RFIThreadListEntity;
import com.prirerex.android.buyer.entity.RFQListResultEntity;
import com.prirerex.android.buyer.entity.RFQMessageEntity;
import com.prirerex.android.buyer.entity.TradeShowConfirmationEntity;
import com.prirerex.android.buyer.entity.UserProfileEntity;
import com.prirerex.android.buyer.entity.onReplyRFQMessageEntity;
import com.prirerex.android.buyer.response.ACHeadingResp;
import com.prirerex.android.buyer.response.AcLandingByCategoryResp;
import com.prirerex.android.buyer.response.AlertUpdateInfoResq;
import com.prirerex.android.buyer.response.BannerResp;
import com.prirerex.android.buyer.response.BaseResp;
import com.prirerex.android.buyer.response.DataEntity;
import com.prirerex.android.buyer.response.DrillDownProductListResp;
import com.prirerex.android.buyer.response.ExhibitorLandingByCategoryResp;
import com.prirerex.android.buyer.response.FollowingResp;
import com.prirerex.android.buyer.response.GetUserItemResp;
import com.prirerex.android.buyer.response.GetUserSupplierItemResp;
import com.prirerex.android.buyer.response.InquiringGroupListResp;
import com.prirerex.android.buyer.response.LatestSupplierProductListResp;
import com.prirerex.android.buyer.response.MySelfRFQQuotationResp;
import com.prirerex.android.buyer.response.NewProductByCategoryResp;
import com.prirerex.android.buyer.response.NewProductByVerticalResp;
import com.prirerex.android.buyer.response.NewProductResp;
import com.prirerex.android.buyer.response.PopulateKeyWordsResp;
import com.prirerex.android.buyer.response.ProductByCategoryResultResp;
import com.prirerex.android.buyer.response.ProductCategoryListResp;
import com.prirerex.android.buyer.response.ProductSearchResp;
import com.prirerex.android.buyer.response.RFQMessagesListResp;
import com.prirerex.android.buyer.response.RFQQuotationResp;
import com.prirerex.android.buyer.response.RFQSetThreadReadedResp;
import com.prirerex.android.buyer.response.RecommendedResp;
import com.prirerex.android.buyer.response.SupplierBasicInfoResp;
import com.prirerex.android.buyer.response.SupplierCategoryListResp;
import com.prirerex.android.buyer.response.SupplierFactoryTourResp;
import com.prirerex.android.buyer.response.SupplierFeedsResp;
import com.prirerex.android.buyer.response.SupplierHomeResp;
import com.prirerex.android.buyer.response.SupplierProductListResp;
import com.prirerex.android.buyer.response.SupplierProfileResp;
import com.prirerex.android.buyer.response.SupplierSearchResp;
import com.prirerex.android.buyer.response.SupplierTradeShowResp;
import com.prirerex.android.buyer.response.TopLandingResp;
import com.prirerex.android.buyer.response.TopVerticalCategoryListResp;
import com.prirerex.android.buyer.response.TradeShowConfigResp;
import com.prirerex.android.buyer.response.TradeShowConfirmationListResp;
import com.prirerex.android.buyer.response.TradeShowExhibitorListResp;
import com.prirerex.android.buyer.response.UserPreferenceL2CategoryResp;
import com.prirerex.android.buyer.response.UserProfileSettingResp;
import com.prirerex.android.kotlin.buyer.model.ContactUserProfileEntity;
import com.prirerex.android.kotlin.buyer.model.CouponEntity;
import com.prirerex.android.kotlin.buyer.model.EBadgeEntity;
import com.prirerex.android.kotlin.buyer.model.OrderAddressEntity;
import com.prirerex.android.kotlin.buyer.model.OrderDetailEntity;
import com.prirerex.android.kotlin.buyer.model.OrderPayEntity;
import com.prirerex.android.kotlin.buyer.model.RfqSelectItemImageEntity;
import com.prirerex.android.kotlin.buyer.model.ShipDescEntity;
import com.prirerex.android.kotlin.buyer.model.ShoppingCardEntity;
import com.prirerex.android.kotlin.buyer.model.TmxInfoEntity;
import com.prirerex.android.kotlin.buyer.model.TradeShowRegisterOneEntity;
import com.prirerex.android.kotlin.buyer.model.TradeShowRegisterThreeEntity;
import com.prirerex.android.kotlin.buyer.model.TradeShowRegisterTwoEntity;
import com.prirerex.android.kotlin.buyer.model.TradeShowStatusEntity;
import com.prirerex.android.kotlin.buyer.resp.CouponListResp;
import com.prirerex.android.kotlin.buyer.resp.NotificationProductResp;
import com.prirerex.android.kotlin.buyer.resp.NotificationResp;
import com.prirerex.android.kotlin.buyer.resp.OrderListResp;
import com.prirerex.android.kotlin.buyer.resp.ReadyOrderProductResp;
import com.prirerex.android.kotlin.buyer.resp.RecentlyListResp;
import com.prirerex.android.kotlin.buyer.resp.SimilarProductsListResp;
import com.prirerex.android.kotlin.buyer.resp.StartOrderResp;
import com.prirerex.android.kotlin.buyer.resp.TradeShowSearchProductResp;
import com.prirerex.android.kotlin.buyer.resp.TradeShowSearchSupplierResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

/**
 * Retrofit checks the annotations when a method is first called: a FieldMap must sit under
 * FormUrlEncoded, and a PartMap must sit under Multipart. Several POST methods here take a
 * QueryMap, so their parameters travel in the URL rather than in the body. Some paths are declared
 * by more than one method, and these differ only in the type the response is decoded into.
 * v3/product/newProductListByCategory, v4_6/product/search, v4/coupon/list and
 * v4_4/user/getUserItem are each mapped twice, and v3/message/list is mapped once as GET and once
 * as POST.
 */
public interface BuyCoreInterface {
     /**
      * 初始化配置
      */
     @GET("v4_3/config/init")
     Flowable<BaseResp<ConfigModel>> initConfig();

    /**
     * 注册
     *
     * @param dataMap
     * @return
     */
    @FormUrlEncoded
    @POST("v2/reg")
    Flowable<String> execReg(@FieldMap Map<String, Object> dataMap);

    /**
     * 验证用户名是否存在
     *
     * @param dataMap
     * @return
     */
    @FormUrlEncoded
    @POST("v2/account/userIdIsExist")
    Flowable<String> checkUserIdIsExist(@FieldMap Map<String, Object> dataMap);

    /**
     * OTP登录
     *
     * @param dataMap
     * @return
     */
    @FormUrlEncoded
    @POST("v3/otplogin")
    Flowable<String> otpLogin(@FieldMap Map<String, Object> dataMap);

    /**
     * 重新发送OTP验证码
     *
     * @param dataMap
     * @return
     */
    @FormUrlEncoded
    @POST("v2/otpresend")
    Flowable<String> otpResend(@FieldMap Map<String, Object> dataMap);

    /**
     * 百万币Banner接口
     *
     * @param dataMap
     * @return
     */
    @GET("v4_2/coupon/banner")
    Flowable<BaseResp<List<CouponEntity>>> getCouponBannerInfo(@QueryMap Map<String, Object> dataMap);


    /**
     * F1层接受百万币
     * @param dataMap
     * @return
     */
    @GET("v4_2/coupon/get")
    Flowable<BaseResp<Object>> getReceiveCoupon(@QueryMap Map<String, Object> dataMap);


    /**
     * 获取已领取或未领取的百万币列表
     * @param dataMap
     * @return
     */
    @GET("v4/coupon/list")
    Flowable<BaseResp<CouponListResp>> getReceiveCouponList(@QueryMap Map<String, Object> dataMap);

    /**
     * 获取首页实例接口
     */
    @GET("v4/home/data")
    Flowable<BaseResp<HomeBaseProductInfoEntity>> getHomeData(@QueryMap Map<String, Object> dataMap);


    /**
     * 首页banner接口
     */
    @GET("v4/home/banner")
    Flowable<BaseResp<BannerResp>> getBannerList();


    /**
     * 热销首页ProductCatagory列表接口
     */
    @GET("v3/product/categoryList")
    Flowable<BaseResp<ProductCategoryListResp>> getProductCategoryList();


    /**
     * TopLanding页面默认选中第一个Category时的数据接口
     */
    @GET("v3/top20/landing")
    Flowable<BaseResp<TopLandingResp>> getTopLanding(@QueryMap Map<String, Object> dataMap);


    /**
     * TopLanding页面切换AcCategory时的数据接口
     */
    @GET("v3/ac/landingByCategory")
    Flowable<BaseResp<AcLandingByCategoryResp>> getAcLandingByCategory(@QueryMap Map<String, Object> dataMap);


    /**
     * TopLanding页面切换ExhibitorCategory时的数据接口
     */
    @GET("v3/exhibitor/landingByCategory")
    Flowable<BaseResp<ExhibitorLandingByCategoryResp>> getExhibitorLandingByCategory(@QueryMap Map<String, Object> dataMap);


    /**
     * TopLanding页面点击Vertical CATEGORY时的名称数据接口
     */
    @GET("v3/top20/verticalCategoryList")
    Flowable<BaseResp<TopVerticalCategoryListResp>> getTopVerticalCategoryList();

    /**
     * Each entry in dataMap becomes a query parameter on v3/ac/heading, so a map such as {id=5}
     * requests v3/ac/heading?id=5. Retrofit throws IllegalArgumentException when the request is
     * built if the map holds a null key or value. The response body is decoded into
     * BaseResp<ACHeadingResp>. As with the other Flowable methods, no request is sent until the
     * returned Flowable is subscribed.
     */
    @GET("v3/ac/heading")
    Flowable<BaseResp<ACHeadingResp>> getACHeading(@QueryMap Map<String, Object> dataMap);

    /**
     * New Product点击Vertical CATEGORY时的名称数据接口
     */
    @GET("v3/product/newProductListByCategory")
    Flowable<BaseResp<NewProductByCategoryResp>> getNewProductByCategory(@QueryMap Map<String, Object> dataMap);

    /**
     * NewProduct页面按照专题点击后的调用的网络请求
     */
    @GET("v3/product/newProductByVertical")
    Flowable<BaseResp<NewProductByVerticalResp>> getNewProductByVertical(@QueryMap Map<String, Object> dataMap);

    /**
     * New Product点击后产品列表
     */
    @GET("v3/product/newProductListByCategory")
    Flowable<BaseResp<NewProductResp>> getNewProductListByCategory(@QueryMap Map<String, Object> dataMap);

    /**
     * drillDownProductList点击ResultByCategory的产品接口
     */
    @GET("v3/product/drillDownProductList")
    Flowable<BaseResp<DrillDownProductListResp>> getDrillDownProductList(@QueryMap Map<String, Object> dataMap);


    /**
     * 头像上传接口
     */
    @Multipart
    @POST("v3/userProfile/uploaduseravatar")
    Flowable<BaseResp<String>> onUploadUserAvatar(@PartMap Map<String, RequestBody> param);

    /**
     * 用户资料提交接口
     */
    @POST("v4_6/userProfile/update")
    Flowable<BaseResp<DataEntity>> onUpdateUserProfile(@QueryMap Map<String, Object> dataMap);

    /**
     * 反馈提交接口
     */
    @POST("v2/feedback/save")
    Flowable<BaseResp<DataEntity>> postFeedBack(@QueryMap Map<String, Object> dataMap);

    /**
     * 进入公司注册页面
     */
    @GET("v3/supplier/userprofile")
    Flowable<BaseResp<ContactUserProfileEntity>> getContactUserProfile(@QueryMap Map<String, Object> dataMap);

    /**
     * 获取联系人数量上限
     */
    @GET("v3/supplier/contactlimit")
    Flowable<BaseResp<Integer>> getContactTotalNumber();

    /**
     * 获取用户资料设置页面网络请求
     */
    @GET("v3/user/profileSetting")
    Flowable<BaseResp<UserProfileSettingResp>> getUserProfileSetting(@QueryMap Map<String, Object> dataMap);


    /**
     *  获取用户资料Info
     */
    @GET("v4_6/userProfile/retrieve")
    Flowable<BaseResp<UserProfileEntity>> getUserProfileInfo(@QueryMap Map<String, Object> dataMap);


    /**
     * 产品搜索结果
     */
    @GET("productSearchResultAPI.do")
    Call<ResponseBody> getProductSearchResult(@QueryMap Map<String, String> dataMap);

    /**
     * 供应商搜索结果
     */
    @GET("supplierSearchResultAPI.do")
    Call<ResponseBody> getSupplierSearchResult(@QueryMap Map<String, String> dataMap);


    /**
     * 产品搜索联想词获取
     */
    @GET("v3/search/populateKeywords")
    Flowable<BaseResp<PopulateKeyWordsResp>> getSearchPopulateKeywords(@QueryMap Map<String, Object> dataMap);

    /**
     *  添加搜索行为记录
     */
    @GET("v3/tracking/search")
    Flowable<BaseResp<String>> trackingSearch(@QueryMap Map<String, Object> dataMap);


    /**
     * SSO登录
     */
    @FormUrlEncoded
    @POST("v4_3/login")
    Flowable<String> getSSOLogin(@FieldMap Map<String, Object> dataMap);


    /**
     * 展会产品搜索
     */
    @GET("v4_6/product/search")
    Flowable<BaseResp<TradeShowSearchProductResp>> getTSProductSearch(@QueryMap Map<String, Object> dataMap);

    /**
     * Buyer获取关注的Supplier前20个Product列表
     */
    @POST("v3/discover/follow")
    Flowable<BaseResp<FollowingResp>> getDiscoverFollowingList(@QueryMap Map<String, Object> dataMap);

    /**
     * Buyer获取推荐视频+Supplier列表
     */
    @POST("v3/discover/recommend")
    Flowable<BaseResp<RecommendedResp>> getDiscoverRecommendedList(@QueryMap Map<String, Object> dataMap);


    /**
     *  视频播放跟踪
     */
    @POST("v3/video/tracking")
    Flowable<BaseResp<JSONObject>> postVideoTracking(@QueryMap Map<String, Object> dataMap);

    /**
     * App给Jpush传用户信息接口
     * @param dataMap
     * @return
     */
    @POST("v4/push/appRegister")
    Flowable<BaseResp<JSONObject>> jPushRegister(@QueryMap Map<String, Object> dataMap);

    /**
     * App解绑Jpush用户信息接口
     * @param dataMap
     * @return
     */
    @POST("v4/push/appUnbind")
    Flowable<BaseResp<JSONObject>> jPushUnBind(@QueryMap Map<String, Object> dataMap);


    /**
     * Notification Unread Count
     * @param dataMap
     * @return
     */
    @GET("v3/notification/unreadCount")
    Flowable<BaseResp<Integer>> getNotificationUnreadCount(@QueryMap Map<String, Object> dataMap);


    /**
     * Notification List
     * @param dataMap
     * @return
     */
    @GET("v3/notification/list")
    Flowable<BaseResp<NotificationResp>> getNotificationList(@QueryMap Map<String, Object> dataMap);


    /**
     * Notification Detail
     * @param dataMap
     * @return
     */
    @GET("v3/notification/detail")
    Flowable<BaseResp<NotificationProductResp>> getNotificationDetailList(@QueryMap Map<String, Object> dataMap);

    /**
     * MyRFIList
     * @param dataMap
     * @return
     */
    @GET("v3/inquiry/list")
    Flowable<BaseResp<RFIListResultEntity>> getRFIList(@QueryMap Map<String, Object> dataMap);

    /**
     * Notification Delete
     * @param dataMap
     * @return
     */
    @GET("v3/notification/delete")
    Flowable<BaseResp<String>> notificationDelete(@QueryMap Map<String, Object> dataMap);

    /**
     * Notification read Flag
     * @param dataMap
     * @return
     */
    @GET("v3/notification/read")
    Flowable<BaseResp<String>> updateNotificationReadFlag(@QueryMap Map<String, Object> dataMap);

    /**
     * RFI List count
     * @param dataMap
     * @return
     */
    @GET("v3/inquiry/listCount")
    Flowable<BaseResp<RFIListCountEntity>> getRFIListCount(@QueryMap Map<String, Object> dataMap);


    /**
     * RFQ List count
     * @param dataMap
     * @return
     */
    @GET("v3/rfq/listCount")
    Flowable<BaseResp<RFIListCountEntity>> getRFQListCount(@QueryMap Map<String, Object> dataMap);



    /**
     * rfq list
     * @param dataMap
     * @return
     */
    @GET("v4/rfq/list")
    Flowable<BaseResp<RFQListResultEntity>> getRFQList(@QueryMap Map<String, Object> dataMap);


    /**
     * MyRFIListDetail
     * @param dataMap
     * @return
     */
    @POST("v3/inquiry/detail")
    Flowable<BaseResp<InquiryDetailEntity>> getRFIDetail(@QueryMap Map<String, Object> dataMap);

    /**
     * RFQ详情
     * @param dataMap
     * @return
     */
    @POST("v3/rfq/detail")
    Flowable<BaseResp<MySelfRFQQuotationResp>> getRFQYOUQuotation(@QueryMap Map<String, Object> dataMap);

    /**
     * YOUTHREADLIST
     * @param dataMap
     * @return
     */
    @POST("v3/inquiry/threadList")
    Flowable<BaseResp<List<RFIThreadListEntity>>> getRFIThreadList(@QueryMap Map<String, Object> dataMap);

    /**
     * RFQ报价
     * @param dataMap
     * @return
     */
    @POST("v3/rfq/quotation")
    Flowable<BaseResp<RFQQuotationResp>> getRFQuotationQ(@QueryMap Map<String, Object> dataMap);

    /**
     * RFQList-->MessageDetail
     * @param dataMap
     * @return
     */
    @GET("v3/message/list")
    Flowable<BaseResp<List<RFQMessageEntity>>> getRFQMessage(@QueryMap Map<String, Object> dataMap);

    /**
     * RFQList-->MessageDetailList
     * @param dataMap
     * @return
     */
    @POST("v3/message/list")
    Flowable<BaseResp<List<RFQMessagesListResp>>> getRFQMessageList(@QueryMap Map<String, Object> dataMap);


    /**
     * 创建chatId
     * @param dataMap
     * @return
     */
    @GET("v4/chat")
    Flowable<BaseResp<ChatIdResultEntity>> getChatId(@QueryMap Map<String, Object> dataMap);


    /**
     *getSign
     * @param dataMap
     * @return
     */
    @GET("v3/chat/getSign")
    Flowable<BaseResp<ChatAccountEntity>> getUserChatAccount(@QueryMap Map<String, Object> dataMap);

    /**
     * 获取聊天状态
     * @param dataMap
     * @return
     */
    @GET("v3/chat/status")
    Flowable<BaseResp<ChatStatusEntity>> getUserChatStatus(@QueryMap Map<String, Object> dataMap);


    /**
     * 设置消息已读
     * @param dataMap
     * @return
     */
    @POST("v2/trade/setReaded")
    Flowable<BaseResp<JSONObject>> setReaded(@QueryMap Map<String, Object> dataMap);


    /**
     * 设置会话已读
     * @param dataMap
     * @return
     */
    @POST("v2/trade/setThreadReaded")
    Flowable<BaseResp<RFQSetThreadReadedResp>> setThreadReaded(@QueryMap Map<String, Object> dataMap);


    /**
     * 拒绝报价
     * @param dataMap
     * @return
     */
    @POST("v2/rfq/declineQuotation")
    Flowable<BaseResp<DeclineQuotationEntity>> onDeclineQuotation(@QueryMap Map<String, Object> dataMap);


    /**
     * RFI回复接口
     * @param dataMap
     * @return
     */
    @Multipart
    @POST("v3/message/send")
    Flowable<BaseResp<onReplyRFQMessageEntity>> onReplyRFQMessage(@PartMap Map<String, RequestBody> dataMap);

    /**
     * buyercenter 跑马灯
     * @param dataMap
     * @return
     */
    @GET("v3/message/count")
    Flowable<String> getRFIRFQCount(@QueryMap Map<String, Object> dataMap);

    /**
     * get RFQ item image
     * @param dataMap
     * @return
     */
    @GET("v4/rfq/quotationProductImg")
    Flowable<BaseResp<RfqSelectItemImageEntity>> getRFQItemImage(@QueryMap Map<String, Object> dataMap);

    /**
     * 获取RFQHeader 三级品类数据
     * @param dataMap
     * @return
     */
    @POST("v3/categories/getList")
    Flowable<String> getRfqProductCategories(@QueryMap Map<String, Object> dataMap);

    /**
     * 获取第一条消息内容
     * @param dataMap
     * @return
     */
    @GET("v3/message/firstContent")
    Call<RFIMsgResultEntity> getRFIFirstMsg(@QueryMap Map<String, Object> dataMap);

    /**
     * 获取最后一条消息内容
     * @param dataMap
     * @return
     */
    @GET("v3/message/lastContent")
    Call<RFIMsgResultEntity> getRFILastMsg(@QueryMap Map<String, Object> dataMap);

    /**
     * 消息详情
     * @param dataMap
     * @return
     */
    @GET("v3/message/detail")
    Call<RFIMsgDetailResultEntity> getRFIMessageDetail(@QueryMap Map<String, Object> dataMap);

    /**
     * 热销首页ProductCategory label按钮点击创建RFQ的上传产品分类列表接口
     */
    @POST("v3/categories/keyword/getList")
    Call<ResponseBody> getCategoriesByKeyWord(@QueryMap Map<String, Object> dataMap);

    /**
     * F1层创建RFQ
     * @param dataMap
     * @return
     */
    @Multipart
    @POST("v3/rfq/create")
    Flowable<String> createRfq(@PartMap Map<String, RequestBody> dataMap);


    /**
     * 获取用户注册展会ID
     * @param dataMap
     * @return
     */
    @GET("v4/tradeshow/registered")
    Flowable<BaseResp<List<String>>> getRegisterExhibitionIdList(@QueryMap Map<String, Object> dataMap);


    /**
     * 判断展会状态
     * @param dataMap
     * @return
     */
    @GET("v3/tradeshow/status")
    Flowable<BaseResp<TradeShowStatusEntity>> checkTradeShowState(@QueryMap Map<String, Object> dataMap);

    /**
     * 判断用户Trade条款是否可用
     * @param dataMap
     * @return
     */
    @GET("v3/tradeshow/regAvailable")
    Flowable<BaseResp<Boolean>> checkHasRegisterTradeShow(@QueryMap Map<String, Object> dataMap);

    /**
     * 是否显示EventList上面的banner图标
     */
    @GET("v3/switch/status")
    Flowable<BaseResp<Boolean>> getSwitchStatus(@QueryMap Map<String, Object> dataMap);

    /**
     * 展会banner配置
     */
    @GET("v3/tradeshow/bannerconfig")
    Flowable<BaseResp<TradeShowConfigResp>> getTradeShowConfig();


    /**
     * 获取展会warm welcome
     * @param dataMap
     * @return
     */
    @GET("v4/tradeshow/getexhibitorinfo")
    Flowable<BaseResp<TradeShowExhibitorListResp>> getTradeShowExhibitorList(@QueryMap Map<String, Object> dataMap);

    /**
     * 注册展会
     * @param dataMap
     * @return
     */
    @GET("v3/tradeshow/register")
    Flowable<BaseResp<String>> toRegisterTradeShow(@QueryMap Map<String, Object> dataMap);


    /**
     * 获取主营行业，用户注册展会第一步获取主营行业，promotion
     * @return
     */
    @GET("v3/tradeshow/openingList")
    Flowable<BaseResp<List<TradeShowRegisterOneEntity>>> getTradeShowRegisterOneStepOpeningList(@QueryMap Map<String, Object> dataMap);


    /**
     * 用户添加adms_refernceCode
     * @return
     */
    @GET("v3/tradeshow/referenceCode")
    Flowable<BaseResp<TradeShowRegisterThreeEntity>> getTradeShowRegisterThreeStepList();


    /**
     * 用户注册展会第二步获取曾经注册的展会成功的subProductList
     * @return
     */
    @GET("v3/tradeshow/subProduct")
    Flowable<BaseResp<List<TradeShowRegisterTwoEntity>>> getTradeShowRegisterTwoStepSubProductList(@QueryMap Map<String, Object> dataMap);


    /**
     * 用户Exhibitor第一步Confirmation创建Inquiry的Interest Product List
     * @return
     */
    @GET("v3/tradeshow/trdshwpass")
    Flowable<BaseResp<TradeShowConfirmationListResp>> getTradeShowExhibitorConfirmationList(@QueryMap Map<String, Object> dataMap);


    /**
     * 用户Exhibitor第一步Confirmation创建Inquiry
     * @return
     */
    @GET("v3/tradeshow/confirmation")
    Flowable<BaseResp<TradeShowConfirmationEntity>> getTradeShowExhibitorConfirmation(@QueryMap Map<String, Object> dataMap);



    /**
     * 用户Register Ebadge
     */
    @GET("v4/tradeshow/ebadge")
    Flowable<BaseResp<EBadgeEntity>> ebadge(@QueryMap Map<String, Object> dataMap);


    /**
     * 用户是否展示EBadge
     */
    @GET("v4/tradeshow/showEbadge")
    Flowable<BaseResp<Boolean>> showEbadge();


    /**
     * globalSearch产品搜索
     */
    @GET("v4_6/product/search")
    Flowable<BaseResp<ProductSearchResp>> getProductSearch(@QueryMap Map<String, Object> dataMap);


    /**
     * globalSearch供应商搜索
     */
    @GET("v3/supplier/search")
    Flowable<BaseResp<TradeShowSearchSupplierResp>> getTSSupplierSearch(@QueryMap Map<String, Object> dataMap);

    /**
     * 供应商搜索
     */
    @GET("v4/supplier/search")
    Flowable<BaseResp<SupplierSearchResp>> getSupplierSearch(@QueryMap Map<String, Object> dataMap);


    /**
     * 当前 Inquiring Product 列表数量
     */
    @GET("v4_6/inquiring/count")
    Flowable<BaseResp<String>> inquiringListCount();

    /**
     * 将所选产品添加到当前Inquiring Product 列表数量
     */
    @GET("v4_6/inquiring/add")
    Flowable<BaseResp<EmptyEntity>> addInquiring(@QueryMap Map<String, Object> dataMap);


    /**
     * 当前 Inquiring Product 列表
     */
    @GET("v4_6/inquiring/list")
    Flowable<BaseResp<InquiringGroupListResp>> inquiringList();


    /**
     * 删除Inquiring Product 列表的一个
     */
    @GET("v4_6/inquiring/remove")
    Flowable<BaseResp<EmptyEntity>> removeInquiring(@QueryMap Map<String, Object> dataMap);

    /**
     * 清空Inquiring product list
     */
    @GET("v4_6/inquiring/removeAll")
    Flowable<BaseResp<EmptyEntity>> inquiringRemoveAll();



    /**
     * 用户被邀请注册展会，签订后将信息Post给服务器
     */
    @GET("v2/tradeshowhome/addSupplierOrs")
    Flowable<BaseResp<Boolean>> addSupplierOrs(@QueryMap Map<String, Object> dataMap);


    /**
     * 产品中心供应商列表Tab数据列表接口
     */
    @GET("v4/supplier/home")
    Flowable<BaseResp<SupplierHomeResp>> getSupplierHome(@QueryMap Map<String, Object> dataMap);


    /**
     * 供应商详情Tab-页首供应商简介、页眉简介、收藏、关注、logo、页底banner、ProductList（前两个）、认证标签数据
     *
     */
    @GET("v3/supplier/basicInfo")
    Flowable<BaseResp<SupplierBasicInfoResp>> getSupplierBasicInfo(@QueryMap Map<String,Object> dataMap);


    /**
     * 供应商详情Tab-视频列表
     *
     */
    @GET("v3/supplier/videoFeed")
    Flowable<BaseResp<SupplierFeedsResp>> getSupplierFeedList(@QueryMap Map<String,Object> dataMap);


    /**
     * 供应商详情Tab-供应商二级品类列表
     *
     */
    @GET("v3/supplier/categoryList")
    Flowable<BaseResp<SupplierCategoryListResp>> getSupplierCategoryList(@QueryMap Map<String,Object> dataMap);


    /**
     * 供应商详情Tab-微视列表
     *
     */
    @GET("v3/supplier/factoryTour")
    Flowable<BaseResp<SupplierFactoryTourResp>> getSupplierFactoryTour(@QueryMap Map<String,Object> dataMap);

    /**
     * 供应商详情Tab-展会
     */
    @GET("v3/supplier/tradeShow")
    Flowable<BaseResp<SupplierTradeShowResp>> getSupplierTradeShow(@QueryMap Map<String,Object> dataMap);


    /**
     * Latest Supplier Product
     *
     */
    @GET("v3/supplier/latestSupplierProductList")
    Flowable<BaseResp<LatestSupplierProductListResp>> getLatestSupplierProductList(@QueryMap Map<String,Object> dataMap);

    /**
     * supplier product list
     * @param dataMap
     * @return
     */
    @GET("v3/supplier/productList")
    Flowable<BaseResp<SupplierProductListResp>> getSupplierProductList(@QueryMap Map<String,Object> dataMap);

    /**
     * supplier profile
     * @param dataMap
     * @return
     */
    @GET("v3/supplier/profile")
    Flowable<BaseResp<SupplierProfileResp>> getSupplierProfile(@QueryMap Map<String,Object> dataMap);

    /**
     * Pay Now跟踪
     */
    @GET("v4_2/tracking/paynow")
    Flowable<BaseResp<String>> trackingPayNow(@QueryMap Map<String,Object> dataMap);

    /**
     * Start Order跟踪
     */
    @GET("v4_2/tracking/startorder")
    Flowable<BaseResp<String>> trackingStartOrder(@QueryMap Map<String,Object> dataMap);

    /**
     * Ready To Order跟踪
     */
    @GET("v4_2/tracking/readytoorder")
    Flowable<BaseResp<String>> trackingReadyToOrder(@QueryMap Map<String,Object> dataMap);


    /**
     * 产品详情接口
     */
    @GET("v4/product/profile")
    Flowable<BaseResp<ProductDetailEntity>> getProductDetails(@QueryMap Map<String,Object> dataMap);

    /**
     * 最近浏览列表
     */
    @GET("v4/recentview/list")
    Flowable<BaseResp<RecentlyListResp>> getRecentlyList(@QueryMap Map<String,Object> dataMap);

    /**
     * 获取推荐商品详情
     */
    @GET("v4/recentview/similarProductList")
    Flowable<BaseResp<SimilarProductsListResp>> getSimilarProductList(@QueryMap Map<String,Object> dataMap);

    /**
     * 获取Source Preference
     */
    @GET("v3/user/getPreference")
    Flowable<BaseResp<JSONObject>> getSourcingPreference(@QueryMap Map<String,Object> dataMap);

    /**
     * 设置Source Preference
     */
    @GET("v3/user/setPreference")
    Flowable<BaseResp<String>> setSourcingPreference(@QueryMap Map<String,Object> dataMap);

    /**
     * F1选项动态配置
     */
    @GET("v3/inquiry/tempswitch")
    Flowable<BaseResp<String>> isShowAttachment();


    /**
     * 用户偏好二级品类
     */
    @GET("v3/user/preferencedL2Category")
    Flowable<BaseResp<UserPreferenceL2CategoryResp>> getUserPreferenceL2Category(@QueryMap Map<String,Object> dataMap);


    /**
     * 黑名单拦截跟踪
     */
    @GET("v4_3/tracking/blacklistblock")
    Flowable<BaseResp<String>> trackingBlackListBlock(@QueryMap Map<String,Object> dataMap);


    /**
     * 黑名单校验
     */
    @POST("v4_3/blackListCheck")
    Flowable<BaseResp<Boolean>> blackListCheck();

    /**
     * 获取 resource  type
     */
    @GET("v3/user/getSupplierAlertUpdateInfo")
    Flowable<BaseResp<AlertUpdateInfoResq>> getSupplierAlertUpdateInfo(@QueryMap Map<String,Object> dataMap);


    /**
     *  用于底部资源更新
     */
    @FormUrlEncoded
    @POST("v4_4/user/getUserItem")
    Flowable<BaseResp<GetUserItemResp>> postGetUserItem(@FieldMap Map<String,Object> dataMap);

    /**
     *  H5跳转App发送RFI跟踪
     */
    @GET("v4_6/tracking/h5skipsendrfi")
    Flowable<BaseResp<String>> h5SkipAppRfiTracking(@QueryMap Map<String,Object> dataMap);

    /**
     * 用于底部资源更新
     */
    @FormUrlEncoded
    @POST("v4_4/user/getUserItem")
    Flowable<BaseResp<GetUserSupplierItemResp>> postGetUserSupplierItem(@FieldMap Map<String,Object> dataMap);

    /**
     * 用于底部资源添加
     */
    @FormUrlEncoded
    @POST("v3/user/addUserItem")
    Flowable<BaseResp<String>> postAddUserItem(@FieldMap Map<String,Object> dataMap);

    /**
     * 用于底部资源删除
     */
    @FormUrlEncoded
    @POST("v4_4/user/delUserItem")
    Flowable<BaseResp<String>> postDelUserItem(@FieldMap Map<String,Object> dataMap);


    /**
     * Lead多选按钮
     */
    @Multipart
    @POST("v4_4/inquiry/multisupplier")
    Flowable<BaseResp<String>> postMultiInquirySupplier(@PartMap Map<String, RequestBody> param);

    /**
     * Lead单选按钮
     */
    @Multipart
    @POST("v4_3/inquiry/supplier")
    Flowable<BaseResp<String>> postInquirySupplier(@PartMap Map<String, RequestBody> param);


    /**
     * F1层
     */
    @Multipart
    @POST("v4_4/inquiry/multiproduct")
    Flowable<BaseResp<String>> postMultiInquiryProduct(@PartMap Map<String, RequestBody> param);

    /**
     * F1层
     */
    @Multipart
    @POST("v4_3/inquiry/product")
    Flowable<BaseResp<String>> postInquiryProduct(@PartMap Map<String, RequestBody> param);

    /**
     * 推广链接投放统计
     */
    @GET("v3/tracking/sourcingpreference")
    Flowable<BaseResp<String>> trackingSourcingPreference(@QueryMap Map<String,Object> dataMap);

    /**
     * 推广链接投放统计
     */
    @GET("v3/tracking/productrequest")
    Flowable<BaseResp<String>> trackingProductRequest(@QueryMap Map<String,Object> dataMap);

    /**
     * 推广链接投放统计
     */
    @GET("v3/tracking/notificationpush")
    Flowable<BaseResp<String>> trackingNotificationPush(@QueryMap Map<String,Object> dataMap);


    /**
     * 推广链接投放统计
     */
    @GET("v3/tracking/onsiterequest")
    Flowable<BaseResp<String>> trackingOnSiteRequest(@QueryMap Map<String,Object> dataMap);


    /**
     * 推广链接投放统计
     */
    @GET("v3/tracking/supplieruserprofile")
    Flowable<BaseResp<String>> trackingSupplierUserProfile(@QueryMap Map<String,Object> dataMap);


    /**
     * 视频播放统计
     */
    @GET("v3/tracking/videoplay")
    Flowable<BaseResp<String>> trackingVideoPlay(@QueryMap Map<String,Object> dataMap);


    /**
     * 推广链接投放统计
     */
    @GET("v3/tracking/share")
    Flowable<BaseResp<String>> setTrackingShare(@QueryMap Map<String,Object> dataMap);

    /**
     * 推广链接投放统计
     */
    @GET("v3/tracking/homesearch")
    Flowable<BaseResp<String>> setTrackingHomeSearch(@QueryMap Map<String,Object> dataMap);

    /**
     * 推广链接投放统计
     */
    @GET("v4_2/tracking/isdopp")
    Flowable<BaseResp<String>> trackingIsOrder(@QueryMap Map<String,Object> dataMap);

    /**
     * 推广链接投放统计
     */
    @GET("v4_2/tracking/pushclick")
    Flowable<BaseResp<String>> trackingPushClick(@QueryMap Map<String,Object> dataMap);


    /**
     * 推广链接投放统计
     */
    @GET("v3/tracking/addcontacts")
    Flowable<BaseResp<String>> trackingAddContacts(@QueryMap Map<String,Object> dataMap);


    /**
     * UserCenterFollow个数
     */
    @GET("v3/user/getFollowCount")
    Flowable<BaseResp<FollowCountEntity>> getUserFollowCount(@QueryMap Map<String, Object> dataMap);

    /**
     * 猜你喜欢
     */
    @POST("v4_6/discover/recommend")
    Flowable<BaseResp<RecommendedResp>> getVideoDiscoverRecommendedList(@QueryMap Map<String, Object> dataMap);

    /**
     * PDF线索上传
     */
    @GET("v4_5/user/pdfLeadsUpload")
    Flowable<BaseResp<EmptyEntity>> pdfLeadsUpload(@QueryMap Map<String, Object> dataMap);

    /**
     * 交易点亮徽章
     */
    @GET("v3/user/DOIStatus")
    Flowable<BaseResp<DataEntity>> getDOIStatus(@QueryMap Map<String, Object> dataMap);

    /**
     * AppUpdate
     */
    @FormUrlEncoded
    @POST("v2/appupgrade/upgrade")
    Flowable<String> postAppUpgrade(@FieldMap Map<String, Object> dataMap);


//-------------------------------------------------------------Kotlin-----------------------------------------------------------------------

    /**
     * 获取RCG等级
     */
    @GET("v3/user/badgelevel")
    Flowable<BaseResp<String>> getBadgeLevel(@QueryMap Map<String, Object> dataMap);

    /**
     * 获取收货地址
     */
    @GET("v4/order/lastAddr")
    Flowable<BaseResp<OrderAddressEntity>> getLastAddressInfo();

    /**
     * Order Shipping Desc
     */
    @GET("v4/order/shipDesc")
    Flowable<BaseResp<ShipDescEntity>> getShipDesc(@QueryMap Map<String, Object> dataMap);

    /**
     * order pay
     */
    @GET("v4/order/pay")
    Flowable<BaseResp<OrderPayEntity>> orderPay(@QueryMap Map<String, Object> dataMap);

    /**
     * Order Pay Detail
     */
    @GET("v4_6/order/detail")
    Flowable<BaseResp<OrderDetailEntity>> getOrderDetail(@QueryMap Map<String, Object> dataMap);

    /**
     * Get Order List
     */
    @GET("v4_6/order/list")
    Flowable<BaseResp<OrderListResp>> getOrderList(@QueryMap Map<String, Object> dataMap);

    /**
     * 退单
     */
    @POST("v4/order/refund")
    Flowable<BaseResp<String>> orderRefund(@QueryMap Map<String, Object> dataMap);

    /**
     * TopLanding发现页逻辑
     */
    @GET("v4/product/drillDownProductList")
    Flowable<BaseResp<ProductByCategoryResultResp>> getProductByCategoryResult(@QueryMap Map<String, Object> dataMap);

    /**
     * 添加购物车
     */
    @GET("v4_3/cart/add")
    Flowable<BaseResp<String>> addShoppingCard(@QueryMap Map<String, Object> dataMap);

    /**
     * 删除购物车
     */
    @GET("v4_3/cart/delete")
    Flowable<BaseResp<String>> deleteShoppingCard(@QueryMap Map<String, Object> dataMap);

    /**
     * 获取购物车数量
     */
    @GET("v4_3/cart/getCount")
    Flowable<BaseResp<String>> getShoppingCardCount();

    /**
     * 获取购物车列表
     */
    @GET("v4_3/cart/list")
    Flowable<BaseResp<List<ShoppingCardEntity>>> getShoppingCardList();

    /**
     * 购物车把商品转成Readly To Order
     */
    @GET("v4_3/cart/update")
    Flowable<BaseResp<String>> updateShoppingCard(@QueryMap Map<String, Object> dataMap);

    /**
     * 获得 SCpoints
     */
    @GET("v4_4/user/getSCPoints")
    Flowable<BaseResp<String>> getSCPoints();

    /**
     * Base Product
     */
    @GET("v4/readyorder/landing")
    Flowable<BaseResp<ReadyOrderProductResp>> getReadyOrderProductList(@QueryMap Map<String, Object> dataMap);

    /**
     * Start Order Check Second
     */
    @GET("v4_3/order/addCartInfo")
    Flowable<BaseResp<StartOrderResp>> getStartOrderAdd(@QueryMap Map<String, Object> dataMap);

    /**
     * Start Order Check 创建订单
     */
    @POST("v4_3/order/create")
    Flowable<BaseResp<String>> createOrder(@QueryMap Map<String, Object> dataMap);

    /**
     * 删除最近购买、浏览商品
     */
    @GET("v4/recentview/delete")
    Flowable<BaseResp<EmptyEntity>> deleteRecentlyItem(@QueryMap Map<String, Object> dataMap);

    /**
     * 获取coupon列表
     */
    @GET("v4/coupon/list")
    Flowable<BaseResp<CouponListResp>> getCouponList(@QueryMap Map<String, Object> dataMap);

    /**
     * 获取用户TmxInfo
     */
    @GET("v4_6/userProfile/getByEmail")
    Flowable<BaseResp<TmxInfoEntity>> tmxInfo(@QueryMap Map<String, Object> dataMap);

    /**
     * 提交用户TmxInfo申诉
     */
    @Multipart
    @POST("v4_6/userProfile/appeal")
    Flowable<BaseResp<Object>> submitTmxInfo(@PartMap Map<String, RequestBody> param);

    //-------------------------------------------------------------Kotlin-----------------------------------------------------------------------

}
