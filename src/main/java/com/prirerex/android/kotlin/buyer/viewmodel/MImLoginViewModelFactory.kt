package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application

// Lazy initializer for the IM chat view model held by LoginViewModel
internal class MImLoginViewModelFactory(private val application: Application) : () -> LoginViewModel.IMChatViewModel {

    /**
     * Each call creates a new IMChatViewModel bound to the application given at construction.
     */
    override fun invoke(): LoginViewModel.IMChatViewModel {
        return LoginViewModel.IMChatViewModel(application)
    }
}
