/*
 * The Serializable base for one profile row. Subclasses fix type, label and paramKey and override
 * the save hooks.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.entity

import com.prirerex.android.kotlin.buyer.resp.CompanyDictData
import java.io.Serializable

abstract class ProfileUserInfoData(
    val type: Int,
    var label: String,
    var value: String,
    var isMulitiSelect: Boolean = false,
    val paramKey: String = "",
    var selectDictKeys: List<String> = emptyList(),
    var dictDatas: List<CompanyDictData> = emptyList(),
    var otherValue: String? = ""
) :Serializable {

    /**
     * An empty default, so a subclass that does not override it stores nothing locally.
     */
    open fun saveLocalValue(profileValue: String){

    }

    open fun saveOtherValue(otherValue:String){

    }

}
