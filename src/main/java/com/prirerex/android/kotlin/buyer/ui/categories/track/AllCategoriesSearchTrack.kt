/*
 * Reports analytics events for a category product list, reading category ids and result data from
 * the shared SearchProductViewModel. Every event uses the same rule: an empty level-3 category id
 * means DDL2 with the level-2 id, otherwise DDL3 with the level-3 id. Callers fill filterMap, and
 * each search event sends its contents as a filter string. The firstSearch flag makes the first
 * search event of an instance report "Drill down" and every later one "Filter".
 */
package com.prirerex.android.kotlin.buyer.ui.categories.track

import androidx.collection.ArrayMap
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.trackConfig.TrackApi
import com.prirerex.android.kotlin.buyer.model.SearchServiceEntity
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.viewmodel.SearchProductViewModel

class AllCategoriesSearchTrack(
    val searchViewModel: SearchProductViewModel
) {

    /**
     * Entries are sent as "key=value" pairs joined by "&", in the map's iteration order, and a
     * null value is written as "null". The map is never cleared here, so filters stay in place
     * across search events until callers remove them.
     */
    val filterMap = ArrayMap<String, Any?>()

    /**
     * Once cleared it is never set back to true, so a new search flow needs a new instance.
     */
    private var firstSearch: Boolean = true

    /**
     * 上报浏览搜索结果页事件
     */
    fun trackSAgsCatSearch(searchResult: String) {
        TrackApi.createTrack("SA_gsCatSearch")
            .apply {
                setSearchResult(searchResult)
                setTabView("cat_prod_list")
                (searchViewModel.searchServiceResultData.value as? SearchServiceEntity)?.supplierNum?.let { setAdvSpCount(it) }
                if (searchViewModel.typeL3CategoryId.isEmpty()){
                    setDdlType("DDL2")
                    setDdlId(searchViewModel.typeL2CategoryId)
                }else{
                    setDdlType("DDL3")
                    setDdlId(searchViewModel.typeL3CategoryId)
                }
                // If the result data is missing or not a SearchServiceEntity, the count is sent as
                // the text "null".
                setAdvPPCount((searchViewModel.searchServiceResultData.value as? SearchServiceEntity)?.totalCount.toString())
                if ((searchViewModel.searchServiceResultData.value as? SearchServiceEntity)?.categoryId != null){
                    setL4ID(
                        (searchViewModel.searchServiceResultData.value as?
                            SearchServiceEntity)?.categoryId.toString()
                    )
                }
                val filterList = ArrayList<String>()
                for (entryItem in filterMap.entries) {
                    filterList.add("${entryItem.key}=${entryItem.value}")
                }
                if (filterList.size> 0) {
                    setFilter(filterList.joinToString("&"))
                }
                setSearchSource(if (firstSearch) "Drill down" else "Filter")
            }
            .track()
        // The flag is cleared only after track(), so the event just sent still carries "Drill
        // down".
        firstSearch = false

    }

    /**
     * 上报浏览product
     */
    fun trackSAgsCatSerClick(
        l4CategoryId: String,
        productId: String,
        productName: String,
        supplierId: String,
        supplierType: String,
        maxContractLevel: Int,
        withVideo: Boolean,
        position: Int,
    ) {
        // 只上报前40个
        if (position >= 40) return
        TrackApi.createTrack("SA_gsCatSerClick")
            .apply {
                setTabView("cat_prod_list")
                if (searchViewModel.typeL3CategoryId.isEmpty()){
                    setDdlType("DDL2")
                    setDdlId(searchViewModel.typeL2CategoryId)
                }else{
                    setDdlType("DDL3")
                    setDdlId(searchViewModel.typeL3CategoryId)
                }
                setL4ID(l4CategoryId)
                setPPId(productId)
                setPPName(productName)
                setSupplierId(supplierId)
                setSupplierType(supplierType)
                setSupplierPackage(
                    supplierType.isDefaultValue(),
                    maxContractLevel.toString()
                )
                setWithVideo(withVideo)
                setPPRow((position + 1).toString())
                // The position is zero-based with pages of 20. Position 19 gives 20 % 20 = 0,
                // which is sent as 20, and position 20 gives 1, the first item on page 2.
                val baseIndex = (position + 1) % 20
                setPPPos((if (baseIndex == 0) 20 else baseIndex).toString())
                // Position 19 gives page 1, and position 20 gives page 2.
                val currentPage = (position) / 20 + 1
                setPageNum(currentPage.toString())
                setPageSize("20")
            }
            .track()
    }

    fun getSAgsRFIViewInquiryPath(): InquiryPathType {
        return if (searchViewModel.typeL3CategoryId.isNullOrEmpty()) {
            InquiryPathType.RFICTA_APP_ALLCAT_DDL2_AND
        } else {
            InquiryPathType.RFICTA_APP_ALLCAT_DDL3_AND
        }
    }

}
