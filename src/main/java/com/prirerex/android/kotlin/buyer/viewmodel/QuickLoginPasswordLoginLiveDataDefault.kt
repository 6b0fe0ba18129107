/*
 * Supplies a new MutableLiveData of Int on each invocation, seeded with def, or empty when def is
 * null.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import androidx.lifecycle.MutableLiveData

class QuickLoginPasswordLoginLiveDataDefault(private val def: Int? = null):
  (() -> MutableLiveData<Int>) {
  override fun invoke(): MutableLiveData<Int> {
    return def?.let { MutableLiveData(def) } ?: run { MutableLiveData() }
  }
}
