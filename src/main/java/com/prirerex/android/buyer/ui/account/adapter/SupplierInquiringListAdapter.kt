/*
 * Binds each SupplierEntity into a supplier card with a logo, name, star rank and member-years
 * badges, an O2O marker, a manufacturer or verified icon, and a trade tag line. The tag line is
 * built first from upcomingCSFDates and tradeShowCountry. Then each badge is shown or removed
 * depending on whether its source value is present.
 */
package com.prirerex.android.buyer.ui.account.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.entity.SupplierEntity
import com.prirerex.android.buyer.ui.view.SupplierViewP
import com.prirerex.android.buyer.ui.view.SupplierViewYrs

/**
 * @Desc: 供应商询价模式
 *
 */
class SupplierInquiringListAdapter :
    BaseQuickAdapter<SupplierEntity, BaseViewHolder>(R.layout.item_supplier_inquiring_list) {
    override fun convert(helper: BaseViewHolder, item: SupplierEntity) {
        item?.let { entity ->
            helper?.apply {
                val tradeTagBuilder = StringBuffer()
                if (!TextUtils.isEmpty(entity.upcomingCSFDates)) {
                    tradeTagBuilder.append(entity.upcomingCSFDates)
                }

                // Adds the comma only when both parts are present. Dates "A" with country "B" give
                // "A,B"; only country "B" gives "B"; only dates give "A"; neither gives an empty
                // string.
                if (!tradeTagBuilder.toString().isNullOrEmpty() && !TextUtils.isEmpty(entity.tradeShowCountry)) {
                    tradeTagBuilder.append(",")
                    tradeTagBuilder.append(entity.tradeShowCountry)
                } else if (!TextUtils.isEmpty(entity.tradeShowCountry)) {
                    tradeTagBuilder.append(entity.tradeShowCountry)
                }

                ImageLoader.get().display(getView<ImageView>(R.id.itemRIVIcon),
                    entity.logoURL, R.mipmap.icon_logo2, R.mipmap.icon_logo2)
                val itemFollowingListSupplierViewP = getView<SupplierViewP>(R.id.itemFollowingListSupplierViewP)
                val supplierViewYrs = getView<SupplierViewYrs>(R.id.itemFollowingListSupplierViewYrs)
                itemFollowingListSupplierViewP.setText(entity.starRank)
                supplierViewYrs.setText(entity.memberYears)
                setText(R.id.tvInquiringListName, entity.supplierName)
                // setGone shows the view when its flag is false and sets it to
                // GONE when true. The star rank badge therefore shows only when a rank exists.
                setGone(R.id.itemFollowingListSupplierViewP, TextUtils.isEmpty(entity.starRank))
                // The member-years badge shows only for a positive year count; zero or a negative
                // value removes it.
                setGone(R.id.itemFollowingListSupplierViewYrs, !(entity.memberYears > 0))
                setGone(R.id.itemIv2o2, !entity.isO2OFlag)
                // Suppliers with isManufacturer get the manufacturer icon; every other supplier
                // gets the verified icon.
                setImageResource(R.id.itemIvState, if (entity.isManufacturer) R.mipmap.icon_manufacturer else R.mipmap.icon_verified)
                setText(R.id.itemIvItemTypeDesc,
                    tradeTagBuilder.toString())
                // setVisible hides an empty tag line as INVISIBLE rather than GONE, so the row
                // keeps its space.
                setVisible(R.id.itemIvItemTypeDesc,
                    !TextUtils.isEmpty(tradeTagBuilder.toString()))
            }
        }
    }
}
