package com.example.ktbaselib.model

/**
 * Implementers supply a possibly null itemName.
 */
interface TabLayoutItem {
    val itemName: String?
}
