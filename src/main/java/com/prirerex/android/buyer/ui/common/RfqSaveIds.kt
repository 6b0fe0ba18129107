/*
 * Keeps RFQ ids, a request id and a compare flag in companion-level fields, so all callers in the
 * process share one set of values through the static accessors. A string map stores further ids by
 * key.
 */
package com.prirerex.android.buyer.ui.common

import java.util.HashMap

class RfqSaveIds private constructor() {

    companion object {
        private var instance: RfqSaveIds? = null
            get() {
                if (null == field) {
                    field = RfqSaveIds()
                }
                return field
            }

        @Synchronized
        fun get(): RfqSaveIds? {
            return instance
        }

        private var tempIds: String = ""
        private var requestId: String = ""
        private var isCompare: Boolean = false
        private var hashMap = HashMap<String, String>()

        @JvmStatic
        fun saveId(key: String, value: String) {
            // Saving a key that already exists overwrites its earlier value.
            hashMap[key] = value
        }

        @JvmStatic
        fun getContainId(key: String): String? {
            // Returns null for a key that was never saved.
            return hashMap[key]
        }

        @JvmStatic
        fun getTempIds(): String {
            return tempIds
        }

        fun setTempId(key: String) {
            tempIds = key
        }

        @JvmStatic
        fun getRequestId(): String {
            return requestId
        }

        fun setRequestId(key: String) {
            requestId = key
        }

        @JvmStatic
        fun getCompare(): Boolean {
            return isCompare
        }

        @JvmStatic
        fun setCompare(key: Boolean) {
            isCompare = key
        }
    }
}
