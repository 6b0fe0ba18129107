/*
 * Singleton that exposes KBuyCoreInterface built on each of KApiBase's two Retrofit instances,
 * whose init has already run when this object's init creates them.
 */
package com.prirerex.android.kotlin.buyer.net

object KBuyCoreApi : KApiBase() {
    /**
     * The renamed JVM getter avoids a clash with the explicit getCoroutineGsonInterface function
     * below.
     */
    @get:JvmName("coroutineGsonInterface")
    var coroutineGsonInterface: KBuyCoreInterface? = null
    var gsonInterface: KBuyCoreInterface? = null

    init {
        this.coroutineGsonInterface =
            coroutineGsonRetrofit?.create(KBuyCoreInterface::class.java)
        this.gsonInterface = gsonRetrofit?.create(KBuyCoreInterface::class.java)
    }

    /** Many callers read the interface in its getter form. */
    fun getCoroutineGsonInterface(): KBuyCoreInterface? = coroutineGsonInterface
}
