/*
 * Abstract marker for the logged-out user state, with no members of its own.
 */
package com.prirerex.android.loginlib.login

import com.example.ktbaselib.inter.IUserState

abstract class LoginOutState : IUserState
