/*
 * Keeps a short list of recent product search keywords for the supplier detail search. The list is
 * stored with Paper under one key and mirrored in a LiveData. getSearchHistory reloads the list
 * from storage each time it is called. insertHistory writes a deduplicated, capped list with the
 * new keyword first to storage only. sort moves an entry to the front of the held list and writes
 * that list back.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.buyer.entity.SearchHistoryEntity;

import io.paperdb.Paper;

import java.util.ArrayList;

public class SuppliersDetailSearchProductHistoryViewModel extends BaseViewModel {

    private MutableLiveData<ArrayList<SearchHistoryEntity>> mSearchHistory = new MutableLiveData<>();

    public SuppliersDetailSearchProductHistoryViewModel(Application application) {
        super(application);
    }

    /**
     * insertSearch and cleanHistory read this LiveData's value, so this has to have been called
     * first.
     */
    public MutableLiveData<ArrayList<SearchHistoryEntity>> getSearchHistory() {
        if (mSearchHistory.getValue() == null) {
            mSearchHistory.setValue(new ArrayList<>());
        }
        ArrayList<SearchHistoryEntity> list = Paper.book().read("SupplierDetailSearchProductHistory", new ArrayList<SearchHistoryEntity>());
        mSearchHistory.setValue(list);
        return mSearchHistory;
    }

    public SearchHistoryEntity getCurrentHistoryItem(int index) {
        return mSearchHistory != null && mSearchHistory.getValue() != null ? mSearchHistory.getValue().get(index) : null;
    }

    public void insertHistory(String keyword) {
        // Only storage is updated here; the LiveData keeps the old list until getSearchHistory is
        // called again.
        ArrayList<SearchHistoryEntity> list = insertSearch(new SearchHistoryEntity(keyword));
        Paper.book().write("SupplierDetailSearchProductHistory", list);
    }

    /**
     * 逻辑:
     * 1. 可以插入的记录不一样
     * 2. 保留最大的历史记录数量为5条
     * 3. 逻辑为: 如果已经有记录则顶置该记录, 否则插入新纪录
     */
    protected ArrayList<SearchHistoryEntity> insertSearch(SearchHistoryEntity e) {
        ArrayList<SearchHistoryEntity> entities = new ArrayList<>();
        // Keeps every entry whose keyword differs exactly (case-sensitive); e.g. [b, a, c]
        // inserting a becomes [a, b, c].
        for (int i = 0; i < mSearchHistory.getValue().size(); i++) {
            SearchHistoryEntity existing = mSearchHistory.getValue().get(i);
            if (!existing.keyword.equals(e.keyword)) {
                entities.add(existing);
            }
        }
        entities.add(0, e);
        ArrayList<SearchHistoryEntity> list = new ArrayList<>();
        // Caps the history at five; with six entries the last, oldest one is dropped.
        if (entities.size() > 5) {
            list.addAll(entities.subList(0, 5));
        } else {
            list.addAll(entities);
        }
        return list;
    }

    public void cleanHistory() {
        ArrayList<SearchHistoryEntity> arrayList = mSearchHistory.getValue();
        // Clears the held list in place and re-sets it so observers see it empty, then removes the
        // stored key.
        arrayList.clear();
        mSearchHistory.setValue(arrayList);
        Paper.book().delete("SupplierDetailSearchProductHistory");
    }

    public void sort(SearchHistoryEntity e) {
        if (e == null)
            return;
        ArrayList<SearchHistoryEntity> arrayList = mSearchHistory.getValue();
        if (arrayList == null)
            return;
        for (int i = 0, j = arrayList.size(); i < j; i++) {
            SearchHistoryEntity existing = arrayList.get(i);
            // Matching ignores case, unlike insertSearch. Only the first match is removed before e
            // goes to the front, and the held list itself is written to storage.
            if (existing.keyword.equalsIgnoreCase(e.keyword)) {
                arrayList.remove(i);
                break;
            }
        }
        arrayList.add(0, e);
        Paper.book().write("SupplierDetailSearchProductHistory", arrayList);
    }
}
