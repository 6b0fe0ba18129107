/*
 * Holds one hot-product alert entry for a multi-type list adapter, and picks a header or a product
 * row layout from its text fields.
 */
package com.prirerex.android.kotlin.buyer.ui.chat.message

import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.prirerex.android.kotlin.buyer.model.HotPAProductEntity
import com.prirerex.android.kotlin.buyer.ui.adapter.HotProductAlertAdapter

data class HotPAModel(
    val title:String?,
    val inquiryPath:String,
    val desc:String?,
    val productList:List<HotPAProductEntity>,
    val moduleName:String?
) : MultiItemEntity {
    override val itemType: Int get() {
            // TITLE only when both title and desc are non-empty; for example, a title with a null
            // desc becomes ITEM.
            return if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(desc)){
                HotProductAlertAdapter.ItemType.TITLE.type
            }else{
                HotProductAlertAdapter.ItemType.ITEM.type
            }
    }
}
