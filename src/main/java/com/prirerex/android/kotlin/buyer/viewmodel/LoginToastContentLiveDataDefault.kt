/*
 * Supplies a new MutableLiveData of Int on each call, holding def when given, otherwise empty.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import androidx.lifecycle.MutableLiveData

class LoginToastContentLiveDataDefault(private val def: Int? = null):
  (() -> MutableLiveData<Int>) {
  override fun invoke(): MutableLiveData<Int> {
    return def?.let { MutableLiveData(def) } ?: run { MutableLiveData() }
  }
}
