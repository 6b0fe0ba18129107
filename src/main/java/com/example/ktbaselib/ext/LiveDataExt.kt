package com.example.ktbaselib.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Read-only view of this MutableLiveData. */
val <T> MutableLiveData<T>.liveData: LiveData<T>
    get() = this
