/*
 * Loads a paged list of inquiries for one of three tabs and fills in each entry's first or last
 * message before publishing. The list inside `mResult` is one instance that is mutated in place
 * across pages and set again, and `mPageNo` follows the pages already loaded. `getInquiryList`
 * must be called before `getInquiryResult`, since the load appends to the list it seeds. Expanding
 * an entry fetches its supplier threads, adds each thread's last message, and attaches them to the
 * matching entry in the same list. A separate call loads the count summary.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.util.task.GlobalTask;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.api.RequestHelper;
import com.prirerex.android.buyer.entity.RFIListCountEntity;
import com.prirerex.android.buyer.entity.RFIListResultEntity;
import com.prirerex.android.buyer.entity.RFIMsgResultEntity;
import com.prirerex.android.buyer.entity.RFIThreadListEntity;
import com.prirerex.android.buyer.ui.chat.view.InquerySelectView;
import com.prirerex.android.buyer.ui.chat.view.InquerySelectView.SelectType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InquiryListViewModel extends BaseViewModel {

    /**
     * Inbox is the default tab; the list load reads this once, while the thread load reads it
     * again when its background task runs.
     */
    InquerySelectView.SelectType mSelectType = InquerySelectView.SelectType.Inbox;

    /**
     * Pages start at 1: a refresh resets to 1 and a load-more increments before the request. For
     * example, 1 goes to 2 on load-more, and goes back to 1 if that request fails.
     */
    private int mPageNo = 1;
    /**
     * Accumulates every loaded page in one list instance.
     */
    MutableLiveData<List<RFIListResultEntity.RFIListEntity>> mResult = new MutableLiveData<>();
    private MutableLiveData<RFIListCountEntity> mCountResult = new MutableLiveData<>();

    public InquiryListViewModel(@NonNull Application application) {
        super(application);
    }

    public void setSelectType(InquerySelectView.SelectType mSelectType) {
        this.mSelectType = mSelectType;
    }

    public InquerySelectView.SelectType getSelectType() {
        return mSelectType;
    }

    /**
     * Seeds the empty list that `getInquiryResult` clears and appends to, so it must be called
     * before any load.
     */
    public MutableLiveData<List<RFIListResultEntity.RFIListEntity>> getInquiryList() {
        if (mResult.getValue() == null) {
            List<RFIListResultEntity.RFIListEntity> list = new ArrayList<>();
            mResult.setValue(list);
        }
        return mResult;
    }

    /**
     * Seeds an empty count entity so observers see a non-null value before the server answers.
     */
    public MutableLiveData<RFIListCountEntity> getInquiryCount(){
        if(mCountResult.getValue() == null){
            RFIListCountEntity entity = new RFIListCountEntity();
            mCountResult.setValue(entity);
        }
        return mCountResult;
    }

    public void getInquiryResult(boolean isRefresh) {
        if (isRefresh) {
            mPageNo = 1;
        } else {
            mPageNo++;
        }
        Map<String, Object> map;

        // The tab is captured once so the request flags, the first/last message choice and the
        // enrichment all match, even if the tab changes mid-request.
        final SelectType selectType = mSelectType;
        final List<RFIListResultEntity.RFIListEntity> value = mResult.getValue();
        // Flag pairs passed to the request: Unread gives (true, false), Sent gives (false, false),
        // and Inbox or any other tab gives (false, true).
        switch (selectType) {
            case Unread: {
                map = RequestHelper.getInquiryListMap(true,
                        false, mPageNo);
            }
            break;
            case Sent: {
                map = RequestHelper.getInquiryListMap(false,
                        false, mPageNo);
            }
            break;
            default: {
                map = RequestHelper.getInquiryListMap(false, true,
                        mPageNo);
            }
            break;
        }
        disposable.add(
                BuyCoreApi.getInstance().getRFIList(map).subscribe(resp -> {
                            // A null response or null data does nothing, and the status is left as
                            // it was.
                            if (resp != null && resp.getData() != null) {
                                final List<RFIListResultEntity.RFIListEntity> rfiList = resp.getData().getRfiList();
                                // An empty page leaves the list untouched and reports NODATA on
                                // refresh or ALLDATA on load-more.
                                if (rfiList == null || rfiList.size() == 0) {
                                    if (isRefresh) {
                                        mDataStatus.setValue(DataStatus.NODATA);
                                        return;
                                    }
                                    mDataStatus.setValue(DataStatus.ALLDATA);
                                    return;
                                }
                                if (isRefresh) {
                                    value.clear();
                                }
                                value.addAll(rfiList);
                                final GlobalTask instance = GlobalTask.getInstance();
                                // The background loop walks a copy of the list, but the entries
                                // are shared, so the message results land on the objects in
                                // `value`. The loop covers every loaded entry, so page n repeats
                                // the calls for pages 1 to n-1.
                                final List<RFIListResultEntity.RFIListEntity> snapshot = new ArrayList<>(value);
                                instance.runBackgroundIoTask(new Runnable() {
                                    @Override
                                    public void run() {
                                        for (int i = 0; i < snapshot.size(); i++) {
                                            final RFIListResultEntity.RFIListEntity entity = snapshot.get(i);
                                            // Sent entries fetch the first message and other tabs
                                            // fetch the last one. An exception is swallowed per
                                            // entry, so one failure does not stop the loop.
                                            Map<String, Object> stringObjectMap = RequestHelper.getInquiryLastMsgMap(entity.getLatestThreadId(),
                                                    selectType == SelectType.Sent);

                                            RFIMsgResultEntity msgResultEntity = null;
                                            try {
                                                if (selectType == SelectType.Sent)
                                                    msgResultEntity = BuyCoreApi.getInstance().getRFIFirstMsg(stringObjectMap);
                                                else msgResultEntity = BuyCoreApi.getInstance().getRFILastMsg(stringObjectMap);

                                            } catch (Exception e) {
                                            }
                                            if (msgResultEntity != null && "0".equals(msgResultEntity.code)) {
                                                entity.setMsgResultEntity(msgResultEntity);
                                            }
                                        }
                                        // Publishing waits until every entry has been tried, and
                                        // SUCCESS is set before the list.
                                        instance.runMainTask(new Runnable() {
                                            @Override
                                            public void run() {
                                                mDataStatus.setValue(DataStatus.SUCCESS);
                                                mResult.setValue(value);
                                            }
                                        });
                                    }
                                });

                            }
                        }, e -> {
                            // A failed load-more steps the page number back so the same page is retried.
                            if (!isRefresh) {
                                mPageNo--;
                            }
                            mDataStatus.setValue(DataStatus.ERROR);
                        }
                )
        );
    }

    /**
     * Errors are only logged, and the count keeps its previous value.
     */
    public void getRFIListCountResult(){
        final Map<String, Object> token = RequestHelper.getToken();
        disposable.add(
                BuyCoreApi.getInstance().getRFIListCount(token).subscribe(resp -> {
                  mCountResult.setValue(resp.getData());
                }, e -> {
                    Log.d("gsbuy", "getRFIListCountResult: " + e.getMessage());
                }
                )
        );
    }

    /**
     * Threads are matched back to the list by request id, case-insensitively, and attached to the
     * first match, which is marked as expanded.
     */
    public void getInquiryThreadListResult(RFIListResultEntity.RFIListEntity entity) {
        final List<RFIListResultEntity.RFIListEntity> value = mResult.getValue();
        Map<String, Object> map = RequestHelper.getInquiryThreadMap(entity.getRequestId());
        disposable.add(
                BuyCoreApi.getInstance().getRFIThreadList(map).subscribe(resp -> {
                    final GlobalTask instance = GlobalTask.getInstance();
                    final List<RFIThreadListEntity> data = resp.getData();
                    if (data != null && data.size() > 0) {
                        instance.runBackgroundIoTask(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < data.size(); i++) {
                                    final RFIThreadListEntity rfiThreadListEntity = data.get(i);
                                    // The flag depends on the current tab, but the last-message
                                    // call is used for every tab here.
                                    final Map<String, Object> stringObjectMap = RequestHelper.getInquiryLastMsgMap(String.valueOf(rfiThreadListEntity.getThreadId()),
                                            mSelectType == SelectType.Sent);
                                    final RFIMsgResultEntity msgResultEntity = BuyCoreApi.getInstance().getRFILastMsg(stringObjectMap);
                                    if (msgResultEntity != null && "0".equals(msgResultEntity.code)) {
                                        rfiThreadListEntity.setMsgResultEntity(msgResultEntity);
                                    }
                                }
                                for (RFIListResultEntity.RFIListEntity valueEntity : value) {
                                    if (valueEntity.getRequestId().equalsIgnoreCase(entity.getRequestId())) {
                                        valueEntity.setSupplierRFIThreadList(data);
                                        valueEntity.setShowedMore(true);
                                        break;
                                    }
                                }
                                // Republishes the same list instance so observers redraw the
                                // expanded entry.
                                instance.runMainTask(new Runnable() {
                                    @Override
                                    public void run() {
                                        mDataStatus.setValue(DataStatus.SUCCESS);
                                        mResult.setValue(value);
                                    }
                                });
                            }
                        });
                    }
                }, e -> {
                }
                )
        );
    }
}
