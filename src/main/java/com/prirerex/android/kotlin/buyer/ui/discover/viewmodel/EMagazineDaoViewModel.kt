/*
 * Keeps the current user's saved e-magazine records in the Room database and publishes the loaded
 * list as LiveData. Each operation runs its database work on the IO dispatcher inside
 * viewModelScope, then switches to Main before touching the LiveData. getAllSaveEMagazine fills
 * the list. delEMagazine removes a record, its downloaded PDF and its list entry, so it expects
 * the list to have been loaded first. saveEMagazine writes only to the database and leaves the
 * published list unchanged.
 */
package com.prirerex.android.kotlin.buyer.ui.discover.viewmodel

import android.app.Application
import android.os.Environment
import android.util.Log
import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.kotlin.buyer.roomlite.AppDatabase
import com.prirerex.android.kotlin.buyer.roomlite.EMagazineEntity
import com.prirerex.android.loginlib.manage.UserProfilerManage
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EMagazineDaoViewModel(application: Application): BaseViewModel(application) {
    /**
     * Only this class writes the list, and always from the Main dispatcher.
     */
    private val _eMagazineSaveListData: MutableLiveData<List<EMagazineEntity>> = MutableLiveData()

    val eMagazineSaveListData: LiveData<List<EMagazineEntity>>
        get() = _eMagazineSaveListData


    fun getAllSaveEMagazine(userId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val listData = AppDatabase.getInstance(BaseApplication.getContext()).eMagazineDao().getEMagazineEntities(userId)
                withContext(Dispatchers.Main) {
                    // Setting value directly needs the main thread, which is why the IO block
                    // switches to Main here.
                    _eMagazineSaveListData.value = listData as MutableList<EMagazineEntity>
                }
            }
        }
    }

    fun saveEMagazine(eMagazineEntity: EMagazineEntity) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The existence check uses the pdfUrl with the signed-in user's id, so saving the
                // same magazine twice stores one row.
                if (!AppDatabase.getInstance(BaseApplication.getContext()).eMagazineDao()
                        .isEMagazineExist(eMagazineEntity.pdfUrl, UserProfilerManage.getUserId())) {
                    AppDatabase.getInstance(BaseApplication.getContext()).eMagazineDao().insertEMagazineEntity(eMagazineEntity)
                }
            }
        }
    }

    fun delEMagazine(eMagazineEntity: EMagazineEntity) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                AppDatabase.getInstance(BaseApplication.getContext()).eMagazineDao().also {
                    it.deleteEMagazineEntity(eMagazineEntity)
                }
                delFile(eMagazineEntity.pdfUrl)
                withContext(Dispatchers.Main) {
                    // The current list is edited in place and then reassigned, because assigning
                    // the value is what notifies observers.
                    val dataList = _eMagazineSaveListData.value as MutableList<EMagazineEntity>
                    dataList.remove(eMagazineEntity)
                    _eMagazineSaveListData.value = dataList
                }
            }
        }
    }

    // Removes the downloaded PDF from the current user's folder in the app documents directory
    private fun delFile(url: String) {
        val filePath = "EMagazine" + UserProfilerManage.getUserId()
        // The deleted file is found only if it was stored under this same URL-derived name inside
        // the user's folder.
        val fileName = URLUtil.guessFileName(url, null, null)
        try {
            val path = (BaseApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS))?.path + File.separator + filePath + File.separator + fileName
            // A false result from delete is ignored, and a thrown exception is only logged.
            File(path).delete()
        } catch (e: Exception) {
            Log.d("file", "del file fail")
        }
    }
}
