package com.example.ktbaselib.inter

/**
 * Declares no members, so any class can implement it without adding code.
 */
interface IUserState //空接口
