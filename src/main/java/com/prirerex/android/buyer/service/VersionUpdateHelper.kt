/*
 * Shows a blocking app-update dialog and sends the user to the Play Store listing.
 * showVersionUpdateDialog parses the JSON payload with Gson into CheckUpdateEntity and fills the
 * dialog once its view exists. The "later" button stays only in "SELECT" mode. The update button
 * calls goUpdate, which tries the market: scheme first and falls back to the https listing.
 */
package com.prirerex.android.buyer.service

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.entity.CheckUpdateEntity
import com.prirerex.android.uilib.dialog.CommonDialogFragment
import com.google.gson.Gson

object VersionUpdateHelper {
    fun showVersionUpdateDialog(
        activity: Activity,
        fragmentManager: FragmentManager,
        data: String
    ) {
        val entity = Gson().fromJson(
            data,
            CheckUpdateEntity::class.java
        )

        val fragment = CommonDialogFragment.newInstance(R.style.baseDialogNoAnim)
        fragment.layoutRes(R.layout.view_dialog_version_update)
            .isCancelOutside(false)
            .isCancel(false)
            .setOnViewCreatedListener { rootView: View ->
                val tvUpdateMsg =
                    rootView.findViewById<TextView>(R.id.tvUpdateMsg)

                val tvLater = rootView.findViewById<TextView>(R.id.tvLater)
                val tvVersion = rootView.findViewById<TextView>(R.id.tvVersion)

                // Force update or not
                if (entity.upgradeModeCode != "SELECT") {
                    tvLater.visibility = View.GONE
                }

                tvUpdateMsg.text = entity.upgradeDescEng
                // The movement method lets a long description scroll inside the TextView.
                tvUpdateMsg.movementMethod = ScrollingMovementMethod.getInstance()


                // A version of "2.3.0" is shown as "V2.3.0".
                tvVersion.text = "V${entity.version}"

                //close the dialog
                tvLater.setOnClickListener {
                    fragment.dismissAllowingStateLoss()
                }

                //go to google store to update
                rootView.findViewById<android.view.View>(R.id.tvUpdate).setOnClickListener {
                    // In forced mode the dialog stays open after the store opens, so it is still
                    // there when the user comes back.
                    if (entity.upgradeModeCode == "SELECT") {
                        fragment.dismissAllowingStateLoss()
                    }
                    goUpdate(activity, entity)
                }
            }
            .show(fragmentManager, "")
    }

    fun goUpdate(
        activity: Activity,
        entity: CheckUpdateEntity
    ) {
        var intent = Intent(
            Intent.ACTION_VIEW
        )
        intent.data = Uri.parse("market://details?id=com.prirerex.prirerex_app")
        // resolveActivity returns null when no installed app handles market: URIs, and the same
        // intent is then retried with the web URL.
        if (intent.resolveActivity(GSApplication.getInstance().packageManager) != null) {
            activity.startActivity(intent)
        } else {
            intent.data =
                Uri.parse("https://play.google.com/store/apps/details?id=com.prirerex.prirerex_app")
            // startActivity throws if nothing handles the https URL either, so a toast is shown
            // instead of crashing.
            try {
                activity.startActivity(intent)
            } catch (e: Exception) {
                ToastUtil.show(activity.getString(R.string.tv_no_have_market_toast))
            }
        }
    }
}
