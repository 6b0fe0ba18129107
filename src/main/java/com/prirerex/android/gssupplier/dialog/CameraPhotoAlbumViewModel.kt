/*
 * Holds the latest results of CameraPhotoAlbumDialog as LiveData: one path from the camera or a
 * single pick, and a path list from a multi-selection.
 */
package com.prirerex.android.gssupplier.dialog

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel

class CameraPhotoAlbumViewModel(application: Application) : BaseViewModel(application) {
    private val _mPhotoData = MutableLiveData<String>()
    val mPhotoData: MutableLiveData<String>
        get() = _mPhotoData

    private val _mPhotoMultipleData = MutableLiveData<List<String>>()
    val mPhotoMultipleData: MutableLiveData<List<String>>
        get() = _mPhotoMultipleData
}
