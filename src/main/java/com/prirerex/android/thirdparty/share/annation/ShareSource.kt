/*
 * Limits annotated parameters and fields to five share-origin codes; with source retention, only
 * lint checks them, and nothing is kept at runtime.
 */
package com.prirerex.android.thirdparty.share.annation

import androidx.annotation.IntDef

@IntDef(ShareSource.PRODUCT, ShareSource.SHOW_PLAN, ShareSource.WEB, ShareSource.LIVE, ShareSource.ALL)
@Retention(AnnotationRetention.SOURCE)
@Target(
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.FIELD
)
annotation class ShareSource {
    companion object {
        const val PRODUCT = 1
        const val SHOW_PLAN = 4
        const val WEB = 3
        const val LIVE = 2
        const val ALL = 0
    }
}
