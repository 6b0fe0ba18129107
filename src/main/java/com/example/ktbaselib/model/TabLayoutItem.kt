package com.example.ktbaselib.model

/**
 * Implementers supply a possibly null item name.
 */
interface TabLayoutItem {
    fun getItemName(): String?
}
