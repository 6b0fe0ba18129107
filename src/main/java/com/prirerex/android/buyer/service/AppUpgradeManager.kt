/*
 * Starts an app upgrade from an update check result. If the stored downloaded-version name in
 * SPUtil equals the result's version, the fixed APK path in the app's external files directory is
 * handed to the install intent at once. Otherwise a one-time AppUpgradeWorker is queued to
 * download to that path, running only while a network is connected. The SPUtil value is the state
 * shared between this check and whatever records a finished download.
 */
package com.prirerex.android.buyer.service

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.util.FileUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.entity.CheckUpdateEntity
import com.prirerex.android.buyer.util.CommonUtil

import java.io.File

object AppUpgradeManager {

    private const val BUYER_APK_NAME = "GS_Buyer.apk"

    fun addTask(result: CheckUpdateEntity) {
        val apkPath =
            FileUtil.getExternalFilesDirPath(GSApplication.getInstance()) + File.separator + BUYER_APK_NAME
        val apkFile = File(apkPath)
        // With no file on disk, the stored version is reset to "-1" so a stale record cannot send
        // a missing APK to the installer.
        if (!apkFile.exists()) {
            SPUtil.setWriteVersionName("-1")
        }

        // The APK for this version is already downloaded: install it directly
        result.apply {
            if (SPUtil.isWriteVersionName() == version) {
                CommonUtil.startInstallIntent(GSApplication.getInstance(), apkFile)
                return
            }
        }

        val constraints: Constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        // These keys are what the worker reads to know the version, source URL and destination
        // file.
        val inputData = workDataOf(
            "versionCode" to result.version,
            "urlString" to result.downloadUrl,
            "apkFilePath" to apkPath
        )
        val appUpgradeTask =
            OneTimeWorkRequest.Builder(AppUpgradeWorker::class.java).setConstraints(constraints)
                .setInputData(inputData).addTag("appUpgradeTag").build()
        // KEEP under the unique name "appUpgrade" drops this request if an upgrade is already
        // queued or running, so repeated checks never start parallel downloads.
        WorkManager.getInstance().beginUniqueWork(
            "appUpgrade",
            ExistingWorkPolicy.KEEP,
            appUpgradeTask
        ).enqueue()
    }
}
