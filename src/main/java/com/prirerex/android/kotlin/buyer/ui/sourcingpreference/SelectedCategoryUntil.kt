package com.prirerex.android.kotlin.buyer.ui.sourcingpreference

import com.example.ktbaselib.ext.isDefaultValue
import com.prirerex.android.baselib.util.ToastUtil

object SelectedCategoryUntil {
    /**
     * The singleton's state lives for the whole process until clean() runs.
     */
    private val selectedL2CategoryList = mutableMapOf<String, MutableList<String>>()

    /**
     * maximum quantity
     */
    const val maxSelectedCount = 6

    /**
     * get all L2 Category ids
     * @return List<String>
     */
    fun getAllSelectedL2List(): List<String> {
        val selectedList = mutableListOf<String>()
        selectedL2CategoryList.entries.forEach { entry ->
            selectedList.addAll(entry.value)
        }
        return selectedList
    }

    /**
     * Check whether an item is selected by parent category id and category id
     * @param parentCategoryId parent category id
     * @param categoryId category id
     * @return Boolean
     */
    fun isSelected(parentCategoryId: String, categoryId: String): Boolean {
        return selectedL2CategoryList.isNotEmpty() && selectedL2CategoryList[parentCategoryId]?.contains(categoryId) ?: false
    }

    /**
     * get selected L2 category ids
     * @param parentCategoryId parent category id
     */
    fun getSelectedL2(parentCategoryId: String): List<String> {
        // Returns the stored list itself, so it reflects later toggles.
        return selectedL2CategoryList[parentCategoryId] ?: emptyList()
    }

    /**
     * get total selected L2 count
     * @return count
     */
    fun getSelectedL2Count(): Int {
        return selectedL2CategoryList.entries?.sumOf { it.value.size } ?: 0
    }

    /**
     * get L2 category selected count
     * @param parentCategoryId parent category id
     * @return count
     */
    fun getSelectedCategoryL2Count(parentCategoryId: String): Int {
        return selectedL2CategoryList[parentCategoryId]?.size ?: 0
    }

    /**
     * has selected any ?
     * @return Boolean
     */
    fun isHasSelected(): Boolean {
        return selectedL2CategoryList.isNotEmpty()
    }

    /**
     * select a item (up to 6).
     * @param parentCategoryId parent category id
     * @param categoryId category id
     */
    fun selectedL2Category(parentCategoryId: String, categoryId: String) {
        val l2List = selectedL2CategoryList[parentCategoryId] ?: mutableListOf<String>()
        if (!l2List.contains(categoryId)) {
            // The cap counts selections across all parents, not per parent. Removing an already
            // selected id is never blocked by it.
            if (getSelectedL2Count() >= maxSelectedCount) {
                // select up to 6 L2 categories.
                ToastUtil.show("Please choose up to $maxSelectedCount")
            } else {
                l2List.add(categoryId.isDefaultValue())
            }
        } else {
            l2List.remove(categoryId.isDefaultValue())
        }
        // Writing the list back is needed when the parent had no entry and a new list was created
        // above.
        selectedL2CategoryList[parentCategoryId] = l2List
        // Dropping an emptied parent keeps the rule that every stored list is non-empty, so
        // isHasSelected() means at least one category is selected.
        if (l2List.size == 0) selectedL2CategoryList.remove(parentCategoryId)
    }

    /**
     * Clear selected items.
     */
    fun clean() {
        selectedL2CategoryList.clear()
    }
}
