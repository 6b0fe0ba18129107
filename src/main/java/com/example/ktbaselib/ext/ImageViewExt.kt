/*
 * Extension shortcuts that forward ImageView loads to the ImageLoader singleton. The url overloads
 * pass defImage in both image slots of the call, defaulting to R.mipmap.ic_error.
 */
package com.example.ktbaselib.ext

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import com.example.ktbaselib.R
import com.prirerex.android.baselib.image.ImageLoader

fun ImageView.display(url :String,defImage :Int = R.mipmap.ic_error){
    ImageLoader.get().display(this,url,defImage,defImage)
}

fun ImageView.display(url :String,defImage :Drawable){
    ImageLoader.get().display(this,url,defImage,defImage)
}

/**
 * Uri loads pass no fallback image.
 */
fun ImageView.display(uri: Uri){
    ImageLoader.get().display(this,uri)
}

fun ImageView.displayThumbnail(
    url :String,defImage :Int = R.mipmap.ic_error
) {
    ImageLoader.get().displayThumbnail(this, url,defImage, defImage)
}
