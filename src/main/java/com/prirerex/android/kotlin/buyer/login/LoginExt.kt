package com.prirerex.android.kotlin.buyer.login

import android.content.Context

/**
 * Runs block when logged in; otherwise opens the login screen from this context and runs block
 * after a successful login.
 */
fun Context.isLogin(block: () -> Unit): Boolean = LoginContext.isLogin(this, block)
