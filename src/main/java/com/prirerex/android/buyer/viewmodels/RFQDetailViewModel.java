/*
 * Loads the detail screens for an RFQ and turns each server response into LiveData the views
 * observe. getRfqResult makes a single request and branches on the runtime type of the payload. A
 * quotation object becomes attachments, the raw response and a filtered list of label/value rows.
 * A message list has each message's content filled in by one blocking request per message on a
 * background IO task, and is then posted on the main thread. A thread-read result posts to the
 * "bus_rfi_rfq_count" event bus. getYouFRQQuotation builds a similar row list from the user's own
 * quotation, and onDeclineQuotation reports success as true. All subscriptions go into the
 * inherited disposable, and failures set mDataStatus to ERROR.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.util.DateUtil;
import com.prirerex.android.baselib.util.task.GlobalTask;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.api.RequestHelper;
import com.prirerex.android.buyer.bean.AttachmentsBean;
import com.prirerex.android.buyer.entity.AttendedBean;
import com.prirerex.android.buyer.entity.RFIMsgDetailResultEntity;
import com.prirerex.android.buyer.response.MySelfRFQQuotationResp;
import com.prirerex.android.buyer.response.RFQMessagesListResp;
import com.prirerex.android.buyer.response.RFQQuotationResp;
import com.prirerex.android.buyer.response.RFQSetThreadReadedResp;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RFQDetailViewModel extends BaseViewModel {

    /**
     * Message list for a thread; only the list branch of getRfqResult fills it, after each entry's
     * content has been fetched.
     */
    MutableLiveData<List<RFQMessagesListResp>>mResult =new MutableLiveData<>();
    /**
     * Label/value rows shared by getRfqResult and getYouFRQQuotation; whichever response arrives
     * last decides what is shown.
     */
    private MutableLiveData<List<AttendedBean>>mRFQQuotationRespMutableLiveData=new MutableLiveData<>();
    /**
     * Set only when a response carries a non-empty attachment list, so an empty or missing list
     * leaves the previously posted attachments in place.
     */
    private MutableLiveData<List<AttachmentsBean>>mRFQAttachmentsBeanMutableLiveData=new MutableLiveData<>();
    private MutableLiveData<RFQQuotationResp>mMapMutableLiveData=new MutableLiveData<>();
    /**
     * Only ever set to true, when the decline call succeeds.
     */
    private MutableLiveData<Boolean>mDeclineRFQMutableLiveData=new MutableLiveData<>();

    /**
     * Title of the user's own quotation, set by getYouFRQQuotation.
     */
    private MutableLiveData<String>mMySelfTitleMutableLiveData=new MutableLiveData<>();

    public RFQDetailViewModel(Application application) {
        super(application);
    }

    public LiveData<List<AttendedBean> > getRFQQuotationRespMutableLiveData() {
        return mRFQQuotationRespMutableLiveData;
    }

    public LiveData<List<AttachmentsBean> > getRFQAttachmentsBeanMutableLiveData() {
        return mRFQAttachmentsBeanMutableLiveData;
    }


    public LiveData<RFQQuotationResp> getMapMutableLiveData() {
        return mMapMutableLiveData;
    }

    public LiveData<List<RFQMessagesListResp> >getRfqList(){
        return mResult;
    }

    public LiveData<Boolean>getDeclineRFQMutableLiveData(){
        return mDeclineRFQMutableLiveData;
    }

    public LiveData<String>getMySelfTitleMutableLiveData(){
        return mMySelfTitleMutableLiveData;
    }


    /**
     * The payload type decides the branch: RFQQuotationResp builds rows, List loads message
     * contents, and RFQSetThreadReadedResp signals an unread-count refresh. Only the list branch
     * sets SUCCESS; the quotation branch leaves mDataStatus unchanged.
     */
    public void getRfqResult(String messageId , String threadId){
        disposable.add(BuyCoreApi.getInstance().getRFQDetails(messageId,threadId).subscribe(respBaseResp -> {
            // instanceof is false for a null payload, so a null payload matches no branch.
            if(respBaseResp.getData() instanceof RFQQuotationResp){
               if(null!=respBaseResp.getData()){
                   RFQQuotationResp mapBaseResp=(RFQQuotationResp)respBaseResp.getData();
                  if((mapBaseResp.getAttachments()!=null)&&(!mapBaseResp.getAttachments().isEmpty())){
                      mRFQAttachmentsBeanMutableLiveData.setValue(mapBaseResp.getAttachments());
                   }
                   mMapMutableLiveData.setValue(mapBaseResp);
                   // Stays null when the validity time is missing or not a number (Long.parseLong
                   // throws on both) or when formatting fails. filterNotNullItemList then drops
                   // the null, so the row simply doesn't appear.
                   AttendedBean maEfficeDate=null;
                   try {
                       long longTime=Long.parseLong(mapBaseResp.getQuotationValidUntil());
                      String validYData =DateUtil.descriptiveData(longTime);
                       maEfficeDate=new AttendedBean("Quotation Valid Until：",validYData);
                   }catch (Exception ignored){ }

                   // Row order here is display order. Unit price: a price <= 0 with no currency
                   // gives "", which is dropped, but a price of 0 with currency "USD" gives "
                   // USD", which is kept. Quantity always contains the appended space, so that row
                   // is never empty and always passes the filter. A null lead time becomes the
                   // text "null", which the filter drops.
                   List<AttendedBean> records=filterNotNullItemList(
                           new AttendedBean("Product Name: ", mapBaseResp.getProductName()),
                           new AttendedBean("Category: ", mapBaseResp.getCategory()),
                           new AttendedBean("Description: ", mapBaseResp.getDescription()),
                           new AttendedBean("Unit Price: ", (mapBaseResp.getUnitPrice()<=0?"":mapBaseResp.getUnitPrice())+(TextUtils.isEmpty( mapBaseResp.getCurrencyCode())?"":(" "+mapBaseResp.getCurrencyCode()))),
                           new AttendedBean("Quantity:", mapBaseResp.getQuantity()+" "+ (TextUtils.isEmpty(mapBaseResp.getQuantityUnit())?"":mapBaseResp.getQuantityUnit())),
                           new AttendedBean("Shipment Terms:", mapBaseResp.getShipmentTerms()),
                           new AttendedBean("Payment Method：", mapBaseResp.getPaymentTerms()),
                           new AttendedBean("Port :", mapBaseResp.getPort()),
                           new AttendedBean("Lead Time (days)：", String.valueOf(mapBaseResp.getLeadTime())),
                           maEfficeDate,
                           new AttendedBean("Company Certification(s)：", mapBaseResp.getRequiredCompanyCertification()),
                           new AttendedBean("Product Cerification (s):", mapBaseResp.getProductCerification()),
                           new AttendedBean(),
                           new AttendedBean("Model Number:", mapBaseResp.getModelNumber()),
                           new AttendedBean("Sample Avaliablity：", mapBaseResp.getSampleAvailability()),
                           new AttendedBean("Supplier's message：", mapBaseResp.getSupplierMessage())
                   );
                   // Set even when every row was filtered out, which leaves an empty list.
                   mRFQQuotationRespMutableLiveData.setValue(records);
               }
            }
            // The cast does not check element types; every element is assumed to be an
            // RFQMessagesListResp. The per-message requests run one after another on an IO thread,
            // and each entry is changed in place before the list is posted.
            if(respBaseResp.getData() instanceof List){
                List<RFQMessagesListResp> data= (List<RFQMessagesListResp> )respBaseResp.getData();
                GlobalTask globalTask=GlobalTask.getInstance();
                globalTask.runBackgroundIoTask(new Runnable() {
                    @Override
                    public void run() {
                        if(null!=data){
                            for (RFQMessagesListResp rfqMessagesListResp:data) {
                                // Each detail request pairs this call's threadId with the
                                // message's own id.
                                Map<String,Object> detailParams= RequestHelper.getRFIMsgDetail(threadId, rfqMessagesListResp.getMessageId());
                                RFIMsgDetailResultEntity rfiMessageDetail = BuyCoreApi.getInstance().getRFIMessageDetail(detailParams);
                                if (rfiMessageDetail!=null){
                                    try {
                                        // Only code "0" counts as success. Any other code, or an
                                        // exception while reading data, leaves that message's
                                        // content unchanged and the loop moves on.
                                        if ("0".equals(rfiMessageDetail.code)){
                                            rfqMessagesListResp.setContent(rfiMessageDetail.data.getContent());
                                        }
                                    }catch (Exception e){

                                    }
                                }
                            }
                        }
                        // LiveData.setValue must run on the main thread, so the result is switched
                        // back before it is posted.
                        globalTask.runMainTask(new Runnable() {
                            @Override
                            public void run() {
                                mResult.setValue(data);
                                mDataStatus.setValue(DataStatus.SUCCESS);
                            }
                        });

                    }
                });
            } else if (respBaseResp.getData() instanceof RFQSetThreadReadedResp) {
                //标记已读 -- 更新未读标志
                LiveEventBus.get("bus_rfi_rfq_count").post("");
            }
        },throwable -> {
            mDataStatus.setValue(DataStatus.ERROR);
        }));
    }

    /**
     * Keeps, in their original order, only entries that are non-null and whose value is neither
     * empty nor the text "null" in any case. For example, "NULL" and "" are dropped and "0" is
     * kept.
     */
    private List<AttendedBean> filterNotNullItemList(AttendedBean... attendedBeans){
        List<AttendedBean> records=new ArrayList<>();
        for (AttendedBean a:attendedBeans) {
            if(a!=null&&!TextUtils.isEmpty(a.getValue())&&!"null".equalsIgnoreCase(a.getValue())){
                records.add(a);
            }
        }
        return records;
    }

    /**
     * The response's data is read without a null check, so a null payload throws inside this
     * consumer. Attachments follow the same non-empty rule as getRfqResult.
     */
    public void getYouFRQQuotation(String quotationUID){
        disposable.add(BuyCoreApi.getInstance().getRFQYOUQuotation(quotationUID).subscribe(baseResp -> {
            MySelfRFQQuotationResp mapBaseResp= baseResp.getData();
            if(mapBaseResp.getAttachments()!=null&&mapBaseResp.getAttachments().size()>0){
                mRFQAttachmentsBeanMutableLiveData.setValue(  mapBaseResp.getAttachments());
            }
            mMySelfTitleMutableLiveData.setValue(mapBaseResp.getTitle());

            AttendedBean maEfficeDate=null;
            try {
                // An empty expiry time gives a row with "" that the filter drops; a non-numeric
                // one throws, and the row stays null.
                String validYData = TextUtils.isEmpty(mapBaseResp.getExpiredTime())?"": DateUtil.descriptiveData(Long.parseLong(mapBaseResp.getExpiredTime()));
                maEfficeDate=new AttendedBean("Valid to：",validYData);
            }catch (Exception ignored){

            }
            List<AttendedBean> list= filterNotNullItemList(
                    new AttendedBean("Product Name: ", mapBaseResp.getTitle()),
                    new AttendedBean("Category: ", mapBaseResp.getCategory()),
                    new AttendedBean("Description: ", mapBaseResp.getDescription()),
                    new AttendedBean("Quantity:", mapBaseResp.getQuantity()+" "+(TextUtils.isEmpty(mapBaseResp.getQuantityUnit())?"":mapBaseResp.getQuantityUnit())),
                    new AttendedBean("Unit Price: ", mapBaseResp.getUnitPrice()+( TextUtils.isEmpty(mapBaseResp.getCurrencyCode())?"":(" "+mapBaseResp.getCurrencyCode()))),
                    new AttendedBean("Shipment Terms：", mapBaseResp.getShipmentTerm()),
                    new AttendedBean("Destination Port ：", mapBaseResp.getDestinationPort()),
                    maEfficeDate,
                    new AttendedBean("Payment Method :", mapBaseResp.getPaymentTerm()),
                    new AttendedBean("Required Company Certification(s)：", mapBaseResp.getCompanyCertification()),
                    new AttendedBean("Required Product Certification(s):", mapBaseResp.getProductCertification())
            );

            mRFQQuotationRespMutableLiveData.setValue(list);
            // Success is reported only after the rows have been posted.
            mDataStatus.setValue(DataStatus.SUCCESS);
        },throwable -> {
           mDataStatus.setValue(DataStatus.ERROR);
        }));

    }



    /**
     * Appends a row only when the value is non-empty; unlike filterNotNullItemList, it does not
     * reject the text "null".
     */
    private void addAttendedBean(List<AttendedBean> attendedBeanList ,String key , String value){
        if (!TextUtils.isEmpty(value)){
            AttendedBean attendedBean = new AttendedBean();
            attendedBean.setKey(key);
            attendedBean.setValue(value);
            attendedBeanList.add(attendedBean);
        }
    }

    /**
     * The response body is ignored; any successful emission counts as a decline.
     */
    public void onDeclineQuotation(String threadId,String defaultMessageId,String messageId){
        disposable.add(BuyCoreApi.getInstance().onDeclineQuotation(threadId,defaultMessageId,messageId).subscribe(inquirySubmitSuccessResultBaseResp -> {
            mDeclineRFQMutableLiveData.setValue(true);
        },throwable -> {
            mDataStatus.setValue(DataStatus.ERROR);
        }));
    }




}
