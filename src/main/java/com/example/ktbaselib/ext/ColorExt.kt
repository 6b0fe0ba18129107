package com.example.ktbaselib.ext

import androidx.core.content.ContextCompat
import com.prirerex.android.baselib.ui.BaseApplication

/** The color of this color resource id. */
fun Int.toColor(): Int = ContextCompat.getColor(BaseApplication.getContext(), this)
