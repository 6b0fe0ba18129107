/*
 * Keeps a short list of recent search entries in LiveData, persisted with Paper under a key that
 * each subclass supplies through getHistoryKey. Every write goes to Paper first and then calls
 * getSearchHistory, which reads the list back into the LiveData. insertHistory and cleanHistory
 * use the current value with !!, so getSearchHistory must run before them.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.entity.SearchHistoryEntity
import io.paperdb.Paper

abstract class SearchHistoryViewModel(application: Application) : BaseViewModel(application) {

    private val _mSearchHistory = MutableLiveData<ArrayList<SearchHistoryEntity>>()
    val mSearchHistory: LiveData<ArrayList<SearchHistoryEntity>>
        get() = _mSearchHistory

    abstract fun getHistoryKey(): String

    fun getSearchHistory(key: String = getHistoryKey()) {
        if (_mSearchHistory.value == null) {
            _mSearchHistory.value = ArrayList()
        }
        //获取历史记录
        val historyList = Paper.book().read(key, ArrayList<SearchHistoryEntity>())
        _mSearchHistory.value = historyList
    }

    fun getCurrentHistoryItem(position: Int): SearchHistoryEntity? {

        return _mSearchHistory.value?.get(position)
    }

    fun insertHistory(keyWord: String?, key: String = getHistoryKey()) {
        //写入历史记录
        val arrayList = insertSearch(SearchHistoryEntity(keyWord))
        Paper.book().write(key, arrayList)
        //刷新下ui
        getSearchHistory(key)
    }

    /**
     * Drops entries whose keyword matches exactly, puts the new entry first and keeps at most
     * five. For example, [a,b,c,d,e] plus c gives [c,a,b,d,e], and plus f gives [f,a,b,c,d].
     */
    private fun insertSearch(searchItem: SearchHistoryEntity): ArrayList<SearchHistoryEntity> {
        val tempArrayList = ArrayList<SearchHistoryEntity>()
        _mSearchHistory.value!!.forEach {
            if (it.keyword != searchItem.keyword) {
                tempArrayList.add(it)
            }
        }
        tempArrayList.add(0, searchItem)
        val resultArrayList = ArrayList<SearchHistoryEntity>()
        if (tempArrayList.size > 5) {
            resultArrayList.addAll(tempArrayList.subList(0, 5))
        } else {
            resultArrayList.addAll(tempArrayList)
        }
        return resultArrayList
    }

    fun cleanHistory(key: String = getHistoryKey()) {
        _mSearchHistory.value!!.clear()
        // clear() changes the list in place, so the same list is set again to make observers get
        // an update.
        _mSearchHistory.value = _mSearchHistory.value
        Paper.book().delete(key)
    }

    fun sort(clickHistory: SearchHistoryEntity?, key: String = getHistoryKey()) {
        val tempHistory = _mSearchHistory.value
        if (tempHistory == null) {
            return
        }
        // Matches keywords ignoring case and removes only the first match before moving the
        // clicked entry to the front. Unlike insertSearch, this path applies no five-entry cap.
        for (index in 0 until tempHistory.size) {
            if (tempHistory[index].keyword.equals(clickHistory?.keyword, true)) {
                tempHistory.removeAt(index)
                break
            }
        }
        clickHistory?.let {
            tempHistory.add(0, it)
        }
        Paper.book().write(key, tempHistory)
        getSearchHistory(key)
    }
}
