/*
 * Declares a type that adds nothing to TradeShowViewModel and inherits all its behaviour.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import com.prirerex.android.buyer.viewmodels.TradeShowViewModel

class TradeShowExhibitorsListViewModel(application: Application) : TradeShowViewModel(application) {
}
