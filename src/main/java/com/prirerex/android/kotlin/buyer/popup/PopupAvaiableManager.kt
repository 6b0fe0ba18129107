/*
 * Keeps a list of popup entries, held through a Preference delegate under the key popupAvailable,
 * and answers which popup id belongs to the current page. A lazily created singleton owns the
 * list. updatePopupAvailableDatas replaces its contents, and getShowPopupAvailableId looks up the
 * activity's tracked page type and returns the popUpId of the first matching entry. Both methods
 * lock on the list itself.
 */
package com.prirerex.android.kotlin.buyer.popup

import android.app.Activity
import com.example.ktbaselib.ext.Preference
import com.prirerex.android.buyer.track.TrackPageType
import com.prirerex.android.kotlin.buyer.popup.entity.PopupAvailableData

class PopupAvaiableManager private constructor(){
    companion object{
        private var mPopupAvaiableManager: PopupAvaiableManager? = null

        fun getInstance(): PopupAvaiableManager {
            synchronized(this) {
                if (mPopupAvaiableManager == null) {
                    synchronized(this) {
                        if (mPopupAvaiableManager == null) {
                            mPopupAvaiableManager = PopupAvaiableManager()
                        }
                    }
                }
                return mPopupAvaiableManager!!
            }
        }
    }

    private val mPopupAvailableDatas: ArrayList<PopupAvailableData> by Preference(arrayListOf(),"popupAvailable")

    fun updatePopupAvailableDatas(datas:List<PopupAvailableData>?) {
        synchronized(mPopupAvailableDatas){
            // A null or empty input leaves the stored entries unchanged instead of clearing them.
            if (datas.isNullOrEmpty()){
                return
            }
            mPopupAvailableDatas.clear()
            mPopupAvailableDatas.addAll(datas)
        }
    }

    fun getShowPopupAvailableId(activity: Activity):String?{
        if (mPopupAvailableDatas.isNotEmpty()){
            synchronized(mPopupAvailableDatas){
                // A null or empty page type matches nothing, so the method returns null. Otherwise
                // the first entry whose sensorsPageType equals the page type wins, and that
                // entry's popUpId may itself be null.
                TrackPageType.getInstance().getTrackPageType(activity).takeIf { !it.isNullOrEmpty() }?.let { pageType ->
                    return mPopupAvailableDatas.firstOrNull {
                        it.sensorsPageType == pageType
                    }?.popUpId
                }
                return null
            }
        }
        return null
    }
}
