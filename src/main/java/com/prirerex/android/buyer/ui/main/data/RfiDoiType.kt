/*
 * A closed set of singletons that each return a fixed string code. getType exists only on each
 * object, not on the base class.
 */
package com.prirerex.android.buyer.ui.main.data

sealed class RfiDoiType {

    object ChatType : RfiDoiType() {
        fun getType() = "CHAT"
    }

    object GlobalActType : RfiDoiType() {
        fun getType() = "GLOBAL_ACT"
    }

    object RfiActType : RfiDoiType() {
        fun getType() = "RFI_ACT"
    }

    object TFAType : RfiDoiType() {
        fun getType() = "TFA"
    }
}
