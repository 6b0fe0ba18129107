/*
 * Maps an integer area type to a new factory for that area and passes the optional bundle on to
 * it. Any type with no branch gives null, so callers must handle a null result.
 */
package com.prirerex.android.kotlin.buyer.ui.area.factory

import android.os.Bundle

import com.prirerex.android.kotlin.buyer.ui.area.ActivityAreaEnum

object CreateAreaFactory {

    /**
     * 创建加载展示区域信息
     */
    fun createArea(type: Int, bundle: Bundle? = null): ActivityAreaFactory? {
        // Branches are tried in order against each enum entry's type value, so if two entries
        // shared a value the earlier one would win; for example,
        // createArea(ActivityAreaEnum.AC.type, b) returns a new ACAreaFactory holding b.
        return when (type) {
            ActivityAreaEnum.NEW_PRODUCT.type ->
                NewProductAreaFactory(bundle)
            ActivityAreaEnum.READY_TO_ORDER.type ->
                ReadyToOrderAreaFactory(bundle)
            ActivityAreaEnum.RECOMMEND_SUPPLIER.type ->
                RecommendSupplierAreaFactory(bundle)
            ActivityAreaEnum.AC.type ->
                ACAreaFactory(bundle)
            ActivityAreaEnum.MOST_POPULAR.type ->
                MostPopularAreaFactory(bundle)
            ActivityAreaEnum.COUPON_READY_TO_ORDER.type ->
                CouponReadyToOrderAreaFactory(bundle)
            ActivityAreaEnum.NORMAL_READY_TO_ORDER.type ->
                NormalReadyToOrderAreaFactory(bundle)
            else ->
                null
        }
    }

}
