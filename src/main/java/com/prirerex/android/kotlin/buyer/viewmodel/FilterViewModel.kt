/*
 * Keeps the user's filter selections as a map from a filter key to its chosen FilterTabEntity
 * list, exposed read-only as LiveData. setSelectFilter writes one key, isHasFilterItem counts
 * entries across all keys, and getSelectedValue turns one key's entries into a comma-joined
 * string.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.ktbaselib.model.FilterTabEntity
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.StringUtil

open class FilterViewModel(application: Application) :
    BaseViewModel(application) {

    private val mSelectFilterItemMutableLiveData: MutableLiveData<MutableMap<String, MutableList<out FilterTabEntity>?>> =
        MutableLiveData<MutableMap<String, MutableList<out FilterTabEntity>?>>()
    val mSelectFilterItemLiveData: LiveData<MutableMap<String, MutableList<out FilterTabEntity>?>>
        get() = mSelectFilterItemMutableLiveData

    fun setSelectFilter(selectKey: String, selectList: List<FilterTabEntity>?) {
        // A null or empty map is replaced with a new one, and only that assignment notifies
        // observers; later puts change the current map in place.
        if (mSelectFilterItemMutableLiveData.value.isNullOrEmpty()) {
            mSelectFilterItemMutableLiveData.value = mutableMapOf()
        }

        // A null selectList is stored as a null entry, which isHasFilterItem counts as zero.
        mSelectFilterItemMutableLiveData.value?.put(selectKey, selectList?.toMutableList())
    }

    fun isHasFilterItem(): Boolean {
        var selectedCount = 0
        mSelectFilterItemLiveData.value?.apply {
            forEach {
                selectedCount += (it.value?.size ?: 0)
            }
        }
        return selectedCount > 0
    }

    //从MutableLiveData中过滤当前选中的Filter数据
    inline fun <reified T : FilterTabEntity> getSelectedValue(
        mSelectKey: String,
        crossinline block: (T) -> String
    ): String {
        var selectedKeys: String? = null
        mSelectFilterItemLiveData.value?.apply {
            val selectedList = get(mSelectKey)
            selectedKeys = if (keys.contains(mSelectKey) && !selectedList.isNullOrEmpty()) {
                get(mSelectKey)?.map {
                    // The reified T allows this runtime type check; entries of another subtype
                    // still add an empty element to the joined list.
                    if (it is T) block(it) else ""
                }.run {
                    StringUtil.ListToString(this, ",")
                }
            } else {
                ""
            }
        }
        // Returns an empty string when there is no map, the key is missing or its list is empty.
        return selectedKeys ?: ""
    }
}
