/*
 * Keeps recent supplier search keywords in LiveData and persists them through Paper under one key.
 * getSearchHistory reloads the stored list into the LiveData, insertHistory and sort rebuild from
 * that in-memory list and write it back, and cleanHistory empties both. getSearchHistory should
 * run first, because the other methods read the LiveData value directly.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.buyer.entity.SearchHistoryEntity;

import io.paperdb.Paper;

import java.util.ArrayList;

public class SearchSuppliersHistoryViewModel extends BaseViewModel {
  private MutableLiveData<ArrayList<SearchHistoryEntity>> mSearchHistory = new MutableLiveData<>();

  public SearchSuppliersHistoryViewModel(Application application) {
    super(application);
  }

  public MutableLiveData<ArrayList<SearchHistoryEntity>> getSearchHistory() {
    if (mSearchHistory.getValue() == null) {
      mSearchHistory.setValue(new ArrayList<>());
    }
    // When the key is absent, the empty default list replaces the value set above.
    ArrayList<SearchHistoryEntity> value = Paper.book().read("SearchSuppliersHistory", new ArrayList<>());
    mSearchHistory.setValue(value);
    return mSearchHistory;
  }

  public SearchHistoryEntity getCurrentHistoryItem(int position) {
    return mSearchHistory.getValue().get(position);
  }

  /**
   * Writes only to storage, so the LiveData shows the new entry after the next getSearchHistory
   * call.
   */
  public void insertHistory(String searchText) {
    ArrayList<SearchHistoryEntity> searchHistories = insertSearch(new SearchHistoryEntity(searchText));
    Paper.book().write("SearchSuppliersHistory", searchHistories);
  }

  /**
   * Drops any case-sensitive keyword match, puts the new entry first and keeps six: with
   * [a,b,c,d,e,f], inserting c gives [c,a,b,d,e,f] and inserting g gives [g,a,b,c,d,e].
   */
  protected ArrayList<SearchHistoryEntity> insertSearch(SearchHistoryEntity searchHistoryEntity) {
    ArrayList<SearchHistoryEntity> tmp = new ArrayList<>();
    for (int i = 0; i < mSearchHistory.getValue().size(); i++) {
      SearchHistoryEntity item = mSearchHistory.getValue().get(i);
      if (!item.keyword.equals(searchHistoryEntity.keyword)) {
        tmp.add(item);
      }
    }

    tmp.add(0, searchHistoryEntity);

    ArrayList<SearchHistoryEntity> value = new ArrayList<>();
    if (tmp.size() > 6) {
      value.addAll(tmp.subList(0, 6));
    } else {
      value.addAll(tmp);
    }
    return value;
  }

  public void cleanHistory() {
    ArrayList<SearchHistoryEntity> value = mSearchHistory.getValue();
    value.clear();
    mSearchHistory.setValue(value);
    Paper.book().delete("SearchSuppliersHistory");
  }

  /**
   * Moves the first case-insensitive match to the front, editing the list in place without
   * setValue, and applies no six-item cap.
   */
  public void sort(SearchHistoryEntity searchItem) {
    ArrayList<SearchHistoryEntity> value = mSearchHistory.getValue();
    if (value == null) {
      return;
    }
    for (int i = 0; i < value.size(); i++) {
      SearchHistoryEntity item = value.get(i);
      if (item.keyword.equalsIgnoreCase(searchItem.keyword)) {
        value.remove(i);
        break;
      }
    }

    value.add(0, searchItem);
    Paper.book().write("SearchSuppliersHistory", value);
  }
}
