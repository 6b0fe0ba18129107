/*
 * Holds one RFQ list row decoded by Moshi's generated adapter and tells the list adapter which row
 * layout to use. The choice rests only on quotationList: non-empty picks the multiple type,
 * anything else the single type.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.ktbaselib.ext.isNotNullEmpty
import com.prirerex.android.kotlin.buyer.ui.rfq.adapter.RfqListAdapter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RfqListModel(
    @Json(name = "categoryName") val categoryName: String? = null,
    @Json(name = "lastUpdateDate") val lastUpdateDate: String? = null,
    @Json(name = "productDesc") val productDesc: String? = null,
    @Json(name = "productName") val productName: String? = null,
    @Json(name = "quotationList") val quotationList: List<QuotationModel>? = null,
    @Json(name = "quotationNums") val quotationNums: Int,
    @Json(name = "rfqId") val rfqId: String? = null,
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "userImageUrl") val userImageUrl: String? = null,
    @Json(name = "attachmentFlag") val attachmentFlag: Boolean = false,
    @Json(name = "readStatus") var readStatus: Boolean = false,
    @Json(name = "inquiryFlag") val inquiryFlag: Boolean = false,
) : MultiItemEntity {

    /**
     * Starts false on each instance; declared outside the constructor, so equals, hashCode, copy
     * and toString ignore it.
     */
    var isOpenQuotationList: Boolean = false

    /**
     * Recomputed on every read, so it follows the current quotationList; null and empty lists both
     * give SINGLE_RFQ.
     */
    override val itemType: Int get() {
        return if (quotationList != null && quotationList.isNotNullEmpty()) {
            RfqListAdapter.RFQType.MULTIPLE_RFQ.type
        } else {
            RfqListAdapter.RFQType.SINGLE_RFQ.type
        }
    }

}
