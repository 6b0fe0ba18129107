package com.example.ktbaselib.util

import android.os.Build

object AndroidVersionUtils {

    /** Android 5.0 (API 21) or later. */
    @JvmStatic
    fun hasLollipop(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
}
