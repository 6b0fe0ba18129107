/*
 * Holds the login activity class that LoginInterceptor opens; while it is null, no login screen
 * starts.
 */
package com.prirerex.android.loginlib.login

object LoginConfigPath {
    var loginClass: Class<*>? = null
}
