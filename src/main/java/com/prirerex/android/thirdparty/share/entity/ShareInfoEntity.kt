/*
 * Carries share content (title, description, link, and an image as a drawable resource or a
 * bitmap) and can be passed between components as a Parcelable.
 */
package com.prirerex.android.thirdparty.share.entity

import android.graphics.Bitmap
import android.os.Parcelable
import com.prirerex.android.thirdparty.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareInfoEntity(
        var title: String?,
        var description: String?,
        var imageDrawable: Int = R.drawable.thumb, var imageBitmap: Bitmap?,
        var url: String?
) : Parcelable {

}
