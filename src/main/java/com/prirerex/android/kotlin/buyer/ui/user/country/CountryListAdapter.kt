/*
 * Binds each CountryEntity to an item_country row, showing its name, with the telephone code
 * appended in parentheses when isIncludeCountryCode is set. The row whose name equals
 * defaultCountry, ignoring case, gets red text and a check icon at the end, and every other row
 * gets the default color and no icon. Rows are recycled, so color and drawable are both set on
 * every bind, which clears a highlight left from an earlier item.
 */
package com.prirerex.android.kotlin.buyer.ui.user.country

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.BooleanExt
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.CountryEntity

class CountryListAdapter(
    val defaultCountry: String = "",
    val isIncludeCountryCode: Boolean
) :
    BaseQuickAdapter<CountryEntity, BaseViewHolder>(R.layout.item_country) {
    override fun convert(helper: BaseViewHolder, item: CountryEntity) {
        val countryTv = helper.getView<TextView>(R.id.countryTv)

        val currentCountryName = item.flavorCountryName
        if (isIncludeCountryCode) {
            countryTv.text = "$currentCountryName(+${item.telCountryCode})"
        } else {
            countryTv.text = currentCountryName
        }
        // Unlike the activity's header lookup, this comparison ignores case, so "france"
        // highlights "France".
        val isDefault = defaultCountry.equals(currentCountryName, true)
        val resources = countryTv.resources
        // Highlight the selected country in red, others in the default text color
        val colorExt: BooleanExt<Int> =
            if (isDefault) WithData(com.example.ktbaselib.R.color.color_E72528) else Otherwise
        // The when covers both Otherwise and WithData, so exactly one color resource is chosen.
        val colorRes = when (colorExt) {
            is Otherwise -> com.example.ktbaselib.R.color.color_2D2D2D
            is WithData -> colorExt.data
        }
        countryTv.setTextColor(resources.getColor(colorRes))
        val drawableExt: BooleanExt<Drawable> =
            if (isDefault) WithData(countryTv.resources.getDrawable(R.mipmap.icon_check, null)) else Otherwise
        val checkDrawable: Drawable? = when (drawableExt) {
            is Otherwise -> null
            is WithData -> drawableExt.data
        }
        // Passing null for the end drawable removes a check mark left on a reused row.
        countryTv.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            checkDrawable,
            null
        )
    }
}
