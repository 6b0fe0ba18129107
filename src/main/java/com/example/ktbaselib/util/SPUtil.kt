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

object SPUtil {

    const val SAVE_LAST_SLIDE_TIME = "saveLastSlideTime"
    const val SENSITIVE_KEYWORD_CONTENT = "sensitive_keyword_content"
    const val FACE_MEO_CONTENT = "face_meo_content"
    const val FACE_MEO_CONTENT_TIME = "face_meo_content_time"
    const val ALL_PERMISSIONS = "all_permissions"
    const val UPLOAD_EXCEPTION_ERROR_TIME = "upload_exception_error_time"
    const val CAMERA_PERMISSION_TIME = "camera_permission_time" // 弹窗申请相机权限的时间戳


    /**
     * Every call looks up the PREFERENCE_NAME file from the application context, so SPUtil keys
     * share one file and must not collide with other keys stored there.
     */
    private fun getSharedInstance(): SharedPreferences {
        return BaseApplication.getContext()
            .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Picks the typed setter from the runtime type of value. Any other object is stored as a Gson
     * JSON string, so it must be read back through getSaveSP with a default of the same class.
     */
    @JvmStatic
    fun saveSP(key: String, value: Any) {
        val shared = getSharedInstance()
        val editor: SharedPreferences.Editor = shared.edit()

        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, Gson().toJson(value))
        }
        // commit writes synchronously on the calling thread. Its success result is ignored.
        editor.commit()
    }


    /**
     * The default decides both the getter and the returned type. It must match the type originally
     * saved: reading an Int key with a Long default makes SharedPreferences throw
     * ClassCastException.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any?> getSaveSP(
        key: String,
        value: T
    ): T {
        val res: Any? = when (value) {
            is Int -> getSharedInstance().getInt(key, value)
            is Long -> getSharedInstance().getLong(key, value)
            is Float -> getSharedInstance().getFloat(key, value)
            is String -> getSharedInstance().getString(key, value)
            is Boolean -> getSharedInstance().getBoolean(key, value)
            // A null default carries no runtime type to dispatch on, so it is rejected rather than
            // guessed.
            null -> throw RuntimeException("不支持类型")
            else -> try {
                // The default object is not returned for these types. The stored string is parsed
                // instead.
                val defaultValue = ""
                val result = getSharedInstance().getString(key, defaultValue)
                // Parsed with the default's runtime class, so the generic type arguments of a List
                // or Map are not kept.
                Gson().fromJson(result, value.javaClass)
            } catch (e: Exception) {
                // A parse failure yields a plain Any, not the supplied default.
                Any()
            }
        }
        // The cast to T is unchecked here. Any mismatch shows up only where the caller uses the
        // result.
        return res as T
    }

    // 是否显示输入采购产品之后的指引弹窗
    var isShowHomePageGuidelines by Preference(false)

    var loginEmailAccount by Preference("")

    //是否显示PP订单功能文件资料上传功能参考
    var isShowFileAttachmentFeature by Preference(false)

    //是否显示首页蒙层
    @JvmStatic
    var isShowHomeMasking by Preference(true)

    //是否显示产品跟进列表蒙层
    @JvmStatic
    var isShowSourcingPreference by Preference(true)

    //是否显示跟进列表蒙层1
    @JvmStatic
    var isShowSourcingPreferenceMasking1 by Preference(false)

    //是否显示跟进列表蒙层
    @JvmStatic
    var isShowSourcingPreferenceMasking_v001 by Preference(true)

    //是否显示视频播放蒙层
    @JvmStatic
    var isShowVideoPlayerMasking by Preference(true)

    //是否显示发现副界面蒙层
    @JvmStatic
    var isShowDiscoverRecommendMasking by Preference(true)

    //PP订单新手引导蒙层①
    @JvmStatic
    var isShowPPDetailOrderMasking by Preference(true)

    //PP订单新手引导蒙层②
    @JvmStatic
    var isShowPPDetailChatMasking by Preference(true)

    //缓存商品搜索界面显示蒙层的状态
    @JvmStatic
    var isShowProductSearchMasking by Preference(true)

    //是否显示发现页推荐引导浮层
    @JvmStatic
    var isDiscoverRecommendMasking by Preference(true)

    //是否显示新手引导页
    @JvmStatic
    var isShowNewGuidePages by Preference(true)

    //是否显示隐私协议
    @JvmStatic
    var isShowPrivacyAgreement by Preference(true)

    //购物车-缓存订单地址信息
    @JvmStatic
    var orderAddressInfo by Preference("")

    //是否视为已发送rfi
    @JvmStatic
    var isHasSendRFI by Preference(false)

    //网络请求全局配置
    var initConfig: ConfigModel? by Preference(ConfigModel(""), "buyer_initConfig")
    @JvmStatic
    var initNewConfig: NewConfigModel? by Preference(
        NewConfigModel(false, "", null, null, null, null, null, null, null, null, false),
        "buyer_newInitConfig"
    )

    //是否不在显示首页订阅过滤提示条
    @JvmStatic
    var isShowHomeSearchFilter by Preference(true)

    //是否在显示Price USD的提示条
    @JvmStatic
    var isShowPriceUsdNewTips by Preference(true)

    //false是不再显示，true是要显示
    //是否显示产品筛选图标提示
    @JvmStatic
    var isShowFilterIconTips by Preference(false)

    //false是不再显示，true是要显示
    //是否显示 上一次的筛选条件的提示
    @JvmStatic
    var isShowSupplierFilterIconTips by Preference(false)

    //false是不再显示，true是要显示
    //是否不在显示产品的推荐数据变化
    @JvmStatic
    var isShowRecommChangeTips by Preference(true)

    //false是不再显示，true是要显示
    //是否显示询盘中心或者询盘列表页面的交易优势跑马灯
    @JvmStatic
    var isShowInquiringListTips by Preference(true)

    //是否在更新标签库的时候重新打开启动app
    @JvmStatic
    var isUpdateTag by Preference(true)

    //写入的版本名
    @JvmStatic
    var isWriteVersionName by Preference("")

    //神策的设备ID
    @JvmStatic
    var sensorDeviceId by Preference("")

    //是否显示发现combo猜你喜欢提示语
    @JvmStatic
    var isShowJustForYou by Preference(true)

    //是否是首次安装启动
    @JvmStatic
    var isFirstOpenApp by Preference(true)

    //是否显示首页eBadge
    @JvmStatic
    var isShowEBadge by Preference(true)

    //注册时选择的国家简写
    @JvmStatic
    var isCountryCode by Preference("")

    //是否已经打过直播回放的首条消息，如果是，不再打
    @JvmStatic
    var isLiveReplayFirstMsg by Preference(false)

    /**
     *  DOI 跑马灯展示状态
     */
    @JvmStatic
    var isUserDoiStatus by Preference(false)

    //是否显示搜索广告
    @JvmStatic
    var isSearchAd by Preference(true)

    //是否显示首页弹窗
    @JvmStatic
    var homeTradeShowDialog by Preference(true)


    //添加标记，开启app弹窗仅首次调用来源于onCreate
    @JvmStatic
    var openAppOnceEvent by Preference(true)


    //添加标记，首次弹窗
    @JvmStatic
    var openAppFlyerOnceDialog by Preference(true)


    //添加标记，前两次弹窗
    @JvmStatic
    var openAppFlyerDialogResultOne by Preference(true)
    @JvmStatic
    var openAppFlyerDialogResultTwo by Preference(true)

    // 是否展示选择语言提示框
    @JvmStatic
    var showSelectLanguageTip by Preference(true)
    // 展示弹窗的时间保存
    @JvmStatic
    var showOneDayDialog by Preference("")

    @JvmStatic
    var addExhibitorName by Preference("")

    //快速登录Token
    @JvmStatic
    var mQuickLoginToken by Preference("")

    //地图相关
    //从展会首页会馆区域进来的标识
    @JvmStatic
    var isShowMapPavilionMap by Preference(true)
    @JvmStatic
    var isShowMapCurrentLocation by Preference(true)
    @JvmStatic
    var isClickCurrentLocation by Preference(false)
    @JvmStatic
    var isShowNoteHint by Preference(true)
    @JvmStatic
    var isShowOnceDialog by Preference(false)
    @JvmStatic
    var isShowSMSWarnDialog by Preference(false)

    // 展会地图第一次进入时间
    @JvmStatic
    var showGenieMapTimeStamp by Preference(0L)
    @JvmStatic
    var mShowGenieLanguageType: Locale by Preference(LocaleContract.getEnglishLocale())

    // AppFlyer 记录第一次启动相关
    @JvmStatic
    var isFirstLaunchForAppFlyer by Preference(false)

    //deeplink 相关
    var deeplLinkSub1 by Preference("")
    var deepLinkValue by Preference("")
}
