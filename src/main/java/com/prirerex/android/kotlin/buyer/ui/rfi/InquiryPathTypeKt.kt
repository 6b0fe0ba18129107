/*
 * Finds the first InquiryPathType, in declaration order, whose type equals the given string, or
 * null.
 */
@file:JvmName("InquiryPathTypeKt")

package com.prirerex.android.kotlin.buyer.ui.rfi

fun getInquiryPath(pathType: String = ""): InquiryPathType? {
    InquiryPathType.values().forEach {
        if (it.type == pathType) {
            return it
        }
    }
    return null
}
