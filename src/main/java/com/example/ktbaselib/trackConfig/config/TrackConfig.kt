/*
 * Collects named properties for one analytics event and sends them as a single SensorsDataAPI
 * event whose name is trackId. Callers chain setters that write typed values into the private
 * trackParams map under fixed event keys, and each setter returns the same instance. Many String
 * setters ignore an empty string, while others store whatever they receive. A later write to a key
 * replaces the earlier value. track() then fills in user_role from TrackApi if the role flag is
 * on, converts the map to a JSONObject, sends it, and optionally resets TrackApi's user state and
 * removes trackId from TrackApi; a repeat limit caps how many sends one instance makes.
 */
package com.example.ktbaselib.trackConfig.config

import android.text.TextUtils
import android.util.Log

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.trackConfig.TrackApi
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import java.math.BigDecimal

import org.json.JSONObject

/**
 * One instance holds one event; trackId is passed unchanged to SensorsDataAPI.track and
 * TrackApi.removeTrack. Nothing here synchronizes access to the mutable trackParams map or the
 * counters below, and track() never clears the map.
 */
class TrackConfig(private val trackId: String) {

    /**
     * 自定义的参数
     */
    private val trackParams = mutableMapOf<String, Any>()

    /**
     * Property forms of the setters below, as callers assign them.
     */
    @get:JvmName("advPPCountValue") @set:JvmName("advPPCountAssign") var advPPCount: String by TrackParam(TrackConfig::setAdvPPCount)
    /**
     * Each property hands TrackParam a reference to the explicit setter of the same name. The
     * JvmName annotations rename the generated accessors to ...Value and ...Assign, so on the JVM
     * they do not clash with the setX methods that already take the same parameter type.
     */
    @get:JvmName("advSpCountValue") @set:JvmName("advSpCountAssign") var advSpCount: String by TrackParam(TrackConfig::setAdvSpCount)
    @get:JvmName("bannerIdValue") @set:JvmName("bannerIdAssign") var bannerId: String by TrackParam(TrackConfig::setBannerId)
    @get:JvmName("btnNameValue") @set:JvmName("btnNameAssign") var btnName: String by TrackParam(TrackConfig::setBtnName)
    @get:JvmName("btnTypeValue") @set:JvmName("btnTypeAssign") var btnType: String by TrackParam(TrackConfig::setBtnType)
    @get:JvmName("filterTypeValue") @set:JvmName("filterTypeAssign") var filterType: String by TrackParam(TrackConfig::setFilterType)
    @get:JvmName("filterValueValue") @set:JvmName("filterValueAssign") var filterValue: String by TrackParam(TrackConfig::setFilterValue)
    @get:JvmName("kwQueryValue") @set:JvmName("kwQueryAssign") var kwQuery: String by TrackParam(TrackConfig::setKwQuery)
    @get:JvmName("kwTypeValue") @set:JvmName("kwTypeAssign") var kwType: String by TrackParam(TrackConfig::setKwType)
    /**
     * Nullable to match setLiveCampaignId, which takes Int? and stores nothing when given null.
     */
    @get:JvmName("liveCampaignIdValue") @set:JvmName("liveCampaignIdAssign") var liveCampaignId: Int? by TrackParam(TrackConfig::setLiveCampaignId)
    @get:JvmName("orderIdValue") @set:JvmName("orderIdAssign") var orderId: String by TrackParam(TrackConfig::setOrderId)
    @get:JvmName("popupSourceValue") @set:JvmName("popupSourceAssign") var popupSource: String by TrackParam(TrackConfig::setPopupSource)
    /**
     * rfiId and rfqId are bound to setters that write the upper-case keys RFIID and RFQID, not
     * rfi_id or rfq_id.
     */
    @get:JvmName("rfiIdValue") @set:JvmName("rfiIdAssign") var rfiId: String by TrackParam(TrackConfig::setRfiId)
    @get:JvmName("rfqIdValue") @set:JvmName("rfqIdAssign") var rfqId: String by TrackParam(TrackConfig::setRfqId)
    @get:JvmName("searchResultValue") @set:JvmName("searchResultAssign") var searchResult: String by TrackParam(TrackConfig::setSearchResult)
    @get:JvmName("searchTypeValue") @set:JvmName("searchTypeAssign") var searchType: String by TrackParam(TrackConfig::setSearchType)
    @get:JvmName("sppTagValue") @set:JvmName("sppTagAssign") var sppTag: String by TrackParam(TrackConfig::setSppTag)
    @get:JvmName("statusValue") @set:JvmName("statusAssign") var status: String by TrackParam(TrackConfig::setStatus)
    @get:JvmName("supplierIdValue") @set:JvmName("supplierIdAssign") var supplierId: String by TrackParam(TrackConfig::setSupplierId)
    @get:JvmName("supplierNameValue") @set:JvmName("supplierNameAssign") var supplierName: String by TrackParam(TrackConfig::setSupplierName)
    @get:JvmName("supplierPackageValue") @set:JvmName("supplierPackageAssign") var supplierPackage: String by TrackParam(TrackConfig::setSupplierPackage)
    @get:JvmName("supplierTypeValue") @set:JvmName("supplierTypeAssign") var supplierType: String by TrackParam(TrackConfig::setSupplierType)
    @get:JvmName("tabViewValue") @set:JvmName("tabViewAssign") var tabView: String by TrackParam(TrackConfig::setTabView)
    @get:JvmName("videoIdValue") @set:JvmName("videoIdAssign") var videoId: String by TrackParam(TrackConfig::setVideoId)
    @get:JvmName("withVideoValue") @set:JvmName("withVideoAssign") var withVideo: Boolean by TrackParam(TrackConfig::setWithVideo)
    @get:JvmName("exhCountValue") @set:JvmName("exhCountAssign") var exhCount: String by TrackParam(TrackConfig::setExhCount)
    @get:JvmName("iconTypeValue") @set:JvmName("iconTypeAssign") var iconType: String by TrackParam(TrackConfig::setIconType)
    @get:JvmName("messageTypeValue") @set:JvmName("messageTypeAssign") var messageType: String by TrackParam(TrackConfig::setMessageType)
    /**
     * Bound to setUnreadMessage, which writes the key unread_msg rather than unread_message.
     */
    @get:JvmName("unreadMessageValue") @set:JvmName("unreadMessageAssign") var unreadMessage: Int by TrackParam(TrackConfig::setUnreadMessage)
    @get:JvmName("videoSourceValue") @set:JvmName("videoSourceAssign") var videoSource: String by TrackParam(TrackConfig::setVideoSource)
    @get:JvmName("videoTypeValue") @set:JvmName("videoTypeAssign") var videoType: String by TrackParam(TrackConfig::setVideoType)
    @get:JvmName("videoNameValue") @set:JvmName("videoNameAssign") var videoName: String by TrackParam(TrackConfig::setVideoName)
    @get:JvmName("contentTypeValue") @set:JvmName("contentTypeAssign") var contentType: String by TrackParam(TrackConfig::setContentType)
    @get:JvmName("contentValue") @set:JvmName("contentAssign") var content: String by TrackParam(TrackConfig::setContent)
    @get:JvmName("eciTabValue") @set:JvmName("eciTabAssign") var eciTab: String by TrackParam(TrackConfig::setEciTab)
    @get:JvmName("infoTypeValue") @set:JvmName("infoTypeAssign") var infoType: String by TrackParam(TrackConfig::setInfoType)
    @get:JvmName("moduleNameValue") @set:JvmName("moduleNameAssign") var moduleName: String by TrackParam(TrackConfig::setModuleName)
    @get:JvmName("orderStatusValue") @set:JvmName("orderStatusAssign") var orderStatus: String by TrackParam(TrackConfig::setOrderStatus)

    /**
     * 消息公共参数
     */
    fun appendParams(key: String, value: Any?): TrackConfig {
        // A null value is skipped, so this overload can never clear a key. A non-null value
        // replaces any earlier value for the key, including one written by a typed setter.
        value?.apply { trackParams[key] = this }
        return this
    }

    fun appendParams(jsonObject: JSONObject): TrackConfig {
        // Copies every top-level key of jsonObject. Nested objects and arrays are stored as the
        // JSONObject or JSONArray instances themselves, not flattened into separate keys.
        jsonObject.keys().forEach {
            jsonObject.opt(it)?.apply { trackParams[it] = this }
        }
        return this
    }

    fun appendParams(params: Map<String, Any>): TrackConfig {
        // Entries in params overwrite keys of the same name, and keys absent from params keep
        // their current values.
        trackParams.putAll(params)
        return this
    }

    fun getValue(trackFieldKey: String): Any? {
        // Returns null both for a key never written and for one whose setter skipped empty input,
        // so the two cases look the same to the caller.
        return trackParams[trackFieldKey]
    }

    fun isHasValue(trackFieldKey: String): Boolean {
        // Tests the stored value rather than the key, so it always agrees with
        // getValue(trackFieldKey) != null.
        return trackParams[trackFieldKey] != null
    }

    /**
     * 页面来源
     */
    fun setPPOrigin(pp_origin: String): TrackConfig {
        // An empty string returns early and leaves any earlier pp_origin in place; it neither
        // overwrites nor removes it. The same guard appears in many String setters below.
        if (pp_origin.isEmpty()) return this;
        trackParams["pp_origin"] = pp_origin;
        return this;
    }

    /**
     * 按钮名
     */
    fun setCallBtn(call_btn: String): TrackConfig {
        if (call_btn.isEmpty()) return this;
        trackParams["call_btn"] = call_btn;
        return this;
    }

    /**
     * 页面ID
     */
    fun setPPId(pp_id: String): TrackConfig {
        if (pp_id.isEmpty()) return this;
        trackParams["pp_id"] = pp_id;
        return this;
    }

    /**
     * 页面名称
     */
    fun setPPName(pp_name: String): TrackConfig {
        if (pp_name.isEmpty()) return this;
        trackParams["pp_name"] = pp_name;
        return this;
    }

    /**
     * 页面标签
     */
    fun setPPTag(pp_tag: String): TrackConfig {
        if (pp_tag.isEmpty()) return this;
        trackParams["pp_tag"] = pp_tag;
        return this;
    }

    /**
     * L1ID
     */
    fun setL1ID(L1ID: String): TrackConfig {
        if (L1ID.isEmpty()) return this;
        trackParams["L1ID"] = L1ID;
        return this;
    }

    /**
     * L2ID
     */
    fun setL2ID(L2ID: String): TrackConfig {
        if (L2ID.isEmpty()) return this;
        trackParams["L2ID"] = L2ID;
        return this;
    }

    /**
     * L3ID
     */
    fun setL3ID(L3ID: String): TrackConfig {
        if (L3ID.isEmpty()) return this;
        trackParams["L3ID"] = L3ID;
        return this;
    }

    /**
     * L4ID
     */
    fun setL4ID(L4ID: String): TrackConfig {
        if (L4ID.isEmpty()) return this;
        trackParams["L4ID"] = L4ID;
        return this;
    }

    /**
     * 供应商ID
     */
    fun setSupplierId(supplier_id: String): TrackConfig {
        if (supplier_id.isEmpty()) return this;
        trackParams["supplier_id"] = supplier_id;
        return this;
    }

    /**
     * inquiryPath
     */
    fun setInquiryPath(inquiryPath: String): TrackConfig {
        if (inquiryPath.isEmpty()) return this;
        // The key is Inquiry_path with an upper-case I, so code reading the map must use that
        // exact spelling.
        trackParams["Inquiry_path"] = inquiryPath;
        return this;
    }

    /**
     * 视频来源
     */
    fun setVideoSource(video_source: String): TrackConfig {
        if (video_source.isEmpty()) return this;
        trackParams["video_source"] = video_source;
        return this;
    }

    /**
     * 店铺类型
     */
    fun setSupplierType(supplier_type: String): TrackConfig {
        if (supplier_type.isEmpty()) return this;
        trackParams["supplier_type"] = supplier_type;
        return this;
    }

    /**
     * 店铺套餐
     */
    fun setSupplierPackage(supplier_type: String, supplier_package: String): TrackConfig {
        // Works on a copy so the argument can be replaced by a type-specific code. Empty
        // supplier_package or empty supplier_type returns before any mapping, even for FL or AGG,
        // whose codes ignore the package.
        var tempSupplier_package: String = supplier_package;
        if (tempSupplier_package.isEmpty()) return this;
        if (supplier_type.isEmpty()) return this;
        // The type picks the stored value. For example, ("FL", "5") stores -2, ("AGG", "5") stores
        // -1, and ("ADV", "5") stores 5, while any other type such as ("XYZ", "5") yields an empty
        // string.
        tempSupplier_package = when (supplier_type) {
            "FL" -> {
                "-2";
            }
            "AGG" -> {
                "-1";
            }
            "ADV" -> {
                tempSupplier_package;
            }
            else -> {
                ""
            }
        }
        // An unrecognised supplier_type ends here with the map unchanged, so an earlier
        // supplier_package value survives.
        if (tempSupplier_package.isEmpty()) return this;

        trackParams["supplier_package"] = tempSupplier_package;
        return this;
    }

    /**
     * 店铺套餐
     */
    fun setSupplierPackage(supplier_package: String): TrackConfig {
        // This overload has no empty check and no type mapping. It stores supplier_package exactly
        // as given, even an empty string, and replaces a value written by the two-argument form.
        trackParams["supplier_package"] = supplier_package;
        return this;
    }

    /**
     * 商家名称
     */
    fun setSupplierName(supplier_name: String): TrackConfig {
        if (supplier_name.isEmpty()) return this;
        trackParams["supplier_name"] = supplier_name;
        return this;
    }


    /**
     * 用户身份  事件发送前生效
     */
    private var isTrackUserRole: Boolean = false;

    /**
     *  发送埋点事件后重置 用户身份
     */
    private var isResetTrackUserRole = true;

    /**
     * 是否需要携带用户身份
     * @param isTrackUserRole TRUE 是需要携带  FALSE 不需要携带
     * @param isResetTrackUserRole 发送埋点事件后重置
     */
    fun setIsTrackUserRole(
        isTrackUserRole: Boolean,
        isResetTrackUserRole: Boolean = true
    ): TrackConfig {
        // Both flags are read only by track(). A call with only the first argument also sets
        // isResetTrackUserRole back to true.
        this.isTrackUserRole = isTrackUserRole;
        this.isResetTrackUserRole = isResetTrackUserRole;
        return this;
    }

    /**
     * 发送埋点事件后重置 用户身份
     * @param isResetTrackUserRole 发送埋点事件后重置
     */
    fun isResetTrackUserRole(isResetTrackUserRole: Boolean = true) {
        // Returns Unit, unlike setIsTrackUserRole, so it cannot be used inside a setter chain.
        this.isResetTrackUserRole = isResetTrackUserRole;
    }

    /**
     * 登录类型 登录页使用
     */
    fun setLoginSource(login_source: String): TrackConfig {
        if (login_source.isEmpty()) return this;
        // Writes the same minilogin_source key as setMiniLoginSource, so whichever of the two runs
        // last decides the value sent.
        trackParams["minilogin_source"] = login_source;
        return this;
    }

    /**
     * 注册来源
     */
    fun setRegSource(reg_source: String): TrackConfig {
        if (reg_source.isEmpty()) return this;
        trackParams["minireg_source"] = reg_source;
        return this;
    }

    /**
     * 入口类型
     */
    fun setFormType(form_type: String): TrackConfig {
        if (form_type.isEmpty()) return this;
        trackParams["form_type"] = form_type;
        return this;
    }

    /**
     * tmx_session
     */
    fun setTmxSession(tmxSession: String): TrackConfig {
        // No empty check, so an empty session string is stored and sent as an empty value.
        trackParams["tmx_session"] = tmxSession;
        return this;
    }

    /**
     * tmx_error_code
     */
    fun setTmxErrorSession(error: String): TrackConfig {
        trackParams["tmx_error_code"] = error;
        return this;
    }

    /**
     * 来源
     */
    fun setFromType(from_type: String): TrackConfig {
        if (from_type.isEmpty()) return this;
        trackParams["from_type"] = from_type;
        return this;
    }

    /**
     * 是否为新供应商
     */
    fun setPPAttributeValue(pp_attribute_value: Boolean): TrackConfig {
        // Stored as a Boolean, not text, so it reaches the JSONObject as a boolean value.
        trackParams["pp_attribute_value"] = pp_attribute_value;
        return this;
    }

    /**
     * rfi_type
     */
    fun setRfiType(rfi_type: String): TrackConfig {
        if (rfi_type.isEmpty()) return this;
        trackParams["rfi_type"] = rfi_type;
        return this;
    }

    /**
     * RFIID
     */
    fun setRfiId(rfiId: String): TrackConfig {
        if (rfiId.isEmpty()) return this;
        // The key is upper-case RFIID. setRfqId below follows the same pattern with RFQID.
        trackParams["RFIID"] = rfiId;
        return this;
    }

    /**
     * rfi_status
     */
    fun setRfiStatus(rfi_status: Boolean): TrackConfig {
        trackParams["rfi_status"] = rfi_status;
        return this;
    }

    /**
     * 错误原因
     */
    fun setErrorReason(error_reason: String): TrackConfig {
        if (error_reason.isEmpty()) return this;
        trackParams["error_reason"] = error_reason;
        return this;
    }

    /**
     * 搜索词
     */
    fun setPPKw(pp_kw: String): TrackConfig {
        if (pp_kw.isEmpty()) return this;
        trackParams["pp_kw"] = pp_kw;
        return this;
    }

    /**
     * RFQ ID
     */
    fun setRfqId(rfqId: String): TrackConfig {
        if (rfqId.isEmpty()) return this;
        trackParams["RFQID"] = rfqId;
        return this;
    }

    /**
     * products_info
     */
    fun setProductsInfo(products_info: String): TrackConfig {
        if (products_info.isEmpty()) return this;
        trackParams["products_info"] = products_info;
        return this;
    }

    /**
     * is_image_uploaded
     */
    fun setIsImageUploaded(is_image_uploaded: Boolean): TrackConfig {
        trackParams["is_image_uploaded"] = is_image_uploaded
        return this;
    }

    /**
     * 单价
     */
    fun setUnitPrice(unit_price: BigDecimal): TrackConfig {
        // The BigDecimal object itself goes into the map and is not converted to a String here.
        // setMoq does the same.
        trackParams["unit_price"] = unit_price;
        return this;
    }

    /**
     * 币种
     * US、EU、TL、RS
     */
    fun setCurrencyCode(currency_code: String = "US"): TrackConfig {
        // With no argument it writes US. The value is not checked against the codes listed above,
        // so any string, including an empty one, is stored.
        trackParams["currency_code"] = currency_code;
        return this;
    }

    /**
     * 起批量
     */
    fun setMoq(moq: BigDecimal): TrackConfig {
        trackParams["moq"] = moq;
        return this;
    }

    /**
     * 商品供货时间
     */
    fun setExpireDate(expire_date: Long): TrackConfig {
        // Stored as the Long passed in, with no unit or format conversion here.
        trackParams["expire_date"] = expire_date;
        return this;
    }

    /**
     * 数量
     * pcs, set, bags
     */
    fun setQuantityUnit(quantity_unit: String): TrackConfig {
        if (quantity_unit.isEmpty()) return this;
        trackParams["quantity_unit"] = quantity_unit;
        return this;
    }

    /**
     * 搜索
     */
    fun setSearchType(search_type: String): TrackConfig {
        if (search_type.isEmpty()) return this;
        trackParams["search_type"] = search_type;
        return this;
    }

    /**
     * 搜索字
     */
    fun setKwQuery(kw_query: String): TrackConfig {
        if (kw_query.isEmpty()) return this;
        trackParams["kw_query"] = kw_query;
        return this;
    }

    /**
     * 搜索类型
     */
    fun setKwType(kw_type: String): TrackConfig {
        if (kw_type.isEmpty()) return this;
        trackParams["kw_type"] = kw_type;
        return this;
    }

    /**
     * 是否自带视频搜索
     */
    fun setWithVideo(with_video: Boolean): TrackConfig {
        trackParams["with_video"] = with_video;
        return this;
    }

    /**
     * 搜索结果
     */
    fun setSearchResult(search_result: String): TrackConfig {
        if (search_result.isEmpty()) return this;
        trackParams["search_result"] = search_result;
        return this;
    }

    /**
     * 搜索 tab类型
     */
    fun setTabView(tab_view: String): TrackConfig {
        if (tab_view.isEmpty()) return this;
        trackParams["tab_view"] = tab_view;
        return this;
    }

    /**
     * 广告商商家数
     */
    fun setAdvSpCount(adv_sp_count: String): TrackConfig {
        // Counts arrive and are stored as String, so they go into the JSONObject as text, not as
        // numbers. The same holds for pp_row, pp_pos, page_num and page_size below.
        if (adv_sp_count.isEmpty()) return this;
        trackParams["adv_sp_count"] = adv_sp_count;
        return this;
    }

    /**
     * 非广告商商家数
     */
    fun setExhCount(exh_count: String): TrackConfig {
        if (exh_count.isEmpty()) return this;
        trackParams["exh_count"] = exh_count;
        return this;
    }

    /**
     * ddl类型
     */
    fun setDdlType(ddl_type: String): TrackConfig {
        if (ddl_type.isEmpty()) return this;
        trackParams["ddl_type"] = ddl_type;
        return this;
    }

    /**
     * 关键词任务id
     */
    fun setDdlId(ddl_id: String): TrackConfig {
        if (ddl_id.isEmpty()) return this;
        trackParams["ddl_id"] = ddl_id;
        return this;
    }

    /**
     * 二次筛选项
     */
    fun setFilter(filter: String): TrackConfig {
        if (filter.isEmpty()) return this;
        trackParams["filter"] = filter;
        return this;
    }

    /**
     * 搜索来源
     */
    fun setSearchSource(search_source: String): TrackConfig {
        if (search_source.isEmpty()) return this;
        trackParams["search_source"] = search_source;
        return this;
    }

    /**
     * [广告商] 当前页展示的广告商产品总数
     */
    fun setAdvPPCount(adv_pp_count: String): TrackConfig {
        if (adv_pp_count.isEmpty()) return this;
        trackParams["adv_pp_count"] = adv_pp_count;
        return this;
    }

    /**
     * [非广告商]: 商品卡片角标
     */
    fun setSppTag(spp_tag: String): TrackConfig {
        if (spp_tag.isEmpty()) return this;
        trackParams["spp_tag"] = spp_tag;
        return this;
    }

    /**
     * [非广告商]: 商品卡片类型
     */
    fun setSppType(spp_type: String): TrackConfig {
        if (spp_type.isEmpty()) return this;
        trackParams["spp_type"] = spp_type;
        return this;
    }


    /**
     * [广告商] 产品位置
     */
    fun setPPRow(pp_row: String): TrackConfig {
        if (pp_row.isEmpty()) return this;
        trackParams["pp_row"] = pp_row;
        return this;
    }

    /**
     * [非广告商] 商家卡片上的产品的位置 第一行 第二行
     */
    fun setSPRow(sp_row: String): TrackConfig {
        if (sp_row.isEmpty()) return this;
        trackParams["sp_row"] = sp_row;
        return this;
    }

    /**
     * [广告商] 在第几排第几个
     */
    fun setPPPos(pp_pos: String): TrackConfig {
        if (pp_pos.isEmpty()) return this;
        trackParams["pp_pos"] = pp_pos;
        return this;
    }

    /**
     * [非广告商] 商家卡片角标
     */
    fun setSppPos(spp_pos: String): TrackConfig {
        if (spp_pos.isEmpty()) return this;
        trackParams["spp_pos"] = spp_pos;
        return this;
    }

    /**
     * [非广告商] 保存前加载的页数
     */
    fun setPageNum(page_num: String): TrackConfig {
        // An empty string leaves the earlier page_num unchanged, as with the other guarded
        // setters.
        if (page_num.isEmpty()) return this;
        trackParams["page_num"] = page_num;
        return this;
    }

    /**
     * [广告商] 每页默认显示的产品数
     */
    fun setPageSize(page_size: String): TrackConfig {
        if (page_size.isEmpty()) return this;
        trackParams["page_size"] = page_size;
        return this;
    }

    /**
     * 点击标签分类、及下拉框分类
     */
    fun setFilterType(filter_type: String): TrackConfig {
        if (filter_type.isEmpty()) return this;
        trackParams["filter_type"] = filter_type;
        return this;
    }

    /**
     * 点击标签、及下拉框中的标签
     */
    fun setFilterValue(filter_value: String): TrackConfig {
        if (filter_value.isEmpty()) return this;
        trackParams["filter_value"] = filter_value;
        return this;
    }

    /**
     * 登录来源
     */
    fun setMiniLoginSource(minilogin_source: String): TrackConfig {
        if (minilogin_source.isEmpty()) return this;
        trackParams["minilogin_source"] = minilogin_source;
        return this;
    }

    /**
     * 注册表格类型
     */
    fun setRegFormType(reg_form_type: String): TrackConfig {
        if (reg_form_type.isEmpty()) return this;
        trackParams["reg_form_type"] = reg_form_type;
        return this;
    }

    /**
     * 字段校验结果
     */
    fun setCheckResult(check_result: String): TrackConfig {
        if (check_result.isEmpty()) return this;
        trackParams["check_result"] = check_result;
        return this;
    }

    /**
     * 事件持续时长
     */
    fun setEventDuration(event_duration: String): TrackConfig {
        if (event_duration.isEmpty()) return this;
        trackParams["event_duration"] = event_duration;
        return this;
    }

    /**
     *爱校验来源
     */
    fun setCaptchaSource(captcha_source: String): TrackConfig {
        if (captcha_source.isEmpty()) return this;
        trackParams["captcha_source"] = captcha_source;
        return this;
    }

    /**
     *注册结果
     */
    fun setRegResult(reg_result: Boolean): TrackConfig {
        trackParams["reg_result"] = reg_result;
        return this;
    }

    /**
     * 注册校验错误：
     */
    fun setErrorType(error_type: String): TrackConfig {
        if (error_type.isEmpty()) return this;
        trackParams["error_type"] = error_type;
        return this;
    }

    /**
     *  自定义参数
     */
    fun setCustomerParams(mParams: Map<String, Any>): TrackConfig {
        // Behaves the same as appendParams(Map): each entry overwrites a key of the same name,
        // including keys set by typed setters.
        trackParams.putAll(mParams);
        return this;
    }

    /**
     * 用户身份
     */
    fun setUserRole(userRole: TrackApi.TrackUserState): TrackConfig {
        // Stores userRole.value under user_role. A non-empty value here makes track() keep it
        // instead of deriving a role from TrackApi.
        trackParams["user_role"] = userRole.value;
        return this;
    }

    /**
     * 消息中心 -icon类型
     */
    fun setIconType(icon_type: String): TrackConfig {
        // From this setter on, many setters have no empty check, so an empty string overwrites an
        // earlier value and is sent as is.
        trackParams["icon_type"] = icon_type;
        return this;
    }

    /**
     * 消息中心- 咨询页面 - 是否用系统电话拨打电话
     */
    fun setIsFromCalling(is_from_calling: Boolean): TrackConfig {
        trackParams["is_from_calling"] = is_from_calling;
        return this;
    }

    /**
     * 消息会话页面-未读消息数
     */
    fun setUnreadMessage(unread_message: Int): TrackConfig {
        // Key is unread_msg, shorter than the parameter name.
        trackParams["unread_msg"] = unread_message;
        return this;
    }

    /**
     * 消息 发送次数 1次 或者2次
     */
    internal var repeatCount: Int = -1;//小于等于 0，表示无限制

    /**
     * 消息 发送次数 1次 或者2次
     */
    fun setRepeatCount(repeatCount: Int): TrackConfig {
        // Read only by track(), which compares it with sentCount on each call. Lowering it after
        // sends takes effect at once: after two sends, setRepeatCount(1) makes the third call
        // return early because 2 >= 1. A value of 0 or less lifts the limit again.
        this.repeatCount = repeatCount;
        return this;
    }

    /**
     * Incremented by track() before each send and never reset, so the limit counts every track()
     * call that got past the check on this instance.
     */
    private var sentCount = 0;//已经发送的次数

    /**
     * 消息类型：普通文本、谷歌翻译、图片
     */
    fun setMessageType(msg_type: String): TrackConfig {
        trackParams["msg_type"] = msg_type;
        return this;
    }

    /**
     * 消息接口返回 是否点击 加入购物车
     */
    fun setIsCartOrder(is_cart_order: Boolean): TrackConfig {
        trackParams["is_cart_order"] = is_cart_order;
        return this;
    }


    /**
     * [是否点击加入购物车 true时必传]
     */
    fun setOrderItems(order_items: Int): TrackConfig {
        // Stored whether or not is_cart_order has been set; nothing in this class links the two
        // keys.
        trackParams["order_items"] = order_items;
        return this;
    }

    /**
     * 交易页 切换地址
     */
    fun setDeliveryCountry(delivery_country: String?): TrackConfig {
        // A null country is stored as an empty string, so the delivery_country key is always
        // present after this call.
        trackParams["delivery_country"] = delivery_country ?: "";
        return this;
    }

    /**
     * 交易页 product_cost
     */
    fun setProductCost(product_cost: String): TrackConfig {
        trackParams["product_cost"] = product_cost;
        return this;
    }

    /**
     * 交易页 order_amount
     */
    fun setOrderAmount(order_amount: String): TrackConfig {
        trackParams["order_amount"] = order_amount;
        return this;
    }

    /**
     * 交易页 coupon
     */
    fun setCoupon(coupon: String): TrackConfig {
        trackParams["coupon"] = coupon;
        return this;
    }

    /**
     * 交易页 total_quantity
     */
    fun setTotalQuantity(total_quantity: String): TrackConfig {
        trackParams["total_quantity"] = total_quantity;
        return this;
    }

    /**
     * 交易页 is_sample_order
     */
    fun setIsSampleOrder(is_sample_order: String): TrackConfig {
        trackParams["is_sample_order"] = is_sample_order;
        return this;
    }

    /**
     * 交易页 订单ID
     */
    fun setOrderId(order_id: String): TrackConfig {
        // No empty check, so an empty order ID is stored and sent as an empty string.
        trackParams["order_id"] = order_id;
        return this;
    }

    /**
     * 交易页 订单状态
     */
    fun setOrderStatus(order_status: String): TrackConfig {
        trackParams["order_status"] = order_status;
        return this;
    }


    /**
     * 交易页 shipping_fee
     */
    fun setShippingFee(shipping_fee: String): TrackConfig {
        trackParams["shipping_fee"] = shipping_fee;
        return this;
    }


    /**
     * 交易页 supplier_discount
     */
    fun setSupplierDiscount(supplier_discount: String): TrackConfig {
        trackParams["supplier_discount"] = supplier_discount;
        return this;
    }

    /**
     * eci_tab
     */
    fun setEciTab(eci_tab: String): TrackConfig {
        trackParams["eci_tab"] = eci_tab;
        return this;
    }

    /**
     *  视频Id
     */
    fun setVideoId(video_id: String): TrackConfig {
        trackParams["video_id"] = video_id;
        return this;
    }

    /**
     * 视频名称
     */
    fun setVideoName(video_name: String): TrackConfig {
        trackParams["video_name"] = video_name;
        return this;
    }

    /**
     * 直播 视频
     */
    fun setVideoType(video_type: String): TrackConfig {
        trackParams["video_type"] = video_type;
        return this;
    }

    /**
     * 是否为商家视频
     */
    fun setIsExhibitorVideo(is_exhibitor_video: Boolean): TrackConfig {
        trackParams["is_exhibitor_video"] = is_exhibitor_video;
        return this;
    }

    /**
     * 播放方式： 滑动、点击
     */
    fun setPlayMethod(play_method: String): TrackConfig {
        trackParams["play_method"] = play_method;
        return this;
    }

    /**
     * 按钮名称
     */
    fun setButtonName(button_name: String): TrackConfig {
        trackParams["button_name"] = button_name;
        return this;
    }

    /**
     * 广告位类型：p - 首页 - 大广告位、
     */
    fun setBannerType(banner_type: String): TrackConfig {
        trackParams["banner_type"] = banner_type;
        return this;
    }

    /**
     * 广告位ID：  首页大广告位 -0001、副广告位-0002
     */
    fun setBannerId(banner_id: String): TrackConfig {
        trackParams["banner_id"] = banner_id;
        return this;
    }

    /**
     * 房间id
     */
    fun setRoomId(room_id: String): TrackConfig {
        trackParams["room_id"] = room_id;
        return this;
    }

    /**
     * 直播间名称
     */
    fun setRoomName(room_name: String): TrackConfig {
        trackParams["room_name"] = room_name;
        return this;
    }

    /**
     * 直播淘汰的直播馆 live_pavilion
     */
    fun setLivePavilion(live_pavilion: String): TrackConfig {
        trackParams["live_pavilion"] = live_pavilion;
        return this;
    }

    /**
     * 通用按钮 btn_type
     */
    fun setBtnType(btn_type: String): TrackConfig {
        trackParams["btn_type"] = btn_type;
        return this;
    }

    /**
     * 按钮名称 btn_name
     */
    fun setBtnName(btn_name: String): TrackConfig {
        trackParams["btn_name"] = btn_name;
        return this;
    }

    /**
     * 事件类型 event_type
     */
    fun setEventType(event_type: String): TrackConfig {
        trackParams["event_type"] = event_type;
        return this;
    }

    /**
     * 事件名称 event_name
     */
    fun setEventName(event_name: String): TrackConfig {
        trackParams["event_name"] = event_name;
        return this;
    }

    /**
     * 通用状态 status
     */
    fun setStatus(status: String): TrackConfig {
        trackParams["status"] = status;
        return this;
    }

    /**
     * Google 是否浏览过
     */
    fun setGoogle(google: String): TrackConfig {
        // Keys Google, Facebook, Linkedin and Twitter start with an upper-case letter and must be
        // matched exactly as written.
        trackParams["Google"] = google;
        return this;
    }

    /**
     * Facebook
     */
    fun setFacebook(facebook: String): TrackConfig {
        trackParams["Facebook"] = facebook;
        return this;
    }

    /**
     * Linkedin
     */
    fun setLinkedin(linkedin: String): TrackConfig {
        trackParams["Linkedin"] = linkedin;
        return this;
    }

    /**
     * Twitter
     */
    fun setTwitter(twitter: String): TrackConfig {
        trackParams["Twitter"] = twitter;
        return this;
    }

    /**
     * pubcode
     */
    fun setPubcode(pubcode: String): TrackConfig {
        trackParams["pubcode"] = pubcode;
        return this;
    }


    /**
     * publish_time
     */
    fun setPublishTime(publish_time: String): TrackConfig {
        trackParams["publish_time"] = publish_time;
        return this;
    }

    /**
     * Emag_cat
     */
    fun setEmagCat(emag_cat: String): TrackConfig {
        // Emag_cat and the Download_source key below also keep their upper-case first letter.
        trackParams["Emag_cat"] = emag_cat;
        return this;
    }

    /**
     * Download_source
     */
    fun setDownloadSources(download_source: String): TrackConfig {
        trackParams["Download_source"] = download_source;
        return this;
    }

    /**
     * buyer_id
     */
    fun setBuyerId(buyer_id: String): TrackConfig {
        trackParams["buyer_id"] = buyer_id;
        return this;
    }

    /**
     * scene_source
     */
    fun setSceneSource(scene_source: String): TrackConfig {
        trackParams["scene_source"] = scene_source;
        return this;
    }

    /**
     * popup_source
     */
    fun setPopupSource(popup_source: String): TrackConfig {
        trackParams["popup_source"] = popup_source;
        return this;
    }


    /**
     * module_name
     */
    fun setModuleName(module_name: String): TrackConfig {
        trackParams["module_name"] = module_name;
        return this;
    }


    /**
     * info_type
     */
    fun setInfoType(info_type: String): TrackConfig {
        trackParams["info_type"] = info_type;
        return this;
    }

    /**
     * content_type
     */
    fun setContentType(content_type: String): TrackConfig {
        trackParams["content_type"] = content_type;
        return this;
    }

    /**
     * content
     */
    fun setContent(content: String): TrackConfig {
        trackParams["content"] = content;
        return this;
    }

    /**
     * Live_campaign_id
     */
    fun setLiveCampaignId(live_campaign_id: Int?): TrackConfig {
        // A null id leaves the map unchanged. The key is Live_campaign_id with an upper-case L.
        live_campaign_id?.run {
            trackParams["Live_campaign_id"] = this;
        }
        return this;
    }


    /**
     * live_type
     */
    fun setLiveType(live_type: String): TrackConfig {
        trackParams["live_type"] = live_type;
        return this;
    }

    /**
     * Exhibitor_type
     */
    fun setExhibitorType(Exhibitor_type: String): TrackConfig {
        // Key Exhibitor_type keeps the upper-case E of its parameter.
        trackParams["Exhibitor_type"] = Exhibitor_type;
        return this;
    }

    /**
     * minidoi_source
     */
    fun setMiniDoiSource(minidoi_source: String): TrackConfig {
        if (minidoi_source.isEmpty()) return this;
        trackParams["minidoi_source"] = minidoi_source;
        return this;
    }

    /**
     * coupon_id
     */
    fun setCouponId(couponId: String?): TrackConfig {
        // TextUtils.isEmpty is true for both null and an empty string, so either returns early.
        // Otherwise the map receives the result of couponId.isDefaultValue(), not couponId itself.
        if (TextUtils.isEmpty(couponId)) return this;
        trackParams["coupon_id"] = couponId.isDefaultValue();
        return this;
    }

    /**
     * operation_source
     */
    fun setOperationSource(operation_source: String?): TrackConfig {
        if (TextUtils.isEmpty(operation_source)) return this;
        // Same pattern as setCouponId: null or empty returns early, and otherwise the result of
        // isDefaultValue() is stored.
        trackParams["operation_source"] = operation_source.isDefaultValue();
        return this;
    }

    /**
     * phase_num
     */
    fun setPhaseNum(phase_num: String): TrackConfig {
        if (phase_num.isEmpty()) return this;
        trackParams["phase_num"] = phase_num
        return this;
    }

    /**
     * Sends everything in trackParams as one event. The map is not cleared afterwards, so a repeat
     * call sends all earlier keys again, plus any added between calls.
     */
    fun track(isRemoveTrackId: Boolean = true) {
        // The limit applies only when repeatCount is 1 or more. For example, with repeatCount 1
        // the first call sees sentCount 0, sends and raises it to 1, and every later call returns
        // here. With the default -1 no call is ever blocked.
        if ((repeatCount >= 1) && (sentCount >= repeatCount)) {
            return;
        }
        // The count goes up before the event is built, so the next call's check already includes
        // this attempt.
        sentCount += 1;
        // Picks up a role stored earlier by setUserRole, by appendParams, or by a previous track()
        // call on this instance.
        val user_role = trackParams["user_role"] as String?;
        // Without setIsTrackUserRole(true), any user_role already in the map is sent as is and
        // nothing is derived.
        if (isTrackUserRole) {
            // An existing non-empty role always wins; TrackApi is consulted only when the key is
            // missing or empty.
            if (user_role.isNullOrEmpty()) {
                // Checks in order: a non-empty stored TrackApi user state, then logged-in state
                // mapped to LI1, otherwise NLI. For example, an empty stored state with the user
                // logged in yields TrackUserState.LI1.value.
                val stateValue = when {
                    TrackApi.getTrackUserState().isNotEmpty() -> {
                        TrackApi.getTrackUserState();
                    }
                    TrackApi.isLoginState() -> {
                        TrackApi.TrackUserState.LI1.value;
                    }
                    else -> {
                        TrackApi.TrackUserState.NLI.value;
                    }
                }
                // The derived role stays in trackParams after the send, so a later track() on this
                // instance finds it non-empty and reuses it rather than asking TrackApi again.
                trackParams["user_role"] = stateValue;
            }
        }

        // The JSONObject copies the map's entries at this moment, so setter calls made after this
        // line do not change the event being sent.
        val jsonObject = JSONObject(trackParams as Map<*, *>)
        // trackId is the event name, and the JSONObject carries every key collected so far,
        // including user_role if it was filled in above.
        SensorsDataAPI.sharedInstance().track(trackId, jsonObject);
        // Verbose log under tag SA_track with the full property set of each sent event.
        Log.v("SA_track", "trackId=${trackId},JSONObject=${jsonObject}");
        // Runs only after the role has been read and sent. With the default true,
        // TrackApi.setTrackUserState(null, true) is called after every send from this instance.
        if (isResetTrackUserRole) {
            TrackApi.setTrackUserState(null, true);
        }
        // Defaults to true, so TrackApi.removeTrack(trackId) runs after each send unless the
        // caller passes false.
        if (isRemoveTrackId) {
            TrackApi.removeTrack(trackId);
        }

    }


}
