/*
 * Defines two fixed supplier note kinds, each returning a constant type string from a getter.
 */
package com.prirerex.android.kotlin.buyer.roomlite

sealed class SupplierNoteType {

    object QuickNotesType : SupplierNoteType() {

        val type: String get() {
            return "QuickNotes"
        }
    }

    object ExhibitorNotesType : SupplierNoteType() {

        val type: String get() {
            return "ExhibitorNotes"
        }
    }
}
