package com.example.ktbaselib.base

/**
 * Lifecycle hooks of a base page
 */
interface IBasePage {
    fun setupView()
    fun initData()
    fun onBindListener()

    /**
     * Optional hook with an empty default, so implementers may skip overriding.
     */
    fun onNetworkRefresh(){

    }

    fun onErrorReload(){

    }

    fun onBindObserve(){

    }
}
