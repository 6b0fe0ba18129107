/*
 * Keeps the booth search history, newest first, in LiveData and stores it with Paper under
 * HISTORY_KEY. getSearchHistory reloads the list from storage each time. It must be called before
 * insertHistory, sort or cleanHistory, which read the LiveData value. insertHistory drops the
 * exact keyword, puts the new entry first, caps the list at ten and writes it to storage without
 * updating the LiveData. sort moves an entry to the front of the LiveData list itself and writes
 * that list.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.buyer.entity.SearchHistoryEntity;

import io.paperdb.Paper;

import java.util.ArrayList;

public class SearchBoothHistoryViewModel extends BaseViewModel {
    private static final String HISTORY_KEY = "SearchBoothHistory";
    private MutableLiveData<ArrayList<SearchHistoryEntity>> mSearchHistory = new MutableLiveData<>();


    public SearchBoothHistoryViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<ArrayList<SearchHistoryEntity>> getSearchHistory() {
        if(mSearchHistory.getValue() == null){
            // Replaced at once by the stored list; Paper returns the given empty list when the key
            // is absent.
            mSearchHistory.setValue(new ArrayList<SearchHistoryEntity>());
        }
        ArrayList<SearchHistoryEntity> searchHistories =  Paper.book().read(HISTORY_KEY, new ArrayList<SearchHistoryEntity>());
        mSearchHistory.setValue(searchHistories);
        return mSearchHistory;
    }

    public SearchHistoryEntity getCurrentHistoryItem(int position) {
        // Throws when position is outside the current list.
        return mSearchHistory.getValue().get(position);
    }


    public void insertHistory(String product){
        ArrayList<SearchHistoryEntity> historyEntities = insertSearch(new SearchHistoryEntity(product));
        Paper.book().write(HISTORY_KEY, historyEntities);
    }


    protected ArrayList<SearchHistoryEntity> insertSearch(SearchHistoryEntity searchHistoryBean) {
        ArrayList<SearchHistoryEntity> searchHistoryBeans;
        ArrayList<SearchHistoryEntity> searchHistoryBeansTemp = new ArrayList<>();
        int i;

        for (i = 0; i < mSearchHistory.getValue().size(); ++i) {
            SearchHistoryEntity entity = mSearchHistory.getValue().get(i);
            // Duplicates are matched case-sensitively here, so "Shoes" and "shoes" both stay.
            if (!entity.keyword.equals(searchHistoryBean.keyword)) {
                searchHistoryBeansTemp.add(entity);
            }
        }

        // 插入新历史
        searchHistoryBeansTemp.add(0, searchHistoryBean);

        /*
        保存数据限制：
            1.去除重复；
            2.保存前十条；
         */
        searchHistoryBeans = new ArrayList<>();
        // Ten stored entries plus a new keyword give eleven, and the oldest is dropped; a repeated
        // keyword only moves to the front.
        if (searchHistoryBeansTemp.size() > 10) {
            //取前十条
            searchHistoryBeans.addAll(searchHistoryBeansTemp.subList(0, 10));
        } else {
            searchHistoryBeans.addAll(searchHistoryBeansTemp);
        }

        return searchHistoryBeans;
    }


    public void cleanHistory() {
        ArrayList<SearchHistoryEntity> searchHistoryEntities = mSearchHistory.getValue();
        searchHistoryEntities.clear();
        mSearchHistory.setValue(searchHistoryEntities);
        // Deleting the key makes the next getSearchHistory return an empty list.
        Paper.book().delete(HISTORY_KEY);
    }

    /**
     * 二次搜索
     */
    public void sort(SearchHistoryEntity searchHistoryEntity) {
        ArrayList<SearchHistoryEntity> searchHistoryBeans = mSearchHistory.getValue();
        if (searchHistoryBeans == null) {
            return;
        }
        for (int i = 0; i <searchHistoryBeans.size() ; i++) {
            SearchHistoryEntity entity = searchHistoryBeans.get(i);
            // Case-insensitive here, and only the first match is removed; the list is not capped
            // at ten.
            if(entity.keyword.equalsIgnoreCase(searchHistoryEntity.keyword)) {
                searchHistoryBeans.remove(i);
                break;
            }
        }

        searchHistoryBeans.add(0, searchHistoryEntity);
        // The LiveData list is changed in place without setValue, so observers are not notified
        // until the next reload.
        Paper.book().write(HISTORY_KEY, searchHistoryBeans);
    }
}
