/*
 * A function object that builds the login screen's view binding from a LayoutInflater, for callers
 * expecting an inflater-to-binding function.
 */
package com.prirerex.android.kotlin.buyer.ui.user.login

import android.view.LayoutInflater
import com.prirerex.android.buyer.databinding.ActivityLoginBinding

internal object ActivityLoginBindingInflater:(LayoutInflater) -> ActivityLoginBinding{
    override fun invoke(inflater: LayoutInflater): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(inflater)
    }
}
