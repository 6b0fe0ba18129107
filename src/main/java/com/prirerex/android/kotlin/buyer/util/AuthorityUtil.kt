/*
 * Requests runtime permissions through SoulPermission and stores, in SPUtil preferences, when a
 * request was first refused, so that later calls can be skipped or can send the user to system
 * settings. checkAuthority and checkShowGenieAuthority work the same way and differ only in the
 * dialog text. A stored time under the key decides whether to ask again. A grant resets the key to
 * 0, a first refusal stores the current time, and a later refusal more than 5000 ms after that
 * time opens a dialog that leads to settings. Both camera entry points use the key
 * "camera_permission_time". Location is asked for once, behind its own flag, and the gallery check
 * shows the settings dialog on every refusal.
 */
package com.prirerex.android.kotlin.buyer.util

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.util.AppUtil
import com.prirerex.android.baselib.util.TimeUtils
import com.prirerex.android.buyer.R
import com.hjq.language.LocaleContract
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener

/**
 * 权限检测申请
 */
object AuthorityUtil {

    private const val checkMaxTime = 0


    /**
     * 检测并请求权限
     *
     * @param activity             上下文
     * @param key                  保存的是否第一次申请的时间 key
     * @param onAllPermissionOk    同意权限
     * @param onPermissionDenied   拒绝的权限
     * @param permissions          权限
     */
    @JvmStatic
    private fun checkAuthority(activity: FragmentActivity, key: String, onAllPermissionOk: ((Array<Permission>) -> Unit)? = null, onPermissionDenied: ((Array<Permission>) -> Unit)? = null, vararg permissions: String) {
        // When a refusal time is stored, the whole request is skipped while TimeUtils.getHousePoor
        // of that time is below zero. When the key holds 0, or the value is not below zero, the
        // permissions are checked and requested.
        if ((SPUtil.getSaveSP(key, 0L) as Long) > 0L) {//已经申请
            // getHousePoor 小于0时不重新申请
            if (TimeUtils.getHousePoor(SPUtil.getSaveSP(key, 0L) as Long) < 0) return

        }
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(*permissions), object : CheckRequestPermissionsListener {
            override fun onAllPermissionOk(allPermissions: Array<Permission>) {

                // Resetting the key to 0 makes the next refusal count as a first refusal again,
                // with no dialog.
                SPUtil.saveSP(key, 0L)
                onAllPermissionOk?.let {
                    it(allPermissions)
                }
            }

            override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
                onPermissionDenied?.let {
                    it(refusedPermissions)
                }
                // A first refusal only records the current time and shows nothing.
                if ((SPUtil.getSaveSP(key, 0L) as Long) <= 0L) {
                    SPUtil.saveSP(key, System.currentTimeMillis())
                } else {
                    // Later refusals never move the stored time forward, so it stays the time of
                    // the first refusal. For example, with a stored time t, a refusal at t+3000 ms
                    // shows nothing and one at t+6000 ms shows the dialog.
                    if (System.currentTimeMillis() - (SPUtil.getSaveSP(key, 0L) as Long) > 5000) {
                        // The title and message are fixed English text, and the button labels come
                        // from resources. Confirming opens the app's permission settings through
                        // AppUtil.toSettingPermission.
                        CommonDialogUtil.showConfirmDialog(activity.supportFragmentManager,  "Setting permissions","This function needs to apply for the corresponding permission, please go to set the setting permission", activity.getString(R.string.str_dialog_cancel), activity.getString(R.string.str_dialog_setting), false,confirmBlock = {
                            AppUtil.toSettingPermission(activity)
                        })
                    }
                }
            }
        })
    }

    /**
     * 首页请求定位权限
     *
     * @param onAllPermissionOk 同意权限
     * @param onPermissionDenied 拒绝的权限
     *
     */
    @JvmStatic
    fun checkHomeAllPermissions(onAllPermissionOk: (Array<Permission>) -> Unit, onPermissionDenied: (Array<Permission>) -> Unit) {
        // Any positive value under "all_permissions" means location was already requested once.
        // Nothing in this object sets the value back to 0.
        if (SPUtil.getSaveSP("all_permissions", 0L) as Long > 0L) {
            // 已经检测过了
            return
        }
        // Coarse and fine location are requested together, and both results are passed on
        // unchanged to the caller's callbacks.
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), object : CheckRequestPermissionsListener {
            override fun onAllPermissionOk(allPermissions: Array<Permission>) {
                onAllPermissionOk.invoke(allPermissions)
            }

            override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
                onPermissionDenied.invoke(refusedPermissions)
            }
        })
        // The time is saved right after the request starts, not inside a callback. The flag is
        // therefore set whatever the user answers, and also when the permissions were already
        // granted.
        SPUtil.saveSP("all_permissions", System.currentTimeMillis())
    }


    @JvmStatic
    fun checkScanCameraPermission(activity: FragmentActivity, onAllPermissionOk: (Array<Permission>) -> Unit) {
        // Passing null for the denial callback means the caller hears only about a grant. The key
        // is shared with checkShowGenieScanCameraPermission, so a refusal recorded by either one
        // gates the other.
        checkAuthority(activity, "camera_permission_time", onAllPermissionOk = onAllPermissionOk, onPermissionDenied = null, Manifest.permission.CAMERA)
    }



    @JvmStatic
    fun checkShowGenieScanCameraPermission(activity: FragmentActivity, onAllPermissionOk: (Array<Permission>) -> Unit) {
        // Uses the same key as checkScanCameraPermission, so both follow the same refusal record.
        checkShowGenieAuthority(activity, "camera_permission_time", onAllPermissionOk = onAllPermissionOk, onPermissionDenied = null, Manifest.permission.CAMERA)
    }

    /**
     * 检测并请求权限
     *
     * @param activity             上下文
     * @param key                  保存的是否第一次申请的时间 key
     * @param onAllPermissionOk    同意权限
     * @param onPermissionDenied   拒绝的权限
     * @param permissions          权限
     */
    @JvmStatic
    private fun checkShowGenieAuthority(activity: FragmentActivity, key: String, onAllPermissionOk: ((Array<Permission>) -> Unit)? = null, onPermissionDenied: ((Array<Permission>) -> Unit)? = null, vararg permissions: String) {
        // Uses the same gating as checkAuthority: the request is skipped while getHousePoor of the
        // stored refusal time is below zero.
        if ((SPUtil.getSaveSP(key, 0L) as Long) > 0L) {//已经申请
            // getHousePoor 小于0时不重新申请
            if (TimeUtils.getHousePoor(SPUtil.getSaveSP(key, 0L) as Long) < 0) return
        }
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(*permissions), object : CheckRequestPermissionsListener {
            override fun onAllPermissionOk(allPermissions: Array<Permission>) {
                SPUtil.saveSP(key, 0L)
                onAllPermissionOk?.let {
                    it(allPermissions)
                }
            }

            override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
                onPermissionDenied?.let {
                    it(refusedPermissions)
                }
                if ((SPUtil.getSaveSP(key, 0L) as Long) <= 0L) {
                    SPUtil.saveSP(key, System.currentTimeMillis())
                } else {
                    if (System.currentTimeMillis() - (SPUtil.getSaveSP(key, 0L) as Long) > 5000) {
                        // Unlike checkAuthority, all dialog text comes from string resources. The
                        // message is the camera-permission one whatever permissions were passed.
                        CommonDialogUtil.showConfirmDialog(activity.supportFragmentManager, activity.getString(R.string.tv_show_map_setting_permissions), activity.getString(R.string.tv_request_camera_permission), activity.getString(R.string.tv_show_map_setting_cancel_permissions), activity.getString(R.string.tv_show_map_setting_setting_permissions), false,confirmBlock = {
                            AppUtil.toSettingPermission(activity)
                        })
                    }
                }
            }
        })
    }




    /**
     * 检测并请求图库权限
     *
     * @param activity             上下文
     */
    @JvmStatic
    fun checkAndRequestGalleryPermission(activity: FragmentActivity, onPermissionResult: (Boolean) -> Unit) {
        // On SDK 33 and later, images are read through READ_MEDIA_IMAGES; older versions need
        // READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= 33) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        // When the permission is already granted, the result true is delivered at once, without
        // going through SoulPermission.
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            onPermissionResult.invoke(true)
        } else {
            SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(permission), object : CheckRequestPermissionsListener {
                override fun onAllPermissionOk(allPermissions: Array<Permission>) {
                    onPermissionResult.invoke(true)
                }

                // Every refusal shows the settings dialog, with no stored time or delay, and
                // onPermissionResult is called with false.
                override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
                    onPermissionResult.invoke(false)
                    // The settings message resource is chosen by the stored language setting: one
                    // string for English and another for other languages.
                    val string = if (SPUtil.getMShowGenieLanguageType() === LocaleContract.getEnglishLocale()) {
                        activity.getString(R.string.tv_please_go_to_settings)
                    } else {
                        activity.getString(R.string.tv_note_please_go_to_settings)
                    }
                    CommonDialogUtil.showConfirmDialog(activity.supportFragmentManager, activity.getString(R.string.tv_show_map_setting_permissions), string, activity.getString(R.string.tv_show_map_setting_cancel_permissions), activity.getString(R.string.tv_show_map_setting_setting_permissions), false, confirmBlock = {
                        AppUtil.toSettingPermission(activity)
                    })
                }
            })
        }
    }
}
