/*
 * Keeps a local Paper store of exception reports under the key "ExceptionHistory", holding at most
 * the 30 newest. The two record methods fill one lazily built entity with device details, stamp
 * the type, message and time on it, then append it through savePaperExceptionData, which reads,
 * appends, trims and writes the list. The read, delete and re-save methods support the upload step
 * that drains this store.
 */
package com.prirerex.android.kotlin.buyer.report

import android.os.Build
import com.blankj.utilcode.util.NetworkUtils
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.baselib.util.DeviceUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.loginlib.manage.UserProfilerManage
import io.paperdb.Paper

object ReportSaveHelper {

    /**
     * Built on first use, so the device IP, network type and user id reflect that moment and are
     * not refreshed for later records.
     */
    private val exceptionDataEntity: ExceptionDataEntity by lazy { initExceptionCommonData() }

    private fun initExceptionCommonData(): ExceptionDataEntity {
        var exceptionDataEntity = ExceptionDataEntity()
        exceptionDataEntity.appVersion = "9.2.2"
        exceptionDataEntity.deviceId = DeviceUtil.getAndroidId()
        exceptionDataEntity.deviceIp = NetworkUtils.getIPAddress(true)
        exceptionDataEntity.deviceType = "Android"
        exceptionDataEntity.model = Build.MODEL
        exceptionDataEntity.networkType = getNetworkString(NetworkUtils.getNetworkType())
        exceptionDataEntity.osVersion = Build.VERSION.RELEASE
        exceptionDataEntity.userId = UserProfilerManage.getUserId()?:""
        return exceptionDataEntity
    }


    /**
     * Holds the object lock, as does saveSystemExceptionData, so the two do not interleave writes
     * to the shared entity; API errors are dropped while the device is offline.
     */
    @Synchronized
    fun saveApiExceptionData(url: String, apiException: String) {
        if (NetworkUtil.isNetworkAvailable(BaseApplication.getContext())) {
            // This is the same instance on every call; businessType is not set here, so it keeps
            // whatever value the entity last held.
            var exceptionDataEntity = this.exceptionDataEntity
            exceptionDataEntity.apiExceptionUrl = url
            exceptionDataEntity.exceptionType = ExceptionType.API_EXCEPTION.type
            exceptionDataEntity.exceptionMessage = apiException
            exceptionDataEntity.occurDate = System.currentTimeMillis()
            savePaperExceptionData(exceptionDataEntity)
        }
    }

    @Synchronized
    fun saveSystemExceptionData(exception: String, BSType: String) {
        var exceptionDataEntity = this.exceptionDataEntity
        // Cleared so that a URL from an earlier API record does not carry over.
        exceptionDataEntity.apiExceptionUrl = ""
        exceptionDataEntity.exceptionType = ExceptionType.CRASH_EXCEPTION.type
        exceptionDataEntity.exceptionMessage = exception
        exceptionDataEntity.occurDate = System.currentTimeMillis()
        exceptionDataEntity.businessType = BSType
        savePaperExceptionData(exceptionDataEntity)
    }


    fun savePaperExceptionData(exceptionDataEntity: ExceptionDataEntity) {
        // A read or write error is swallowed and the stored list is left as it was; this method is
        // not synchronized itself.
        try {
            val exceptionList =
                Paper.book().read<ArrayList<ExceptionDataEntity>>("ExceptionHistory", ArrayList()) ?: ArrayList()
            exceptionList.add(exceptionDataEntity)

            val list = listSubList(exceptionList)

            Paper.book().write("ExceptionHistory", list)
        } catch (e: Exception) {
        }
    }

    // Keeps only the 30 most recent entries
    private fun listSubList(exceptionList: ArrayList<ExceptionDataEntity>): List<ExceptionDataEntity> {
        val list = if (exceptionList.size > 30) {
            ArrayList(exceptionList.subList(exceptionList.size - 30, exceptionList.size))
        } else {
            exceptionList
        }
        return list
    }

    fun savePaperExceptionDataList(exceptionDataEntityList: List<ExceptionDataEntity>) {
        try {
            val exceptionList =
                Paper.book().read<ArrayList<ExceptionDataEntity>>("ExceptionHistory", ArrayList()) ?: ArrayList()
            // The read only supplies a mutable list; its contents are discarded and fully
            // replaced, then trimmed to the last 30.
            exceptionList.clear()
            exceptionList.addAll(exceptionDataEntityList)

            val list = listSubList(exceptionList)
            Paper.book().write("ExceptionHistory", list)

        } catch (e: Exception) {
        }
    }

    fun getPaperExceptionData(): ArrayList<ExceptionDataEntity> {
        // Returns an empty list when nothing is stored.
        return Paper.book().read<ArrayList<ExceptionDataEntity>>("ExceptionHistory", ArrayList()) ?: ArrayList()
    }

    fun deletePaperExceptionData() {
        Paper.book().delete("ExceptionHistory")
    }


    /**
     * Fills the given entity in place and returns it, reading device details fresh on each call
     * and adding the current activity class name, which the cached entity lacks.
     */
    fun setCommonData(exceptionDataEntity: ExceptionDataEntity): ExceptionDataEntity {
        exceptionDataEntity.appVersion = "9.2.2"
        exceptionDataEntity.deviceId = DeviceUtil.getAndroidId()
        exceptionDataEntity.deviceIp = NetworkUtils.getIPAddress(true)
        exceptionDataEntity.deviceType = "Android"
        exceptionDataEntity.model = Build.MODEL
        exceptionDataEntity.networkType = getNetworkString(NetworkUtils.getNetworkType())
        exceptionDataEntity.osVersion = Build.VERSION.RELEASE
        exceptionDataEntity.userId = UserProfilerManage.getUserId()?:""
        exceptionDataEntity.exceptionUrl =
            GSApplication.getCurrentActivityClassName()
        return exceptionDataEntity
    }

    private fun getNetworkString(networkType: NetworkUtils.NetworkType): String {
        // Starts at "NO"; each listed type maps to its own label, for example NETWORK_4G gives
        // "4G".
        var networkString = "NO"
        when (networkType) {
            NetworkUtils.NetworkType.NETWORK_2G -> {
                networkString = "2G"
            }
            NetworkUtils.NetworkType.NETWORK_3G -> {
                networkString = "3G"
            }
            NetworkUtils.NetworkType.NETWORK_4G -> {
                networkString = "4G"
            }
            NetworkUtils.NetworkType.NETWORK_5G -> {
                networkString = "5G"
            }
            NetworkUtils.NetworkType.NETWORK_WIFI -> {
                networkString = "WIFI"
            }
            NetworkUtils.NetworkType.NETWORK_UNKNOWN -> {
                networkString = "UNKNOWN"
            }
            NetworkUtils.NetworkType.NETWORK_ETHERNET -> {
                networkString = "ETHERNET"
            }
            NetworkUtils.NetworkType.NETWORK_NO -> {
                networkString = "NO"
            }
        }
        return networkString
    }


    /**
     * Each type's string is what gets stored in exceptionType.
     */
    enum class ExceptionType(val type: String) {
        API_EXCEPTION("ApiError"),
        CRASH_EXCEPTION("SystemCrash"),
    }
}
