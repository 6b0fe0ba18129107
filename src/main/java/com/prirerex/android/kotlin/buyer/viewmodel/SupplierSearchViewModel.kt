package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.model.AllSearchEntity
import com.prirerex.android.kotlin.buyer.model.FiltersItemEntity
import com.prirerex.android.kotlin.buyer.model.OptionsEntity
import com.prirerex.android.kotlin.buyer.model.SupplierAggItemList
import com.prirerex.android.kotlin.buyer.model.SupplierSearchServiceEntity
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The supplier tab of the search results: keyword, filters (verified business type, supplier
 * location, exhibitors, direct order), paging, the result list with its filter buckets, and the
 * supplier search analytics events. The search goes to the same search-for-app endpoint as the
 * product tab, on the supplier index.
 */
class SupplierSearchViewModel(application: Application) : BaseViewModel(application) {

    val mPageSize = 20
    var mPageNo = 1
    internal val apiToken = "YOUR_API_TOKEN"

    var query: String = ""
    var kw_type: String = ""

    /** Verified business type filter; empty sends none. */
    var vbTypes: String = ""

    /** Supplier location filter; empty sends none. */
    var sls: String = ""

    private var mExhibitors = false
    private var mDoFlag = false

    /** Only trade-show exhibitors. */
    val exhibitors: Boolean get() = mExhibitors

    fun setExhibitors(exhibitors: Boolean) {
        mExhibitors = exhibitors
    }

    /** Only suppliers that take direct orders. */
    val doFlag: Boolean get() = mDoFlag

    fun setDoFlag(doFlag: Boolean) {
        mDoFlag = doFlag
    }

    private val searchServiceResultList = MutableLiveData<SupplierSearchServiceEntity>()
    val searchServiceResultData: LiveData<SupplierSearchServiceEntity> = searchServiceResultList.getLiveData()
    private val slsResultList = MutableLiveData<List<SupplierAggItemList>>()
    val slsResultData: LiveData<List<SupplierAggItemList>> = slsResultList.getLiveData()
    private val vbtResultList = MutableLiveData<List<SupplierAggItemList>>()
    val vbtResultData: LiveData<List<SupplierAggItemList>> = vbtResultList.getLiveData()
    private val dynamicExhibitorResult = MutableLiveData<Boolean>()
    val dynamicExhibitorData: LiveData<Boolean> = dynamicExhibitorResult.getLiveData()

    /**
     * A refresh starts again at page 1, otherwise the next page is asked for.
     */
    fun postSearchSupplierList(isRefresh: Boolean) {
        if (isRefresh) mPageNo = 1 else mPageNo++
        val body = createSearchBody()
        viewModelScope.launch(coroutineExceptionHandler) {
            val resp: KBaseResp<SupplierSearchServiceEntity>? = try {
                KBuyCoreApi.coroutineGsonInterface?.let {
                    withContext(Dispatchers.IO) { it.postSupplierSearchService(body) }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                null
            }
            onSearchResult(resp)
        }
    }

    internal fun createSearchBody(): AllSearchEntity {
        val filters = arrayListOf<FiltersItemEntity>()
        if (vbTypes.isNotEmpty()) {
            filters.add(FiltersItemEntity("verifiedBusinessType", "COMMON", arrayOf(vbTypes), false))
        }
        if (sls.isNotEmpty()) {
            filters.add(FiltersItemEntity("supplierCountry.keyword", "COMMON", arrayOf(sls), false))
        }
        if (mDoFlag) {
            filters.add(FiltersItemEntity("orderFlag", "COMMON", arrayOf(true), false))
        }
        return AllSearchEntity(
            "GS_Buyer_ANDROID",
            "9.2.2",
            CommonUtil.getImeiOrAndroidId(GSApplication.getInstance()),
            "supplier",
            query,
            mPageNo,
            mPageSize,
            "ANDROID",
            "v2",
            OptionsEntity(null, null, "enable", "enable", if (mExhibitors) "enable" else null),
            filters,
            arrayListOf(),
            null,
            SPUtil.isCountryCode(),
            apiToken
        )
    }

    /**
     * Publishes the list and its filter buckets, then the paging status: SUCCESS while more pages
     * remain, ALLDATA on the last page, NODATA for no hits. No response or any other code is
     * ERROR.
     */
    internal fun onSearchResult(resp: KBaseResp<SupplierSearchServiceEntity>?) {
        val data = resp?.data
        if (resp == null || resp.code != "200" || data == null) {
            mDataStatus.value = BaseViewModel.DataStatus.ERROR
            return
        }
        data.aggs?.forEach { agg ->
            when (agg.title) {
                "verifiedBusinessType" -> vbtResultList.value = agg.list ?: emptyList()
                "supplierCountry.keyword" -> slsResultList.value = agg.list ?: emptyList()
                "tradeShow" -> dynamicExhibitorResult.value = true
            }
        }
        searchServiceResultList.value = data
        mDataStatus.value = when {
            mPageNo * mPageSize < data.totalCount -> BaseViewModel.DataStatus.SUCCESS
            data.totalCount != 0 -> BaseViewModel.DataStatus.ALLDATA
            else -> BaseViewModel.DataStatus.NODATA
        }
        trackSAGsSearch(if (data.totalCount > 0) "1" else "0")
    }

    private fun trackSAGsSearch(searchResult: String) {
        TrackApi.createTrack("SA_gsSearch").apply {
            setSearchType("Supplier")
            setKwQuery(query)
            setKwType(kw_type)
            setSearchResult(searchResult)
            setTabView(if (mExhibitors) "exhibitor_supplier" else "supplier list")
        }.track()
    }

    /* Supplier list click */
    fun trackSAGsSERClick(tabView: String, supplierId: String, verifyType: String, vipLevel: String, position: Int) {
        TrackApi.createTrack("SA_gsSERClick").apply {
            setTabView(tabView)
            setSearchType("Supplier")
            setKwQuery(query)
            setKwType(kw_type)
            setSupplierId(supplierId)
            setSppType(verifyType)
            setSupplierPackage(vipLevel)
            setSPRow(position.toString())
        }.track()
    }

    fun trackSAGsSearchFilter(key: String, value: String) {
        TrackApi.createTrack("SA_gsSearchFilter").apply {
            setSearchType("Supplier")
            setKwQuery(query)
            setKwType(kw_type)
            setFilterType(key)
            setFilterValue(value)
        }.track()
    }
}
