/*
 * Builds and sends the SA_gsSearch analytics event for supplier and product searches on the map
 * search list page. Both track methods take the keyword from the view model's search param. At
 * call time they also read the mutable keywordType, filterMap and searchSource, so callers set
 * these before tracking. Each method then matches the given phase against the stored config's show
 * info to add a phase date.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.track

import android.text.TextUtils
import androidx.collection.ArrayMap
import com.example.ktbaselib.base.HkShowInfo
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductSearchResult
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.ExhibitorsMapViewModel

/**
 * 地图搜索列表页相关埋点，统一进行埋点管理
 */
class MapSearchTrack(val searchViewModel: ExhibitorsMapViewModel) {

    companion object {
        //搜索
        const val SEARCH_TYPE_SEARCH = "KW btn"

        //筛选
        const val SEARCH_TYPE_FILTER = "Filter"

        //重置
        const val SEARCH_TYPE_RESET = "Reset"
    }

    /**
     * Sent as the keyword type only when the search param holds a non-empty keyword.
     */
    var keywordType = "BuyerInput"

    /**
     * Filter entries reported as key=value pairs; both track methods read it but never clear it.
     */
    val filterMap = ArrayMap<String, Any>()

    //Exhibitors Search List Page 搜索
    var searchSource = SEARCH_TYPE_SEARCH

    /**
     * 展商搜索，埋点 SA_gsSearch
     */
    fun trackSAgsCatSearch(searchResult:String,tsPhase:String) {
        TrackApi.createTrack(
            "SA_gsSearch"
        ).apply {
            this.setSearchResult(searchResult)
            this.setTabView("exhibitor_supplier")
            // When the supplier list has no value yet, both counts are left unset; otherwise the
            // same size string, e.g. "12", fills both.
            searchViewModel.searchSuppliersList.value?.size?.toString()?.run {
                setAdvSpCount(this)
                setExhCount(this)
            }
            this.setSearchType("Supplier")
            // An empty or null keyword skips both keyword fields, so keywordType is not sent
            // either.
            if (!TextUtils.isEmpty(searchViewModel.exhibitorSearchParam.keyword)) {
                this.setKwQuery(searchViewModel.exhibitorSearchParam.keyword  ?: "")
                this.setKwType(keywordType)
            }

            //filter
            val list = arrayListOf<String>()
            filterMap.forEach {
                list.add("${it.key}=${it.value}")
            }
            // Entries are joined with "&" in the map's iteration order, so two entries give e.g.
            // "a=1&b=2"; an empty map sends no filter field.
            if (list.size > 0) {
                val filter = list.joinToString("&")
                this.setFilter(filter)
            }

            this.setSearchSource(searchSource)
            /**
             * phaseDateStr
             */
            getExhibitorMapFilter()?.forEach {
                if (it.tsPhase==tsPhase){
                    this.setPhaseNum(it.phaseDateStr)
                }
            }

        }.track()
    }



    /**
     * 商品搜索， 埋点 SA_gsSearch
     */
    fun trackSAgsProductSearch(data: ProductSearchResult,searchResult:String,tsPhase:String) {
        TrackApi.createTrack(
            "SA_gsSearch"
        ).apply {
            this.setSearchResult(searchResult)
            this.setTabView("exhibitor_product")
            // All three counts use the result's supplier list size.
            data.run {
                setAdvSpCount(this.supplierList.size.toString())
                setExhCount(this.supplierList.size.toString())
                setAdvPPCount(this.supplierList.size.toString())
            }
            setSearchType("Product")

            //L1 - L4 ID
            if (data.filter.categoryList.isNotNullAndNotEmpty()){
                // Only the first category's id is sent, copied into all four level fields.
                val categoryID = data.filter.categoryList[0].id
                this.setL1ID(categoryID)
                this.setL2ID(categoryID)
                this.setL3ID(categoryID)
                this.setL4ID(categoryID)
            }
            if (!TextUtils.isEmpty(searchViewModel.exhibitorSearchParam.keyword)) {
                this.setKwQuery(searchViewModel.exhibitorSearchParam.keyword  ?: "")
                this.setKwType(keywordType)
            }

            //filter
            val list = arrayListOf<String>()
            filterMap.forEach {
                list.add("${it.key}=${it.value}")
            }
            if (list.size > 0) {
                val filter = list.joinToString("&")
                this.setFilter(filter)
            }

            this.setSearchSource(searchSource)
            /**
             * phaseDateStr
             */
            getExhibitorMapFilter()?.forEach {
                if (it.tsPhase==tsPhase){
                    this.setPhaseNum(it.phaseDateStr)
                }
            }
        }.track()
    }

    /**
     * 获取ExhibitorMapFilter
     */
    fun getExhibitorMapFilter():ArrayList<HkShowInfo>?{
        // Returns null when any link in the stored config chain is null.
        return   SPUtil.getInitNewConfig()?.tsShowGenieVO?.hkShowInfo
    }

}
