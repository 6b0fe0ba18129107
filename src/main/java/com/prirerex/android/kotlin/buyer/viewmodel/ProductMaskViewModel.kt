/*
 * Loads, clears and counts the buyer's inquiry list, and adds or removes single products from it
 * or from a user item list. Each method wraps one BuyCoreApi call in a NetworkBaseBoundResource,
 * subscribes to its Flowable and registers the subscription with the base class's disposable. List
 * results go into read-only LiveData for the screen, with a DataStatus alongside. Per-product
 * actions report back through the caller's block callback instead. A successful add or remove of
 * an inquiry is followed by inquiringListCount, so the count LiveData refreshes without a reload.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.baselib.util.UserManage
import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import com.prirerex.android.buyer.api.RequestHelper
import com.prirerex.android.buyer.entity.EmptyEntity
import com.prirerex.android.buyer.response.BaseResp
import com.prirerex.android.buyer.response.InquiringGroupListResp
import com.prirerex.android.buyer.util.EnumUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.Flowable

class ProductMaskViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds the last loaded inquiry list, or an empty response after onInquiringRemoveAll; only
     * this class writes it, and callers read it through mInquiringGroupObserver.
     */
    private val mInquiringGroupLiveData = MutableLiveData<InquiringGroupListResp>()
    /**
     * Loading outcome for the list screen. getInquiringList sets it to NODATA, SUCCESS or ERROR,
     * and onInquiringRemoveAll sets it to NODATA or ERROR.
     */
    private val mInquiringState = MutableLiveData<DataStatus>()
    val mInquiringGroupObserver: LiveData<InquiringGroupListResp>
        get() = mInquiringGroupLiveData
    val mInquiringStateObserver: LiveData<DataStatus> = mInquiringState
    /**
     * Plain field, not LiveData, so changing it notifies nobody. It mirrors the total of the last
     * successful list load and is reset to 0 by a successful remove-all.
     */
    var productTotalCount = 0

    /**
     * Inquiry count written only by inquiringListCount and exposed read-only below.
     */
    private val _mInquiringListCountLiveData:MutableLiveData<Int> = MutableLiveData<Int>()
    val mInquiringListCountLiveData:LiveData<Int> = _mInquiringListCountLiveData

    /**
     * Result mapping: a null payload or an empty list gives NODATA with a toast, and any other
     * payload is stored with SUCCESS. A response whose isSuccess is not true, or a stream error,
     * gives a toast and ERROR.
     */
    fun getInquiringList() {
        val data = mInquiringState
        disposable.add(object : NetworkBaseBoundResource<InquiringGroupListResp>() {
            override fun callApi(): Flowable<BaseResp<InquiringGroupListResp>> {
                return BuyCoreApi.getInstance().gsonInterface.inquiringList()
            }

        }.asFlowable().subscribe({
            // A null response makes isSuccess null, so it falls into the else branch and is
            // treated as an error.
            with(it) { when (it?.isSuccess) {
                // The payload is viewed as Any? so the null and List checks below can be made on
                // it.
                true -> with(it.data as Any?) {
                    when (this) {
                        null -> {
                            ToastUtil.show(ExceptionHandle.AppDataException(
                                -1, "No Data" ))
                            data.value = DataStatus.NODATA }
                        is List<*> ->  with(this) { when {
                            isEmpty() -> {
                                ToastUtil.show(
                                    ExceptionHandle
                                        .AppDataException(
                                            -1,
                                            "No Data" ))
                                data.value = DataStatus.NODATA
                            } else -> {
                                // The total is copied before the LiveData is set, because setValue
                                // notifies active observers immediately and they may read
                                // productTotalCount.
                                this@ProductMaskViewModel.productTotalCount = (this as InquiringGroupListResp).total
                                mInquiringGroupLiveData.value = this as InquiringGroupListResp?
                                data.value = DataStatus.SUCCESS }
                        } };
                        else ->  {
                            // Same ordering as above: the count is updated first, then the list,
                            // then the status.
                            this@ProductMaskViewModel.productTotalCount = (this as InquiringGroupListResp).total
                            mInquiringGroupLiveData.value = this; data.value = DataStatus.SUCCESS
                        } }
                }; else -> {
                    ToastUtil.show(ExceptionHandle.ResponeThrowable(-1,
                        "No Internet"))
                    data.value = DataStatus.ERROR }
            } }
        }, {
            ToastUtil.show(it)
            data.value = DataStatus.ERROR
        }))
    }

    /**
     * Sends the user cookie, the ADDING_PRODUCT type string and the product id, signed by
     * RequestHelper.addSecretKeyParams. block gets true only when isSuccess is true. An
     * unsuccessful or null response, or a stream error, gives false plus a toast.
     */
    fun postAddUserItem(productId: String, block: (isSus:Boolean) -> Unit) {
        disposable.add(object : NetworkBaseBoundResource<String>() {
            override fun callApi(): Flowable<BaseResp<String>> {
                return BuyCoreApi.getInstance().gsonInterface.postAddUserItem(
                    RequestHelper.addSecretKeyParams(
                        mapOf("ulCookie" to UserManage.getUrlCookie(),
                            "type" to EnumUtil.UserItemEnum.ADDING_PRODUCT.typeStr,
                            "productId" to productId).toMutableMap<String, Any>()))
            }
        }.asFlowable().subscribe({
            with(it) {
                when(it?.isSuccess) {
                    true -> block(true) ; else -> {
                        // The constructed throwable only supplies the toast text; block(false)
                        // runs before the toast is shown.
                        ExceptionHandle.ResponeThrowable(-1,"No Internet").let {
                            block(false)
                            ToastUtil.show(it.message)
                        }
                    }
                }
            }
        }, { block(false);ToastUtil.show(it.message)}))
    }
    /**
     * Same request shape and callback rules as postAddUserItem, including the same type string,
     * but sent to the delete endpoint.
     */
    fun postDelUserItem(productId: String, block: (isSus:Boolean) -> Unit) {
        disposable.add(object : NetworkBaseBoundResource<String>() {
            override fun callApi(): Flowable<BaseResp<String>> {
                return BuyCoreApi.getInstance().gsonInterface.postDelUserItem(
                    RequestHelper.addSecretKeyParams(
                        mapOf("ulCookie" to UserManage.getUrlCookie(),
                            "type" to EnumUtil.UserItemEnum.ADDING_PRODUCT.typeStr,
                            "productId" to productId).toMutableMap<String, Any>()))
            }
        }.asFlowable().subscribe({
            with(it) {
                when(it?.isSuccess) {
                    true -> block(true) ; else -> {
                        ExceptionHandle.ResponeThrowable(-1,"No Internet").let {
                            block(false)
                            ToastUtil.show(it.message)
                        }
                    }
                }
            }
        }, { block(false); ToastUtil.show(it.message)}))
    }

    /**
     * Adds one product to the inquiry list. maxBlock is the alternative to block for the
     * CMS2000009 code, and it defaults to null.
     */
    public fun postAddInquiring(productId: String, block: (isSus:Boolean) -> Unit, maxBlock: (() -> Unit)? = null) {
        disposable.add(object : NetworkBaseBoundResource<EmptyEntity>() {
            override fun callApi(): Flowable<BaseResp<EmptyEntity>> {
                return BuyCoreApi.getInstance().gsonInterface.addInquiring(
                    RequestHelper.addSecretKeyParams(mapOf(
                        "productId" to productId).toMutableMap<String, Any>()))
            }
        }.asFlowable().subscribe({
            with(it) {
                when(it?.isSuccess) {
                    // After a successful add, the count is re-fetched so
                    // mInquiringListCountLiveData follows the change.
                    true -> { block(true);inquiringListCount() } ; else -> {
                        ExceptionHandle.ResponeThrowable(-1,"No Internet").let {
                            // When the code is CMS2000009, only maxBlock runs: block is not called
                            // and no toast is shown. Any other code gives block(false) plus a
                            // toast.
                            when(it.cmsCode) {
                                "CMS2000009" -> maxBlock ?.invoke() ; else -> {block(false)
                                ToastUtil.show(it.message) }
                            }
                        }
                    }
                }
            }
        }, {
            // Stream errors follow the same split, but only for ResponeThrowable. With CMS2000009
            // and a null maxBlock, neither callback fires and nothing is shown. Other throwables
            // always give block(false) plus a toast.
            with(it) {
                when(it) {
                    is ExceptionHandle.ResponeThrowable -> when(it.cmsCode){
                        "CMS2000009" -> maxBlock ?.invoke() ; else  -> {
                            block(false); ToastUtil.show(it.message); }
                    }; else -> {block(false); ToastUtil.show(it.message); } }
            } }))
    }


    /**
     * Removes one product from the inquiry list. Success calls block(true) and refreshes the
     * count. Failure or error calls block(false) and shows a toast, with no maxBlock case.
     */
    public fun postRemoveInquiring(productId: String, block: (isSus:Boolean) -> Unit) {
        disposable.add(object : NetworkBaseBoundResource<EmptyEntity>() {
            override fun callApi(): Flowable<BaseResp<EmptyEntity>> {
                return BuyCoreApi.getInstance().gsonInterface.removeInquiring(
                    RequestHelper.addSecretKeyParams(mapOf("productId" to productId).toMutableMap<String, Any>()))
            }
        }.asFlowable().subscribe({
            with(it) {
                when(it?.isSuccess) {
                    true -> { block(true); inquiringListCount() } ; else -> {
                        ExceptionHandle.ResponeThrowable(-1,"No Internet").let {
                            block(false); ToastUtil.show(it.message)
                        } }
                }
            }
        }, { block(false); ToastUtil.show(it.message) }))
    }

    /**
     * Clears the whole inquiry list on the server. On success the local state is reset directly,
     * with no reload. On failure only the status changes to ERROR, without a toast.
     */
    fun onInquiringRemoveAll() {
        val data = mInquiringState
        disposable.add(object : NetworkBaseBoundResource<EmptyEntity>() {
            override fun callApi(): Flowable<BaseResp<EmptyEntity>> {
                return BuyCoreApi.getInstance().gsonInterface.inquiringRemoveAll()
            }
        }.asFlowable().subscribe({
            with(it) {
                when(it?.isSuccess) {
                true -> {
                    this@ProductMaskViewModel.productTotalCount = 0
                    // An empty response object replaces the list so observers see no rows,
                    // matching the zero productTotalCount set just above.
                    mInquiringGroupLiveData.value = InquiringGroupListResp(listOf(), "", "", 0)
                    data.value = DataStatus.NODATA
                    // Broadcasts the clear to listeners registered on this bus key elsewhere; the
                    // posted empty string is only a signal.
                    LiveEventBus.get<Any>("bus_send_rfi_success_clean_inquiring_list").post("")
                }; else ->  {
                    ExceptionHandle.ResponeThrowable(-1,
                        "No Internet").let {
                        data.value = DataStatus.ERROR
                    }; }
            } }
        }, { data.value = DataStatus.ERROR
        }))
    }
    /**
     * Fetches the inquiry count as a string and publishes it as an Int, so for example "3" becomes
     * 3. Stream errors are ignored, leaving the previous count in place.
     */
    public fun inquiringListCount() {
        disposable.add(object : NetworkBaseBoundResource<String>() {
            override fun callApi(): Flowable<BaseResp<String>> {
                return BuyCoreApi.getInstance().gsonInterface.inquiringListCount()
            }
        }.asFlowable().subscribe({
            with(it) {
                // An empty count string leaves the value unchanged; a missing one resets it to 0
                if (it != null) {
                    when(it.data) {
                        is String -> if (!TextUtils.isEmpty(it.data)) { _mInquiringListCountLiveData.value = it.data?.let {
                            Integer.parseInt(it) } ?:0 } ; else -> { _mInquiringListCountLiveData.value = 0
                    } } }
            }
        }, { }))
    }
}
