/*
 * Pages through the recommended discover feed, holding every loaded item in one list and
 * publishing results through several MediatorLiveData fields. loadData keeps its own page counter,
 * while loadVideoData is handed the page by the caller. Both methods share rCurrentPage,
 * rDataBeans and the same response handling. Each request writes the page number to SPUtil, and a
 * failed or empty next-page load steps the counter back and saves it again. isRefresh true means
 * load the next page and append; false means reload page 1 and replace everything.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;

import com.example.ktbaselib.util.SPUtil;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.entity.RecommendedItemEntity;
import com.prirerex.android.buyer.entity.RecommendedTagEntity;

import java.util.ArrayList;
import java.util.List;

public class RecommendedViewModel extends VideoPlayTrackingViewModel {

    /**
     * 1-based page last requested, kept in step with the value stored through SPUtil.
     */
    private int rCurrentPage = 1;
    /**
     * Items requested per page; also used to work out whether more pages remain.
     */
    private int pageSize = 10;

    /**
     * All items loaded so far; rResultBeans is posted this same list object.
     */
    private List<RecommendedItemEntity> rDataBeans = new ArrayList<>();
    /**
     * Posted only on a first load or reload, carrying the full accumulated list.
     */
    public MediatorLiveData<List<RecommendedItemEntity>> rResultBeans = new MediatorLiveData<>();

    /**
     * Posted on a next-page load, carrying only that page's items.
     */
    public MediatorLiveData<List<RecommendedItemEntity>> rNewMoreBeans = new MediatorLiveData<>();

    /**
     * True while total > page * pageSize: with a total of 25, page 2 gives 25 > 20 (true) and page
     * 3 gives 25 > 30 (false). Set to false when a page comes back empty.
     */
    public MediatorLiveData<Boolean> rNoMoreResult = new MediatorLiveData<>();

    /**
     * Only loadVideoData posts to it.
     */
    public MediatorLiveData<Integer> pageNum = new MediatorLiveData<>();

    /**
     * On a request error it receives the accumulated list, unchanged.
     */
    public MediatorLiveData<List<RecommendedItemEntity>> rLoadFailedResult = new MediatorLiveData<>();

    public MediatorLiveData<List<RecommendedTagEntity>> rTagList = new MediatorLiveData<>();

    public RecommendedViewModel(Application application) {
        super(application);
    }

    /**
     * Returns null before any tags have loaded; i must be a valid index into the tag list.
     */
    public RecommendedTagEntity getTagListItem(int i) {
        if (rTagList != null && rTagList.getValue() != null) {
            return rTagList.getValue().get(i);
        } else {
            return null;
        }


    }

    public void loadData(final boolean isRefresh, String cacheKey) {


        // A next-page load when nothing is loaded yet starts at page 1 instead of page 2.
        if (isRefresh) {
            //加载更多
            if (rDataBeans.isEmpty()) {
                rCurrentPage = 1;
            } else {
                rCurrentPage++;
            }
        } else {
            rCurrentPage = 1;
        }

        // The page is saved before the request so it matches what is being fetched.
        SPUtil.setVideoSlidePageNum(rCurrentPage);
        disposable.add(BuyCoreApi.getInstance().getDiscoverRecommendedList(rCurrentPage, pageSize, cacheKey).subscribe(recommendedItemEntityBaseResp -> {
            if (recommendedItemEntityBaseResp != null
                    && recommendedItemEntityBaseResp.getData() != null
                    && recommendedItemEntityBaseResp.getData().getItems() != null
                    && !recommendedItemEntityBaseResp.getData().getItems().isEmpty()) {

                rNoMoreResult.setValue(recommendedItemEntityBaseResp.getData().getTotal() > rCurrentPage * pageSize);

                // Appends and posts only the new items, so observers add them to what they already
                // show.
                if (isRefresh) {
                    //加载更多
                    rDataBeans.addAll(recommendedItemEntityBaseResp.getData().getItems());

                    rNewMoreBeans.setValue(recommendedItemEntityBaseResp.getData().getItems());
                } else {
                    //首次加载 和 刷新
                    rDataBeans.clear();
                    rDataBeans.addAll(recommendedItemEntityBaseResp.getData().getItems());
                    rResultBeans.setValue(rDataBeans);
                }

                if (recommendedItemEntityBaseResp.getData().getTradeshowList() != null) {
                    rTagList.setValue(recommendedItemEntityBaseResp.getData().getTradeshowList());
                }

                mDataStatus.setValue(DataStatus.SUCCESS);
            } else {
                // An empty next page steps the counter back, for example from 3 to 2, so the same
                // page is asked for again next time. The status is NODATA for a next-page load and
                // REFRESHNODATA for a reload.
                if (isRefresh && rCurrentPage > 1) {
                    rCurrentPage--;

                }
                SPUtil.setVideoSlidePageNum(rCurrentPage);
                rNoMoreResult.setValue(false);
                DataStatus dataStatus = isRefresh ? DataStatus.NODATA : DataStatus.REFRESHNODATA;
                mDataStatus.setValue(dataStatus);
            }

        }, throwable -> {
            // On error only next-page loads step back; page 1 is never decremented.
            if (isRefresh && rCurrentPage > 1) {
                rCurrentPage--;

            }
            SPUtil.setVideoSlidePageNum(rCurrentPage);
            DataStatus dataStatus = isRefresh ? DataStatus.LOADMOREERROR : DataStatus.ERROR;
            mDataStatus.setValue(dataStatus);
            rLoadFailedResult.setValue(rDataBeans);
        }));
    }

    /**
     * The page comes from the caller: currentPage 4 with isRefresh true asks for page 5, while
     * isRefresh false always asks for page 1.
     */
    public void loadVideoData(final boolean isRefresh, String cacheKey, int currentPage) {
        rCurrentPage = currentPage;
        if (isRefresh) {
            //加载更多
            rCurrentPage++;
        } else {
            rCurrentPage = 1;
        }

        // Tells observers which page is being requested, before the response arrives.
        pageNum.setValue(rCurrentPage);

        SPUtil.setVideoSlidePageNum(rCurrentPage);
        disposable.add(BuyCoreApi.getInstance().getDiscoverRecommendedList(rCurrentPage, pageSize, cacheKey).subscribe(recommendedItemEntityBaseResp -> {
            if (recommendedItemEntityBaseResp != null
                    && recommendedItemEntityBaseResp.getData() != null
                    && recommendedItemEntityBaseResp.getData().getItems() != null
                    && !recommendedItemEntityBaseResp.getData().getItems().isEmpty()) {

                rNoMoreResult.setValue(recommendedItemEntityBaseResp.getData().getTotal() > rCurrentPage * pageSize);

                if (isRefresh) {
                    //加载更多
                    rDataBeans.addAll(recommendedItemEntityBaseResp.getData().getItems());
                    rNewMoreBeans.setValue(recommendedItemEntityBaseResp.getData().getItems());
                } else {
                    //首次加载 和 刷新
                    rDataBeans.clear();
                    rDataBeans.addAll(recommendedItemEntityBaseResp.getData().getItems());
                    rResultBeans.setValue(rDataBeans);
                }

                if (recommendedItemEntityBaseResp.getData().getTradeshowList() != null) {
                    rTagList.setValue(recommendedItemEntityBaseResp.getData().getTradeshowList());
                }

                mDataStatus.setValue(DataStatus.SUCCESS);
            } else {
                // Rolls back and reports status in the same way as loadData.
                if (isRefresh && rCurrentPage > 1) {
                    rCurrentPage--;
                }
                SPUtil.setVideoSlidePageNum(rCurrentPage);

                rNoMoreResult.setValue(false);
                DataStatus dataStatus = isRefresh ? DataStatus.NODATA : DataStatus.REFRESHNODATA;
                mDataStatus.setValue(dataStatus);
            }

        }, throwable -> {
            if (isRefresh && rCurrentPage > 1) {
                rCurrentPage--;
            }
            SPUtil.setVideoSlidePageNum(rCurrentPage);
            DataStatus dataStatus = isRefresh ? DataStatus.LOADMOREERROR : DataStatus.ERROR;
            mDataStatus.setValue(dataStatus);
            rLoadFailedResult.setValue(rDataBeans);
        }));
    }
}
