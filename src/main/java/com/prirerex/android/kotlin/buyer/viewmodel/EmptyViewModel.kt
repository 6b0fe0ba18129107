/*
 * ViewModel with nothing beyond what BaseViewModel provides.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel

class EmptyViewModel(application: Application) : BaseViewModel(application)
