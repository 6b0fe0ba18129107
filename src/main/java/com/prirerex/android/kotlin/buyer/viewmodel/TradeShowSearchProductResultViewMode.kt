/*
 * Builds paged product search requests for one trade show from the keyword, the MOQ and the filter
 * selections held in the inherited mSelectFilterItemLiveData. Each response goes to a PageManager
 * that reports load state through mDataStatus. The filter options that come with the first
 * refreshing response are labelled and published through mFilterResultDataLiveData. Callers set
 * tradeShowId, keyWord and moq before calling getSearchProductResultListData, because the request
 * map reads them on every call.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.ktbaselib.model.FilterTabEntity
import com.prirerex.android.baselib.util.StringUtil
import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import com.prirerex.android.buyer.api.RequestHelper
import com.prirerex.android.buyer.response.BaseResp
import com.prirerex.android.kotlin.buyer.model.FilterBusTypeEntity
import com.prirerex.android.kotlin.buyer.model.FilterCategoryEntity
import com.prirerex.android.kotlin.buyer.model.FilterCountryEntity
import com.prirerex.android.kotlin.buyer.model.FilterEntity
import com.prirerex.android.kotlin.buyer.model.TradeShowSearchProductEntity
import com.prirerex.android.kotlin.buyer.resp.TradeShowSearchProductResp
import com.prirerex.android.kotlin.buyer.util.PageManager
import io.reactivex.Flowable
import io.reactivex.functions.Consumer

class TradeShowSearchProductResultViewMode(application: Application) : FilterViewModel(application) {

    /**
     * Created lazily, so the inherited mDataStatus must exist by the time it is first used. It
     * receives results, empty outcomes and errors, and it supplies the page number for each
     * request.
     */
    val mResultProductManager by lazy {
        PageManager<TradeShowSearchProductEntity>(mDataStatus)
    }

    /**
     * Updated only by refreshing responses, so it keeps the last refresh's total while later pages
     * load.
     */
    var totalProductCount: Int = 0

    var tradeShowId: String = ""

    var keyWord: String = ""

    var moq: String = ""

    /**
     * Lets setFilter publish filter options at most once for the life of this view model, even
     * across later refreshes.
     */
    private var mIsFirst: Boolean = true

    private val mFilterResultDataMutableLiveData by lazy {
        MutableLiveData<FilterEntity>()
    }

    val mFilterResultDataLiveData: LiveData<FilterEntity>
        get() = mFilterResultDataMutableLiveData

    //获取数据
    fun getSearchProductResultListData(isRefresh: Boolean) {
        // This runs before currentPage is read below, so the page number sent reflects the
        // state after this call.
        mResultProductManager.onStartLoadData(isRefresh)
        var map = mutableMapOf<String, Any>().apply {
            put("productKey", keyWord)
            // MOQ is sent only when it is non-empty and is not the text "null" in any letter case,
            // so both "NULL" and "" are skipped.
            if (moq.isNotEmpty() && !"null".equals(moq, true)) {
                put("moq", moq)
            }

            put("currentPageNo", mResultProductManager.currentPage)
        }

        var locationStr = ""
        var filterMap: Map<String, List<FilterTabEntity>?>? = mSelectFilterItemLiveData.value
        filterMap?.let {
            val list = it["Supplier Location"]
            // The key must hold a non-empty list. Items that are not FilterCountryEntity become
            // empty strings rather than being dropped before the comma join.
            if (it.keys.contains("Supplier Location") && list != null && list.isNotEmpty()) {
                locationStr = StringUtil.ListToString(it["Supplier Location"]?.map {
                    if (it is FilterCountryEntity) {
                        "${it.country}"
                    } else {
                        ""
                    }
                }, ",") ?: ""
            }
        }

        var categoriesStr = ""
        // Re-reads the same LiveData value; each of the three blocks fills its string only for its
        // own key.
        filterMap = mSelectFilterItemLiveData.value
        filterMap?.let {
            val list = it["Categories"]
            if (it.keys.contains("Categories") && list != null && list.isNotEmpty()) {
                categoriesStr = StringUtil.ListToString(it["Categories"]?.map {
                    if (it is FilterCategoryEntity) {
                        "${it.prodId}"
                    } else {
                        ""
                    }
                }, ",") ?: ""
            }
        }

        var busTypeStr = ""
        filterMap = mSelectFilterItemLiveData.value
        filterMap?.let {
            val list = it["Business Type"]
            if (it.keys.contains("Business Type") && list != null && list.isNotEmpty()) {
                busTypeStr = StringUtil.ListToString(it["Business Type"]?.map {
                    if (it is FilterBusTypeEntity) {
                        "${it.busType}"
                    } else {
                        ""
                    }
                }, ",") ?: ""
            }
        }

        // An empty string leaves the parameter out entirely, so an unselected filter sends nothing
        // instead of an empty value.
        if (!TextUtils.isEmpty(locationStr)) {
            map.put("location", locationStr)
        }
        if (!TextUtils.isEmpty(busTypeStr)) {
            map.put("busType", busTypeStr)
        }
        if (!TextUtils.isEmpty(categoriesStr)) {
            map.put("l2CategoryId", categoriesStr)
        }
        map.put("tradeShowId", tradeShowId)
        // Everything must be in map before this point, since params is built from it here and
        // later changes to map are not sent.
        val params = RequestHelper.addSecretKeyParams(map)
        // The subscription is kept in disposable so it can be disposed together with the view
        // model.
        disposable.add(object : NetworkBaseBoundResource<TradeShowSearchProductResp>() {
            override fun callApi(): Flowable<BaseResp<TradeShowSearchProductResp>> {
                return BuyCoreApi.getInstance().gsonInterface.getTSProductSearch(params)
            }
        }.asFlowable().subscribe(Consumer {
            // A null response and a stream error both end in onError, while a response whose data
            // is null ends in onNoData.
            it?.let {
                it.data?.let {
                    // Total count and filter options are taken only from refreshing loads, not
                    // from later pages.
                    if (isRefresh) {
                        totalProductCount = it.totalProductCount
                        setFilter(it.filterList)
                    }
                    // Results are cast unchecked to the entity list and passed on with isRefresh
                    // and totalPageNo.
                    mResultProductManager.setData(
                        it.results as List<TradeShowSearchProductEntity>?,
                        isRefresh,
                        false,
                        -1,
                        it.totalPageNo
                    )
                } ?: mResultProductManager.onNoData(isRefresh)
            } ?: mResultProductManager.onError(isRefresh)
        }, Consumer { mResultProductManager.onError(isRefresh) }))

    }

    private fun setFilter(filterList: FilterEntity?) {
        // mIsFirst is cleared before the null check, so a first response without a filterList
        // still uses up the single publish.
        if (!mIsFirst) return
        mIsFirst = false
        filterList?.let {
            with(mFilterResultDataMutableLiveData) {
                it.countryList?.forEach {
                    // Each item gets its display title and its count in parentheses; for example,
                    // count 12 becomes "(12)".
                    it.labelTitle = "${it.country}"
                    it.labelCount = "(" + it.count + ")"
                }
                it.busTypeList?.forEach {
                    it.labelTitle = "${it.busType}"
                    it.labelCount = "(" + it.count + ")"
                }
                it.categoryList?.forEach {
                    it.labelTitle = "${it.name}"
                    it.labelCount = "(" + it.count + ")"
                }
                // Publishes the same FilterEntity that was just modified in place, so observers
                // see the labelled lists.
                value = it
            }
        }
    }
}
