/*
 * Loads a paged RFQ list for the selected tab (Inbox, Unread or Sent) and keeps one list object
 * that is refreshed or extended in place. getRfqListResult picks request flags from mSelectType
 * and sets mPageNo before the call. On an IO thread it fills each quotation's description from
 * that thread's last message, one blocking call per quotation. Back on the main thread it merges
 * the page and sets mDataStatus. getRFQList must be called before getRfqListResult so that the
 * list reference it captures is not null. The unread count is loaded separately through
 * getRFQListCountResult.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.api.RequestHelper;
import com.prirerex.android.buyer.entity.RFIListCountEntity;
import com.prirerex.android.buyer.entity.RFIMsgResultEntity;
import com.prirerex.android.buyer.entity.RFQEntity;
import com.prirerex.android.buyer.entity.RFQListResultEntity;
import com.prirerex.android.buyer.response.BaseResp;
import com.prirerex.android.buyer.ui.chat.view.RfqSelectView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Publisher;

public class RFQListViewModel extends BaseViewModel {

    /**
     * 1-based page number; it is changed before each request and stepped back after a failure.
     */
    private int mPageNo = 1;
    /**
     * The same list instance is cleared, appended to and re-posted, so observers always receive
     * this one object.
     */
    private MutableLiveData<List<RFQEntity>> mResult = new MutableLiveData<>();
    private MutableLiveData<RFIListCountEntity> mCountResult = new MutableLiveData<>();
    private RfqSelectView.SelectType mSelectType = RfqSelectView.SelectType.Inbox;

    public RFQListViewModel(Application application) {
        super(application);
    }

    public void setSelectType(RfqSelectView.SelectType selectType){
        mSelectType = selectType;
    }

    public RfqSelectView.SelectType getSelectType(){
        return mSelectType;
    }

    /**
     * Lazily posts an empty list, which is what getRfqListResult later captures and mutates.
     */
    public MutableLiveData<List<RFQEntity>> getRFQList() {
        if (null == mResult.getValue()){
            List<RFQEntity> inquiryMessageEntities = new ArrayList<>();
            mResult.setValue(inquiryMessageEntities);
        }
        return mResult;
    }

    public MutableLiveData<RFIListCountEntity> getRFQCount() {
        if (null == mCountResult.getValue()){
            mCountResult.setValue(new RFIListCountEntity());
        }
        return mCountResult;
    }

    /**
     * Errors are ignored, so a failed count request leaves the previous count posted.
     */
    public void getRFQListCountResult(){
        Map<String, Object> map = RequestHelper.getToken();

        disposable.add(BuyCoreApi.getInstance().getRFQListCount(map).subscribe(
                baseResp -> {
                    mCountResult.setValue(baseResp.getData());
                }, throwable -> {

                }
        ));
    }

    /**
     * Fresh loads reset to page 1; other loads ask for the next page. A failed fresh load drops
     * mPageNo from 1 to 0, so the next non-fresh load asks for page 1 again.
     */
    public void getRfqListResult(boolean isFresh) {
        if (isFresh) {
            mPageNo = 1;
        } else{
            mPageNo++;
        }
        RfqSelectView.SelectType selectType = mSelectType;
        // The reference is taken before the request, and the subscriber later appends to this same
        // object.
        List<RFQEntity> rfqEntities = mResult.getValue();
        Map<String,Object> map;
        switch (selectType){
            case Unread:
                map = RequestHelper.getRfqListMap(true,false, mPageNo);
                break;
            case Sent:
                map = RequestHelper.getRfqListMap(false,false, mPageNo);
                break;
            case Inbox:
                map = RequestHelper.getRfqListMap(false,true, mPageNo);
                break;
            // Any type not listed falls back to the Inbox query.
            default:
                map = RequestHelper.getRfqListMap(false,true, mPageNo);
                break;
        }
        disposable.add(BuyCoreApi.getInstance().getRFQList(map)
                .observeOn(Schedulers.io())
                .flatMap(new Function<BaseResp<RFQListResultEntity>, Publisher<List<RFQEntity>>>() {
                    @Override
                    public Publisher<List<RFQEntity>> apply(BaseResp<RFQListResultEntity> rfqListResultEntityBaseResp) throws Exception {
                        List<RFQEntity> rfqList = rfqListResultEntityBaseResp.getData().getRfqList();
                        if (CollectionUtils.isEmpty(rfqList)){
                            // An empty or missing page becomes an empty list, which the subscriber
                            // treats as no data.
                            return Flowable.just(new ArrayList<>());
                        }
                        for (RFQEntity rfqEntity :
                                rfqList) {
                            List<RFQEntity.QuotationEntity> quotations = rfqEntity.getQuotations();
                            if (CollectionUtils.isEmpty(quotations)){
                                continue;
                            }
                            for (RFQEntity.QuotationEntity quotation :
                                    quotations) {
                                // A quotation without a thread id has no conversation to query and
                                // keeps its description.
                                if (StringUtils.isEmpty(quotation.getThreadId())){
                                    continue;
                                }
                                try {
                                    // This reads the captured selectType, not mSelectType as the
                                    // worker runs.
                                    Map<String, Object> map = RequestHelper.getInquiryLastMsgMap(quotation.getThreadId(), selectType ==RfqSelectView.SelectType.Sent);
                                    RFIMsgResultEntity rfiMsgResultEntity = BuyCoreApi.getInstance().getRFILastMsg(map);
                                    if (null != rfiMsgResultEntity
                                            && null != rfiMsgResultEntity.data
                                            && !StringUtils.isEmpty(rfiMsgResultEntity.data.textContent)){
                                        // The description is replaced only by non-empty
                                        // last-message text. A failure on one quotation is logged
                                        // and the remaining quotations are still processed.
                                        quotation.setDescription(rfiMsgResultEntity.data.textContent);
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }
                        return Flowable.just(rfqList);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rfqList -> {
                    // An empty fresh load clears the list without re-posting it and reports
                    // NODATA. An empty later page reports ALLDATA and leaves mPageNo incremented.
                    if (CollectionUtils.isEmpty(rfqList)) {
                        if (isFresh) {
                            mResult.getValue().clear();
                            mDataStatus.setValue(DataStatus.NODATA);
                        } else {
                            mDataStatus.setValue(DataStatus.ALLDATA);
                        }
                    } else {
                        // A fresh load replaces the contents, while later pages append: a second
                        // page of 10 added to 10 items gives 20.
                        if (isFresh) {
                            rfqEntities.clear();
                        }
                        rfqEntities.addAll(rfqList);
                        mResult.setValue(rfqEntities);
                        mDataStatus.setValue(DataStatus.SUCCESS);
                    }
                }, throwable -> {
                    // After a failure the page steps back, so the next load retries the failed page. The
                    // unchanged list is re-posted.
                    mPageNo--;
                    mResult.setValue(rfqEntities);
                    mDataStatus.setValue(DataStatus.ERROR);
                }));
    }
}
