/*
 * A lazily created singleton whose calculate() method does nothing.
 */
package com.prirerex.android.kotlin.buyer.view

class PushMessageToast private constructor(){

    fun calculate(){

    }

    companion object{
        val instance : PushMessageToast by lazy { PushMessageToast() }
    }

}
