/*
 * Implements the native side of a bridge between an H5 page and the app, for the Fragment that
 * hosts the page. Each method tagged with JSNativeMethod handles one action name sent by the page.
 * It reads its fields from an optional JSONObject, falling back to defaults, and then starts a
 * screen, changes window state, records an analytics event, stores data, or answers the page. To
 * answer, it evaluates a javascript: string on the fragment when the fragment implements
 * JSBridgeCallback. Every handler reaches the activity through the one fragment it is given, so
 * that fragment must be attached whenever requireActivity or requireContext runs. Many handlers
 * start a screen only through LoginContext.isLogin. Several also overwrite the type field of the
 * shared InquiryPathType entries, so the last page to call one of them decides what later readers
 * of that enum see.
 */
package com.prirerex.android.buyer.ui.common.jsbridge.impl

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.appsflyer.AppsFlyerLib
import com.blankj.utilcode.util.ActivityUtils
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.entity.AppSettingUtil
import com.prirerex.android.baselib.util.BrightnessUtil
import com.prirerex.android.baselib.util.LaunchUtil
import com.prirerex.android.baselib.util.PreferencesUtils
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.service.CheckUpdateHelper
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.buyer.ui.common.CommonH5Fragment
import com.prirerex.android.buyer.ui.common.RfqSaveIds
import com.prirerex.android.buyer.ui.common.jsbridge.JSBridgeHandler
import com.prirerex.android.buyer.ui.common.jsbridge.annotation.JSNativeMethod
import com.prirerex.android.buyer.ui.common.jsbridge.callback.JSBridgeCallback
import com.prirerex.android.buyer.ui.feedback.FeedbackActivity
import com.prirerex.android.buyer.ui.main.MainActivity
import com.prirerex.android.buyer.ui.product.fragment.ProductPhotosFragment
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity
import com.prirerex.android.buyer.util.FirebaseUtils
import com.prirerex.android.buyer.util.UserUtil
import com.prirerex.android.kotlin.buyer.chat.ChatTools
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.CommonLinkEntity
import com.prirerex.android.kotlin.buyer.net.base.KNetworkRequestInfo
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteStatus
import com.prirerex.android.kotlin.buyer.ui.area.activity.AreaActivity
import com.prirerex.android.kotlin.buyer.ui.businesscard.BusinessCardActivity
import com.prirerex.android.kotlin.buyer.ui.chat.downloadfile.BrowseFileActivity
import com.prirerex.android.kotlin.buyer.ui.coupon.MyCouponsActivity
import com.prirerex.android.kotlin.buyer.ui.live.LiveLandingPageActivity
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.ui.rfi.SendInquiryActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.SupplierSendInquiryActivity
import com.prirerex.android.kotlin.buyer.ui.rfq.activity.GetQuoteActivity
import com.prirerex.android.kotlin.buyer.ui.tmx.ReactivateYourAccountActivity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.MyAssistantActivity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.ShowMapActivity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.SupplierNoteActivity
import com.prirerex.android.kotlin.buyer.ui.user.profile.EditProfileInfoActivity
import com.prirerex.android.kotlin.buyer.util.AuthorityUtil
import com.prirerex.android.kotlin.buyer.util.FacebookEventManager
import com.prirerex.android.kotlin.buyer.util.JPushUtil
import com.prirerex.android.kotlin.buyer.util.jumpToReadyToOrder
import com.prirerex.android.loginlib.login.LoginInterceptor
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.prirerex.android.loginlib.model.LoginResp
import com.prirerex.android.thirdparty.share.OnDownloadShareIconListener
import com.prirerex.android.thirdparty.share.ShareConfig
import com.prirerex.android.thirdparty.share.ShareDialogClickListener
import com.prirerex.android.thirdparty.share.entity.ShareInfoEntity
import com.prirerex.android.thirdparty.share.entity.ShareType
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tendcloud.tenddata.TCAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

/**
 * Receives bridge calls from the hosting fragment's web page and turns each named action into
 * native work, using only that fragment for context, arguments and the JSBridgeCallback reply
 * path.
 */
class JSBridgeHandlerWrap(
    val fragment: Fragment
) : JSBridgeHandler {

    /**
     * Log tag for the visitor-id and H5 cache handlers.
     */
    private val TAG = "JSBridgeHandlerWrap"

    @JSNativeMethod("gsolhead2js")
    override fun getRequestHeaderParams(paramObject: JSONObject?) {
        // pageType comes from the fragment's arguments, not from the page. It is copied into the
        // headers only when it is non-empty, so an empty argument leaves the existing header value
        // in place.
        val pageType = fragment.arguments?.getString("pageType", "")
        // toMutableMap builds a new map, so the keys added below do not change the header map held
        // by KNetworkRequestInfo.
        val headerMap = KNetworkRequestInfo().header.toMutableMap()
        if (pageType.isNotNullEmpty()) {
            headerMap["pageType"] = pageType!!
        }
        Log.d("deviceName", "CallNativeMethod:deviceName= ${headerMap["deviceName"]}")
        Log.d("pageType", "CallNativeMethod:pageType= ${headerMap["pageType"]}")
        // Overrides any sysLang value from the base header with the code from getLanguage: zhcn,
        // zhtw or enus.
        headerMap["sysLang"] = getLanguage()
        headerMap["ulCookie"] = UserProfilerManage.urlCookie
        headerMap["ul2Cookie"] = UserProfilerManage.url2Cookie

        // The JSON is inserted unquoted, so the page function receives an object literal. For
        // example, a map holding only sysLang=enus produces
        // javascript:gsolhead2js({"sysLang":"enus"}). This differs from gsoluserInfojs below,
        // which receives a string.
        val json = JSONObject(headerMap.toMap()).toString()
        val jsString = "javascript:gsolhead2js(%s)".format(json)
        (fragment as? JSBridgeCallback)?.evaluateJavascript(jsString)
    }

    @JSNativeMethod("gsoluserInfojs")
    override fun getRequestUserInfo(paramObject: JSONObject?) {
        // Serialises the user info map to JSON text. The page function then receives that text as
        // one string argument and has to parse it itself.
        val infoMap = KNetworkRequestInfo().userInfoMap
        val json = JSONObject(infoMap).toString()
        // Passed as a quoted JS string literal so quotes in the data cannot break out of it
        val jsString = "javascript:gsoluserInfojs(%s)".format(JSONObject.quote(json))
        (fragment as? JSBridgeCallback)?.evaluateJavascript(jsString)
    }

    @JSNativeMethod("close_h5")
    override fun finishWebPage() {
        // When the page sits inside a DialogFragment, only the dialog is dismissed. The return
        // keeps the activity underneath from being finished too.
        val parentFragment = fragment.parentFragment
        if (parentFragment is DialogFragment) {
            parentFragment.dismiss()
            return
        }
        fragment.requireActivity().finish()
    }

    @JSNativeMethod("placeOrder")
    override fun submitPlaceOrder(paramObject: JSONObject?) {
        // A missing object or field becomes "". Only one trailing comma is removed: "12,34,"
        // becomes "12,34", but "12,," becomes "12,".
        var productIdList = paramObject?.optString("productIdList", "") ?: ""
        if (productIdList.isNotNullEmpty() && productIdList.endsWith(",")) {
            productIdList = productIdList.substring(0, productIdList.length - 1)
        }
        var moqList = paramObject?.optString("moqList", "") ?: ""
        if (moqList.isNotNullEmpty() && moqList.endsWith(",")) {
            moqList = moqList.substring(0, moqList.length - 1)
        }

        (fragment as? JSBridgeCallback)?.submitPlaceOrder(productIdList, moqList)
    }

    @JSNativeMethod("app_lightupScreenBrightness")
    override fun openScreenBrightness() {
        // Does nothing while the fragment is detached or being removed, because the
        // requireActivity calls below need an attached fragment.
        if (!fragment.isDetached && !fragment.isRemoving) {
            // Raises this activity's window brightness to the device maximum and switches the
            // status bar to light mode.
            val maxBrightness = BrightnessUtil.getMaxBrightness(fragment.requireActivity())
            BrightnessUtil.setActivityLight(fragment.requireActivity(), maxBrightness)
            StatusBarUtil.setLightMode(fragment.requireActivity())
        }
    }

    @JSNativeMethod("app_restoreScreenBrightness")
    override fun restoreScreenBrightness() {
        if (!fragment.isDetached && !fragment.isRemoving) {
            // Despite its name, this holds the value from BrightnessUtil.getBrightness, not a
            // maximum. Writing it back to the window undoes openScreenBrightness. The status bar
            // mode is left as it is.
            val maxBrightness = BrightnessUtil.getBrightness(fragment.requireActivity())
            BrightnessUtil.setActivityLight(fragment.requireActivity(), maxBrightness)
        }
    }

    @JSNativeMethod("LIVING_ROOM")
    override fun jumpToLivingRoom(paramObject: JSONObject?) {
        // A missing or empty activityId ends the call before anything runs.
        val activityId = paramObject?.optString("activityId", "")
        if (activityId.isNullOrEmpty()) return
        // The elvis return can only trigger when paramObject is null, and the check above has
        // already returned in that case. Its effect is to smart-cast paramObject to non-null for
        // the next two reads. pos defaults to 0.
        val pos = paramObject?.optInt("pos", 0) ?: return
        val campaignId = paramObject.optString("campaign_id", "")
        val sourceName = paramObject.optString("source_name", "")
        // Only a host activity of type KBaseActivity can open the live room. Any other activity
        // type makes the call do nothing.
        val activity = fragment.requireActivity() as? KBaseActivity
        activity?.let { ctx ->
            val job = GlobalScope.launch(
                context = Dispatchers.Main,
                block = {
                    openLiveRoom(
                    ctx,
                    activityId,
                    false,
                    activityId,
                    this@JSBridgeHandlerWrap,
                    sourceName,
                    campaignId,
                    pos
                ) }
            )
            // Registers OpenStartLiveObserver on the activity's lifecycle, passing it the job just
            // launched on the main dispatcher.
            ctx.lifecycle.addObserver(OpenStartLiveObserver(job, ctx))
        }
    }

    @JSNativeMethod("quickLoginApp")
    override fun webTokenQuickLoginApp(paramObject: JSONObject?) {
        // The token is saved through UserProfilerManage first. The quick-login coroutine then runs
        // with only the exception handler as its context, which means it runs on GlobalScope's
        // default dispatcher.
        val token = paramObject?.optString("token", "")
        UserProfilerManage.updateToken(token.isDefaultValue())
        GlobalScope.launch(
            context = coroutineExceptionHandler,
            block = { webTokenQuickLoginApp(token.isDefaultValue()) }
        )
    }

    /**
     * Logs into the IM SDK with the given user id and signature. The callback object receives both
     * blocks, which default to the shared JSBridgeHandlerWrapImLogin default lambdas.
     */
    fun imLogin(
        tencentId: String,
        signature: String,
        loginSuccessBlock: () -> Unit = JSBridgeHandlerWrapImLoginSuccessDefault,
        loginFailBlock: () -> Unit = JSBridgeHandlerWrapImLoginFailDefault,
    ) {
        // Uses the application context rather than the fragment's, so this call does not depend on
        // the fragment being attached.
        TUILogin.login(GSApplication.getContext(),
            IM_SDK_APP_ID,
            tencentId,
            signature,
            JSBridgeHandlerWrapImLoginCallback(loginFailBlock, loginSuccessBlock)
        )
    }

    /**
     * Starts loginImApiCall in the background, handing it this instance so it can call back into
     * imLogin or the other helpers here.
     */
    fun loginIm() {
        GlobalScope.launch(
            context = coroutineExceptionHandler,
            block = { loginImApiCall(this@JSBridgeHandlerWrap) }
        )
    }

    /**
     * Records a completed login in the app's singletons, in this order: tracking login state,
     * LoginContext, saved email, login timestamp, stored login info, UserUtil, then the push
     * alias. loginResp is passed to saveUserLoginInfo even when it is null.
     */
    fun loginSuccess(
        loginResp: LoginResp?,
        email: String?
    ) {
        TrackApi.setLoginState(true)
        LoginContext.onLoginStatic()
        SPUtil.setLoginEmailAccount(email.isDefaultValue())
        AppSettingUtil.setSaveLoginTime(System.currentTimeMillis())
        UserProfilerManage.saveUserLoginInfo(loginResp)
        UserUtil.login()
        JPushUtil.setJPushAlias()
    }

    /**
     * Runs loginNewApiDataCall on GlobalScope, with failures routed to coroutineExceptionHandler.
     */
    fun loginNewApiData() {
        GlobalScope.launch(
            context = coroutineExceptionHandler,
            block = { loginNewApiDataCall() }
        )
    }

    @JSNativeMethod("app_login")
    override fun jumpToAppLogin(paramObject: JSONObject?) {
        // A missing type becomes "". The same type value is handed to both the logged-in callback
        // and the not-logged-in callback.
        val type = paramObject?.optString("type", "") ?: ""
        // Shared by the logged-in callback and the not-logged-in block
        val jsString = Ref.ObjectRef<String>()
        // ObjectRef starts with a null element, so it is set to "" before either callback can read
        // it.
        jsString.element = ""
        LoginContext.isLogin(fragment.requireContext(),
            JSBridgeHandlerWrapJumpToAppLoginSuccess(jsString, type, this)
        )
        // The not-logged-in block is registered after isLogin has been called, and it carries the
        // same shared string and type.
        LoginInterceptor.setNotLoginBlock(JSBridgeHandlerWrapJumpToAppLoginCancel(jsString, type, this))
    }

    @JSNativeMethod("rfq_chat")
    override fun jumpToRFQChat(paramObject: JSONObject?) {
        // Each id defaults to "" when missing. The chat opens as an RFQ_QUOTATION conversation
        // with an empty second Config argument.
        val supplierId = paramObject?.optString("supplierId", "") ?: ""
        val rfqQuotationId = paramObject?.optString("rfqQuotationId", "") ?: ""
        val userId = paramObject?.optString("userId", "") ?: ""
        ChatTools.Config(
            fragment.requireContext(),
            "",
            ChatTools.ChatType.RFQ_QUOTATION
        ).setRfqQuotationId(
            supplierId,
            rfqQuotationId,
            userId
        ).toChat()
    }

    /**
     * Maps the fragment's current locale to a header language code. The script subtag is checked
     * first, then the country. Examples: zh-Hans-CN gives zhcn, zh-Hant-HK gives zhtw, zh-CN gives
     * zhcn, zh-HK or a bare zh gives zhtw, and any other language, such as ja-JP, gives enus.
     */
    private fun getLanguage(): String {
        // configuration.locale returns a single locale, the primary one, so any further locales in
        // the user's list are ignored.
        val locale = fragment.resources.configuration.locale
        val language = locale.language
        if (language == "zh") {
            return if (locale.toLanguageTag().contains("zh-Hans")) {
                "zhcn"
            } else {
                if (locale.toLanguageTag().contains("zh-Hant")) {
                    "zhtw"
                } else {
                    // This point is reached only for Chinese tags with no Hans or Hant script.
                    // Here the country CN alone selects simplified Chinese.
                    when (locale.country) {
                        "CN" -> {
                            "zhcn"
                        }

                        else -> {
                            "zhtw"
                        }
                    }
                }
            }
        } else {
            return "enus"
        }
    }

    @JSNativeMethod("tradeshow_register")
    override fun registerTradeShow() {
        // Opens MainActivity and then finishes the activity hosting this page, so pressing back
        // does not return to it.
        MainActivity.start(fragment.requireActivity())
        fragment.requireActivity().finish()
    }

    @JSNativeMethod("LIVESTREAMING_LANDINGPAGE")
    override fun jumpToLiveLandingPage(paramObject: JSONObject?) {
        // Both indexes default to 1 when the object or the field is missing.
        val mDefaultPrimaryCategoryId = paramObject?.optInt("primaryIndex", 1) ?: 1
        val mDefaultSecondaryCategoryId = paramObject?.optInt("secondaryIndex", 1) ?: 1
        LiveLandingPageActivity.start(
            fragment.requireActivity(),
            mDefaultPrimaryCategoryId,
            mDefaultSecondaryCategoryId
        )
    }

    @JSNativeMethod("trade_ebadge")
    override fun jumpToTradeEbadge() {
        // After login succeeds, the badge page opens only if the tradeshow config exists and has a
        // non-empty tradeShowEBadgeUrl. Otherwise nothing happens.
        LoginContext.isLogin(fragment.requireActivity()) {
            val tradeShowConfig = SPUtil.getInitNewConfig()?.tradeshow
            if (tradeShowConfig != null && !TextUtils.isEmpty(tradeShowConfig.tradeShowEBadgeUrl)) {
                CommonH5Activity.start(
                    fragment.requireActivity(),
                    tradeShowConfig.tradeShowEBadgeUrl, true
                )
            }
        }
    }

    @JSNativeMethod("app_rfq_quotes")
    override fun jumpToAppRfqQuotes() {
        LoginContext.isLogin(fragment.requireActivity()) {
            GetQuoteActivity.start(fragment.requireActivity())
        }
    }

    @JSNativeMethod("app_editProfile")
    override fun jumpToAppEditProfile() {
        LoginContext.isLogin(fragment.requireActivity()) {
            EditProfileInfoActivity.start(fragment.requireActivity())
        }
    }

    @JSNativeMethod("sendInquiry_supplier")
    override fun jumpToSendSupplierInquiry(paramObject: JSONObject?) {
        // Gson maps the whole parameter object onto CommonLinkEntity, so the page's field names
        // must match that entity's fields.
        val linkEntity = Gson().fromJson(
            paramObject.toString(),
            CommonLinkEntity::class.java
        )
        // The inquiry path is written to the shared enum before the login check, so it stays set
        // even if the user never completes login.
        InquiryPathType.RFICTA_M_H5_CLICK.type = linkEntity.inquriyPath.isDefaultValue()
        LoginContext.isLogin(fragment.requireActivity()) {
            SupplierSendInquiryActivity.start(
                fragment.requireActivity(),
                linkEntity.supplierId.isDefaultValue(),
                InquiryPathType.RFICTA_M_H5_CLICK.type?.ifEmpty {
                    null
                }
            )
        }
    }

    @JSNativeMethod("sendInquiry_product")
    override fun jumpToSendProductInquiry(paramObject: JSONObject?) {
        val linkEntity = Gson().fromJson(
            paramObject.toString(),
            CommonLinkEntity::class.java
        )
        // Same flow as the supplier inquiry above, but keyed by productId and starting
        // SendInquiryActivity.
        InquiryPathType.RFICTA_M_H5_CLICK.type = linkEntity.inquriyPath.isDefaultValue()
        LoginContext.isLogin(fragment.requireActivity()) {
            SendInquiryActivity.start(
                fragment.requireActivity(),
                linkEntity.productId.isDefaultValue(),
                InquiryPathType.RFICTA_M_H5_CLICK.type?.ifEmpty {
                    null
                }
            )
        }
    }

    @JSNativeMethod("tradeShow_supplierChat")
    override fun jumpToTradeShowSupplierChat(paramObject: JSONObject?) {
        val supplierId = paramObject?.optString("supplierId", "")
        // Opens a supplier chat only when supplierId is non-empty. It reuses the RFQ_QUOTATION
        // chat type but sets only the supplier id.
        if (!supplierId.isNullOrEmpty()) {
            ChatTools.Config(
                fragment.requireActivity(),
                "",
                ChatTools.ChatType.RFQ_QUOTATION
            ).setSupplierId(supplierId).toChat()
        }
    }

    @JSNativeMethod("app_popToHome")
    override fun jumpToAppHome() {
        // With NEW_TASK and CLEAR_TOP, an existing MainActivity in the task has the activities
        // above it removed and is brought to the front.
        Intent(
            fragment.requireActivity(),
            MainActivity::class.java
        ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP) }
            .run {
                fragment.requireActivity().startActivity(this)
            }
    }

    @JSNativeMethod("web_outside")
    override fun jumpToOutsideWeb(paramObject: JSONObject?) {
        // A missing or empty url opens nothing. Any non-empty url is handed to the external
        // browser.
        val url = paramObject?.optString("url", "")
        if (!url.isNullOrEmpty()) {
            LaunchUtil.openBrowse(fragment.requireActivity(), url)
        }
    }


    @JSNativeMethod("app_productDetail")
    override fun jumpToAppProductDetail(paramObject: JSONObject?) {
        // The inquiry path is applied, and the shared enum changed, only when both productId and
        // inquriyPath are non-empty. Without a path, the detail screen receives "" and the enum
        // keeps its previous value.
        val productId = paramObject?.optString("productId", "")
        val inquriyPath = paramObject?.optString("inquriyPath", "")
        var inquiryPathType: InquiryPathType? = null
        if (!productId.isNullOrEmpty()) {
            if (inquriyPath.isNotNullEmpty()) {
                InquiryPathType.RFICTA_M_H5_CLICK.type = inquriyPath!!
                inquiryPathType = InquiryPathType.RFICTA_M_H5_CLICK
            }
            ProductDetailActivity.start(
                fragment.requireActivity(),
                productId,
                inquiryPathType?.type ?: ""
            )

        }
    }

    @JSNativeMethod("app_supplierDetail")
    override fun jumpToAppSupplierDetail(paramObject: JSONObject?) {
        // Same path handling as app_productDetail, except that a missing path reaches
        // NewSupplierDetailActivity as null instead of "".
        val supplierId = paramObject?.optString("supplierId", "")
        if (!supplierId.isNullOrEmpty()) {
            val inquriyPath = paramObject?.optString("inquriyPath", "")
            var inquiryPathType: InquiryPathType? = null
            if (inquriyPath.isNotNullEmpty()) {
                InquiryPathType.RFICTA_M_H5_CLICK.type = inquriyPath!!
                inquiryPathType = InquiryPathType.RFICTA_M_H5_CLICK

            }
            NewSupplierDetailActivity.start(
                fragment.requireActivity(),
                supplierId,
                inquiryPathType?.type
            )
        }
    }

    @JSNativeMethod("ANALYST_CHOICE")
    override fun jumpToAppAnalystChoice() {
        AreaActivity.startAcArea(fragment.requireActivity())
    }

    @JSNativeMethod("RECOMMENDED_SUPPLIER")
    override fun jumpToRecommendSupplier() {
        AreaActivity.startRecommendSupplierArea(fragment.requireActivity())
    }

    @JSNativeMethod("ACCOUNT_COUPON")
    override fun jumpToAccountCoupon() {
        MyCouponsActivity.start(fragment.requireActivity())
    }

    @JSNativeMethod("AppCheckUpdate")
    override fun onAppCheckUpdate() {
        // Runs the app update check from the page, using this activity as its context.
        CheckUpdateHelper.checkUpdate(fragment.requireActivity(), true, false)
    }

    @JSNativeMethod("statusbarColor")
    override fun changeStatusbarColor(paramObject: JSONObject?) {
        // Only the exact string "true" selects light mode. A missing field, a missing object or
        // any other value selects dark mode.
        if ("true" == paramObject?.optString("isWhite")) {
            StatusBarUtil.setLightMode(fragment.requireActivity())
        } else {
            StatusBarUtil.setDarkMode(fragment.requireActivity())
        }
    }

    @JSNativeMethod("RFQFileDownload")
    override fun onRFQFileDownload(paramObject: JSONObject?) {
        // A missing or empty fileUrl ends the call.
        val fileUrl = paramObject?.optString("fileUrl") ?: ""
        if (fileUrl.isEmpty()) {
            return
        }

        // Undoes percent-encoding, so "a%20b.pdf" becomes "a b.pdf". The decoded url is what both
        // viewers below receive.
        val decodeUrl = Uri.decode(fileUrl)
        // png and jpg open a photo viewer, gif returns without doing anything, and every other
        // type, including a missing one, falls through to the file browser.
        when (paramObject?.optString("fileType") ?: "") {
            "png", "jpg" -> {
                //查看图片
                val activity = ActivityUtils.getTopActivity() as FragmentActivity
                val list = ArrayList<String>()
                list.add(decodeUrl)

                // The viewer is added on the top activity's R.id.content with a back-stack entry,
                // so back closes it. commitAllowingStateLoss lets the commit go ahead even after
                // that activity has saved its state.
                activity.supportFragmentManager.beginTransaction()
                    .add(
                        R.id.content, ProductPhotosFragment.newInstance(
                            list, 0
                        )
                    ).addToBackStack(null).commitAllowingStateLoss()
                return
            }

            "gif" -> {
                return
            }

        }

        //查看文件
        BrowseFileActivity.show(
            fragment.requireActivity(),
            decodeUrl,
            paramObject?.optString("fileName") ?: "",
            "3"
        )

    }

    @Throws(JSONException::class)
    @JSNativeMethod("RFQItemsAry")
    override fun onRFQItemsAry(paramObject: JSONObject?) {
        // getJSONArray throws JSONException when items is missing or not an array, which is why
        // the method is declared with Throws. If paramObject is null, the count shows as 0.
        val items = paramObject?.getJSONArray("items")
        // For example, three items set the title to "Compare RFQs (3)".
        val btnName = "Compare RFQs (${items?.length() ?: 0})"
        (fragment as? JSBridgeCallback)?.onChangeTitle(btnName)
        // The items JSON is saved only when the fragment's arguments contain mRquestId, and it is
        // stored under that id.
        fragment.arguments?.getString("mRquestId")?.let {
            val itemsJson = items?.toString() ?: ""
            RfqSaveIds.saveId(it, itemsJson)
        }
    }

    @JSNativeMethod("WebTCAgent")
    override fun onWebTCAgent(paramObject: JSONObject?) {
        val eventName = paramObject?.optString("eventName", "")
        // A non-empty eventName is sent to TCAgent, used both as the event id and as its label.
        if (!eventName.isNullOrEmpty()) {
            TCAgent.onEvent(fragment.requireActivity(), eventName, eventName)
        }
    }

    @JSNativeMethod("40140")
    override fun jumpToFeedback() {
        FeedbackActivity.onStart(fragment.requireActivity())
    }

    @JSNativeMethod("ProductProfile")
    override fun jumpToProductProfile(paramObject: JSONObject?) {
        // Same path handling and target screen as app_productDetail.
        val productId = paramObject?.optString("productId", "")
        val inquriyPath = paramObject?.optString("inquriyPath", "")
        var inquiryPathType: InquiryPathType? = null
        if (!productId.isNullOrEmpty()) {
            if (inquriyPath.isNotNullEmpty()) {
                InquiryPathType.RFICTA_M_H5_CLICK.type = inquriyPath!!
                inquiryPathType = InquiryPathType.RFICTA_M_H5_CLICK
            }
            ProductDetailActivity.start(
                fragment.requireActivity(),
                productId,
                inquiryPathType?.type ?: ""
            )
        }
    }

    @JSNativeMethod("ChatPage")
    override fun jumpToChatPage(paramObject: JSONObject?) {
        val supplierId = paramObject?.optString("supplierId", "")
        val action = paramObject?.optString("action", "")
        if (!supplierId.isNullOrEmpty()) {
            // Only the rfq_chat action, together with a non-empty supplierId, opens a chat. Any
            // other action is ignored.
            when (action) {
                "rfq_chat" -> {
                    val rfqQuotationId = paramObject?.optString("rfqQuotationId", "") ?: ""
                    val userId = paramObject?.optString("userId", "") ?: ""
                    ChatTools.Config(
                        fragment.requireActivity(),
                        "",
                        ChatTools.ChatType.RFQ_QUOTATION
                    ).setRfqQuotationId(
                        supplierId,
                        rfqQuotationId,
                        userId
                    ).toChat()
                }

                else -> {

                }
            }
        }
    }

    @JSNativeMethod("ReadyToOrder")
    override fun jumpToReadyToOrder() {
        // Opens the same screen as app_readyToOrder.
        fragment.requireActivity().jumpToReadyToOrder()
    }

    @JSNativeMethod("10205")
    override fun jumpToSupplierDetail(paramObject: JSONObject?) {
        // Same path handling and target screen as app_supplierDetail.
        val supplierId = paramObject?.optString("supplierId", "")
        if (!supplierId.isNullOrEmpty()) {
            val inquriyPath = paramObject?.optString("inquriyPath", "")
            var inquiryPathType: InquiryPathType? = null
            if (inquriyPath.isNotNullEmpty()) {
                InquiryPathType.RFICTA_M_H5_CLICK.type = inquriyPath!!
                inquiryPathType = InquiryPathType.RFICTA_M_H5_CLICK
            }
            NewSupplierDetailActivity.start(
                fragment.requireActivity(),
                supplierId,
                inquiryPathType?.type
            )
        }
    }

    @JSNativeMethod("scanQrCode")
    override fun jumpToScanQrCode(paramObject: JSONObject?) {
        val source = paramObject?.optString("source", "")
        val exhibitName =
            paramObject?.optString("exhibitName", "")
        val phaseTime =
            paramObject?.optString("phaseTime", "")
        // The camera-permission check receives a callback that holds the colour strings, this
        // wrap, and the three page fields after isDefaultValue has been applied to them.
        AuthorityUtil.checkScanCameraPermission(
            fragment.requireActivity(),
            JumpToScanQrCodePermissionCallback(
                "#FFFFFF",
                "#E72528",
                "#00000000",
                "#FFFFFFFF",
                "#CC22CE6B",
                "#00000000",
                wrap = this,
                source = source.isDefaultValue(),
                exhibitName = exhibitName.isDefaultValue(),
                phaseTime = phaseTime.isDefaultValue(),
            )
        )
    }

    @JSNativeMethod("exhibitShare")
    override fun shareExhibitInfo(paramObject: JSONObject?) {
        val title = paramObject?.optString("title", "")
        val image = paramObject?.optString("image", "")
        val text = paramObject?.optString("text", "")
        val url = paramObject?.optString("url", "")
        val phaseTime = paramObject?.optString("phaseTime", "")
        val exhibitName = paramObject?.optString("exhibitName", "")
        // Nothing is shared without a non-empty url. Once the icon download from image finishes,
        // the share dialog opens either way: with the bitmap on success and without an icon on
        // failure.
        if (!url.isNullOrEmpty()) {
            ShareConfig.downloadShareIcon(
                url = image,
                shareIconListener = object : OnDownloadShareIconListener {
                    override fun onDownloadSuccess(icon: Bitmap) {
                        // The tracking label joins the two fields with a space, so exhibitName
                        // "Expo" and phaseTime "Phase 2" give "Expo Phase 2".
                        share(icon, title, text, url, "$exhibitName $phaseTime")
                    }

                    override fun onDownloadFail() {
                        share(null, title, text, url, "$exhibitName $phaseTime")
                    }
                }
            )
        }
    }

    /**
     * Records a share button click with the chosen channel's name and the tab label built in
     * shareExhibitInfo.
     */
    private fun trackShareClick(shareName: String, tradeName: String) {
        val trackConfig = TrackApi.createTrack("SA_gsBtnClick")
        trackConfig.appendParams("btn_type", "Function Button-Share")
        trackConfig.appendParams("btn_name", shareName)
        trackConfig.appendParams("tab_view", tradeName)

        trackConfig.track()
    }

    /**
     * 分享
     * @param icon 图标
     * @param title 标题
     * @param summary 描述
     * @param url 跳转的url
     */
    private fun share(
        icon: Bitmap?,
        title: String?,
        summary: String?,
        url: String?,
        tradeName: String
    ) {
        // Builds the share payload from the page's title, text, url and the optional downloaded
        // icon.
        val shareInfoEntity = ShareInfoEntity(title, summary, 0, icon, url)
        ShareConfig.showShareBottomDialog(
            fragment.requireActivity(),
            shareInfoEntity,
            3,
            null,
            JSBridgeShareListener(),
            object : ShareDialogClickListener {
                // Each channel the user picks is tracked. Cancelling records nothing.
                override fun onItemClick(
                    shareType: ShareType,
                    shareInfoEntity: ShareInfoEntity
                ) {
                    trackShareClick(shareType.shareName, tradeName)
                }

                override fun onCancelClick() {
                }
            })
    }

    @JSNativeMethod("exhibitEditNote")
    override fun jumpToSupplierNote(paramObject: JSONObject?) {
        val phaseTime = paramObject?.optString("phaseTime", "")
        val exhibitName = paramObject?.optString("exhibitName", "")
        val supplierId = paramObject?.optString("supplierId", "")
        // After login, opens the supplier note screen in CheckNote status, with missing fields
        // passed through isDefaultValue.
        LoginContext.isLogin(fragment.requireActivity()) {
            SupplierNoteActivity.onStart(
                fragment.requireActivity(),
                supplierId.isDefaultValue(),
                exhibitName.isDefaultValue(),
                phaseTime.isDefaultValue(),
                "",
                "",
                SupplierNoteStatus.CheckNote
            )
        }
    }

    @JSNativeMethod("exhibitAssistant")
    override fun jumpToMyAssistant(paramObject: JSONObject?) {
        val exhibitName = paramObject?.optString("exhibitName", "")
        val phaseTime = paramObject?.optString("phaseTime", "")
        // index defaults to "0", and isDefaultValue is given "0" as its fallback below as well.
        val index = paramObject?.optString("index", "0")
        val sensors = paramObject?.optJSONObject("sensors")

        // An already logged-in user is tracked and taken straight to the assistant. Otherwise
        // those two steps run only after login succeeds, and in that case the page is also told
        // through appLoginSuccess and the bus_web_login_cookie event is posted first.
        if (LoginContext.isLogin()) {
            tracKWeb(sensors)
            loginToMyAssistant(exhibitName.isDefaultValue(), phaseTime.isDefaultValue(), index.isDefaultValue("0"))
        } else {
            LoginContext.isLogin(fragment.requireActivity()) {
                tracKWeb(sensors)
                (fragment as? JSBridgeCallback)?.evaluateJavascript("javascript:appLoginSuccess()")
                LiveEventBus.get<Any>("bus_web_login_cookie").post("")
                loginToMyAssistant(exhibitName.isDefaultValue(), phaseTime.isDefaultValue(), index.isDefaultValue("0"))

            }
        }
    }

    /**
     * Tracks only when sensors has both an event field and a properties field, and properties is a
     * JSON object. Its entries are appended as they are to the track created for that event name.
     */
    private fun tracKWeb(sensors: JSONObject?) {
        if (null != sensors && sensors.isNotNull() && sensors.has("event") && sensors.has("properties")) {
            val event = sensors.optString("event").isDefaultValue()
            val properties = sensors.optJSONObject("properties")
            if (null != properties) {
                val trackConfig = TrackApi.createTrack(event)
                trackConfig.appendParams(properties)
                trackConfig.track()
            }
        }
    }

    private fun loginToMyAssistant(exhibitName: String, phaseTime: String, index: String) {
        // When the saved add-exhibitor marker equals "MyAssistantActivity", it is cleared and this
        // activity finishes, instead of a new assistant screen being stacked on top.
        if (SPUtil.getAddExhibitorName() == "MyAssistantActivity") {
            SPUtil.setAddExhibitorName("")
            fragment.requireActivity().finish()
        } else {
            // fromWebPage is read by casting the fragment to CommonH5Fragment, so this branch
            // throws if the host fragment is of any other type.
            MyAssistantActivity.start(
                context = fragment.requireContext(),
                exhibitName = exhibitName.isDefaultValue(),
                phaseTime = phaseTime.isDefaultValue(),
                title = null,
                index = index,
                fromWebPage = (fragment as CommonH5Fragment).url
            )

        }
    }

    @JSNativeMethod("exhibitVisitorMap")
    override fun jumpToExhibitVisitorMap(paramObject: JSONObject?) {
        val phaseTime = paramObject?.optString("phaseTime", "")
        val exhibitName = paramObject?.optString("exhibitName", "")
        val tsBoothNumber = paramObject?.optString("tsBoothNumber", "")
        val index = paramObject?.optString("index", "0")
        val productId = paramObject?.optString("productId", "")
        val supplierId = paramObject?.optString("supplierId", "")
        val filterTab = paramObject?.optString("filterTab", "")
        // phaseTime and exhibitName go to tsPhase and tsPeriod, with null replaced by "". index
        // defaults to "0". productId, filterTab and supplierId are passed as they are, including
        // null.
        ShowMapActivity.start(
            context = fragment.requireContext(),
            tsPhase = phaseTime ?: "",
            tsPeriod = exhibitName ?: "",
            boothNums = tsBoothNumber.isDefaultValue(),
            index = index,
            productId = productId,
            filterTab = filterTab,
            supplierId = supplierId
        )
    }

    @JSNativeMethod("web_inside")
    override fun jumpToNewWeb(paramObject: JSONObject?) {
        val url = paramObject?.optString("url", "")
        // Opens any url the page sends inside a new in-app H5 screen. No empty check is made here.
        CommonH5Activity.start(
            fragment.requireActivity(),
            url.isDefaultValue()
        )
    }

    @JSNativeMethod("appAccountAppeal")
    override fun jumpToBlackAccount(paramObject: JSONObject?) {
        val email = paramObject?.optString("email", "")
        // Opens the account reactivation screen, passing the page's email through isDefaultValue.
        ReactivateYourAccountActivity.start(fragment.requireActivity(), email.isDefaultValue())
    }

    @JSNativeMethod("reportTsRegSuccess")
    override fun reportTsRegSuccessEvent(paramObject: JSONObject?) {
        val tsType = paramObject?.optString("tsType", "")
        val confId = paramObject?.optString("confId", "")
        // HKTS and VNTS each report the same three registration events (Firebase, Facebook and
        // AppsFlyer), tagged with conf_id. Any other tsType, or a missing one, reports nothing.
        when (tsType) {
            "HKTS" -> {
                // The local function keeps the three HKTS reports together, and the call below
                // runs them once.
                fun registerEvent(confId: String?) {
                    FirebaseUtils().checkStatus(
                        "HKTS_RegSuccess_Android",
                        "conf_id",
                        confId.isDefaultValue()
                    )

                    FacebookEventManager.registerHKEvent(GSApplication.getContext(), confId.isDefaultValue())

                    val eventValue: MutableMap<String?, Any?> = HashMap()
                    eventValue["conf_id"] = confId.isDefaultValue()
                    AppsFlyerLib.getInstance().logEvent(
                        GSApplication.getContext(),
                        "HKTS_RegSuccess",
                        eventValue
                    )

                }
                registerEvent(confId)
            }
            "VNTS" -> {
                // Mirrors the HKTS block, but with the VNTS event names and the VN Facebook event.
                fun registerEvent(confId: String?) {
                    FirebaseUtils().checkStatus(
                        "VNTS_RegSuccess_Android",
                        "conf_id",
                        confId.isDefaultValue()
                    )

                    FacebookEventManager.registerVnEvent(GSApplication.getContext(), confId.isDefaultValue())

                    val eventValue: MutableMap<String?, Any?> = HashMap()
                    eventValue["conf_id"] = confId.isDefaultValue()
                    AppsFlyerLib.getInstance().logEvent(
                        GSApplication.getContext(),
                        "VNTS_RegSuccess",
                        eventValue
                    )
                }
                registerEvent(confId)
            }
            else -> {}
        }
    }

    @JSNativeMethod("app_rfiList")
    override fun openRfiListAc() {
        // After login, opens MainActivity with the message extras. This differs from app_rfqList
        // only in message_index: 0 here and 3 there.
        LoginContext.isLogin(fragment.requireActivity()) {
            Intent(
                fragment.requireActivity(),
                MainActivity::class.java
            ).apply {
                putExtra("message", "message")
                putExtra("message_index", 0)
                fragment.requireActivity().startActivity(this)
            }
        }
    }

    @JSNativeMethod("app_rfqList")
    override fun openRfqListAc() {
        LoginContext.isLogin(fragment.requireActivity()) {
            Intent(
                fragment.requireActivity(),
                MainActivity::class.java
            ).apply {
                putExtra("message", "message")
                putExtra("message_index", 3)
                fragment.requireActivity().startActivity(this)
            }
        }
    }

    @JSNativeMethod("app_readyToOrder")
    override fun openReadyToOrderAc() {
        fragment.requireActivity().jumpToReadyToOrder()
    }

    @JSNativeMethod("app_mostPopular")
    override fun openMostPopularAc() {
        AreaActivity.startMostPopularArea(fragment.requireActivity())
    }

    @JSNativeMethod("app_businessCards")
    override fun openBusinessCardAc() {
        // After login, opens the business card screen.
        LoginContext.isLogin(fragment.requireActivity()) {
            fragment.requireActivity()
                .startActivity(Intent(fragment.requireActivity(), BusinessCardActivity::class.java))
        }
    }

    @JSNativeMethod("app_navTitle")
    override fun setWebViewTitle(paramObject: JSONObject?) {
        // Passes the page's title to the host fragment's title callback.
        val title = paramObject?.optString("title", "")
        (fragment as? JSBridgeCallback)?.onChangeTitle(title.toString())
    }

    @JSNativeMethod("app_visitorId")
    override fun setVisitorId(paramObject: JSONObject?) {
        val visitorId = paramObject?.optString("visitorId", "")
        Log.d(TAG, "setVisitorId: visitorId = $visitorId")
        // Posts the visitor id on bus_connect_socket_by_visitorid, even when it is null.
        LiveEventBus.get<Any>("bus_connect_socket_by_visitorid").post(visitorId)
    }

    @JSNativeMethod("saveH5CachedData")
    override fun saveH5CachedData(paramObject: JSONObject?) {
        // Stores the page's value under the page's key in PreferencesUtils, so getH5CachedData can
        // return it later.
        val key = paramObject?.optString("key", "")
        val value = paramObject?.optString("value", "")
        Log.d(TAG, "saveH5CachedData: key = $key  history = $value")
        PreferencesUtils.putString(key, value)
    }

    @JSNativeMethod("getH5CachedData")
    override fun getH5CachedData(paramObject: JSONObject?) {
        // paramObject must be non-null here, because the !! on key below throws otherwise.
        val key = paramObject?.optString("key", "")

        val value = PreferencesUtils.getString(key)

        // Wraps the result as a one-entry object. For example, key "history" with value "[1,2]"
        // becomes {"history":"[1,2]"}, and that text is then quoted before being sent to the page.
        val map : MutableMap<String, String> = HashMap()
        map[key!!] = value

        val json = JSONObject(map)
        // Passed as a quoted JS string literal so quotes in the stored data cannot break out of it
        val jsString = "javascript:getH5CachedData(%s)".format(JSONObject.quote(json.toString()))
        Log.d(TAG, "getH5CachedData: key = $key  history = $value" + "jsString = $jsString")
        (fragment as? JSBridgeCallback)?.evaluateJavascript(jsString)
    }

    @JSNativeMethod("web_session_tracking_path")
    override fun getWebSessionTrackPath(paramObject: JSONObject?) {
        // Copies the page's three tracking values into three separate InquiryPathType entries. A
        // missing field is passed through isDefaultValue before it is stored.
        InquiryPathType.BUYER_ORIENTATION_CORNER_RFI_NAME.type = paramObject?.optString("inquiryPath", "").isDefaultValue()
        InquiryPathType.BUYER_ORIENTATION_CORNER_RFQ_NAME.type = paramObject?.optString("trackingPath", "").isDefaultValue()
        InquiryPathType.BUYER_ORIENTATION_CORNER_ORDER_NAME.type = paramObject?.optString("operationSource", "").isDefaultValue()
    }

    /**
     * Holds the IM SDK application id that imLogin passes to TUILogin.login.
     */
    companion object {
        // Tencent IM SDKAppID
        private const val IM_SDK_APP_ID = 0
    }
}
