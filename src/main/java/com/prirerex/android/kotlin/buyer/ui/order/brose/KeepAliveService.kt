package com.prirerex.android.kotlin.buyer.ui.order.brose

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

/**
 *  define A Bound Service To Keep The Target Process Alive.
 *
 */
class KeepAliveService : Service() {

	companion object {
		/**
		 * One shared binder returned to every client; it carries no calls.
		 */
		private val sBinder = Binder()
	}

	override fun onBind(intent: Intent): IBinder {
		return sBinder
	}
}
