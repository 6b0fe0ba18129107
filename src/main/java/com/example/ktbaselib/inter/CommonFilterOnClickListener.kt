/*
 * Callbacks told when a FilterTabEntity label is selected or unselected.
 */
package com.example.ktbaselib.inter

import com.example.ktbaselib.model.FilterTabEntity

interface CommonFilterOnClickListener {
    fun selectedLabel(mFilterTabEntity: FilterTabEntity)

    fun unSelectedLabel(mFilterTabEntity: FilterTabEntity)
}
