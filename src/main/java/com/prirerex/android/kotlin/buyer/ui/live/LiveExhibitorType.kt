/*
 * Exhibitor kind codes, kept as constants in a runtime-retained annotation's companion.
 */
package com.prirerex.android.kotlin.buyer.ui.live

@Retention(AnnotationRetention.RUNTIME)
annotation class LiveExhibitorType {
    companion object {
        const val EXHIBITOR_PE = "PE"
        const val EXHIBITOR_BN = "BN"
        const val EXHIBITOR_LSE = "LSE"
    }
}
