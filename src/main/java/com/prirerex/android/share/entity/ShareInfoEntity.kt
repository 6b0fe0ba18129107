/*
 * Holds the title, text, image and link of one share as a Serializable data class.
 */
package com.prirerex.android.share.entity

import android.graphics.Bitmap

import com.prirerex.android.share.R

import java.io.Serializable

data class ShareInfoEntity(
    var title: String,
    var description: String,
    var imageDrawable: Int = R.drawable.thumb,//占位图：没有指定img的时候就展示这个
    var imageBitmap: Bitmap?,
    var url: String,
    var ext: Any? = Any()
) : Serializable
