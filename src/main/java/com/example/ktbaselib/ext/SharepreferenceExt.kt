package com.example.ktbaselib.ext

/**
 * 默认SharedPreferences文件名字，可自行设置
 */
var PREFERENCE_NAME = "global_buyer_pref"
