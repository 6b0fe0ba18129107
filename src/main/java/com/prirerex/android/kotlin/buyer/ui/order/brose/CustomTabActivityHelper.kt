package com.prirerex.android.kotlin.buyer.ui.order.brose

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

/**
 * Binds to the device's Custom Tabs service, warms it up and opens pages in a custom tab; when no
 * browser offers Custom Tabs, the page goes to the given [CustomTabFallback].
 */
class CustomTabActivityHelper : ServiceConnectionCallback {

    private var mClient: CustomTabsClient? = null
    private var mConnection: CustomTabsServiceConnection? = null
    private var mCustomTabsSession: CustomTabsSession? = null
    private var mConnectionCallback: ConnectionCallback? = null

    /**
     * The session of the bound service; null while no service is connected.
     */
    val session: CustomTabsSession?
        get() {
            if (mClient == null) {
                mCustomTabsSession = null
            } else if (mCustomTabsSession == null) {
                mCustomTabsSession = mClient?.newSession(null)
            }
            return mCustomTabsSession
        }

    fun setConnectionCallback(connectionCallback: ConnectionCallback?) {
        mConnectionCallback = connectionCallback
    }

    /**
     * Binds the activity to the Custom Tabs service, if a browser offers one.
     */
    fun bindCustomTabsService(activity: Activity?) {
        if (activity == null || mClient != null) return
        val packageName = CustomTabsClient.getPackageName(activity, null) ?: return
        val connection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                onServiceConnected(client)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                this@CustomTabActivityHelper.onServiceDisconnected()
            }
        }
        mConnection = connection
        if (!CustomTabsClient.bindCustomTabsService(activity, packageName, connection)) {
            mConnection = null
        }
    }

    fun unbindCustomTabsService(activity: Activity) {
        val connection = mConnection ?: return
        activity.unbindService(connection)
        mClient = null
        mCustomTabsSession = null
        mConnection = null
    }

    /**
     * Tells the browser the uri will probably be opened; false while no service is connected.
     */
    fun mayLaunchUrl(uri: Uri?, extras: Bundle?, otherLikelyBundles: List<Bundle>?): Boolean {
        if (mClient == null) return false
        val session = session ?: return false
        return session.mayLaunchUrl(uri, extras, otherLikelyBundles)
    }

    override fun onServiceConnected(client: CustomTabsClient) {
        mClient = client
        mClient?.warmup(0L)
        mConnectionCallback?.onCustomTabsConnected()
    }

    override fun onServiceDisconnected() {
        mClient = null
        mCustomTabsSession = null
        mConnectionCallback?.onCustomTabsDisconnected()
    }

    /**
     * Called when the Custom Tabs service connects or disconnects.
     */
    interface ConnectionCallback {
        fun onCustomTabsConnected()
        fun onCustomTabsDisconnected()
    }

    /**
     * Opens the uri when no browser offers Custom Tabs.
     */
    interface CustomTabFallback {
        fun openUri(activity: Activity?, uri: Uri?)
    }

    companion object {
        /**
         * Opens the uri in a custom tab of a browser that offers one, else hands it to [fallback].
         */
        @JvmStatic
        fun openCustomTab(
            activity: Activity?,
            customTabsIntent: CustomTabsIntent,
            uri: Uri,
            fallback: CustomTabFallback?
        ) {
            val packageName = activity?.let { packageNameToUse(it) }
            if (activity == null || packageName == null) {
                fallback?.openUri(activity, uri)
            } else {
                customTabsIntent.intent.setPackage(packageName)
                customTabsIntent.launchUrl(activity, uri)
            }
        }

        private fun packageNameToUse(context: Context): String? =
            CustomTabsClient.getPackageName(context, null)
    }
}
