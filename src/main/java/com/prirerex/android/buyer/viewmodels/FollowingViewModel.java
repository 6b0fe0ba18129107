/*
 * Loads a following list five items per page and keeps all loaded items in one list. loadData
 * chooses the page from the isMore flag. On a non-empty response it updates the one-page and
 * more-pages flags, then publishes the full list after a refresh or only the new items after a
 * load-more. Empty responses and errors step a load-more page back and publish a status. restData
 * returns to page 1 with empty lists.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;

import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.entity.FollowingItemEntity;

import java.util.ArrayList;
import java.util.List;

public class FollowingViewModel extends VideoPlayTrackingViewModel {

    /**
     * fResultBeans carries the full list after a refresh, fNewMoreBeans only the items from a
     * load-more, and fLoadFailedResult the rows kept when a request fails.
     */
    public MediatorLiveData<List<FollowingItemEntity>> fResultBeans = new MediatorLiveData<>();
    public MediatorLiveData<List<FollowingItemEntity>> fNewMoreBeans = new MediatorLiveData<>();
    /**
     * Set true when more pages remain after the current one, and false otherwise, including on an
     * empty response.
     */
    public MediatorLiveData<Boolean> fNoMoreResult = new MediatorLiveData<>();
    public MediatorLiveData<List<FollowingItemEntity>> fLoadFailedResult = new MediatorLiveData<>();
    /**
     * True when the whole total fits in one page of five.
     */
    public MediatorLiveData<Boolean> mIsNotOnePage = new MediatorLiveData<>();

    private int fCurrentPage = 1;
    private int pageSize = 5;

    private List<FollowingItemEntity> fDataBeans = new ArrayList<>();

    public FollowingViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadData(boolean isMore) {
        if (isMore) {
            // A load-more with nothing loaded yet behaves like a first-page request.
            if (fDataBeans.isEmpty()) {
                fCurrentPage = 1;
            } else {
                fCurrentPage++;
            }
        } else {
            fCurrentPage = 1;
        }

        disposable.add(BuyCoreApi.getInstance().getDiscoverFollowingList(fCurrentPage, pageSize).subscribe(response -> {
            // An empty item list is handled like a missing response. On refresh it also drops the
            // old rows and publishes an empty list.
            if (response == null || response.getData() == null || response.getData().getItems() == null || response.getData().getItems().isEmpty()) {
                if (isMore) {
                    if (fCurrentPage > 1) {
                        fCurrentPage--;
                    }
                } else {
                    fDataBeans.clear();
                    fResultBeans.setValue(new ArrayList<>());
                }
                fNoMoreResult.setValue(false);
                mDataStatus.setValue(isMore ? DataStatus.NODATA : DataStatus.REFRESHNODATA);
                return;
            }
            // With total 12 on page 2, 12 <= 10 is false, so fNoMoreResult is true; on page 3, 12
            // <= 15 is true, so it goes false. mIsNotOnePage is false because 12 > 5.
            mIsNotOnePage.setValue(response.getData().getTotal() <= pageSize ? true : false);

            fNoMoreResult.setValue(response.getData().getTotal() <= fCurrentPage * pageSize ? false : true);
            if (isMore) {
                fDataBeans.addAll(response.getData().getItems());
                fNewMoreBeans.setValue(response.getData().getItems());
            } else {
                fDataBeans.clear();
                fDataBeans.addAll(response.getData().getItems());
                // Publishes the backing list itself, so later load-more appends change the list
                // that observers of fResultBeans already hold.
                fResultBeans.setValue(fDataBeans);
            }
            mDataStatus.setValue(DataStatus.SUCCESS);
        }, throwable -> {
            if (isMore) {
                if (fCurrentPage > 1) {
                    fCurrentPage--;
                }
            }
            mDataStatus.setValue(isMore ? DataStatus.LOADMOREERROR : DataStatus.ERROR);
            // Observers get the rows loaded so far, as the same backing list instance.
            fLoadFailedResult.setValue(fDataBeans);
        }));
    }

    /**
     * Also publishes empty lists to the three list streams, so observers see empty lists rather
     * than earlier rows.
     */
    public void restData() {
        fCurrentPage = 1;
        fDataBeans.clear();
        fResultBeans.setValue(new ArrayList<>());
        fNewMoreBeans.setValue(new ArrayList<>());
        fLoadFailedResult.setValue(new ArrayList<>());
    }
}
