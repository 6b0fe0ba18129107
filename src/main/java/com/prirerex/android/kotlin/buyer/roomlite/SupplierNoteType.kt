package com.prirerex.android.kotlin.buyer.roomlite

/**
 * Each object returns a fixed type string; the sealed base itself declares no getType.
 */
sealed class SupplierNoteType {

    object QuickNotesType : SupplierNoteType() {

        fun getType(): String {
            return "QuickNotes"
        }
    }

    object ExhibitorNotesType : SupplierNoteType() {

        fun getType(): String {
            return "ExhibitorNotes"
        }
    }
}
