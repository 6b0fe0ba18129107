/*
 * Declares the buyer app's HTTP endpoints as one Retrofit service interface: each method pairs a
 * relative path with the way its arguments are sent and the type the response is parsed into. A
 * Retrofit instance builds the implementation from these annotations and resolves each path
 * against its base URL. Most paths fold in the companion's prefix constants at compile time.
 * Arguments reach the server in four ways: QueryMap entries go in the URL query, FieldMap entries
 * form a form-encoded body under @FormUrlEncoded, @Body objects are serialized by the configured
 * converter, and one method fills a @Path segment. Most methods suspend and return the parsed
 * wrapper directly, usually KBaseResp with paged lists nested as KPageResp; three return an
 * unexecuted Call, and a few use other BaseResp wrappers.
 */
package com.prirerex.android.kotlin.buyer.net

import com.example.ktbaselib.base.KPageResp
import com.example.ktbaselib.base.KSearchPageResp
import com.example.ktbaselib.base.NewConfigModel
import com.prirerex.android.baselib.net.entity.BaseResp
import com.prirerex.android.buyer.entity.CheckUpdateEntity
import com.prirerex.android.buyer.entity.CustomEmoticonData
import com.prirerex.android.buyer.entity.SensitiveWordEntity
import com.prirerex.android.buyer.response.AreaItemProductData
import com.prirerex.android.buyer.response.Dol1CategoryVO
import com.prirerex.android.buyer.response.SPCategoryModel
import com.prirerex.android.buyer.ui.feedback.entity.FeedbackDataEntity
import com.prirerex.android.buyer.ui.main.data.DiscoverSourcingKnowledgeData
import com.prirerex.android.buyer.ui.main.data.HomeDiscoverInfoData
import com.prirerex.android.buyer.ui.main.data.HomeLiveStreamTopData
import com.prirerex.android.buyer.ui.scan.model.ScanHistoryData
import com.prirerex.android.kotlin.buyer.chat.model.ChatModel
import com.prirerex.android.kotlin.buyer.model.ACProductModel
import com.prirerex.android.kotlin.buyer.model.AllCategoriesEntity
import com.prirerex.android.kotlin.buyer.model.AllSearchEntity
import com.prirerex.android.kotlin.buyer.model.ChatStatusResp
import com.prirerex.android.kotlin.buyer.model.EBadgeEntity
import com.prirerex.android.kotlin.buyer.model.FavoriteCountEntity
import com.prirerex.android.kotlin.buyer.model.FavoriteProductEntity
import com.prirerex.android.kotlin.buyer.model.FavoriteStatusEntity
import com.prirerex.android.kotlin.buyer.model.FavoriteSupplierEntity
import com.prirerex.android.kotlin.buyer.model.FeedDataFollowList
import com.prirerex.android.kotlin.buyer.model.MostPopularL2ListItem
import com.prirerex.android.kotlin.buyer.model.OtherHotPAListEntity
import com.prirerex.android.kotlin.buyer.model.OtherPAListEntity
import com.prirerex.android.kotlin.buyer.model.RecommendSwitchEntity
import com.prirerex.android.kotlin.buyer.model.SearchServiceEntity
import com.prirerex.android.kotlin.buyer.model.SendInquiryResultEntity
import com.prirerex.android.kotlin.buyer.model.SendSMSEntity
import com.prirerex.android.kotlin.buyer.model.SuggestWordEntity
import com.prirerex.android.kotlin.buyer.model.SupplierCategoryProductEntity
import com.prirerex.android.kotlin.buyer.model.SupplierHomeTradeShowEntity
import com.prirerex.android.kotlin.buyer.model.SupplierSearchServiceEntity
import com.prirerex.android.kotlin.buyer.model.UnReadMessageNumberModel
import com.prirerex.android.kotlin.buyer.model.UnitModel
import com.prirerex.android.kotlin.buyer.model.VideoCallEntity
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.popup.body.PopupShowItemBody
import com.prirerex.android.kotlin.buyer.popup.entity.PopupAvailableData
import com.prirerex.android.kotlin.buyer.popup.entity.PopupShowItemResp
import com.prirerex.android.kotlin.buyer.report.ExceptionDataEntity
import com.prirerex.android.kotlin.buyer.resp.AssistantVisitPlanFilter
import com.prirerex.android.kotlin.buyer.resp.ChatFriendProfileResp
import com.prirerex.android.kotlin.buyer.resp.ChatUserInfoResp
import com.prirerex.android.kotlin.buyer.resp.CompanyInfoEntity
import com.prirerex.android.kotlin.buyer.resp.CountryListResp
import com.prirerex.android.kotlin.buyer.resp.DataListResp
import com.prirerex.android.kotlin.buyer.resp.ExChangeCardResp
import com.prirerex.android.kotlin.buyer.resp.FileCommitResp
import com.prirerex.android.kotlin.buyer.resp.FollowVideoParams
import com.prirerex.android.kotlin.buyer.resp.HKShowListResp
import com.prirerex.android.kotlin.buyer.resp.HomeCouponResp
import com.prirerex.android.kotlin.buyer.resp.HomeInfoResp
import com.prirerex.android.kotlin.buyer.resp.HomeJustForYouBody
import com.prirerex.android.kotlin.buyer.resp.InquiryDetailDataResp
import com.prirerex.android.kotlin.buyer.resp.InquiryStatusNumResp
import com.prirerex.android.kotlin.buyer.resp.JonLevelInfoEntity
import com.prirerex.android.kotlin.buyer.resp.MapInfoParam
import com.prirerex.android.kotlin.buyer.resp.MapLocationSwitchResp
import com.prirerex.android.kotlin.buyer.resp.ProductListVO
import com.prirerex.android.kotlin.buyer.resp.ProductResp
import com.prirerex.android.kotlin.buyer.resp.QueryDoiStateResp
import com.prirerex.android.kotlin.buyer.resp.QuickLoginCheckEmailEntity
import com.prirerex.android.kotlin.buyer.resp.QuickLoginEmailCodeLoginEntity
import com.prirerex.android.kotlin.buyer.resp.QuickLoginEmailSendCodeEntity
import com.prirerex.android.kotlin.buyer.resp.QuickLoginPasswordLoginEntity
import com.prirerex.android.kotlin.buyer.resp.QuickLoginPhoneLoginEntity
import com.prirerex.android.kotlin.buyer.resp.QuickLoginResultEntity
import com.prirerex.android.kotlin.buyer.resp.QuickMessageResp
import com.prirerex.android.kotlin.buyer.resp.RecommendListData
import com.prirerex.android.kotlin.buyer.resp.RecommendProductResp
import com.prirerex.android.kotlin.buyer.resp.RecommendSupplierList
import com.prirerex.android.kotlin.buyer.resp.RecommendSupplierParams
import com.prirerex.android.kotlin.buyer.resp.RegisterResp
import com.prirerex.android.kotlin.buyer.resp.RfiCommitResp
import com.prirerex.android.kotlin.buyer.resp.RfiUpsellEntity
import com.prirerex.android.kotlin.buyer.resp.RfiUserScoreEntity
import com.prirerex.android.kotlin.buyer.resp.SearchKeywordList
import com.prirerex.android.kotlin.buyer.resp.SendInquiryResp
import com.prirerex.android.kotlin.buyer.resp.ShowPlannerListParam
import com.prirerex.android.kotlin.buyer.resp.SourcingFestivalOpenFlagEntity
import com.prirerex.android.kotlin.buyer.resp.SupplierContactNumber
import com.prirerex.android.kotlin.buyer.resp.SupplierHomeBasicInfoResp
import com.prirerex.android.kotlin.buyer.resp.SupplierHomeInfoResp
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteDeleteParam
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteId
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteIdParam
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteShare
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteShareParam
import com.prirerex.android.kotlin.buyer.resp.SupplierProductResp
import com.prirerex.android.kotlin.buyer.resp.SupplierProfileResp
import com.prirerex.android.kotlin.buyer.resp.SupplierSendInquiryResp
import com.prirerex.android.kotlin.buyer.resp.TopCategoryVO
import com.prirerex.android.kotlin.buyer.resp.TradeShowListEntity
import com.prirerex.android.kotlin.buyer.resp.TradeShowMapBoothParam
import com.prirerex.android.kotlin.buyer.resp.TradeShowMapBoothResp
import com.prirerex.android.kotlin.buyer.resp.TradeShowMapResp
import com.prirerex.android.kotlin.buyer.resp.TsRegisteredResp
import com.prirerex.android.kotlin.buyer.resp.VideoDetailsParams
import com.prirerex.android.kotlin.buyer.resp.VisitPlanDeleteParam
import com.prirerex.android.kotlin.buyer.resp.VisitPlanFilterParam
import com.prirerex.android.kotlin.buyer.resp.VisitPlanListEntity
import com.prirerex.android.kotlin.buyer.roomlite.ScanInfoEntityListMap
import com.prirerex.android.kotlin.buyer.roomlite.SupplierNoteEntity
import com.prirerex.android.kotlin.buyer.ui.banner.AcBannerVO
import com.prirerex.android.kotlin.buyer.ui.banner.BannerItem
import com.prirerex.android.kotlin.buyer.ui.businesscard.entity.BusinessCardEntity
import com.prirerex.android.kotlin.buyer.ui.categories.body.JustForYouBody
import com.prirerex.android.kotlin.buyer.ui.categories.entity.AllCategoryRecommendProductResp
import com.prirerex.android.kotlin.buyer.ui.categories.entity.CategoryLoadingPageListData
import com.prirerex.android.kotlin.buyer.ui.chat.message.OtherOrderModel
import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponHomeRtoVOModel
import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponListDataModel
import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponRtoVOModel
import com.prirerex.android.kotlin.buyer.ui.coupon.model.PlaceOrderCouponModel
import com.prirerex.android.kotlin.buyer.ui.coupon.model.ProductDetailCouponModel
import com.prirerex.android.kotlin.buyer.ui.discover.entity.ContentManagerCategory
import com.prirerex.android.kotlin.buyer.ui.discover.entity.EMagazine
import com.prirerex.android.kotlin.buyer.ui.discover.entity.EMagazinePub
import com.prirerex.android.kotlin.buyer.ui.discover.entity.FollowingSupplierVideoData
import com.prirerex.android.kotlin.buyer.ui.discover.entity.SkcArticleType
import com.prirerex.android.kotlin.buyer.ui.flow.entity.FeedFlowProductResp
import com.prirerex.android.kotlin.buyer.ui.live.body.LiveExhibitorProductBody
import com.prirerex.android.kotlin.buyer.ui.live.body.LivePopularReqBody
import com.prirerex.android.kotlin.buyer.ui.live.model.AppPlatformLiveData
import com.prirerex.android.kotlin.buyer.ui.live.model.EBadgeEnable
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveExhibitorProductData
import com.prirerex.android.kotlin.buyer.ui.live.model.LivePopularData
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveTradeShowData
import com.prirerex.android.kotlin.buyer.ui.live.model.ReplayLiveListEntity
import com.prirerex.android.kotlin.buyer.ui.live.model.SupplierExchangeData
import com.prirerex.android.kotlin.buyer.ui.live.model.SupplierInfoData
import com.prirerex.android.kotlin.buyer.ui.live.model.TradeShowLivePlanData
import com.prirerex.android.kotlin.buyer.ui.order.model.CreateOrderResultResp
import com.prirerex.android.kotlin.buyer.ui.order.model.MyOrderListSupplier
import com.prirerex.android.kotlin.buyer.ui.order.model.OrderDetailResp
import com.prirerex.android.kotlin.buyer.ui.order.model.ShippingAddress
import com.prirerex.android.kotlin.buyer.ui.order.model.StartOrderResp
import com.prirerex.android.kotlin.buyer.ui.rfq.model.CategoryModel
import com.prirerex.android.kotlin.buyer.ui.rfq.model.QuotationModel
import com.prirerex.android.kotlin.buyer.ui.rfq.model.RfqCategorySuggestModel
import com.prirerex.android.kotlin.buyer.ui.rfq.model.RfqDetailResp
import com.prirerex.android.kotlin.buyer.ui.rfq.model.RfqListModel
import com.prirerex.android.kotlin.buyer.ui.rfq.model.RfqNumberModel
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp.AddShoppingCartSuccessResp
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp.ShoppingCartResp
import com.prirerex.android.kotlin.buyer.ui.sourcingpreference.model.SelectedPreferenceModel
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.EMapAddVisitParam
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.EMapVisitParam
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ExchangeCardSaveParam
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ExhibitorSearchKeywordParam
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ExhibitorSearchParam
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ExhibitorSearchResult
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.HadVisitPlanParam
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.LivingSupplierInfo
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.PlanAddParam
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductSearchParam
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductSearchResult
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ShowPopupParam
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierInfo
import com.prirerex.android.kotlin.buyer.ui.user.doi.DoiStatus
import com.prirerex.android.loginlib.model.LoginResp
import com.prirerex.android.loginlib.model.UserProfileEntity
import com.prirerex.android.loginlib.model.UserProfileInfoResp

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Kotlin would otherwise compile Map<String, Any?> parameters to Map<String, ? extends Object>, and
 * Retrofit rejects any parameter type containing a wildcard when it builds a method, so this
 * annotation covers every method below. On a suspend method a non-2xx status throws HttpException
 * and a network failure throws IOException, so both must be caught by the caller. A non-null
 * declared KBaseResp also makes a missing response body an error rather than a null result.
 */
@JvmSuppressWildcards
interface KBuyCoreInterface {

    /**
     * Holds the path prefixes used in the annotations below. Annotation arguments must be
     * compile-time constants, so these have to stay const val, and the string templates built from
     * them are folded by the compiler. Every prefix ends in a slash, so a path appended without a
     * leading slash gets exactly one separator. For example, "${API_BFF}home/v1/info" becomes
     * "api/app/bff/home/v1/info".
     */
    companion object {
        /**
         * Prefix for the aggregated search service. Several methods below write "api/agg-search/"
         * out literally instead of using this constant, so a change here does not move those
         * paths.
         */
        const val API_AGG_SEAARCH = "api/agg-search/"
        /**
         * Shared prefix for the app backend. Most endpoints in this interface sit under it, some
         * through this constant and others with "api/app/bff/" written out in full. Changing it
         * changes only the ones that use the constant.
         */
        const val API_BFF = "api/app/bff/"
        /**
         * Nests one level under the app backend path and spells that path out instead of building
         * on API_BFF. The quick-login, register, login, logout, country list, card exchange and
         * DOI endpoints use it.
         */
        const val API_USER = "api/app/bff/user/"
        /**
         * Prefix for the search backend. The suggest, search-for-app, location code, cloud-show
         * product and supplier recommendation calls use it.
         */
        const val API_SEARCH_BFF = "api/isearch-bff/"
        /**
         * Parent of the three rfx prefixes below. The two inquiry-commit posts also use it
         * directly and add "rfi-app-bff/buyer/" themselves, so they land under the same path as
         * RFI_APP_BFF.
         */
        const val GSOL_RFX_BFF = "api/gsol-rfx-bff/"
        const val GSOL_TRADE_SHOW_BFF = "api/gsol-trade-show-bff/"
        /**
         * Folds to "api/gsol-rfx-bff/database-app-bff/". Of the methods below, only
         * setOnNotInterested builds on it.
         */
        const val DATABASE_APP_BFF = "${GSOL_RFX_BFF}database-app-bff/"
        /**
         * Folds to "api/gsol-rfx-bff/rfq-app-bff/". For example, getRfqList posts to
         * "api/gsol-rfx-bff/rfq-app-bff/v1/list", and getRfqUnReadNumber reads
         * "api/gsol-rfx-bff/rfq-app-bff/v1/list-nums".
         */
        const val RFQ_APP_BFF = "${GSOL_RFX_BFF}rfq-app-bff/"
        /**
         * Folds to "api/gsol-rfx-bff/rfi-app-bff/buyer/", so getInquiryMesssageTip reads
         * "api/gsol-rfx-bff/rfi-app-bff/buyer/v1/message-temp". The inquiry list, detail, pin and
         * starred methods further down write this same prefix out literally instead of using the
         * constant.
         */
        const val RFI_APP_BFF = "${GSOL_RFX_BFF}rfi-app-bff/buyer/"
        /**
         * Starts from a different root, "api/user/bff/", than API_USER. sentSmsRegister and
         * otpCheck append "v1/..." to it, giving for example
         * "api/user/bff/app/user/sms/v1/otp-check".
         */
        const val USER_BFF = "api/user/bff/app/user/sms/"
        /**
         * Order backend prefix. Only the two sourcing festival reads use it, for example
         * "api/gsol-order-bff/app/sourcing-festival/show-open-flag".
         */
        const val GSOL_ORDER_BFF = "api/gsol-order-bff/"
    }

    // AC——区域点购买
    @GET("${API_BFF}product/ac/l1-category-list")
    suspend fun getAcAreaCategoryL1List(): KBaseResp<MutableList<Dol1CategoryVO>>

    /**
     * Returns a paged landing list, and the options become URL query parameters. Retrofit's
     * QueryMap throws IllegalArgumentException on a null key or value, so callers must leave out
     * null-valued entries even though the type allows them. The same rule holds for every QueryMap
     * and FieldMap parameter typed Map<String, Any?> below.
     */
    @GET("${API_BFF}product/ac/landing")
    suspend fun getAcAreaProductList(@QueryMap options: Map<String, Any?>): KBaseResp<KPageResp<ACProductModel>>

    /**
     * Takes no parameters. The banner data comes back as a single AcBannerVO rather than as a page
     * or a list.
     */
    @GET("${API_BFF}ac-banner/v1/list")
    suspend fun getBannerList(): KBaseResp<AcBannerVO>

    /**
     * Shares its endpoint with getChildCategoryList and getSPChildCategoryList. The three differ
     * only in the model the payload is parsed into, so a change in the server's response shape
     * affects CategoryModel, AllCategoriesEntity and SPCategoryModel together.
     */
    @GET("${API_BFF}category/v1/query-child-category")
    suspend fun getCategoryChildList(@QueryMap options: Map<String, Any?>): KBaseResp<MutableList<CategoryModel>>

    @GET("${API_BFF}category/v1/find-L2-category")
    suspend fun getCategoryL2List(): KBaseResp<MutableList<CategoryModel>>

    /**
     * Writes out the agg-search root with the "ANDROID" platform segment instead of using
     * API_AGG_SEAARCH. The query options select which loading page list comes back.
     */
    @GET("api/agg-search/ANDROID/v3/category/loading-page/list")
    suspend fun getCategoryLoadingPageList(@QueryMap options: Map<String, Any?>): KBaseResp<CategoryLoadingPageListData>

    /**
     * Unlike the GET lists, this call sends its filter as a JustForYouBody that the converter
     * serializes into the request body. The result is a single AllCategoryRecommendProductResp
     * rather than a KPageResp.
     */
    @POST("api/agg-search/ANDROID/v3/product/list")
    suspend fun getCategoryProductList(@Body options: JustForYouBody): KBaseResp<AllCategoryRecommendProductResp>

    /**
     * Requests the same path as getSPL1CategoryList and parses it into AllCategoriesEntity instead
     * of SPCategoryModel.
     */
    @GET("${API_BFF}category/v1/find-L1-category")
    suspend fun getLOneCategoryList(): KBaseResp<MutableList<AllCategoriesEntity>>

    @GET("${API_BFF}category/v1/query-child-category")
    suspend fun getChildCategoryList(@QueryMap options: Map<String, Any?>): KBaseResp<MutableList<AllCategoriesEntity>>

    /**
     * The payload is declared as Any, so no model class describes its shape, and callers must
     * inspect whatever structure the converter produced at runtime. The same holds for every
     * method below whose result is KBaseResp<Any>.
     */
    @GET("${API_BFF}//coupon/v1/get-coupon-batch")
    suspend fun getCouponBatch(@QueryMap options: Map<String, Any?>): KBaseResp<Any>

    @GET("${API_BFF}home/v1/info")
    suspend fun getHomeInfo(): KBaseResp<HomeInfoResp>

    /**
     * Because this is a GET with a QueryMap, every parameter the caller passes travels in the URL
     * query string rather than in a body.
     */
    @GET("${API_USER}quick/email/check")
    suspend fun getCheckQuickLoginEmail(@QueryMap options: Map<String, Any?>): KBaseResp<QuickLoginCheckEmailEntity>

    /**
     * This call and the password and phone logins below all return QuickLoginResultEntity, so the
     * three login routes give results of one shape. Each sends its own entity type as a serialized
     * JSON body.
     */
    @POST("${API_USER}quick/email/code/login")
    suspend fun postQuickLoginEmailCodeLogin(@Body options: QuickLoginEmailCodeLoginEntity): KBaseResp<QuickLoginResultEntity>

    /**
     * Only the envelope matters here: the payload is untyped, so success or failure has to be read
     * from the KBaseResp wrapper.
     */
    @POST("${API_USER}quick/email/code/send")
    suspend fun postQuickLoginEmailSendCode(@Body options: QuickLoginEmailSendCodeEntity): KBaseResp<Any>

    @POST("${API_USER}quick/login")
    suspend fun postQuickLoginPasswordLogin(@Body options: QuickLoginPasswordLoginEntity): KBaseResp<QuickLoginResultEntity>

    /**
     * Posts to "api/app/bff/user/quick/ts/login" with a QuickLoginPhoneLoginEntity body.
     */
    @POST("${API_USER}quick/ts/login")
    suspend fun postQuickLoginPhoneLogin(@Body options: QuickLoginPhoneLoginEntity): KBaseResp<QuickLoginResultEntity>

    @GET("${API_BFF}product/v2/detail")
    suspend fun getProductDetail(@QueryMap options: Map<String, Any?>): KBaseResp<ProductResp>

    /**
     * Paged results are nested: KPageResp sits inside KBaseResp, so callers unwrap twice to reach
     * the items. getRTOItemProductList below parses into the same AreaItemProductData pages.
     */
    @GET("${API_BFF}new/product/v1/list")
    suspend fun getNewProductList(@QueryMap options: Map<String, Any?>): KBaseResp<KPageResp<AreaItemProductData>>

    @GET("${API_BFF}user/v1/sc-club/get/user/score")
    suspend fun getUserScore(@QueryMap options: Map<String, Any?>): KBaseResp<RfiUserScoreEntity>

    @GET("${API_BFF}direct-order-product/v1/list-product-by-l2category")
    suspend fun getRTOItemProductList(@QueryMap options: Map<String, Any?>): KBaseResp<KPageResp<AreaItemProductData>>

    @GET("${API_BFF}dict/v1/quantity-unit-list")
    suspend fun getUnitList(): KBaseResp<MutableList<UnitModel>>

    /**
     * Reads dictionary children, with the query options choosing which entry's children come back.
     * The result is a single JonLevelInfoEntity.
     */
    @GET("${API_BFF}dict/children/list")
    suspend fun getJobLevelInfo(@QueryMap options: Map<String, Any?>): KBaseResp<JonLevelInfoEntity>

    /**
     * Returns a page of OtherOrderModel notices for the types named in the query options.
     */
    @GET("${API_BFF}message/v2/getMultiTypeNoticeList")
    suspend fun getOrderNoticeList(@QueryMap options: Map<String, Any?>): KBaseResp<KPageResp<OtherOrderModel>>

    @GET("${API_BFF}message/v1/getAlerteMailItemByEmailId")
    suspend fun getOrderItemList(@QueryMap options: Map<String, Any?>): KBaseResp<KPageResp<OtherPAListEntity>>

    /**
     * Unlike getOrderItemList above, the result is not paged: the whole response parses into one
     * OtherHotPAListEntity.
     */
    @GET("${API_BFF}/message/v1/getAlertEmailMessageByEmailId")
    suspend fun getHotProductAlertItemList(@QueryMap options: Map<String, Any?>): KBaseResp<OtherHotPAListEntity>

    /**
     * Parses into Dol1CategoryVO, the same model used by getAcAreaCategoryL1List,
     * getMostAreaCategoryL1List and getRTOCategoryList, so one list type serves all four L1
     * category sources.
     */
    @GET("${API_BFF}category/v1/category/l1")
    suspend fun getL1CategoryList(): KBaseResp<MutableList<Dol1CategoryVO>>

    @GET("${API_BFF}ac-banner/v1/get-search-page-top-banner-list")
    suspend fun getSearchAd(): KBaseResp<MutableList<BannerItem>>

    /**
     * Parameterless read whose untyped payload callers must interpret themselves.
     */
    @GET("${API_SEARCH_BFF}generic/v1/get-location-code")
    suspend fun getLocationCode(): KBaseResp<Any>

    /**
     * Uses the same LivePopularReqBody type as postCloudShowLiveVideo. The two differ only in the
     * last path segment, "live" or "video", and both return pages of LivePopularData.
     */
    @POST("${API_AGG_SEAARCH}ANDROID/v3/recommend/cloud-show/live")
    suspend fun getLivePopularDatas(@Body cloudShowReq: LivePopularReqBody): KBaseResp<KPageResp<LivePopularData>>

    @POST("${API_AGG_SEAARCH}ANDROID/v3/recommend/cloud-show/video")
    suspend fun postCloudShowLiveVideo(@Body options: LivePopularReqBody): KBaseResp<KPageResp<LivePopularData>>

    /**
     * Sits under the search backend prefix, not the agg-search root that the two cloud-show calls
     * above use, even though its path also reads "cloud-show".
     */
    @POST("${API_SEARCH_BFF}v3/recommend/cloud-show/product")
    suspend fun getLiveExhibitorProduct(@Body options: LiveExhibitorProductBody): KBaseResp<KPageResp<LiveExhibitorProductData>>

    /**
     * Product and supplier suggestions share SuggestWordEntity and SearchKeywordList. The kind of
     * entity is the final path segment, "PRODUCT" here and "SUPPLIER" below, written in capitals
     * exactly as the path expects.
     */
    @POST("${API_SEARCH_BFF}suggest/v1/PRODUCT")
    suspend fun getSearchProductKeyword(@Body options: SuggestWordEntity): KBaseResp<MutableList<SearchKeywordList>>

    @POST("${API_SEARCH_BFF}suggest/v1/SUPPLIER")
    suspend fun getSearchSupplierKeyword(@Body options: SuggestWordEntity): KBaseResp<MutableList<SearchKeywordList>>

    /**
     * Posts to the same v2/search-for-app endpoint as postSupplierSearchService with the same
     * AllSearchEntity body type. The two differ only in parsing the response as
     * SearchServiceEntity or as SupplierSearchServiceEntity.
     */
    @POST("${API_SEARCH_BFF}v2/search-for-app")
    suspend fun postCommonSearchService(@Body options: AllSearchEntity): KBaseResp<SearchServiceEntity>


    @GET("${API_BFF}feedback/v1/query-feedback-area")
    suspend fun getFeedbackArea(): KBaseResp<MutableList<FeedbackDataEntity>>

    /**
     * Returns a Call instead of suspending, so nothing is sent until the caller runs execute() or
     * enqueue(). Failures arrive through the callback, or as exceptions from execute(), rather
     * than from this method. A Call can be run only once, so a retry needs clone().
     */
    @POST("api/app/bff/app/exception/log/save")
    fun postUploadExceptionInfo(@Body options: ExceptionDataEntity): Call<KBaseResp<Boolean>>

    /**
     * The orderId is URL-encoded into the {orderId} segment because the Path annotation is not
     * marked as encoded. A slash inside the id becomes %2F instead of an extra segment, and
     * Retrofit rejects a value of "." or "..".
     */
    @DELETE("api/app/bff/order-msg/delete/{orderId}")
    suspend fun orderMsgDelete(@Path("orderId") orderId: String): KBaseResp<Any>

    /**
     * This POST has only a path parameter and no body argument, so Retrofit sends an empty request
     * body.
     */
    @POST("api/app/bff/order-msg/readNotice/{orderId}")
    suspend fun readNotice(@Path("orderId") orderId: String): KBaseResp<Any>

    @GET("${API_BFF}announcement/v1/notice")
    suspend fun getAnnouncementNotice(@QueryMap options: Map<String, Any?>): KBaseResp<String>

    @POST("api/app/bff//user/v1/account/appeal/submit")
    suspend fun postAccountAppeal(@QueryMap options: Map<String, Any?>): KBaseResp<Any>

    @GET("${API_BFF}tradeshow/live/v1/channelAct/info")
    suspend fun getLiveChannelActInfo(): KBaseResp<LiveTradeShowData>

    @GET("${API_BFF}tradeshow/live/detail")
    suspend fun getLiveDetail(@QueryMap options: Map<String, Any?>): KBaseResp<LiveDetailModelData>

    /**
     * The subscription is sent as a GET, so all its parameters travel in the URL query.
     */
    @GET("${API_BFF}live/follow/add")
    suspend fun doOnLiveSubscribe(@QueryMap options: Map<String, Any?>): KBaseResp<Any>

    /**
     * The ArrayList here is java.util.ArrayList, imported at the top, so the parsed list comes
     * back already mutable.
     */
    @GET("${API_BFF}tradeshow/live/live/current/supplier/query")
    suspend fun getCurrentSupplier(@QueryMap options: Map<String, Any?>): KBaseResp<ArrayList<LivingSupplierInfo>>

    @GET("${API_BFF}video/call/v1/channel/status")
    suspend fun getStatusCallChannel(@QueryMap options: Map<String, Any?>): KBaseResp<String>

    /**
     * This call and getAnswerInfo below both parse into VideoCallEntity, so the caller's and the
     * answerer's side read the same channel model.
     */
    @GET("${API_BFF}video/call/v1/create/token")
    suspend fun getVideoCallChannel(@QueryMap options: Map<String, Any?>): KBaseResp<VideoCallEntity>

    @GET("${API_BFF}video/call/v1/channel/answer/info")
    suspend fun getAnswerInfo(@QueryMap options: Map<String, Any?>): KBaseResp<VideoCallEntity>

    /**
     * The payload is a bare Boolean, so the status is the wrapper's data value itself.
     */
    @GET("${API_BFF}video/call/status/query")
    suspend fun getCallStatus(@QueryMap options: Map<String, Any?>): KBaseResp<Boolean>

    @GET("${API_BFF}video/call/channel/timeout")
    suspend fun getUploadTimeOut(@QueryMap options: Map<String, Any?>): KBaseResp<Any>

    @GET("${API_BFF}video/call/v1/user/device/status")
    suspend fun getDeviceStatus(@QueryMap options: Map<String, Any?>): KBaseResp<Any>

    /**
     * Closes the channel through a POST with query parameters and an empty body. The server's
     * reply is parsed as a plain String.
     */
    @POST("${API_BFF}video/call/v1/channel/close")
    suspend fun postCloseCallChannel(@QueryMap options: Map<String, Any?>): KBaseResp<String>

    @GET("${API_USER}v1/exchange/card/increment")
    suspend fun exchangeCardIncrement(@QueryMap options: Map<String, Any?>): KBaseResp<Any>

    /**
     * Uses the v2 card exchange path and returns a typed ExChangeCardResp, whereas
     * exchangeCardIncrement above, on v1, returns an untyped payload.
     */
    @GET("${API_USER}v2/exchange/contact/card")
    suspend fun exchangeContractCard(@QueryMap options: Map<String, Any?>): KBaseResp<ExChangeCardResp>

    /**
     * Sends a POST whose query parameters carry the request, and receives a single
     * CouponListDataModel. getUserCouponbyType below returns pages of the same model.
     */
    @POST("${API_BFF}coupon/v1/get-coupon")
    suspend fun receiveCoupon(@QueryMap options: Map<String, Any?>): KBaseResp<CouponListDataModel>

    @GET("${API_BFF}coupon/v1/get-user-coupon-by-type")
    suspend fun getUserCouponbyType(@QueryMap options: Map<String, Any?>): KBaseResp<KPageResp<CouponListDataModel>>

    @GET("${API_BFF}coupon/v1/list-coupon-order-from")
    suspend fun getPlaceOrderCouponInfo(@QueryMap options: Map<String, Any?>): KBaseResp<PlaceOrderCouponModel>

    /**
     * Expands to "api/gsol-order-bff/app/coupon/v1/get-all-coupon-by-user". The payload is
     * untyped.
     */
    @GET("${GSOL_ORDER_BFF}app/coupon/v1/get-all-coupon-by-user")
    suspend fun getSourcingFestivalCoupon(): KBaseResp<Any>

    @GET("${GSOL_ORDER_BFF}app/sourcing-festival/show-open-flag")
    suspend fun getSourcingFestivalOpenFlag(): KBaseResp<SourcingFestivalOpenFlagEntity>

    /**
     * Order init is read with a GET and query options, while the submission just below is a form
     * post to a sibling path.
     */
    @GET("${API_BFF}order/v1/init/info")
    suspend fun startOrderInit(@QueryMap options: Map<String, Any?>): KBaseResp<StartOrderResp>

    @FormUrlEncoded
    @POST("${API_BFF}order/v1/submit")
    suspend fun onCreateOrder(@FieldMap options: Map<String, Any?>): KBaseResp<CreateOrderResultResp>

    /**
     * The payment address comes back as a plain String in the wrapper's data.
     */
    @GET("${API_BFF}payment/pay-now")
    suspend fun getOrderPayNowUrl(@QueryMap options: Map<String, Any?>): KBaseResp<String>

    @GET("${API_BFF}favorite/v1/product-list")
    suspend fun getFavoriteProduct(@QueryMap options: Map<String, Any?>): KBaseResp<KPageResp<FavoriteProductEntity>>

    @GET("${API_BFF}favorite/v1/supplier-list")
    suspend fun getFavoriteSupplier(@QueryMap options: Map<String, Any?>): KBaseResp<KPageResp<FavoriteSupplierEntity>>

    /**
     * Parameterless count read, unlike the two paged favorite lists above, which take query
     * options.
     */
    @GET("${API_BFF}favorite/v1/favorite-count")
    suspend fun getFavoriteProductCount(): KBaseResp<FavoriteCountEntity>

    @GET("${API_BFF}order/v1/shipping/address")
    suspend fun getShippingAddress(@QueryMap options: Map<String, Any?>): KBaseResp<ShippingAddress>

    /**
     * Fetches the full emoticon set. checkFaceEmoUpdate below returns only a String, a much
     * smaller read than the whole CustomEmoticonData.
     */
    @GET("${API_BFF}chat/emoticon-list")
    suspend fun getFaceEmoList(): KBaseResp<CustomEmoticonData>

    @GET("${API_BFF}chat/emoticon-list-update-time")
    suspend fun checkFaceEmoUpdate(): KBaseResp<String>

    /**
     * Pairs with checkSensitiveWordTipKey below: this call returns the full SensitiveWordEntity,
     * the other only a String.
     */
    @GET("${API_BFF}chat/sensitive-keyword-prompt")
    suspend fun checkSensitiveWordTip(): KBaseResp<SensitiveWordEntity>

    @GET("${API_BFF}chat/sensitive-keyword-prompt-key")
    suspend fun checkSensitiveWordTipKey(): KBaseResp<String>

    @GET("${API_BFF}user/profile/v1/info")
    suspend fun getUserProfileInfo(): KBaseResp<UserProfileInfoResp>

    /**
     * Profile and company edits are POSTs that carry their fields in the URL query, with an empty
     * body.
     */
    @POST("${API_BFF}user/profile/v1/contact/edit")
    suspend fun postEditProfileInfo(@QueryMap options: Map<String, Any?>): KBaseResp<Any>

    @POST("${API_BFF}user/profile/v1/company/edit")
    suspend fun postEditCompanyInfo(@QueryMap options: Map<String, Any?>): KBaseResp<Any>

    @GET("${API_BFF}dict/queryDictList")
    suspend fun getCompanyInfo(@QueryMap options: Map<String, Any?>): KBaseResp<CompanyInfoEntity>

    /**
     * A single GET that returns RecommendSwitchEntity for whatever the query options carry.
     * Nothing is sent in a body.
     */
    @GET("${API_BFF}user/profile/v1/track/data")
    suspend fun getOrUploadProfileRecommendSwitch(@QueryMap options: Map<String, Any?>): KBaseResp<RecommendSwitchEntity>


    /**
     * A POST with no parameters at all, so Retrofit sends an empty body. The result is a list of
     * SelectedPreferenceModel.
     */
    @POST("${API_BFF}user/preference/v1/level-preference")
    suspend fun getUserPreference(): KBaseResp<MutableList<SelectedPreferenceModel>>

    @POST("${API_BFF}user/preference/v1/save")
    suspend fun saveUserPreference(@QueryMap options: Map<String, Any?>): KBaseResp<Any>

    /**
     * Expands to "api/gsol-rfx-bff/database-app-bff/preference/v1/not-interested".
     */
    @GET("${DATABASE_APP_BFF}preference/v1/not-interested")
    suspend fun setOnNotInterested(@QueryMap options: Map<String, Any?>): KBaseResp<Any>

    @GET("${API_BFF}chat/to/supplier/count")
    suspend fun chatToSupplierCount(@QueryMap options: Map<String, Any?>): KBaseResp<Any>

    @GET("${API_BFF}user/order/v1/list")
    suspend fun getMyOrderList(@QueryMap options: Map<String, Any?>): KBaseResp<KPageResp<MyOrderListSupplier>>

    /**
     * The refund request is a GET, so its parameters travel in the URL.
     */
    @GET("${API_BFF}user/order/v1/apply-for-refund")
    suspend fun requestForRefund(@QueryMap options: Map<String, Any?>): KBaseResp<Any>

    @GET("${API_BFF}user/order/v1/detail")
    suspend fun getOrderDetailData(@QueryMap options: Map<String, Any?>): KBaseResp<OrderDetailResp>

    /**
     * The RFQ list is a form post, not a GET, so its paging and filter keys go in the form body.
     * The results come back as a KPageResp.
     */
    @FormUrlEncoded
    @POST("${RFQ_APP_BFF}v1/list")
    suspend fun getRfqList(@FieldMap options: Map<String, Any?>): KBaseResp<KPageResp<RfqListModel>>

    /**
     * Creation returns a String payload rather than a model.
     */
    @FormUrlEncoded
    @POST("${RFQ_APP_BFF}v1/create")
    suspend fun onCreateRfq(@FieldMap options: Map<String, Any?>): KBaseResp<String>

    @FormUrlEncoded
    @POST("${RFQ_APP_BFF}quotation/v1/unread-quotation-list")
    suspend fun getRfqUnReadQuotationList(@FieldMap options: Map<String, Any?>): KBaseResp<KPageResp<QuotationModel>>

    /**
     * Parameterless read that returns the RfqNumberModel counts.
     */
    @GET("${RFQ_APP_BFF}v1/list-nums")
    suspend fun getRfqUnReadNumber(): KBaseResp<RfqNumberModel>

    @GET("${RFQ_APP_BFF}v1/category-suggest")
    suspend fun getRfqCategorySuggestList(@QueryMap request: @JvmSuppressWildcards Map<String, Any?>): KBaseResp<MutableList<RfqCategorySuggestModel>>

    /**
     * This quotation detail and getRfqDetailData below share RfqDetailResp, so one model holds
     * both the RFQ and the quotation view.
     */
    @GET("${RFQ_APP_BFF}quotation/v1/quotation-detail")
    suspend fun getRfqQuotationDetailData(@QueryMap options: Map<String, Any?>): KBaseResp<RfqDetailResp>

    @GET("${RFQ_APP_BFF}v1/detail")
    suspend fun getRfqDetailData(@QueryMap options: Map<String, Any?>): KBaseResp<RfqDetailResp>

    @GET("${RFQ_APP_BFF}quotation/v1/rfq-quotation-chat-replied")
    suspend fun getRfqChatReply(@QueryMap options: Map<String, Any?>): KBaseResp<Any>

    @GET("${RFI_APP_BFF}v1/message-temp")
    suspend fun getInquiryMesssageTip(@QueryMap options: Map<String, Any?>): KBaseResp<String>

    @GET("${RFI_APP_BFF}v1/supplier-temp")
    suspend fun getSupplierInquiryMessageTip(): KBaseResp<String>

    @GET("${RFI_APP_BFF}v2/quick-msg-list")
    suspend fun getQuickMsgList(@QueryMap options: Map<String, Any?>): KBaseResp<MutableList<QuickMessageResp>>

    /**
     * The map is serialized by the converter into a JSON body. Retrofit does not reject null
     * values here as it does for QueryMap and FieldMap; how nulls are written depends on the
     * converter.
     */
    @POST("${RFI_APP_BFF}v1/quick-msg-statistics")
    suspend fun postQuickMsgList(@Body options: Map<String, Any?>): KBaseResp<Boolean>

    @GET("${API_BFF}user/v1/new-user-action")
    suspend fun getUserAction(@QueryMap options: Map<String, Any?>): KBaseResp<Boolean>

    /**
     * The registration fields go in a form-encoded body. Third-party registration further down
     * returns the same RegisterResp.
     */
    @FormUrlEncoded
    @POST("${API_USER}v1/register")
    suspend fun toRegister(@FieldMap options: Map<String, Any?>): KBaseResp<RegisterResp>

    /**
     * Password login, v2 form post. postSMSLogin, toThirdAppLogin and this method all parse into
     * LoginResp.
     */
    @FormUrlEncoded
    @POST("${API_USER}v2/login")
    suspend fun toLogin(@FieldMap options: Map<String, Any?>): KBaseResp<LoginResp>

    /**
     * Parameterless GET; the untyped payload leaves only the wrapper to check.
     */
    @GET("${API_USER}v1/logout")
    suspend fun toLoginOut(): KBaseResp<Any>

    /**
     * The refreshed value comes back as a plain String in the wrapper's data.
     */
    @GET("${API_BFF}user/v1/refresh")
    suspend fun getRefreshToken(): KBaseResp<String>

    /**
     * Verifies the code through a POST with query parameters and an empty body, returning the same
     * LoginResp as the form-based logins.
     */
    @POST("${API_BFF}user/v1/phone/verify-code/check")
    suspend fun postSMSLogin(@QueryMap options: Map<String, Any?>): KBaseResp<LoginResp>

    @POST("${API_BFF}user/v1/sms/verify-code/send")
    suspend fun postSendSMS(@QueryMap options: Map<String, Any?>): KBaseResp<SendSMSEntity>

    @POST("${API_SEARCH_BFF}v2/search-for-app")
    suspend fun postSupplierSearchService(@Body options: AllSearchEntity): KBaseResp<SupplierSearchServiceEntity>

    /**
     * GSOL_RFX_BFF plus "rfi-app-bff/buyer/v1/inquiry-from" gives the same path as RFI_APP_BFF
     * plus "v1/inquiry-from". This call and postSupplierInquiryCommit both return RfiCommitResp.
     */
    @FormUrlEncoded
    @POST("${GSOL_RFX_BFF}rfi-app-bff/buyer/v1/inquiry-from")
    suspend fun postProductInquiryCommit(@FieldMap options: Map<String, Any?>): KBaseResp<RfiCommitResp>

    @FormUrlEncoded
    @POST("${GSOL_RFX_BFF}rfi-app-bff/buyer/v1/supplier-inquiry-now")
    suspend fun postSupplierInquiryCommit(@FieldMap options: Map<String, Any?>): KBaseResp<RfiCommitResp>

    /**
     * A raw OkHttp RequestBody is passed through unchanged, without the converter. The caller
     * builds the content and sets its media type, for example a multipart body.
     */
    @POST("api/upload/attachment")
    suspend fun postUploadFile(@Body request: RequestBody): KBaseResp<FileCommitResp>

    /**
     * This path starts with a slash, so Retrofit resolves it from the host root of the base URL
     * and drops any path segments the base URL carries.
     */
    @FormUrlEncoded
    @POST("/api/app/bff/feedback/submit")
    suspend fun submitFeedback(@FieldMap options: @JvmSuppressWildcards Map<String, Any?>): KBaseResp<Any>

    @GET("${API_USER}v1/country/list")
    suspend fun getCountryList(): KBaseResp<CountryListResp>

    @FormUrlEncoded
    @POST("${API_USER}v1/login-third-party")
    suspend fun toThirdAppLogin(@FieldMap options: Map<String, Any?>): KBaseResp<LoginResp>

    @FormUrlEncoded
    @POST("${API_USER}v1/register-third-party")
    suspend fun toThirdAppRegister(@FieldMap options: Map<String, Any?>): KBaseResp<RegisterResp>

    /**
     * This call and getChatFriendId below are form posts under "chat/v1/init-..." and both parse
     * into ChatModel.
     */
    @FormUrlEncoded
    @POST("${API_BFF}chat/v1/init-loading")
    suspend fun getChatLoginToken(@FieldMap options: @JvmSuppressWildcards Map<String, Any?>): KBaseResp<ChatModel>

    @FormUrlEncoded
    @POST("${API_BFF}chat/v1/init-friends")
    suspend fun getChatFriendId(@FieldMap options: @JvmSuppressWildcards Map<String, Any?>): KBaseResp<ChatModel>

    @GET("${API_BFF}user/v1/login/info")
    suspend fun getLoginProfiler(): KBaseResp<UserProfileEntity>

    /**
     * The v1 and v2 versions of list-chat-user-info parse into different models,
     * ChatFriendProfileResp here and ChatUserInfoResp below, so a caller must pick the method that
     * matches the model it reads.
     */
    @FormUrlEncoded
    @POST("${API_BFF}chat/v1/list-chat-user-info")
    suspend fun getChatFriendProfiler(@FieldMap options: @JvmSuppressWildcards Map<String, Any?>): KBaseResp<ChatFriendProfileResp>

    @FormUrlEncoded
    @POST("${API_BFF}chat/v2/list-chat-user-info")
    suspend fun getChatUserInfoList(@FieldMap options: @JvmSuppressWildcards Map<String, Any?>): KBaseResp<ChatUserInfoResp>

    @FormUrlEncoded
    @POST("${API_BFF}chat/v1/online-status")
    suspend fun getChatFriendOnLineStatus(@FieldMap options: @JvmSuppressWildcards Map<String, Any?>): KBaseResp<ChatStatusResp>

    /**
     * The content check is a POST whose text travels in the URL query. Its Boolean payload is the
     * check's answer.
     */
    @POST("${API_BFF}chat/v2/check-content")
    suspend fun checkSensitiveWords(@QueryMap options: Map<String, Any?>): KBaseResp<Boolean>

    /**
     * Expands to "api/user/bff/app/user/sms/v1/sentSms-register". The map becomes the JSON request
     * body rather than query parameters.
     */
    @POST("${USER_BFF}v1/sentSms-register")
    suspend fun sentSmsRegister(@Body options: Map<String, Any?>): KBaseResp<Boolean>

    @POST("${USER_BFF}v1/otp-check")
    suspend fun otpCheck(@Body options: Map<String, Any?>): KBaseResp<Boolean>

    // 消息红点展示
    @GET("${API_BFF}message/v1/un-read-count/buyer")
    suspend fun getUnReadMessageNumber(): KBaseResp<UnReadMessageNumberModel>

    /**
     * Loads the L1 categories for the hot product list. The method below then returns a plain,
     * unpaged list of MostPopularL2ListItem for the chosen query options.
     */
    @GET("${API_BFF}hot/product/v1/category/list")
    suspend fun getMostAreaCategoryL1List(): KBaseResp<MutableList<Dol1CategoryVO>>

    @GET("${API_BFF}hot/product/v1/list")
    suspend fun getMostAreaCategoryL1ProductList(@QueryMap options: Map<String, Any?>): KBaseResp<MutableList<MostPopularL2ListItem>>

    /**
     * DOI code check under the API_USER profile v2 path. The payload is untyped.
     */
    @GET("${API_USER}profile/v2/doi/code/check")
    suspend fun getDoiCodeCheck(@QueryMap options: Map<String, Any?>): KBaseResp<Any>

    // 发送邮件
    @GET("${API_USER}profile/v2/doi/send")
    suspend fun getDoiCodeSend(@QueryMap options: Map<String, Any?>): KBaseResp<Any>


    /**
     * This call and getEBadgeInfo below are parameterless reads on the badge v1 path, returning
     * EBadgeEnable and EBadgeEntity.
     */
    @GET("${API_BFF}badge/v1/badge/enabled")
    suspend fun getEBadgeEnabled(): KBaseResp<EBadgeEnable>

    @GET("${API_BFF}badge/v1/e-badge")
    suspend fun getEBadgeInfo(): KBaseResp<EBadgeEntity>

    @GET("api/app/bff/tradeshow/live/schedule")
    suspend fun getTradeshowLivePlan(): KBaseResp<MutableList<TradeShowLivePlanData>>

    @GET("api/app/bff/tradeshow/live/v1/pageList")
    suspend fun getTradeshowLiveList(@QueryMap options: Map<String, Any?>): KBaseResp<KPageResp<AppPlatformLiveData>>

    /**
     * The replay list comes back as a bare java.util.ArrayList, while the replay supplier list
     * below is a KPageResp page.
     */
    @GET("api/app/bff/tradeshow/live/v1/replay/page")
    suspend fun getReplayLivePageList(@QueryMap options: Map<String, Any?>): KBaseResp<ArrayList<ReplayLiveListEntity>>


    @GET("api/app/bff/tradeshow/live/supplier/page")
    suspend fun getReplayLiveSupplierList(@QueryMap options: Map<String, Any?>): KBaseResp<KPageResp<SupplierInfoData>>

    @GET("${API_USER}profile/v1/status")
    suspend fun checkDoiStatus(): KBaseResp<DoiStatus>

    @GET("api/gsol-trade-show-bff/app/ts/show-banner/v1/list")
    suspend fun getShowBannerList(): KBaseResp<MutableList<BannerItem>>

    /**
     * The map is typed Map<String, String>, so its values cannot be null and the QueryMap null
     * check cannot fail on them. getMapLocationSwitch and getMyAssistantConfig use the same type.
     */
    @GET("api/gsol-trade-show-bff/app/ts/v1/ts-route-config")
    suspend fun getExhibitionRoute(@QueryMap options: Map<String, String>): KBaseResp<String>

    @GET("api/app/bff/tradeshow/live/top")
    suspend fun getTradeShowLiveTop(): KBaseResp<HomeLiveStreamTopData>

    /**
     * Returns a page of ScanHistoryData. postQRScanList below sends records the other way, as a
     * ScanInfoEntityListMap body.
     */
    @GET("api/app/bff/badge/v1/buyer-scan-list")
    suspend fun getEBadgeScanList(@QueryMap options: Map<String, Any?>): KBaseResp<KPageResp<ScanHistoryData>>

    @GET("api/app/bff/supplier/v1/trade-show/info")
    suspend fun getSupplierHomeTradeShow(@QueryMap options: Map<String, Any?>): KBaseResp<SupplierHomeTradeShowEntity>

    @POST("api/app/bff/badge/v2/badge/scan-record")
    suspend fun postQRScanList(@Body options: ScanInfoEntityListMap): KBaseResp<Any>

    /**
     * The v2 home info and the v1 basic info below are separate reads, parsed into
     * SupplierHomeInfoResp and SupplierHomeBasicInfoResp.
     */
    @GET("api/app/bff/supplier/v2/home/info")
    suspend fun getSupplierHomeInfo(@QueryMap options: Map<String, Any?>): KBaseResp<SupplierHomeInfoResp>

    @GET("api/app/bff/supplier/v1/home/basic-info")
    suspend fun getSupplierBaseInfo(@QueryMap options: Map<String, Any?>): KBaseResp<SupplierHomeBasicInfoResp>


    /**
     * Requests the same path as getSupplierProducts. This one parses into
     * KPageResp<SupplierCategoryProductEntity> and the other into SupplierProductResp, so the
     * query options and the response model must agree.
     */
    @GET("api/app/bff/supplier/v1/product/list")
    suspend fun getSupplierCategoryProducts(@QueryMap options: Map<String, Any?>): KBaseResp<KPageResp<SupplierCategoryProductEntity>>

    @GET("api/app/bff/supplier/v1/profile")
    suspend fun getSupplierProfile(@QueryMap options: Map<String, Any?>): KBaseResp<SupplierProfileResp>

    @GET("api/app/bff/supplier/v1/product/list")
    suspend fun getSupplierProducts(@QueryMap options: Map<String, Any?>): KBaseResp<SupplierProductResp>

    /**
     * Accepts a MutableMap but only reads it to fill the URL query. The result is a page of
     * ProductListVO.
     */
    @GET("api/app/bff//supplier/v1/product/list")
    suspend fun getSupplierProducts2(@QueryMap options: MutableMap<String, Any?>): KBaseResp<KPageResp<ProductListVO>>

    @GET("api/app/bff/supplier/v2/product/category-list")
    suspend fun getSupplierProductCategory(@QueryMap options: Map<String, Any?>): KBaseResp<MutableList<TopCategoryVO>>

    @GET("api/app/bff/supplier/v1/contact-number")
    suspend fun getSupplierContactNumber(@QueryMap options: Map<String, Any?>): KBaseResp<SupplierContactNumber>

    @GET("${API_BFF}/supplier/v1/home/feeds")
    suspend fun getSupplierFeeds(@QueryMap options: Map<String, Any?>): KBaseResp<KPageResp<FeedDataFollowList>>

    /**
     * A GET on the agg-search landing page path. FeedFlowProductResp holds the result as a single
     * object, not as a page.
     */
    @GET("api/agg-search/ANDROID/v3/product/list/landing-page")
    suspend fun getFeedFlowProduct(@QueryMap options: Map<String, Any?>): KBaseResp<FeedFlowProductResp>

    /**
     * Returns a list of FavoriteStatusEntity for the entities named in the query options.
     */
    @GET("api/app/bff/favorite/v1/favorite-status/query")
    suspend fun getStatusFavorite(@QueryMap options: Map<String, Any?>): KBaseResp<MutableList<FavoriteStatusEntity>>

    /**
     * The favorite changes below are POSTs with query parameters and empty bodies. Delete returns
     * Boolean and collect returns an untyped payload.
     */
    @POST("api/app/bff/favorite/v1/deleted")
    suspend fun postDeleteFavorite(@QueryMap options: Map<String, Any?>): KBaseResp<Boolean>

    @POST("api/app/bff/favorite/v1/collect")
    suspend fun postCollectFavorite(@QueryMap options: Map<String, Any?>): KBaseResp<Any>

    /**
     * Returns the favorited entity ids as plain Strings, unlike the typed favorite lists
     * elsewhere.
     */
    @POST("api/app/bff/user-collection/v1/get-favorite-entity-ids")
    suspend fun postFavoriteIds(@QueryMap options: Map<String, Any?>): KBaseResp<MutableList<String>>

    @POST("api/app/bff/user-collection/v1/save-favorite")
    suspend fun postSaveFavorite(@QueryMap options: Map<String, Any?>): KBaseResp<Boolean>

    @GET("api/app/bff/user-collection/v1/get-favorite-discover-video-list")
    suspend fun getFavoriteVideoList(@QueryMap options: Map<String, Any?>): KBaseResp<KPageResp<RecommendListData>>

    @GET("api/app/bff/user-collection/v1/get-user-discover-favorite-skc-article-list")
    suspend fun getDiscoverFavoriteSkcList(@QueryMap options: Map<String, Any?>): KBaseResp<KPageResp<DiscoverSourcingKnowledgeData>>

    /**
     * Reads the whole cart as a list with no parameters. Add and update below both return
     * AddShoppingCartSuccessResp, and delete returns Boolean.
     */
    @GET("api/app/bff/shopping-cart/v1/get")
    suspend fun getShoppingCart(): KBaseResp<MutableList<ShoppingCartResp>>

    @POST("api/app/bff/shopping-cart/v1/add-item")
    suspend fun addShoppingCart(@QueryMap options: Map<String, Any?>): KBaseResp<AddShoppingCartSuccessResp>

    @POST("api/app/bff/shopping-cart/v1/update-item")
    suspend fun updateShoppingCart(@QueryMap options: Map<String, Any?>): KBaseResp<AddShoppingCartSuccessResp>

    @POST("api/app/bff/shopping-cart/v1/delete-item")
    suspend fun deleteShoppingCart(@QueryMap options: Map<String, Any?>): KBaseResp<Boolean>

    /**
     * Sends the same HomeJustForYouBody as postMessageJustForYouList and parses into the same
     * RecommendProductResp. Only the path differs, home or message.
     */
    @POST("api/agg-search/ANDROID/v3/product/just-for-you")
    suspend fun postHomeJustForYouList(@Body options: HomeJustForYouBody): KBaseResp<RecommendProductResp>

    @POST("api/agg-search/ANDROID/v3/message/product/just-for-you")
    suspend fun postMessageJustForYouList(@Body options: HomeJustForYouBody): KBaseResp<RecommendProductResp>

    @GET("api/gsol-trade-show-bff/app/ts/trade-show-list")
    suspend fun getMyShowPlannerList(): KBaseResp<MutableList<TradeShowListEntity>>

    /**
     * The visit plan list and postSupplierNoteList below send the same ShowPlannerListParam but
     * parse into different lists, VisitPlanListEntity and SupplierNoteEntity.
     */
    @POST("api/gsol-trade-show-bff/app/assistant-visit-plan/visit-plan-list")
    suspend fun postVisitPlanList(@Body options: ShowPlannerListParam): KBaseResp<MutableList<VisitPlanListEntity>>

    @POST("api/gsol-trade-show-bff/app/assistant-visit-plan/visit-plan-list-filter")
    suspend fun postAssistantVisitPlanFilter(@Body options: VisitPlanFilterParam): KBaseResp<AssistantVisitPlanFilter>

    @POST("api/gsol-trade-show-bff/app/assistant-visit-plan/delete-visit-plan")
    suspend fun postVisitPlanDelete(@Body options: VisitPlanDeleteParam): KBaseResp<Boolean>

    @POST("api/gsol-trade-show-bff/app/assistant-note/note-list")
    suspend fun postSupplierNoteList(@Body options: ShowPlannerListParam): KBaseResp<MutableList<SupplierNoteEntity>>

    @POST("api/gsol-trade-show-bff/app/assistant-visit-plan/supplier-visit-plan-note-id")
    suspend fun postSupplierNoteID(@Body options: SupplierNoteIdParam): KBaseResp<SupplierNoteId>

    /**
     * Despite the get prefix, this is a POST with a SupplierNoteIdParam body. Its v2 counterpart,
     * postSupplierQuickNoteInfo, returns the same SupplierNoteEntity.
     */
    @POST("api/gsol-trade-show-bff/app/assistant-note/supplier-info")
    suspend fun getSupplierNoteInfo(@Body options: SupplierNoteIdParam): KBaseResp<SupplierNoteEntity>

    @POST("api/gsol-trade-show-bff/app/assistant-note/share-note")
    suspend fun postSupplierNoteShare(@Body options: SupplierNoteShareParam): KBaseResp<SupplierNoteShare>

    /**
     * The note detail and note delete calls share SupplierNoteDeleteParam as their body type.
     * Detail returns the SupplierNoteEntity, and delete returns a Boolean.
     */
    @POST("api/gsol-trade-show-bff/app/assistant-note/note-detail")
    suspend fun postSupplierNoteDetail(@Body options: SupplierNoteDeleteParam): KBaseResp<SupplierNoteEntity>

    @POST("api/gsol-trade-show-bff/app/assistant-note/delete-note")
    suspend fun postSupplierNoteDelete(@Body options: SupplierNoteDeleteParam): KBaseResp<Boolean>

    /**
     * SupplierNoteEntity serves both as this request body and as the response model of the note
     * reads above.
     */
    @POST("api/gsol-trade-show-bff/app/assistant-note/v2/add-note")
    suspend fun postAddSupplierNoteInfo(@Body options: SupplierNoteEntity): KBaseResp<Boolean>

    @POST("api/gsol-trade-show-bff/app/assistant-note/v2/supplier-info")
    suspend fun postSupplierQuickNoteInfo(@Body options: SupplierNoteIdParam): KBaseResp<SupplierNoteEntity>

    /**
     * This call and postAddVisitPlan below both send EMapAddVisitParam. The v2 path returns a
     * String, while the v1 path returns a Boolean.
     */
    @POST("api/gsol-trade-show-bff/app/assistant-visit-plan/v2/add-visit-plan")
    suspend fun postAddVisitPlanForSupplier(@Body options: EMapAddVisitParam): KBaseResp<String>

    @POST("api/gsol-trade-show-bff/app/assistant-visit-plan/add-visit-plan")
    suspend fun postAddVisitPlan(@Body options: EMapAddVisitParam): KBaseResp<Boolean>

    @POST("api/gsol-trade-show-bff/app/assistant-visit-plan/map-upload-flag")
    suspend fun postMapUploadFlag(@Body options: MapInfoParam): KBaseResp<Boolean>

    @POST("api/gsol-trade-show-bff/app/assistant-visit-plan/supplier-map-upload-flag")
    suspend fun postSupplierMapUploadFlag(@Body options: SupplierNoteIdParam): KBaseResp<Boolean>

    /**
     * The map note list and the map visit plan list below both take EMapVisitParam and return a
     * java.util.ArrayList of SupplierInfo.
     */
    @POST("api/gsol-trade-show-bff/app/assistant-note/emap-note-list")
    suspend fun postMapNoteList(@Body options: EMapVisitParam): KBaseResp<ArrayList<SupplierInfo>>

    @POST("api/gsol-trade-show-bff/app/assistant-visit-plan/emap-visit-plan-list")
    suspend fun postMapVisitPlanList(@Body options: EMapVisitParam): KBaseResp<ArrayList<SupplierInfo>>

    @POST("api/gsol-trade-show-bff/app/ts/had-visit-plan")
    suspend fun postHadVisitPlan(@Body options: HadVisitPlanParam): KBaseResp<Boolean>

    @POST("api/gsol-trade-show-bff/app/ts/v1/make-add-plan")
    suspend fun postPlanAdd(@Body options: PlanAddParam): KBaseResp<Boolean>

    @POST("api/gsol-trade-show-bff/app/ts/v1/has-show-popup")
    suspend fun postShowPopup(@Body options: ShowPopupParam): KBaseResp<Boolean>

    @POST("api/gsol-trade-show-bff/app/ts/v1/exchange-card/save")
    suspend fun postExchangeCardSave(@Body options: ExchangeCardSaveParam): KBaseResp<Boolean>

    /**
     * Map image and map booth both send TradeShowMapBoothParam and differ only in the response
     * model.
     */
    @POST("api/gsol-trade-show-bff/app/ts/v1/map-image")
    suspend fun postMapImage(@Body options: TradeShowMapBoothParam): KBaseResp<TradeShowMapResp>

    @POST("api/gsol-trade-show-bff/app/ts/v1/map-booth")
    suspend fun postMapBooth(@Body options: TradeShowMapBoothParam): KBaseResp<TradeShowMapBoothResp>

    /**
     * The supplier and product map searches sit under the phase2 tradeShowSpirit path, while the
     * exhibitor autocomplete below uses the path without phase2.
     */
    @POST("api/agg-search/tradeShowSpirit/phase2/ANDROID/v1/supplierList/map")
    suspend fun postMapSupplierSearch(@Body options: ExhibitorSearchParam): KBaseResp<ExhibitorSearchResult>

    @POST("api/agg-search/tradeShowSpirit/phase2/ANDROID/v1/productList/map")
    suspend fun postMapProductSearch(@Body options: ProductSearchParam): KBaseResp<ProductSearchResult>

    @POST("api/agg-search/tradeShowSpirit/ANDROID/v1/exhibitor/autocomplete")
    suspend fun postSupplierSearchKeyword(@Body options: ExhibitorSearchKeywordParam): KBaseResp<MutableList<SearchKeywordList>>

    /**
     * The data is a boxed Long that the converter parses from the payload.
     */
    @GET("api/app/bff/supplier/v1/main/account/id")
    suspend fun getMainAccountId(@QueryMap options: Map<String, Any?>): KBaseResp<Long>

    /**
     * The inquiry list is a POST with query parameters and an empty body, returning a page of
     * DataListResp.
     */
    @POST("api/gsol-rfx-bff/rfi-app-bff/buyer/v1/inquiry-list")
    suspend fun postInquiryListData(@QueryMap options: Map<String, Any?>): KBaseResp<KPageResp<DataListResp>>

    /**
     * A form post under "api/app/bff/rfi/", not the rfx prefix that the other inquiry calls use.
     */
    @FormUrlEncoded
    @POST("api/app/bff/rfi/v1/inquiry-reply")
    suspend fun postInquiryReplay(@FieldMap options: Map<String, Any?>): KBaseResp<SendInquiryResp>

    /**
     * The detail, pin, starred and mark-reply calls below spell out the same path that RFI_APP_BFF
     * expands to.
     */
    @GET("api/gsol-rfx-bff/rfi-app-bff/buyer/v1/inquiry-detail")
    suspend fun getInquiryListDetail(@QueryMap options: Map<String, Any?>): KBaseResp<InquiryDetailDataResp>

    @GET("api/gsol-rfx-bff/rfi-app-bff/buyer/v1/inquiry-product-detail")
    suspend fun getProductInquiryDetail(@QueryMap options: Map<String, Any?>): KBaseResp<SendInquiryResp>

    @GET("api/gsol-rfx-bff/rfi-app-bff/buyer/v1/inquiry-supplier-detail")
    suspend fun getSupplierInquiryDetail(@QueryMap options: Map<String, Any?>): KBaseResp<SupplierSendInquiryResp>

    @GET("api/gsol-rfx-bff/rfi-app-bff/buyer/v1/inquiry-list-total")
    suspend fun getInquriyStatusNum(): KBaseResp<InquiryStatusNumResp>

    @GET("api/gsol-rfx-bff/rfi-app-bff/buyer/v1/mark-reply")
    suspend fun getRfiChatReply(@QueryMap options: Map<String, Any?>): KBaseResp<Any>

    @GET("api/gsol-rfx-bff/rfi-app-bff/buyer/v1/inquiry-pin")
    suspend fun getInquiryPin(@QueryMap options: Map<String, Any?>): KBaseResp<String>

    @GET("api/gsol-rfx-bff/rfi-app-bff/buyer/v1/inquiry-starred")
    suspend fun getInquiryStarred(@QueryMap options: Map<String, Any?>): KBaseResp<String>

    /**
     * Returns a plain list of SendInquiryResultEntity rather than a page.
     */
    @GET("api/agg-search/upsell/recommend/v1/ANDROID/product/list")
    suspend fun getInquiryRecommendList(@QueryMap options: Map<String, Any?>): KBaseResp<MutableList<SendInquiryResultEntity>>

    @GET("api/gsol-rfx-bff/rfi-app-bff/category/v1/match-profile")
    suspend fun getRfiMatch(): KBaseResp<String>

    @GET("api/gsol-rfx-bff/rfi-app-bff/category/v1/match-rfi")
    suspend fun getRfiSuoInfo(@QueryMap options: Map<String, Any?>): KBaseResp<RfiUpsellEntity>

    @GET("api/gsol-rfx-bff/rfi-app-bff/category/v1/category-expire")
    suspend fun getRfiExpire(@QueryMap options: Map<String, Any?>): KBaseResp<Boolean>

    /**
     * getRTOCoupons and getHomeRTOCoupons request the same path and differ only in the model
     * parsed, CouponRtoVOModel or CouponHomeRtoVOModel.
     */
    @GET("api/app/bff//coupon/v1/list-coupon-rto")
    suspend fun getRTOCoupons(): KBaseResp<CouponRtoVOModel>

    @GET("api/app/bff//coupon/v1/list-coupon-home-page")
    suspend fun getHomeCoupons(): KBaseResp<HomeCouponResp>

    @GET("api/app/bff//coupon/v1/list-coupon-rto")
    suspend fun getHomeRTOCoupons(): KBaseResp<CouponHomeRtoVOModel>

    @GET("api/app/bff/direct-order-product/v1/RTO-category")
    suspend fun getRTOCategoryList(): KBaseResp<MutableList<Dol1CategoryVO>>

    @GET("api/app/bff/coupon/v1/list-coupon-pp")
    suspend fun getProductDetailCoupon(@QueryMap options: Map<String, Any?>): KBaseResp<ProductDetailCouponModel>


    @GET("api/app/bff/category/v1/find-L1-category")
    suspend fun getSPL1CategoryList(): KBaseResp<MutableList<SPCategoryModel>>

    @GET("api/app/bff/category/v1/query-child-category")
    suspend fun getSPChildCategoryList(@QueryMap options: Map<String, Any?>): KBaseResp<MutableList<SPCategoryModel>>

    /**
     * Lies outside the "api/" paths, under "v4/", and parses into the baselib BaseResp rather than
     * KBaseResp, so callers read its result through that wrapper's fields.
     */
    @GET("v4/tradeshow/registered")
    suspend fun getRegisterExhibitionIdList(@QueryMap options: Map<String, Any?>): BaseResp<MutableList<String>>

    //  推荐视频数据
    @POST("api/isearch-bff/discovery/v2/recommended/video/detail")
    suspend fun getRecommendDetail(@Body options: VideoDetailsParams): KBaseResp<MutableList<RecommendListData>>


    @GET("api/gsol-trade-show-bff//app/ts/hk-ebadge-info")
    suspend fun getTsRegisteredInfo(): KBaseResp<TsRegisteredResp>

    /**
     * This call and getPopupAvailableList below return unexecuted Calls. They carry the same
     * execute/enqueue rules as postUploadExceptionInfo.
     */
    @POST("api/agg-search/ANDROID/popup/show/getShowItem")
    fun getShowItem(@Body cloudShowReq: PopupShowItemBody): Call<KBaseResp<PopupShowItemResp>>

    @GET("api/agg-search/ANDROID/popup/available-list")
    fun getPopupAvailableList(@QueryMap options: Map<String, Any?>): Call<KBaseResp<MutableList<PopupAvailableData>>>


    /**
     * Another "v4/" endpoint that parses into the baselib BaseResp with a Boolean payload.
     */
    @GET("v4/tradeshow/showEbadge")
    suspend fun showEbadge(): BaseResp<Boolean>

    // Sourcing preference, as BuyCoreInterface.getSourcingPreference (ReadyOrderViewModel)
    @GET("v3/user/getPreference")
    suspend fun getSourcingPreference(@QueryMap options: Map<String, Any?>): com.prirerex.android.buyer.response.BaseResp<com.alibaba.fastjson.JSONObject>

    // Ready order categories, beside v4/readyorder/landing (ReadyOrderViewModel)
    @GET("v4/readyorder/categoryList")
    suspend fun getReadyOrderCategoryList(): com.prirerex.android.buyer.response.BaseResp<MutableList<com.prirerex.android.kotlin.buyer.model.CategoryEntity>>

    /**
     * Sends RecommendSupplierParams as a JSON body to the search backend and receives a
     * RecommendSupplierList.
     */
    @POST("${API_SEARCH_BFF}v1/recommend/supplier")
    suspend fun postRecommendSupplier(@Body options: RecommendSupplierParams): KBaseResp<RecommendSupplierList>


    /**
     * The type argument of KBaseResp is itself a baselib BaseResp<Any>, so the payload is parsed
     * as a second wrapper nested inside the first.
     */
    @GET("${API_USER}profile/v1/doi/send")
    suspend fun sendDoi(): KBaseResp<BaseResp<Any>>

    @GET("${API_BFF}/user/profile/v1/doi/send")
    suspend fun sendDoiVerify(): KBaseResp<Any>

    @GET("api/gsol-trade-show-bff/app/ts/v1/map-location-switch")
    suspend fun getMapLocationSwitch(@QueryMap options: Map<String, String>): KBaseResp<MapLocationSwitchResp>

    /**
     * Parameterless read returning a list of HKShowListResp.
     */
    @GET("api/gsol-trade-show-bff/app/ts/v1/hk-show-list")
    suspend fun getHKShowList(): KBaseResp<MutableList<HKShowListResp>>

    @GET("api/gsol-trade-show-bff/app/ts/search-config")
    suspend fun getMyAssistantConfig(@QueryMap options: Map<String, String>): KBaseResp<String>

    @GET("api/app/bff/home/query/doi")
    suspend fun getHomeQueryDoi(): KBaseResp<QueryDoiStateResp>

    /**
     * The card list is paged. The count below is a bare Int, and the two status calls that follow
     * are POSTs with query parameters.
     */
    @GET("api/app/bff/user/profile/v1/contact/card/list")
    suspend fun getContractCardList(@QueryMap options: Map<String, Any?>): KBaseResp<KPageResp<BusinessCardEntity>>

    @GET("api/app/bff/user/profile/v1/contact/card/unread/total")
    suspend fun getContractCardCount(): KBaseResp<Int>

    @POST("api/app/bff/user/profile/v1/contact/card/status")
    suspend fun queryContactCardStatus(@QueryMap options: Map<String, Any?>): KBaseResp<Boolean>

    /**
     * The status list parses into a read-only Kotlin List of SupplierExchangeData, unlike the
     * MutableList results elsewhere.
     */
    @POST("api/app/bff/user/profile/v1/contact/card/status/list")
    suspend fun queryContactCardStatusList(@QueryMap options: Map<String, Any?>): KBaseResp<List<SupplierExchangeData>>

    @GET("api/app/bff/discover/v1/get-discover-home-info")
    suspend fun getDiscoverHomeInfo(): KBaseResp<HomeDiscoverInfoData>

    @GET("api/app/bff/discover/v1/get-skc-article-type-list")
    suspend fun getDiscoverSkcArticleTypeList(): KBaseResp<MutableList<SkcArticleType>>

    /**
     * Returns a page of articles for the type id given in the query options.
     * getDiscoverSkcArticleTypeList above supplies the types.
     */
    @GET("api/app/bff/discover/v1/get-skc-article-list-by-type-id")
    suspend fun getDiscoverSkcArticleTypeListById(@QueryMap options: Map<String, Any?>): KBaseResp<KPageResp<DiscoverSourcingKnowledgeData>>

    @GET("api/app/bff/discover/v1/list-e-magazine-by-pub-code")
    suspend fun getEMagazineList(@QueryMap options: Map<String, Any?>): KBaseResp<KPageResp<EMagazine>>

    @GET("api/app/bff/discover/v1/e-magazine-pub-list")
    suspend fun getEMagazinePub(): KBaseResp<MutableList<EMagazinePub>>

    @GET("api/app/bff/discover/v1/get-content-management-title")
    suspend fun getContentManagentCategory(): KBaseResp<MutableList<ContentManagerCategory>>


    @GET("api/app/bff/chat/v1/eu/privacy/term/agree")
    suspend fun agreeEuPrivacy(): KBaseResp<Any>

    /**
     * This path starts with a slash, so it resolves from the host root of the base URL rather than
     * under any path the base URL carries.
     */
    @POST("/api/app/bff/push/v1/device/report/info")
    suspend fun reportDevice(@QueryMap request: @JvmSuppressWildcards Map<String, Any?>): KBaseResp<Boolean>

    /**
     * Sends the account removal request as a POST with query parameters and an empty body.
     */
    @POST("api/app/bff/user/profile/v1/destroy")
    suspend fun delAccount(@QueryMap options: @JvmSuppressWildcards Map<String, Any?>): KBaseResp<Any>

    @POST("api/app/bff//push/v1/alias/delete-device")
    suspend fun delJpushAlias(@QueryMap options: @JvmSuppressWildcards Map<String, Any?>): KBaseResp<Any>

    @GET("api/app/bff/user/v1/email/status-for-reg")
    suspend fun checkUserIdIsExist(@QueryMap options: Map<String, Any?>): KBaseResp<Boolean>

    /**
     * The version check is a POST that carries its parameters in the URL query and returns a
     * CheckUpdateEntity.
     */
    @POST("api/app/bff/home/v1/version/upgrade/latest")
    suspend fun checkUpdateVersion(@QueryMap options: @JvmSuppressWildcards Map<String, Any?>): KBaseResp<CheckUpdateEntity>

    @GET("api/app/bff/home/v1/buyer-settings")
    suspend fun getNewInitConfig(): KBaseResp<NewConfigModel>

    // pdf来源的leads上传
    @POST("api/app/bff//user/v1/add-buyer-leads-without-exchange-card")
    suspend fun pdfLeadsUpload(@Body options: Map<String, Any?>): KBaseResp<Any>

    // 视频的关注的数据列表
    @POST("api/isearch-bff/discovery/v1/following/list")
    suspend fun postFollowVideo(@Body options: FollowVideoParams): KBaseResp<KSearchPageResp<FollowingSupplierVideoData>>
}
