/*
 * Callback interface whose one method has an empty default body, so implementers may leave it out.
 */
package com.example.ktbaselib.ext

interface TestCallBack {
    fun onCallback() {}
}
