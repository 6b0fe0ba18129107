/*
 * Offers two stateless UI helpers. One dials a phone number only after the call permission is
 * granted through SoulPermission. The other keeps a text field's font bold while it holds text and
 * normal while it is empty.
 */
package com.prirerex.android.kotlin.buyer.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener

object AppUtil {
    /**
     * Requests the call permission and dials the given number; opens the app settings when denied.
     */
    fun callPhone(mContext: Context, phoneNum: String) {
            // The dial runs only in the granted callback, so mContext must still be able to start
            // an activity whenever the result is delivered.
            SoulPermission.getInstance().checkAndRequestPermission(
                Manifest.permission.CALL_PHONE,
                object : CheckRequestPermissionListener {
                    override fun onPermissionOk(permission: Permission?) {
                        val intent = Intent(Intent.ACTION_CALL)
                        // ACTION_CALL places the call directly, which is why CALL_PHONE is
                        // requested first; for example phoneNum 12345 becomes tel:12345.
                        val data = Uri.parse("tel:$phoneNum")
                        intent.data = data
                        mContext.startActivity(intent)
                    }
                    override fun onPermissionDenied(permission: Permission?) {
                        // On denial the user is sent to this app's settings page instead of being
                        // asked again.
                        SoulPermission.getInstance().goApplicationSettings()
                    }
                })
        }


    /**
     * Any TextView works; each call adds one more watcher to the view.
     */
    fun editTextStyle(mEditText: TextView) {
        mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes the text "null" here, so it counts as non-empty and
                // gives bold.
                if (s.toString().isEmpty()) {
                    mEditText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                } else {
                    mEditText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }
        })
    }


}
