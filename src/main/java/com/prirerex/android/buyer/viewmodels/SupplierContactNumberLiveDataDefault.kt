package com.prirerex.android.buyer.viewmodels

import androidx.lifecycle.MutableLiveData

// Creates the live data, seeded with def when one is given
internal class SupplierContactNumberLiveDataDefault(
   val def: Pair<String, String>?
) : () -> MutableLiveData<Pair<String, String>> {

   /**
    * Each call returns a new instance; without def its value starts as null.
    */
   override fun invoke(): MutableLiveData<Pair<String, String>> {
      return if (def != null) MutableLiveData(def) else MutableLiveData()
   }
}
