/*
 * Holds one Parcelable inside an android.os.Binder object and exposes it through the read-only
 * data property.
 */
package com.prirerex.android.kotlin.buyer.view

import android.os.Binder
import android.os.Parcelable

class BigDataBinder(val data: Parcelable) : Binder()
