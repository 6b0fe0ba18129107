/*
 * Holds the filter fields, paging counters and results for a product search screen, and sends the
 * search analytics events. Each loader runs in viewModelScope under coroutineExceptionHandler.
 * Results land in MutableLiveData holders, and each holder is paired with a LiveData obtained
 * through getLiveData. The tracking methods read the keyword, kw_type and the latest search result
 * at the moment they are called. Because of this, their events reflect whatever state the screen
 * has reached by then. isShowBuriedData turns off every event except the keyword-submit one.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.trackConfig.TrackApi
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.kotlin.buyer.model.AggItemData
import com.prirerex.android.kotlin.buyer.model.AllData
import com.prirerex.android.kotlin.buyer.model.SearchServiceEntity
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.resp.SearchKeywordList
import com.prirerex.android.kotlin.buyer.ui.banner.BannerItem
import com.prirerex.android.kotlin.buyer.ui.categories.track.AllCategoriesSearchTrack

import kotlinx.coroutines.launch

class SearchProductViewModel(application: Application) : BaseViewModel(application) {
    var allDataEntity: SearchServiceEntity? = null
    /**
     * Before any search result has arrived, this returns a fresh empty list. After that it returns
     * the result's data list, which can still be null if the entity has no data.
     */
    val searchList: List<AllData>?
        get() {
            if (searchServiceResultData.value == null) {
                return mutableListOf()
            }
            return searchServiceResultData.value?.data
        }

    val mPageSize = 20
    val maxTotal = 10
    /**
     * Page numbers start at 1. getSearchService resets this to 1 on a refresh and adds one on
     * every other call.
     */
    var mPageNo = 1
    var mOrder = -1
    var fromExhibitors = false
    var exhView = false
    internal val apiToken = "YOUR_API_TOKEN"
    /**
     * When false, the search, result-click, filter and impression events are skipped.
     * trackSAGsKWSub is not affected by this flag.
     */
    var isShowBuriedData: Boolean = true

    //For Search
    var attributeId: String = ""
    /**
     * These filter values are kept as plain strings, with an empty string as the default. keyword
     * and kw_type are also copied into every gated tracking event.
     */
    var businessType: String = ""
    var categoryId: String = ""
    var categoryIdValue: String = ""
    var keyword: String = ""
    var minPrice: String = ""
    var maxPrice: String = ""
    var minOrderQuantity: String = ""
    var supplierCountry: String = ""
    var supplierProvince: String = ""
    var verifiedProductCert: String = ""
    var kw_type: String = ""
    var typeL2CategoryId: String = ""
    var typeL3CategoryId: String = ""
    var acceptDirectOrder: Boolean = false

    // Category Search Track
    var acSearchTrack:AllCategoriesSearchTrack ?= null

    var mTotalCount = MutableLiveData<Int>()
    var mTotalCountData: LiveData<Int> = mTotalCount.getLiveData()
    val searchKeywordList = MutableLiveData<List<SearchKeywordList>>()

    /**
     * The tracking methods read this holder's current value directly, so they report the most
     * recently posted search entity.
     */
    internal val searchServiceResultList = MutableLiveData<SearchServiceEntity>()
    val searchServiceResultData = searchServiceResultList.getLiveData()
    val slsResultList = MutableLiveData<List<AggItemData>>()
    val slsResultData = slsResultList.getLiveData()
    val categoryResultList = MutableLiveData<List<AggItemData>>()
    val categoryResultData = categoryResultList.getLiveData()
    val vbtResultList = MutableLiveData<List<AggItemData>>()
    val vbtResultData = vbtResultList.getLiveData()
    val vpcResultList = MutableLiveData<List<AggItemData>>()
    val vpcResultData = vpcResultList.getLiveData()
    val dynamicResultList = MutableLiveData<List<AggItemData>>()
    val dynamicResultData = dynamicResultList.getLiveData()
    internal val dynamicExhibitorResult = MutableLiveData<Boolean>()
    val dynamicExhibitorData = dynamicExhibitorResult.getLiveData()
    internal val searchAdResult = MutableLiveData<List<BannerItem>>()
    val searchAdData = searchAdResult.getLiveData()
    var params = HashMap<String, String>()

    /**
     * The page number changes synchronously, before the request is launched. If it is called twice
     * with false from page 1, the counter reaches 3 even when the first request has not finished.
     */
    fun getSearchService(isRefresh: Boolean) {
        if (isRefresh)
            mPageNo = 1
        else
            mPageNo++
        viewModelScope.launch(coroutineExceptionHandler) {
            searchServiceApiCall()
        }
    }


    /*Auto suggestion for supplier*/
    fun getSearchSupplierKeyword(keyword: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // The supplier suggestion call receives this view model as well as the keyword, and
            // its run() executes inside the launched coroutine.
            SearchSupplierKeywordApiCall(this@SearchProductViewModel, keyword).run()
        }
    }

    /*Auto suggestion for product*/
    fun getSearchProductKeyword(keyword: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            searchProductKeywordApiCall(keyword)
        }
    }

    /*Banner*/
    fun getSearchAd() {
        viewModelScope.launch(coroutineExceptionHandler) {
            searchAdLoader()
        }
    }

    /**
     * Sends the keyword-submit event without checking isShowBuriedData. A true product flag
     * records "Product" as the search type, and false records "Supplier".
     */
    fun trackSAGsKWSub(product: Boolean, keyWord: String, kwType: String) {
        TrackApi.createTrack("SA_gsKWSub").apply {
            searchType = if (product) "Product" else "Supplier"
            kwQuery = keyWord
            this.kwType = kwType
        }.track()
    }

    fun trackSAGsSearch(searchResult: String, tabView: String, advSpCount: String) {
        if (isShowBuriedData) {
            TrackApi.createTrack("SA_gsSearch").apply {
                this.searchResult = searchResult
                this.tabView = tabView
                this.advSpCount = advSpCount
                // exhCount is only assigned when the current result has a supplierNum. Otherwise
                // the tracker keeps whatever value it already had.
                searchServiceResultList.value?.supplierNum?.let { this.exhCount = it }
                this.searchType = "Product"
                this.kwQuery = keyword
                this.kwType = kw_type
                // Calling toString on a nullable count produces the text "null" when there is no
                // result or no totalCount.
                this.advPPCount = searchServiceResultList.value?.totalCount.toString()
                // The null check comes first, so setL4ID is only called when the result carries a
                // categoryId.
                if (searchServiceResultList.value?.categoryId != null)
                    setL4ID(searchServiceResultList.value?.categoryId.toString())
            }.track()
        }
    }

    /*ProductList Click*/
    fun trackSAGsSERClick(
        tabView: String,
        product: Boolean,
        productId: String,
        productName: String,
        supplierId: String,
        supplier_type: String,
        maxContractLevel: Int,
        adStatus: Boolean,
        ppRow: Int = 0,
        ppCol: Int = 0,
        categoryId: String,
        withVideo:Boolean = false
    ) {
        // A click is only reported when both row and column are below 40. For example, row 39 and
        // column 5 is sent, but row 40 is dropped. ppCol is used only in this check, and only the
        // row is sent.
        if (ppRow < 40 && ppCol < 40) {
            if (isShowBuriedData) {
                TrackApi.createTrack("SA_gsSERClick").apply {
                    this.tabView = tabView
                    this.searchType = if (product) "Product" else "Supplier"
                    this.kwQuery = keyword
                    this.kwType = kw_type
                    this.withVideo = withVideo
                    setL4ID(categoryId)
                    // sppTag is "1" for an advertised result and "0" otherwise.
                    this.sppTag = if (adStatus) "1" else "0"
                    setPPId(productId.isDefaultValue())
                    setPPName(productName.isDefaultValue())
                    this.supplierId = supplierId.isDefaultValue()
                    this.supplierType = supplier_type
                    // The supplier package is built from the checked supplier type together with
                    // maxContractLevel converted to text.
                    setSupplierPackage(supplier_type.isDefaultValue(), maxContractLevel.toString())
                    setPPRow(ppRow.toString())
                }.track()
            }
        }
    }

    fun trackSAGsSearchFilter(product: Boolean, key: String, value: String) {
        if (isShowBuriedData) {
            TrackApi.createTrack("SA_gsSearchFilter").apply {
                this.searchType = if (product) "Product" else "Supplier"
                this.kwQuery = keyword
                this.kwType = kw_type
                this.filterType = key
                this.filterValue = value
            }.track()
        }
    }

    fun trackSAGsPPImpression(
        tabView: String?,
        product: Boolean,
        productId: String,
        productName: String,
        supplierId: String,
        supplier_type: String,
        maxContractLevel: Int,
        adStatus: Boolean,
        ppRow: Int = 0,
        ppCol: Int = 0,
        categoryId: String
    ) {

        // Impressions use the same row and column limit of 40 as clicks, and are gated by
        // isShowBuriedData in the same way.
        if (ppRow < 40 && ppCol < 40) {
            if (isShowBuriedData) {
                TrackApi.createTrack("SA_gsPPImpression").apply {
                    // tabView can be null here. When it is, the tracker's tabView field is left
                    // untouched.
                    tabView?.let {
                        this.tabView = it
                    }
                    this.searchType = if (product) "Product" else "Supplier"
                    this.kwQuery = keyword
                    this.kwType = kw_type
                    // Unlike the click event, the product id and name are passed as they are,
                    // without going through isDefaultValue.
                    setPPId(productId)
                    setPPName(productName)
                    setL4ID(categoryId)
                    this.sppTag = if (adStatus) "1" else "0"
                    this.supplierId = supplierId.isDefaultValue()
                    this.supplierType = supplier_type
                    setSupplierPackage(supplier_type.isDefaultValue(), maxContractLevel.toString())
                    setPPRow(ppRow.toString())
                }.track()
            }
        }
    }
}
