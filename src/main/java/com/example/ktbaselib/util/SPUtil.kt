/*
 * Stores the app's settings and flags in a private SharedPreferences file. Two generic helpers,
 * saveSP and getSaveSP, write and read a value under any key. They pick the typed
 * SharedPreferences call from the runtime class of the value or default, and store any other type
 * as a Gson JSON string. Each remaining setting is a property delegated to Preference with a
 * default. Many are exposed through @JvmStatic getX/isX/setX functions so Java can call
 * SPUtil.setX(...) directly. The @get/@set JvmName pairs rename the properties' own accessors to
 * xValue so that those functions can exist without clashing.
 */
package com.example.ktbaselib.util

import android.content.Context
import android.content.SharedPreferences
import com.example.ktbaselib.base.ConfigModel
import com.example.ktbaselib.base.NewConfigModel
import com.example.ktbaselib.ext.PREFERENCE_NAME
import com.example.ktbaselib.ext.Preference
import com.prirerex.android.baselib.ui.BaseApplication
import com.google.gson.Gson
import com.hjq.language.LocaleContract
import java.util.Locale

/**
 * A Kotlin object, so one instance holds every delegate for the life of the process. It keeps no
 * SharedPreferences field; the file is looked up again through getSharedInstance on each saveSP or
 * getSaveSP call.
 */
object SPUtil {

    /**
     * Compile-time string constants; const val inlines them into Kotlin and Java callers. If one
     * is used as a key and later renamed, new builds look under the new name, and a value saved
     * under the old name is no longer found by that key.
     */
    const val SAVE_LAST_SLIDE_TIME = "saveLastSlideTime"
    const val SENSITIVE_KEYWORD_CONTENT = "sensitive_keyword_content"
    const val FACE_MEO_CONTENT = "face_meo_content"
    const val FACE_MEO_CONTENT_TIME = "face_meo_content_time"
    const val ALL_PERMISSIONS = "all_permissions"
    const val UPLOAD_EXCEPTION_ERROR_TIME = "upload_exception_error_time"
    const val CAMERA_PERMISSION_TIME = "camera_permission_time" // 弹窗申请相机权限的时间戳


    /**
     * Opens the preferences file named PREFERENCE_NAME through the application context that
     * BaseApplication provides. MODE_PRIVATE limits access to this app. Android caches a
     * SharedPreferences instance per file name, so calling this for every read or write returns
     * the same in-memory object rather than reloading the file.
     */
    private fun getSharedInstance(): SharedPreferences {
        return BaseApplication.getContext()
            .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Writes one value under key, choosing the typed put from the runtime class of value. Classes
     * with no typed put, such as Double, Short, lists and data classes, are stored as Gson JSON
     * strings. For example, saveSP("k", 2.5) stores the string "2.5". That key must then be read
     * with a Double default, which reaches getSaveSP's JSON branch; a Float default would call
     * getFloat on a string entry.
     */
    @JvmStatic
    fun saveSP(key: String, value: Any) {
        val shared = getSharedInstance()
        val editor: SharedPreferences.Editor = shared.edit()

        // Matching is on the boxed runtime class, so saveSP("k", 5) stores an Int and saveSP("k",
        // 5L) stores a Long. A key written one way must be read with a default of that same class.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, Gson().toJson(value))
        }
        // commit() writes to disk synchronously on the calling thread and returns a success flag,
        // which is ignored here. Because of this, the value is on disk when saveSP returns, but a
        // call from the main thread waits for the disk write.
        editor.commit()
    }


    /**
     * Reads key, using value both as the fallback and as the type selector. The runtime class of
     * value picks the getter: getSaveSP("k", 0L) calls getLong and returns the stored Long, or 0L
     * if nothing is stored. The default's class must match what was written, because
     * SharedPreferences getters throw ClassCastException when the stored entry has another type,
     * for example an Int entry read with a Long default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any?> getSaveSP(
        key: String,
        value: T
    ): T {
        // res is typed Any? because getString is declared to return String?, even though a
        // non-null default is passed to it.
        val res: Any? = when (value) {
            is Int -> getSharedInstance().getInt(key, value)
            is Long -> getSharedInstance().getLong(key, value)
            is Float -> getSharedInstance().getFloat(key, value)
            is String -> getSharedInstance().getString(key, value)
            is Boolean -> getSharedInstance().getBoolean(key, value)
            // A null default carries no runtime class from which to choose a getter, so this
            // branch throws instead of returning a value.
            null -> throw RuntimeException("不支持类型")
            else -> try {
                // The stored string is parsed for these types. The default object is returned when
                // nothing was stored.
                val defaultValue = ""
                val result = getSharedInstance().getString(key, defaultValue)
                // Gson receives value.javaClass, which carries no type arguments. For example, an
                // ArrayList default reads back as an ArrayList whose JSON objects become Gson's
                // own map objects, not instances of the caller's element class. A new Gson
                // instance is created on every call.
                Gson().fromJson(result, value.javaClass) ?: value
            } catch (e: Exception) {
                // A parse failure yields the supplied default.
                value
            }
        }
        // The cast is unchecked because T is erased at runtime. Each branch yields a value of the
        // default's own class, and that is what keeps the cast from failing where the result is
        // used.
        return res as T
    }

    // 是否显示输入采购产品之后的指引弹窗
    @get:JvmName("isShowHomePageGuidelinesValue")
    @set:JvmName("isShowHomePageGuidelinesValue")
    private var isShowHomePageGuidelines by Preference(false)

    /**
     * Public, so Kotlin code may also read or write it directly; both routes go through the same
     * Preference delegate. The JvmName pair is what allows getLoginEmailAccount and
     * setLoginEmailAccount below to exist. Without it, the property's own JVM getter would also be
     * named getLoginEmailAccount, and the two declarations would clash.
     */
    @get:JvmName("loginEmailAccountValue")
    @set:JvmName("loginEmailAccountValue")
    var loginEmailAccount by Preference("")

    //是否显示PP订单功能文件资料上传功能参考
    @get:JvmName("isShowFileAttachmentFeatureValue")
    @set:JvmName("isShowFileAttachmentFeatureValue")
    private var isShowFileAttachmentFeature by Preference(false)

    //是否显示首页蒙层
    @JvmStatic
    @get:JvmName("isShowHomeMaskingValue")
    @set:JvmName("isShowHomeMaskingValue")
    private var isShowHomeMasking by Preference(true)

    //是否显示产品跟进列表蒙层
    @JvmStatic
    @get:JvmName("isShowSourcingPreferenceValue")
    @set:JvmName("isShowSourcingPreferenceValue")
    private var isShowSourcingPreference by Preference(true)

    //是否显示跟进列表蒙层1
    @JvmStatic
    @get:JvmName("isShowSourcingPreferenceMasking1Value")
    @set:JvmName("isShowSourcingPreferenceMasking1Value")
    private var isShowSourcingPreferenceMasking1 by Preference(false)

    //是否显示跟进列表蒙层
    @JvmStatic
    @get:JvmName("isShowSourcingPreferenceMasking_v001Value")
    @set:JvmName("isShowSourcingPreferenceMasking_v001Value")
    private var isShowSourcingPreferenceMasking_v001 by Preference(true)

    //是否显示视频播放蒙层
    @JvmStatic
    @get:JvmName("isShowVideoPlayerMaskingValue")
    @set:JvmName("isShowVideoPlayerMaskingValue")
    private var isShowVideoPlayerMasking by Preference(true)

    //是否显示发现副界面蒙层
    @JvmStatic
    @get:JvmName("isShowDiscoverRecommendMaskingValue")
    @set:JvmName("isShowDiscoverRecommendMaskingValue")
    private var isShowDiscoverRecommendMasking by Preference(true)

    //PP订单新手引导蒙层①
    @JvmStatic
    @get:JvmName("isShowPPDetailOrderMaskingValue")
    @set:JvmName("isShowPPDetailOrderMaskingValue")
    private var isShowPPDetailOrderMasking by Preference(true)

    //PP订单新手引导蒙层②
    @JvmStatic
    @get:JvmName("isShowPPDetailChatMaskingValue")
    @set:JvmName("isShowPPDetailChatMaskingValue")
    private var isShowPPDetailChatMasking by Preference(true)

    //缓存商品搜索界面显示蒙层的状态
    @JvmStatic
    @get:JvmName("isShowProductSearchMaskingValue")
    @set:JvmName("isShowProductSearchMaskingValue")
    private var isShowProductSearchMasking by Preference(true)

    //是否显示发现页推荐引导浮层
    @JvmStatic
    @get:JvmName("isDiscoverRecommendMaskingValue")
    @set:JvmName("isDiscoverRecommendMaskingValue")
    private var isDiscoverRecommendMasking by Preference(true)

    //是否显示新手引导页
    @JvmStatic
    @get:JvmName("isShowNewGuidePagesValue")
    @set:JvmName("isShowNewGuidePagesValue")
    private var isShowNewGuidePages by Preference(true)

    //是否显示隐私协议
    @JvmStatic
    @get:JvmName("isShowPrivacyAgreementValue")
    @set:JvmName("isShowPrivacyAgreementValue")
    private var isShowPrivacyAgreement by Preference(true)

    //购物车-缓存订单地址信息
    @JvmStatic
    @get:JvmName("orderAddressInfoValue")
    @set:JvmName("orderAddressInfoValue")
    private var orderAddressInfo by Preference("")

    //是否视为已发送rfi
    @JvmStatic
    @get:JvmName("isHasSendRFIValue")
    @set:JvmName("isHasSendRFIValue")
    private var isHasSendRFI by Preference(false)

    //网络请求全局配置
    @get:JvmName("initConfigValue")
    @set:JvmName("initConfigValue")
    private var initConfig: ConfigModel? by Preference(ConfigModel(""), "buyer_initConfig")
    /**
     * An object-valued setting of a nullable type, given a second argument for Preference besides
     * its default. Its default is built with both Boolean arguments false and eight nulls. Unlike
     * initConfig, which has only a reader below, this one is written through setInitNewConfig and
     * read through getInitNewConfig.
     */
    @JvmStatic
    @get:JvmName("initNewConfigValue")
    @set:JvmName("initNewConfigValue")
    private var initNewConfig: NewConfigModel? by Preference(
        NewConfigModel(false, "", null, null, null, null, null, null, null, null, false),
        "buyer_newInitConfig"
    )

    //是否不在显示首页订阅过滤提示条
    @JvmStatic
    @get:JvmName("isShowHomeSearchFilterValue")
    @set:JvmName("isShowHomeSearchFilterValue")
    private var isShowHomeSearchFilter by Preference(true)

    //是否在显示Price USD的提示条
    @JvmStatic
    @get:JvmName("isShowPriceUsdNewTipsValue")
    @set:JvmName("isShowPriceUsdNewTipsValue")
    private var isShowPriceUsdNewTips by Preference(true)

    //false是不再显示，true是要显示
    //是否显示产品筛选图标提示
    @JvmStatic
    @get:JvmName("isShowFilterIconTipsValue")
    @set:JvmName("isShowFilterIconTipsValue")
    private var isShowFilterIconTips by Preference(false)

    //false是不再显示，true是要显示
    //是否显示 上一次的筛选条件的提示
    @JvmStatic
    @get:JvmName("isShowSupplierFilterIconTipsValue")
    @set:JvmName("isShowSupplierFilterIconTipsValue")
    private var isShowSupplierFilterIconTips by Preference(false)

    //false是不再显示，true是要显示
    //是否不在显示产品的推荐数据变化
    @JvmStatic
    @get:JvmName("isShowRecommChangeTipsValue")
    @set:JvmName("isShowRecommChangeTipsValue")
    private var isShowRecommChangeTips by Preference(true)

    //false是不再显示，true是要显示
    //是否显示询盘中心或者询盘列表页面的交易优势跑马灯
    @JvmStatic
    @get:JvmName("isShowInquiringListTipsValue")
    @set:JvmName("isShowInquiringListTipsValue")
    private var isShowInquiringListTips by Preference(true)

    //是否在更新标签库的时候重新打开启动app
    @JvmStatic
    @get:JvmName("isUpdateTagValue")
    @set:JvmName("isUpdateTagValue")
    private var isUpdateTag by Preference(true)

    //写入的版本名
    @JvmStatic
    @get:JvmName("isWriteVersionNameValue")
    @set:JvmName("isWriteVersionNameValue")
    private var isWriteVersionName by Preference("")

    //神策的设备ID
    @JvmStatic
    @get:JvmName("sensorDeviceIdValue")
    @set:JvmName("sensorDeviceIdValue")
    private var sensorDeviceId by Preference("")

    //是否显示发现combo猜你喜欢提示语
    @JvmStatic
    @get:JvmName("isShowJustForYouValue")
    @set:JvmName("isShowJustForYouValue")
    private var isShowJustForYou by Preference(true)

    //是否是首次安装启动
    @JvmStatic
    @get:JvmName("isFirstOpenAppValue")
    @set:JvmName("isFirstOpenAppValue")
    private var isFirstOpenApp by Preference(true)

    //是否显示首页eBadge
    @JvmStatic
    @get:JvmName("isShowEBadgeValue")
    @set:JvmName("isShowEBadgeValue")
    private var isShowEBadge by Preference(true)

    //注册时选择的国家简写
    @JvmStatic
    @get:JvmName("isCountryCodeValue")
    @set:JvmName("isCountryCodeValue")
    private var isCountryCode by Preference("")

    //是否已经打过直播回放的首条消息，如果是，不再打
    @JvmStatic
    @get:JvmName("isLiveReplayFirstMsgValue")
    @set:JvmName("isLiveReplayFirstMsgValue")
    private var isLiveReplayFirstMsg by Preference(false)

    /**
     *  DOI 跑马灯展示状态
     */
    @JvmStatic
    @get:JvmName("isUserDoiStatusValue")
    @set:JvmName("isUserDoiStatusValue")
    private var isUserDoiStatus by Preference(false)

    //是否显示搜索广告
    @JvmStatic
    @get:JvmName("isSearchAdValue")
    @set:JvmName("isSearchAdValue")
    private var isSearchAd by Preference(true)

    //是否显示首页弹窗
    @JvmStatic
    @get:JvmName("homeTradeShowDialogValue")
    @set:JvmName("homeTradeShowDialogValue")
    private var homeTradeShowDialog by Preference(true)


    //添加标记，开启app弹窗仅首次调用来源于onCreate
    @JvmStatic
    @get:JvmName("openAppOnceEventValue")
    @set:JvmName("openAppOnceEventValue")
    private var openAppOnceEvent by Preference(true)


    //添加标记，首次弹窗
    @JvmStatic
    @get:JvmName("openAppFlyerOnceDialogValue")
    @set:JvmName("openAppFlyerOnceDialogValue")
    private var openAppFlyerOnceDialog by Preference(true)


    //添加标记，前两次弹窗
    @JvmStatic
    @get:JvmName("openAppFlyerDialogResultOneValue")
    @set:JvmName("openAppFlyerDialogResultOneValue")
    private var openAppFlyerDialogResultOne by Preference(true)
    /**
     * Pairs with openAppFlyerDialogResultOne above: both start true, and both are changed only
     * through their setters.
     */
    @JvmStatic
    @get:JvmName("openAppFlyerDialogResultTwoValue")
    @set:JvmName("openAppFlyerDialogResultTwoValue")
    private var openAppFlyerDialogResultTwo by Preference(true)

    // 是否展示选择语言提示框
    @JvmStatic
    @get:JvmName("showSelectLanguageTipValue")
    @set:JvmName("showSelectLanguageTipValue")
    private var showSelectLanguageTip by Preference(true)
    // 展示弹窗的时间保存
    @JvmStatic
    @get:JvmName("showOneDayDialogValue")
    @set:JvmName("showOneDayDialogValue")
    private var showOneDayDialog by Preference("")

    /**
     * String setting, written by setAddExhibitorName and returned unchanged by
     * getAddExhibitorName.
     */
    @JvmStatic
    @get:JvmName("addExhibitorNameValue")
    @set:JvmName("addExhibitorNameValue")
    private var addExhibitorName by Preference("")

    //快速登录Token
    @JvmStatic
    @get:JvmName("mQuickLoginTokenValue")
    @set:JvmName("mQuickLoginTokenValue")
    var mQuickLoginToken by Preference("")

    //地图相关
    //从展会首页会馆区域进来的标识
    @JvmStatic
    @get:JvmName("isShowMapPavilionMapValue")
    @set:JvmName("isShowMapPavilionMapValue")
    private var isShowMapPavilionMap by Preference(true)
    /**
     * Both this flag and isShowMapPavilionMap start true, while isClickCurrentLocation below
     * starts false. On a fresh install, the first two therefore read as set and the click reads as
     * not yet made.
     */
    @JvmStatic
    @get:JvmName("isShowMapCurrentLocationValue")
    @set:JvmName("isShowMapCurrentLocationValue")
    private var isShowMapCurrentLocation by Preference(true)
    @JvmStatic
    @get:JvmName("isClickCurrentLocationValue")
    @set:JvmName("isClickCurrentLocationValue")
    private var isClickCurrentLocation by Preference(false)
    @JvmStatic
    @get:JvmName("isShowNoteHintValue")
    @set:JvmName("isShowNoteHintValue")
    private var isShowNoteHint by Preference(true)
    /**
     * Unlike most show flags in this object, this one and isShowSMSWarnDialog default to false.
     * Their isX accessors report false until the matching setter stores true.
     */
    @JvmStatic
    @get:JvmName("isShowOnceDialogValue")
    @set:JvmName("isShowOnceDialogValue")
    private var isShowOnceDialog by Preference(false)
    @JvmStatic
    @get:JvmName("isShowSMSWarnDialogValue")
    @set:JvmName("isShowSMSWarnDialogValue")
    private var isShowSMSWarnDialog by Preference(false)

    // 展会地图第一次进入时间
    @JvmStatic
    @get:JvmName("showGenieMapTimeStampValue")
    @set:JvmName("showGenieMapTimeStampValue")
    private var showGenieMapTimeStamp by Preference(0L)
    /**
     * Locale-typed setting, so the Preference delegate must persist a Locale, a type with no typed
     * SharedPreferences put. Its default is the English locale returned by LocaleContract.
     */
    @JvmStatic
    @get:JvmName("mShowGenieLanguageTypeValue")
    @set:JvmName("mShowGenieLanguageTypeValue")
    var mShowGenieLanguageType: Locale by Preference(LocaleContract.getEnglishLocale())

    // AppFlyer 记录第一次启动相关
    @JvmStatic
    @get:JvmName("isFirstLaunchForAppFlyerValue")
    @set:JvmName("isFirstLaunchForAppFlyerValue")
    private var isFirstLaunchForAppFlyer by Preference(false)

    //deeplink 相关
    @get:JvmName("deeplLinkSub1Value")
    @set:JvmName("deeplLinkSub1Value")
    private var deeplLinkSub1 by Preference("")
    /**
     * The property name already ends in Value, so the renamed accessors carry the suffix twice, as
     * deepLinkValueValue.
     */
    @get:JvmName("deepLinkValueValue")
    @set:JvmName("deepLinkValueValue")
    private var deepLinkValue by Preference("")

    // Values the app keeps that had no property yet.
    /** Account page: the new-avatar tip on the user avatar. */
    @get:JvmName("isAccountShowNewAvatarUpdateValue")
    @set:JvmName("isAccountShowNewAvatarUpdateValue")
    private var isAccountShowNewAvatarUpdate: Boolean by Preference(true)
    /** Edit profile: the new-avatar tip. */
    @get:JvmName("isShowNewAvatarUpdateValue")
    @set:JvmName("isShowNewAvatarUpdateValue")
    private var isShowNewAvatarUpdate: Boolean by Preference(true)
    /** Time (ms) of the last accepted tap on the video slide page. */
    @get:JvmName("isClickTimeValue")
    @set:JvmName("isClickTimeValue")
    private var isClickTime: Long by Preference(0L)
    /** Trade show page: the RFQ feature is still new. */
    @get:JvmName("isHasTradeShowRFQNewsValue")
    @set:JvmName("isHasTradeShowRFQNewsValue")
    private var isHasTradeShowRFQNews: Boolean by Preference(true)
    /** Trade show page: the RFQ entry has not been tapped yet. */
    @get:JvmName("isHasTradeShowRFQOnClickNewsValue")
    @set:JvmName("isHasTradeShowRFQOnClickNewsValue")
    private var isHasTradeShowRFQOnClickNews: Boolean by Preference(true)
    /** Server switch for the trade show features, last value received. */
    @get:JvmName("isOpenTradeShowSwitchValue")
    @set:JvmName("isOpenTradeShowSwitchValue")
    private var isOpenTradeShowSwitch: Boolean by Preference(false)
    /** Order detail: the feedback tip. */
    @get:JvmName("isShowOrderDetailFeedBackTipsValue")
    @set:JvmName("isShowOrderDetailFeedBackTipsValue")
    private var isShowOrderDetailFeedBackTips: Boolean by Preference(true)
    /** Product detail: the red dot on the order button. */
    @get:JvmName("isShowPPDetailOrderRedDotTipsValue")
    @set:JvmName("isShowPPDetailOrderRedDotTipsValue")
    private var isShowPPDetailOrderRedDotTips: Boolean by Preference(true)
    /** Discover recommended list: the page loaded last, handed to the video slide page. */
    @get:JvmName("isVideoSlidePageNumValue")
    @set:JvmName("isVideoSlidePageNumValue")
    private var isVideoSlidePageNum: Int by Preference(1)
    /** The trade show opened last. */
    @get:JvmName("historyTradeShowIdValue")
    @set:JvmName("historyTradeShowIdValue")
    private var historyTradeShowId: String by Preference("")
    /** Quotation ids picked for comparison (JSON list). */
    @get:JvmName("rfqSelectIdsValue")
    @set:JvmName("rfqSelectIdsValue")
    private var rfqSelectIds: String by Preference("")
    /** Account page: red dot on Trade Confirmations. */
    @get:JvmName("isShowAccountTradeConfirmationsValue")
    @set:JvmName("isShowAccountTradeConfirmationsValue")
    private var isShowAccountTradeConfirmations: Boolean by Preference(true)
    /** Account page: red dot on My Coupons. */
    @get:JvmName("isShowMyCouponsValue")
    @set:JvmName("isShowMyCouponsValue")
    private var isShowMyCoupons: Boolean by Preference(true)
    /** Account page: red dot on the order entry. */
    @get:JvmName("isShowOrderNewFeaturesValue")
    @set:JvmName("isShowOrderNewFeaturesValue")
    private var isShowOrderNewFeatures: Boolean by Preference(true)
    /** Discover: new content in Following. */
    @get:JvmName("discoverFollowNewNoticeValue")
    @set:JvmName("discoverFollowNewNoticeValue")
    var discoverFollowNewNotice: Boolean by Preference(false)
    /** Discover: new content in Recommended. */
    @get:JvmName("discoverRecommendNewNoticeValue")
    @set:JvmName("discoverRecommendNewNoticeValue")
    var discoverRecommendNewNotice: Boolean by Preference(false)

    // Accessors in the form the callers use (getX()/isX() and setX()).
    @JvmStatic
    fun isShowHomePageGuidelines(): Boolean = isShowHomePageGuidelines
    /**
     * Each setter here is a single assignment to the delegated property. When and how the value
     * reaches storage is therefore decided by Preference, not by these functions.
     */
    @JvmStatic
    fun setShowHomePageGuidelines(value: Boolean) {
        isShowHomePageGuidelines = value
    }
    /**
     * Returns the same value Kotlin code would get from the public loginEmailAccount property.
     */
    @JvmStatic
    fun getLoginEmailAccount(): String = loginEmailAccount
    @JvmStatic
    fun setLoginEmailAccount(value: String) {
        loginEmailAccount = value
    }
    @JvmStatic
    fun isShowFileAttachmentFeature(): Boolean = isShowFileAttachmentFeature
    @JvmStatic
    fun setShowFileAttachmentFeature(value: Boolean) {
        isShowFileAttachmentFeature = value
    }
    @JvmStatic
    fun isShowHomeMasking(): Boolean = isShowHomeMasking
    @JvmStatic
    fun setShowHomeMasking(value: Boolean) {
        isShowHomeMasking = value
    }
    @JvmStatic
    fun isShowSourcingPreferenceMasking1(): Boolean = isShowSourcingPreferenceMasking1
    @JvmStatic
    fun setShowSourcingPreferenceMasking1(value: Boolean) {
        isShowSourcingPreferenceMasking1 = value
    }
    @JvmStatic
    fun isShowSourcingPreferenceMasking_v001(): Boolean = isShowSourcingPreferenceMasking_v001
    @JvmStatic
    fun setShowSourcingPreferenceMasking_v001(value: Boolean) {
        isShowSourcingPreferenceMasking_v001 = value
    }
    @JvmStatic
    fun isShowVideoPlayerMasking(): Boolean = isShowVideoPlayerMasking
    @JvmStatic
    fun setShowVideoPlayerMasking(value: Boolean) {
        isShowVideoPlayerMasking = value
    }
    @JvmStatic
    fun isShowDiscoverRecommendMasking(): Boolean = isShowDiscoverRecommendMasking
    @JvmStatic
    fun setShowDiscoverRecommendMasking(value: Boolean) {
        isShowDiscoverRecommendMasking = value
    }
    @JvmStatic
    fun isShowPPDetailOrderMasking(): Boolean = isShowPPDetailOrderMasking
    @JvmStatic
    fun setShowPPDetailOrderMasking(value: Boolean) {
        isShowPPDetailOrderMasking = value
    }
    @JvmStatic
    fun isShowPPDetailChatMasking(): Boolean = isShowPPDetailChatMasking
    @JvmStatic
    fun setShowPPDetailChatMasking(value: Boolean) {
        isShowPPDetailChatMasking = value
    }
    @JvmStatic
    fun isShowProductSearchMasking(): Boolean = isShowProductSearchMasking
    @JvmStatic
    fun setShowProductSearchMasking(value: Boolean) {
        isShowProductSearchMasking = value
    }
    @JvmStatic
    fun isDiscoverRecommendMasking(): Boolean = isDiscoverRecommendMasking
    @JvmStatic
    fun setDiscoverRecommendMasking(value: Boolean) {
        isDiscoverRecommendMasking = value
    }
    @JvmStatic
    fun setOrderAddressInfo(value: String) {
        orderAddressInfo = value
    }
    @JvmStatic
    fun setHasSendRFI(value: Boolean) {
        isHasSendRFI = value
    }
    /**
     * Returns whatever the delegate yields, including the ConfigModel default when nothing has
     * been stored. The return type is nullable to match the property's declared type.
     */
    @JvmStatic
    fun getInitConfig(): ConfigModel? = initConfig
    @JvmStatic
    fun getInitNewConfig(): NewConfigModel? = initNewConfig
    /**
     * Accepts null because the property is declared NewConfigModel?; what is stored for null is
     * decided inside Preference.
     */
    @JvmStatic
    fun setInitNewConfig(value: NewConfigModel?) {
        initNewConfig = value
    }
    @JvmStatic
    fun isShowHomeSearchFilter(): Boolean = isShowHomeSearchFilter
    @JvmStatic
    fun setShowHomeSearchFilter(value: Boolean) {
        isShowHomeSearchFilter = value
    }
    @JvmStatic
    fun isShowPriceUsdNewTips(): Boolean = isShowPriceUsdNewTips
    @JvmStatic
    fun setShowPriceUsdNewTips(value: Boolean) {
        isShowPriceUsdNewTips = value
    }
    /**
     * Per the property's note, false means stop showing and true means show. The default is false,
     * so this reports false until setShowFilterIconTips(true) is called.
     */
    @JvmStatic
    fun isShowFilterIconTips(): Boolean = isShowFilterIconTips
    @JvmStatic
    fun setShowFilterIconTips(value: Boolean) {
        isShowFilterIconTips = value
    }
    @JvmStatic
    fun isShowSupplierFilterIconTips(): Boolean = isShowSupplierFilterIconTips
    @JvmStatic
    fun setShowSupplierFilterIconTips(value: Boolean) {
        isShowSupplierFilterIconTips = value
    }
    @JvmStatic
    fun isShowRecommChangeTips(): Boolean = isShowRecommChangeTips
    @JvmStatic
    fun setShowRecommChangeTips(value: Boolean) {
        isShowRecommChangeTips = value
    }
    @JvmStatic
    fun isShowInquiringListTips(): Boolean = isShowInquiringListTips
    @JvmStatic
    fun setShowInquiringListTips(value: Boolean) {
        isShowInquiringListTips = value
    }
    @JvmStatic
    fun isUpdateTag(): Boolean = isUpdateTag
    @JvmStatic
    fun setUpdateTag(value: Boolean) {
        isUpdateTag = value
    }
    /**
     * Returns the stored version name as a String, not a Boolean, despite the is prefix. Before
     * anything is stored, it returns the property's default.
     */
    @JvmStatic
    fun isWriteVersionName(): String = isWriteVersionName
    @JvmStatic
    fun setWriteVersionName(value: String) {
        isWriteVersionName = value
    }
    @JvmStatic
    fun setSensorDeviceId(value: String) {
        sensorDeviceId = value
    }
    @JvmStatic
    fun isShowJustForYou(): Boolean = isShowJustForYou
    @JvmStatic
    fun setShowJustForYou(value: Boolean) {
        isShowJustForYou = value
    }
    @JvmStatic
    fun isShowEBadge(): Boolean = isShowEBadge
    @JvmStatic
    fun setShowEBadge(value: Boolean) {
        isShowEBadge = value
    }
    /**
     * Like isWriteVersionName, this returns String text, the saved country short code, rather than
     * a flag.
     */
    @JvmStatic
    fun isCountryCode(): String = isCountryCode
    @JvmStatic
    fun setCountryCode(value: String) {
        isCountryCode = value
    }
    @JvmStatic
    fun isLiveReplayFirstMsg(): Boolean = isLiveReplayFirstMsg
    @JvmStatic
    fun setLiveReplayFirstMsg(value: Boolean) {
        isLiveReplayFirstMsg = value
    }
    @JvmStatic
    fun setUserDoiStatus(value: Boolean) {
        isUserDoiStatus = value
    }
    @JvmStatic
    fun setSearchAd(value: Boolean) {
        isSearchAd = value
    }
    @JvmStatic
    fun setOpenAppFlyerDialogResultOne(value: Boolean) {
        openAppFlyerDialogResultOne = value
    }
    @JvmStatic
    fun setOpenAppFlyerDialogResultTwo(value: Boolean) {
        openAppFlyerDialogResultTwo = value
    }
    @JvmStatic
    fun getShowSelectLanguageTip(): Boolean = showSelectLanguageTip
    @JvmStatic
    fun setShowSelectLanguageTip(value: Boolean) {
        showSelectLanguageTip = value
    }
    @JvmStatic
    fun getShowOneDayDialog(): String = showOneDayDialog
    @JvmStatic
    fun setShowOneDayDialog(value: String) {
        showOneDayDialog = value
    }
    @JvmStatic
    fun getAddExhibitorName(): String = addExhibitorName
    @JvmStatic
    fun setAddExhibitorName(value: String) {
        addExhibitorName = value
    }
    @JvmStatic
    fun setMQuickLoginToken(value: String) {
        mQuickLoginToken = value
    }
    @JvmStatic
    fun isShowMapPavilionMap(): Boolean = isShowMapPavilionMap
    @JvmStatic
    fun setShowMapPavilionMap(value: Boolean) {
        isShowMapPavilionMap = value
    }
    @JvmStatic
    fun isShowMapCurrentLocation(): Boolean = isShowMapCurrentLocation
    @JvmStatic
    fun setShowMapCurrentLocation(value: Boolean) {
        isShowMapCurrentLocation = value
    }
    @JvmStatic
    fun isClickCurrentLocation(): Boolean = isClickCurrentLocation
    @JvmStatic
    fun setClickCurrentLocation(value: Boolean) {
        isClickCurrentLocation = value
    }
    @JvmStatic
    fun isShowNoteHint(): Boolean = isShowNoteHint
    @JvmStatic
    fun setShowNoteHint(value: Boolean) {
        isShowNoteHint = value
    }
    @JvmStatic
    fun isShowOnceDialog(): Boolean = isShowOnceDialog
    @JvmStatic
    fun setShowOnceDialog(value: Boolean) {
        isShowOnceDialog = value
    }
    @JvmStatic
    fun isShowSMSWarnDialog(): Boolean = isShowSMSWarnDialog
    @JvmStatic
    fun setShowSMSWarnDialog(value: Boolean) {
        isShowSMSWarnDialog = value
    }
    /**
     * Returns 0L until setShowGenieMapTimeStamp stores a time, because the property's default is
     * 0L.
     */
    @JvmStatic
    fun getShowGenieMapTimeStamp(): Long = showGenieMapTimeStamp
    @JvmStatic
    fun setShowGenieMapTimeStamp(value: Long) {
        showGenieMapTimeStamp = value
    }
    /**
     * The leading M of the property name is kept in the accessor name, so Java calls
     * getMShowGenieLanguageType.
     */
    @JvmStatic
    fun getMShowGenieLanguageType(): Locale = mShowGenieLanguageType
    @JvmStatic
    fun setMShowGenieLanguageType(value: Locale) {
        mShowGenieLanguageType = value
    }
    @JvmStatic
    fun isFirstLaunchForAppFlyer(): Boolean = isFirstLaunchForAppFlyer
    @JvmStatic
    fun isAccountShowNewAvatarUpdate(): Boolean = isAccountShowNewAvatarUpdate
    @JvmStatic
    fun setAccountShowNewAvatarUpdate(value: Boolean) {
        isAccountShowNewAvatarUpdate = value
    }
    @JvmStatic
    fun isShowNewAvatarUpdate(): Boolean = isShowNewAvatarUpdate
    @JvmStatic
    fun setShowNewAvatarUpdate(value: Boolean) {
        isShowNewAvatarUpdate = value
    }
    /**
     * Returns a Long in milliseconds, per the property's note. It is 0L until setClickTime first
     * stores a time.
     */
    @JvmStatic
    fun isClickTime(): Long = isClickTime
    @JvmStatic
    fun setClickTime(value: Long) {
        isClickTime = value
    }
    @JvmStatic
    fun isHasTradeShowRFQNews(): Boolean = isHasTradeShowRFQNews
    @JvmStatic
    fun setHasTradeShowRFQNews(value: Boolean) {
        isHasTradeShowRFQNews = value
    }
    @JvmStatic
    fun isHasTradeShowRFQOnClickNews(): Boolean = isHasTradeShowRFQOnClickNews
    @JvmStatic
    fun setHasTradeShowRFQOnClickNews(value: Boolean) {
        isHasTradeShowRFQOnClickNews = value
    }
    @JvmStatic
    fun isOpenTradeShowSwitch(): Boolean = isOpenTradeShowSwitch
    @JvmStatic
    fun setOpenTradeShowSwitch(value: Boolean) {
        isOpenTradeShowSwitch = value
    }
    @JvmStatic
    fun isShowOrderDetailFeedBackTips(): Boolean = isShowOrderDetailFeedBackTips
    @JvmStatic
    fun setShowOrderDetailFeedBackTips(value: Boolean) {
        isShowOrderDetailFeedBackTips = value
    }
    @JvmStatic
    fun isShowPPDetailOrderRedDotTips(): Boolean = isShowPPDetailOrderRedDotTips
    @JvmStatic
    fun setShowPPDetailOrderRedDotTips(value: Boolean) {
        isShowPPDetailOrderRedDotTips = value
    }
    /**
     * Returns an Int page number whose default is 1. A reader that has never been written to
     * starts from page 1, not 0.
     */
    @JvmStatic
    fun isVideoSlidePageNum(): Int = isVideoSlidePageNum
    @JvmStatic
    fun setVideoSlidePageNum(value: Int) {
        isVideoSlidePageNum = value
    }
    @JvmStatic
    fun setHistoryTradeShowId(value: String) {
        historyTradeShowId = value
    }
    @JvmStatic
    fun setRfqSelectIds(value: String) {
        rfqSelectIds = value
    }
    @JvmStatic
    fun setShowAccountTradeConfirmations(value: Boolean) {
        isShowAccountTradeConfirmations = value
    }
    @JvmStatic
    fun setShowMyCoupons(value: Boolean) {
        isShowMyCoupons = value
    }
    @JvmStatic
    fun setShowOrderNewFeatures(value: Boolean) {
        isShowOrderNewFeatures = value
    }
    /**
     * discoverFollowNewNotice is also public, so this setter and a direct Kotlin assignment have
     * the same effect through the one delegate.
     */
    @JvmStatic
    fun setDiscoverFollowNewNotice(value: Boolean) {
        discoverFollowNewNotice = value
    }
    /**
     * Same arrangement as setDiscoverFollowNewNotice: this setter and a direct assignment to the
     * public discoverRecommendNewNotice both go through its Preference delegate.
     */
    @JvmStatic
    fun setDiscoverRecommendNewNotice(value: Boolean) {
        discoverRecommendNewNotice = value
    }
}
