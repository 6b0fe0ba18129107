/*
 * Sends the uri to OrderPayActivity when a custom tab cannot open it, and does nothing if either
 * the activity or the uri is null.
 */
package com.prirerex.android.kotlin.buyer.ui.order.brose

import android.app.Activity
import android.net.Uri
import com.prirerex.android.kotlin.buyer.ui.order.activity.OrderPayActivity

/**
 * Fallback that opens the uri in [OrderPayActivity].
 */
class WebViewFallback : CustomTabActivityHelper.CustomTabFallback {

	override fun openUri(activity: Activity?, uri: Uri?) {

		activity?.let { ctx ->
			uri?.let { u -> OrderPayActivity.start(ctx, u) }
		}
	}

}
