/*
 * Callbacks that build the title and count strings for a filter label from a possibly null
 * FilterTabEntity.
 */
package com.example.ktbaselib.inter

import com.example.ktbaselib.model.FilterTabEntity

interface CommonFilterCreateListener {

    fun getLabelTitle(mFilterTabEntity: FilterTabEntity?): String

    fun getLabelCount(mFilterTabEntity: FilterTabEntity?): String
}
