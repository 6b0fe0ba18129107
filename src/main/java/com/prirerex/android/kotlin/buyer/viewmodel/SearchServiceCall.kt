/*
 * Assembles one paged product search request from the view model's keyword, paging, token and
 * filter fields, then hands it to postCommonSearchService. A fixed supplierLevel range always goes
 * into baseFilter, while each non-empty filter field adds entries to filters and usually records
 * itself through trackSAGsSearchFilter and acSearchTrack's filterMap. The category step also
 * writes isShowBuriedData on the view model and may set a sort order on the request. Both lists
 * are attached to the entity only after every filter step has run.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.model.AllSearchEntity
import com.prirerex.android.kotlin.buyer.model.FiltersItemEntity
import com.prirerex.android.kotlin.buyer.model.OptionsEntity
import com.prirerex.android.kotlin.buyer.model.SearchServiceEntity
import com.prirerex.android.kotlin.buyer.model.SortFieldEntity
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Builds the product search request from the view model's state and posts it. On any exception it
 * logs, reports the mapped error on the main dispatcher, cancels this scope and returns a response
 * with null data.
 */
internal suspend fun CoroutineScope.searchServiceCall(
    viewModel: SearchProductViewModel,
    kbci: KBuyCoreInterface
): KBaseResp<SearchServiceEntity> {
    try {
        mutableMapOf<String, Any>().toMap()
        // Supplier level from "0" upward; like the price filters below, "*" fills the side that
        // has no bound.
        val range = FiltersItemEntity(
            "supplierLevel", "RANGE", arrayOf("0", "*"), false
        )
        var options = OptionsEntity("enable", "enable", "enable", null, null)
        // The exhibitor variant differs from the default only in the fifth option argument.
        if (viewModel.fromExhibitors) {
            options = OptionsEntity("enable", "enable", "enable", null, "enable")
        }
        // The constructor leaves filters and baseFilter to be assigned just before posting;
        // sortFields is set only in the level-2 category branch.
        val allSearchEntity = AllSearchEntity(
            "GS_Buyer_ANDROID",
            "9.2.2",
            CommonUtil.getImeiOrAndroidId(GSApplication.getInstance()),
            "spu",
            viewModel.keyword,
            viewModel.mPageNo,
            viewModel.mPageSize,
            "ANDROID",
            "v2",
            options,
            null,
            null,
            null,
            SPUtil.isCountryCode(),
            viewModel.apiToken
        )
        // Only the supplierLevel range goes into baseFilter; every user-driven filter goes into
        // filters, in the order of the checks below.
        val baseFilter = arrayListOf<FiltersItemEntity>()
        val filters = arrayListOf<FiltersItemEntity>()
        baseFilter.add(range)
        viewModel.apply {
            // The flag itself is sent as the filter value. It is tracked as "RTO" with "1" but,
            // unlike the other filters, is not put into filterMap.
            if (acceptDirectOrder) {
                val filtersItemEntity = FiltersItemEntity(
                    "orderFlag",
                    "COMMON",
                    arrayOf(acceptDirectOrder),
                    false
                )
                viewModel.trackSAGsSearchFilter(true, "RTO", "1")
                filters.add(filtersItemEntity)
            }
            // The quantity becomes the upper bound with a fixed lower bound, so "100" is sent as
            // ["0", "100"].
            if (minOrderQuantity.isNotNullEmpty()) {
                val filtersItemEntity = FiltersItemEntity(
                    "minOrderQuantity",
                    "RANGE",
                    arrayOf("0", minOrderQuantity),
                    false
                )
                filters.add(filtersItemEntity)
                acSearchTrack?.filterMap?.put("Minimum Order", minOrderQuantity)
                viewModel.trackSAGsSearchFilter(true, "Minimum Order", minOrderQuantity)
            }
            // Minimum and maximum price each add their own entry on the same "minOrderPrice"
            // field, so min "5" and max "20" give ["5", "*"] and ["*", "20"].
            if (minPrice.isNotNullEmpty()) {
                val filtersItemEntity = FiltersItemEntity(
                    "minOrderPrice",
                    "RANGE",
                    arrayOf(minPrice, "*"),
                    false
                )
                filters.add(filtersItemEntity)
                acSearchTrack?.filterMap?.put("FOB Price(USD) Min", minPrice)
                viewModel.trackSAGsSearchFilter(true, "FOB Price(USD) Min", minPrice)
            }
            if (maxPrice.isNotNullEmpty()) {
                val filtersItemEntity = FiltersItemEntity(
                    "minOrderPrice",
                    "RANGE",
                    arrayOf("*", maxPrice),
                    false
                )
                filters.add(filtersItemEntity)
                acSearchTrack?.filterMap?.put("FOB Price(USD) Max", maxPrice)
                viewModel.trackSAGsSearchFilter(true, "FOB Price(USD) Max", maxPrice)
            }
            if (businessType.isNotNullEmpty()) {
                val filtersItemEntity = FiltersItemEntity(
                    "verifiedBusinessType",
                    "COMMON",
                    arrayOf(businessType),
                    false
                )
                filters.add(filtersItemEntity)
                acSearchTrack?.filterMap?.put("Verified Business Type", businessType)
                viewModel.trackSAGsSearchFilter(true, "Verified Business Type", businessType)
            }
            if (verifiedProductCert.isNotNullEmpty()) {
                val filtersItemEntity = FiltersItemEntity(
                    "verifiedProductCertificate",
                    "COMMON",
                    arrayOf(verifiedProductCert),
                    false
                )
                filters.add(filtersItemEntity)
                acSearchTrack?.filterMap?.put("Verified Product Certificates", verifiedProductCert)
                viewModel.trackSAGsSearchFilter(
                    true,
                    "Verified Product Certificates",
                    verifiedProductCert
                )
            }
            // The request carries categoryId, but both tracking calls record categoryIdValue.
            if (categoryId.isNotNullEmpty()) {
                val filtersItemEntity =
                    FiltersItemEntity("categoryId", "COMMON", arrayOf(categoryId), false)
                filters.add(filtersItemEntity)
                acSearchTrack?.filterMap?.put("Categories", categoryIdValue)
                viewModel.trackSAGsSearchFilter(true, "Categories", categoryIdValue)
            }
            if (supplierCountry.isNotNullEmpty()) {
                val filtersItemEntity = FiltersItemEntity(
                    "supplierCountry.keyword", "COMMON", arrayOf(supplierCountry), false
                )
                filters.add(filtersItemEntity)
                acSearchTrack?.filterMap?.put("Supplier Location", supplierCountry)
                viewModel.trackSAGsSearchFilter(true, "Supplier Location", supplierCountry)
            }
        }
        // Level-2 category filter, optionally narrowed by a level-3 category
        viewModel.apply {
            // The WithData/Otherwise result only decides isShowBuriedData below. It carries Unit, so
            // nothing else is taken from it.
            val categories = if (typeL2CategoryId.isNotNullEmpty()) {
                // This flag is written on both paths: false when a level-2 category is set, true
                // in the Otherwise branch below.
                isShowBuriedData = false
                filters.add(
                    FiltersItemEntity(
                        "categories.categoryId",
                        "COMMON",
                        arrayOf(typeL2CategoryId),
                        true
                    )
                )
                // A level-3 category is read only when a level-2 category is present. It then adds
                // a second entry on the same "categories.categoryId" field rather than replacing
                // the first one.
                if (typeL3CategoryId.isNotNullEmpty()) {
                    filters.add(
                        FiltersItemEntity(
                            "categories.categoryId",
                            "COMMON",
                            arrayOf(typeL3CategoryId),
                            true
                        )
                    )
                }

                // Sorting by supplierLevel descending happens only for category-narrowed searches.
                // Other searches keep whatever sortFields the constructor left.
                allSearchEntity.sortFields = arrayListOf(
                    SortFieldEntity("supplierLevel", "DESC")
                )
                WithData(Unit)
            } else {
                Otherwise
            }
            when (categories) {
                is Otherwise -> {
                    viewModel.isShowBuriedData = true
                }

                is WithData<*> -> {
                    categories.data
                }
            }

            // Each attribute pair adds two entries, one for the name and one for the value, and
            // both are tagged with the key. For example, {"Color": "Red"} yields attrName
            // ["Color"] and attrValue ["Red"]. Pairs go only into filterMap and not to
            // trackSAGsSearchFilter.
            if (params.isNotEmpty()) {
                for ((key, value) in params) {
                    filters.add(
                        FiltersItemEntity(
                            "productAttribute.attrName",
                            "COMMON",
                            arrayOf(key),
                            true,
                            key
                        )
                    )
                    filters.add(
                        FiltersItemEntity(
                            "productAttribute.attrValue",
                            "COMMON",
                            arrayOf(value),
                            true,
                            key
                        )
                    )
                    acSearchTrack?.filterMap?.put(key, value)
                }
            }
        }

        // The lists are attached here so the request includes every entry added above.
        allSearchEntity.filters = filters
        allSearchEntity.baseFilter = baseFilter
        // The call sits inside the try, so an exception from the request itself also takes the
        // error path below.
        return kbci.postCommonSearchService(allSearchEntity)
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        val handleException = ExceptionHandle.handleException(e)
        // The error callback runs on the main dispatcher; logging and mapping the exception run on
        // the caller's context first.
        withContext(Dispatchers.Main) { viewModel.searchServiceError(handleException) }
        // Cancelling the scope does not leave this function, so execution falls through to the
        // null-data return.
        this.cancel()
    }
    // Reached only after the catch block, because the try block returns directly; callers get a
    // response whose data is null.
    return KBaseResp(null)
}
