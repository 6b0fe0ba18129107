/*
 * Builds a new MutableLiveData of QuickLoginWordEntity on each invocation, starting with def as
 * its value or with no value when def is null.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import androidx.lifecycle.MutableLiveData

import com.prirerex.android.kotlin.buyer.resp.QuickLoginWordEntity

class LoginToastContentWordLiveDataDefault(private val def: QuickLoginWordEntity? = null):
  (() -> MutableLiveData<QuickLoginWordEntity>) {
  override fun invoke(): MutableLiveData<QuickLoginWordEntity> {
    return def?.let { MutableLiveData(def) } ?: run { MutableLiveData() }
  }
}
