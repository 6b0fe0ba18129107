package com.prirerex.android.loginlib.login

import com.example.ktbaselib.inter.IUserState

/**
 *登录成功的状态
 * **/
abstract class LoginState :
    IUserState
