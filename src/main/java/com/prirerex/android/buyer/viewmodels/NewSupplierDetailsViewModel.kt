/*
 * Backs a supplier detail screen by loading basic info, home data, paged products, profile,
 * contact number and pop-up state for one supplier. Each request method builds a parameter map and
 * launches a coroutine in viewModelScope. The coroutine passes the map and this view model to a
 * helper call. The internal MutableLiveData fields can be written by code in the same module,
 * while the screen observes the read-only LiveData views. supplierId must be assigned before
 * products, profile or exchange-card tracking are used. A card exchange first asks for a risk
 * score on the IO dispatcher, then always runs the exchange, with or without that score.
 */
package com.prirerex.android.buyer.viewmodels

import android.app.Application
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.mutableLiveData
import com.example.ktbaselib.trackConfig.TrackApi
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.resp.ProductListVO
import com.prirerex.android.kotlin.buyer.resp.SupplierHomeBasicInfoResp
import com.prirerex.android.kotlin.buyer.resp.SupplierHomeInfoResp
import com.prirerex.android.kotlin.buyer.resp.SupplierProfileResp
import com.prirerex.android.loginlib.manage.UserProfilerManage
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewSupplierDetailsViewModel(application: Application) : BaseViewModel(application) {

    internal val EXCHARE_CARD_STATUS_PENDING = "PENDING"
    internal val EXCHARE_CARD_STATUS_LIMITED = "LIMITED"

    //供应商主页
    internal val _supplierInfoData = MutableLiveData<SupplierHomeBasicInfoResp>()
    /**
     * Exposing only LiveData keeps observers from posting values; writes go through the internal
     * backing field.
     */
    val supplierInfoData: LiveData<SupplierHomeBasicInfoResp>
        get() = _supplierInfoData

    internal val _supplierHomeInfoData = MutableLiveData<SupplierHomeInfoResp>()
    val supplierHomeInfoData: LiveData<SupplierHomeInfoResp>
        get() = _supplierHomeInfoData

    internal val _supplierProductData = MutableLiveData<List<ProductListVO>>()
    val supplierProductData: LiveData<List<ProductListVO>>
        get() = _supplierProductData

    internal val _productProfileData = MutableLiveData<SupplierProfileResp>()
    val productProfileData: LiveData<SupplierProfileResp>
        get() = _productProfileData

    /**
     * Three separate DataStatus streams follow loading of the home, products and profile sections,
     * so each section can show its own state.
     */
    internal val _productHomeStatusData = MutableLiveData<DataStatus>()
    val productHomeStatusData: LiveData<DataStatus>
        get() = _productHomeStatusData

    internal val _productStatusData = MutableLiveData<DataStatus>()
    val productDataStatus: LiveData<DataStatus>
        get() = _productStatusData

    internal val _productProfileStatusData = MutableLiveData<DataStatus>()
    val productProfileStatusData: LiveData<DataStatus>
        get() = _productProfileStatusData

    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     * requestSupplierProducts, requestSupplierProfile and trackExchangeCard all read it.
     */
    lateinit var supplierId: String
    internal val _exchangeContractCardData = MutableLiveData<Boolean>()
    val exchangeContractCardData: LiveData<Boolean>
        get() = _exchangeContractCardData

    internal val _showPendingData = MutableLiveData<Boolean>()
    val showPendingData = getLiveData(_showPendingData)

    internal val _showLimitedData = MutableLiveData<Int>()
    val showLimitedData = getLiveData(_showLimitedData)

    internal val _exchangeCardIncrementData = MutableLiveData<Int>()
    val exchangeCardIncrementData: LiveData<Int>
        get() = _exchangeCardIncrementData

    internal val _sendDoiVerifyData = MutableLiveData<Boolean>()
    val sendDoiVerifyData = getLiveData(_sendDoiVerifyData)

    var isExchangedCard = false
    /**
     * Next page to request. Refresh resets it to 1 here, and nothing in this class increments it.
     */
    var currentProductPage = 1

    internal var _showLoadMoreData = MutableLiveData<Boolean>()
    val showLoadMoreData: LiveData<Boolean>
        get() = _showLoadMoreData

    internal val _showPopData = MutableLiveData<Boolean>()
    val showPopData: LiveData<Boolean>
        get() = _showPopData


    /**
     * 供应商基本信息
     */
    fun requestSupplierBasicInfo(supplierId: String, isDoneTrack: Boolean? = true) {
        // The supplierId parameter is sent, not the lateinit field, so this works before the field
        // is set. isDoneTrack is forwarded unchanged.
        var map = mutableMapOf<String, Any>()
        map["supplierId"] = supplierId

        viewModelScope.launch(coroutineExceptionHandler) {
            requestBasicInfo(this@NewSupplierDetailsViewModel, map, isDoneTrack)
        }
    }

    /**
     * 供应商主页数据
     */
    fun requestSupplierHomeInfo(supplierId: String) {
        val map = mutableMapOf<String, Any>()
        map["supplierId"] = supplierId
        viewModelScope.launch(coroutineExceptionHandler) {
            SupplierHomeInfoApiCall(this@NewSupplierDetailsViewModel, map)()
        }
    }

    /**
     * 供应商模块 更多产品
     */
    fun requestSupplierProducts(isRefresh: Boolean) {
        var map = mutableMapOf<String, Any>()
        map["orgId"] = supplierId
        // The reset happens before the page is put into the map, so a refresh always asks for page
        // 1. Otherwise the current counter value is sent, for example 3 after two advances.
        if (isRefresh) currentProductPage = 1
        map["pageNum"] = currentProductPage
        // The page size is sent as the string "20", while pageNum is an Int.
        map["pageSize"] = "20"

        viewModelScope.launch(coroutineExceptionHandler) {
            // The map is wrapped in a Ref.ObjectRef holder, with its element set to the map,
            // because that is the form the helper takes.
            RequestSupplierProductsBlock(this@NewSupplierDetailsViewModel, Ref.ObjectRef<Map<String, Any>>().apply { element = map })()
        }
    }

    /**
     * 供应商主页资料模块
     */
    fun requestSupplierProfile() {
        var map = mutableMapOf<String, Any>()
        map["supplierId"] = supplierId

        viewModelScope.launch(coroutineExceptionHandler) {
            supplierProfileRequest(Ref.ObjectRef<Map<String, Any>>().apply { element = map }, this@NewSupplierDetailsViewModel)
        }
    }

    /**
     * Holds a pair of strings for the supplier's contact number, created through the
     * mutableLiveData delegate.
     */
    internal val _supplierContactNumber by mutableLiveData<Pair<String, String>>()
    val supplierContactNumber: LiveData<Pair<String, String>> = getLiveData(_supplierContactNumber)

    /**
     * 获取supplier真实contact number
     */
    internal fun getSupplierContactNumber(supplierId: String, score: String? = null) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // score defaults to null and is forwarded as given.
            SupplierContactNumberRequest(this@NewSupplierDetailsViewModel, supplierId, score)()
        }
    }

    /**
     * 调用换卡
     */
    fun exchangeContractCard(
        supplierId: String,
        isLoadContractNumber: Boolean = true,
        doiChannel: String = "",
        activityId: String = "",
        isFromLive: Boolean? = false
    ) {
        val map = mutableMapOf<String, Any>().apply {
            put("supplierId", supplierId)// supplier ID
            // "LIVE" is chosen when isFromLive.isDefault() returns true, otherwise "CONTACTINFO".
            put("channelType",if (isFromLive.isDefault())"LIVE" else "CONTACTINFO")//CONTACTINFO 或 LIVE
            // Optional keys are added only when non-empty, so the default arguments leave
            // doiChannel and fromId out of the request.
            if (doiChannel.isNotNullEmpty()) {
                put("doiChannel", doiChannel)
            }
            if (activityId.isNotEmpty()) {
                put("fromId", activityId) //直播ID
            }
        }

        // The risk-matrix request uses the supplier ID as both objectId and supplierId.
        val mapRiskMatrix = mutableMapOf<String, Any>().apply {
            put("transCode", "EXCHANGE_CARD")
            put("objectId", supplierId)
            put("supplierId", supplierId)
        }
        // RiskMatrix 获取风险矩阵结果
        viewModelScope.launch {
            // Stays null if the risk call throws, and the exchange still proceeds with a null
            // score.
            var score: UserScoreResp? = null
            try {
                // withContext suspends until the risk call finishes on the IO dispatcher, so the
                // exchange below starts only afterwards.
                score = withContext(Dispatchers.IO) {
                    exchangeContractCardUserScore(mapRiskMatrix)
                }
            } catch (e: Exception) {
                // 风险矩阵接口异常，忽略不影响正常业务。
            }

            // The exchange runs in a new viewModelScope coroutine with coroutineExceptionHandler,
            // so its failures reach that handler instead of the unguarded outer launch.
            viewModelScope.launch(coroutineExceptionHandler) {
                exchangeContractCardCoroutine(map, Ref.ObjectRef<UserScoreResp?>().apply { element = score }, isLoadContractNumber, supplierId)
            }
        }
    }

    /**
     * 换卡埋点自增
     */
    fun exchangeCardIncrement(supplierId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            exchangeCardIncrementApiCall(supplierId)
        }
    }


    fun sendDoiVerify() {
        viewModelScope.launch(coroutineExceptionHandler) {
            sendDoiVerifyApiCall { sendDoiVerifyRequest(it, this@NewSupplierDetailsViewModel) }
        }
    }

    fun showSuccessToast() {
        val fullEmail = UserProfilerManage.getUserEmail()
        val message = "The verification email has been sent to your $fullEmail email."

        val startIndex = message.indexOf(fullEmail)
        val spannableString = SpannableString(message)

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the email uncoloured.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFBF56")),
            startIndex,
            startIndex + fullEmail.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        ToastUtil.show(spannableString,Toast.LENGTH_LONG)

    }


    /**
     * Falls back to the "view more" button name. It reads the lateinit supplierId, which must
     * already be set.
     */
    fun trackExchangeCard(trackBtnName: String = TRACK_BUTTON_VIEW_MORE) {
        TrackApi.createTrack("SA_gsBtnClick").run {
            appendParams("btn_type", "CU_Tel")
            appendParams("btn_name", trackBtnName)
            appendParams("tab_view", "Supp")
            appendParams("supplier_id", this@NewSupplierDetailsViewModel.supplierId)
            track()
        }
    }

    fun track(tab: String) {
        // Tracks only after basic info with a non-empty supplierId has been posted. All values
        // come from that latest posted info.
        if (!_supplierInfoData.value?.supplierId.isNullOrEmpty()) {
            TrackApi.createTrack("SA_gsSupplierProfile").run {
                setSupplierId(_supplierInfoData.value?.supplierId.isDefaultValue())
                setSupplierType(_supplierInfoData.value?.supplierType.isDefaultValue())
                setSupplierPackage(
                    _supplierInfoData.value?.supplierType.isDefaultValue(),
                    _supplierInfoData.value?.maxContractLevel.toString()
                )
                setEciTab(tab)
                track()
            }
        }
    }

    /**
     * 供应商主页是否显示弹窗
     */

    fun requestShowPop(tsPeriod: String) {
        // An empty period returns without launching a request, so showPopData keeps its previous
        // value.
        if (tsPeriod.isEmpty()) {
            return
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            ShowPopRequest(this@NewSupplierDetailsViewModel, tsPeriod)()
        }
    }

    companion object {
        /**
         * The first three constants are outcomes of a card exchange check: 0 allows the normal
         * exchange call, and 1 and 2 mark the blacklisted and email-unverified cases. The two
         * private strings are the matching user error codes.
         */
        const val EXCHANGE_CARD_USER_BlACK = 1//用户黑名单状态联系方式
        const val EXCHANGE_CARD_NO_DOI = 2    //未DOI验证状态联系方式
        const val EXCHANGE_CARD_PASS = 0      //可以正常调用换卡接口
        private const val USER_NOT_EMAIL_DOI = "user.1613" //未DOI验证
        private const val USER_BLACKLIST = "user.1614"   //黑名单状态
        const val TRACK_BUTTON_EXCHANGE = "exchange card"
        const val TRACK_BUTTON_VIEW_MORE = "view more"
    }

}
