/*
 * Sends buyer inquiries (RFIs) about a product or a supplier as multipart requests that carry the
 * selected attachment files, and reports the outcome through LiveData flags. Both public send
 * methods use the exhibitor id only when isApply is set, then go through sendRfi to a private
 * sender. Each sender emits analytics for click, success and failure through onTCA. The exhibitor
 * id is shared state filled in by getRegisterExhibitorsIsList, so that call must finish before an
 * isApply send can carry it; until then the field is null. checkShowAttachment asks the server
 * separately whether attachments should be offered.
 */
package com.prirerex.android.buyer.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.example.ktbaselib.util.SPUtil;
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle;
import com.prirerex.android.baselib.tcagent.TCAgentUtil;
import com.prirerex.android.baselib.util.StringUtil;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.api.BuyCoreApi;
import com.prirerex.android.buyer.api.RequestHelper;
import com.prirerex.android.buyer.tcagent.FirebaseUtils;
import com.prirerex.android.buyer.tcagent.TCAgentStrategy;
import com.prirerex.android.buyer.tcagent.event.RFITSEvent;
import com.prirerex.android.buyer.util.UserUtil;
import com.prirerex.android.kotlin.buyer.tcagent.event.TrackingApi;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SendInquiryViewModel extends FileSelectViewModel {

    /**
     * True after a successful send and false after any failed one, in either the product or the
     * supplier path.
     */
    public MutableLiveData<Boolean> mSendSuccessData = new MutableLiveData<>();
    /**
     * Set true only when a failed send reports error code 603; it is never reset to false here.
     */
    public MutableLiveData<Boolean> mSendErrorData = new MutableLiveData<>();
    /**
     * Only ever set true, when the server answers "success" in any letter case; if the check fails
     * or says anything else, it keeps its previous value.
     */
    public MutableLiveData<Boolean> mShowAttachment = new MutableLiveData<>();
    /**
     * Comma-joined registered exhibition ids from getRegisterExhibitorsIsList, or null until that
     * call succeeds with a non-empty list; onTCA treats null or empty as a send outside an
     * exhibition.
     */
    private String exhibitorsId;

    public SendInquiryViewModel(Application application) {
        super(application);
    }

    public void sendProductInquiry(String subject, String message, boolean isCopyToEmail, String
            countryCode, boolean isApply, String productId, String supplierId, String graphicDesignId) {

        // When isApply is false the id is forced to empty, so the request carries no exhibitor and
        // analytics take the non-exhibition branch.
        String exhibId = isApply ? this.exhibitorsId : "";
        sendRfi(true, subject, message, isCopyToEmail, countryCode, exhibId, productId, supplierId
                , graphicDesignId);
    }

    private void sendProductInquiry(String subject, String message, boolean isCopyToEmail, String
            countryCode, String exhibitorsId, String productId, String supplierId, String graphicDesignId) {
        // The click event fires before the request is built, so it is recorded even when the send
        // later fails.
        onTCA(0, exhibitorsId);
        // Attachments are taken from getAllFileList at this moment, so files picked after this
        // call are not part of this request.
        Map<String, RequestBody> inquiryProduct = RequestHelper.postInquiryProduct(UserManage.getUrlCookie(), subject,
                message, isCopyToEmail, countryCode, getAllFileList(), exhibitorsId, productId, supplierId
                , graphicDesignId);
        disposable.add(BuyCoreApi.getInstance().postInquiryProduct(inquiryProduct).subscribe(body -> {

            mSendSuccessData.setValue(true);
            onTCA(1, exhibitorsId);
            // A non-empty supplierId is parsed as a JSON array of ids and counted as a
            // multi-product send, e.g. ["a","b"] tracks ("multiproduct", 2); a value that is not a
            // JSON array throws inside the try, and then no tracking call is made.
            if (!TextUtils.isEmpty(supplierId)) {
                try {
                    List<String> list = JSON.parseArray(supplierId, String.class);
                    TrackingApi.h5SkipAppToRfiTracking("multiproduct", list.size());

                } catch (Exception e) {
                }
            } else {
                TrackingApi.h5SkipAppToRfiTracking("product", 1);
            }
        }, throwable -> {


            ToastUtil.show(throwable.getMessage());
            mSendSuccessData.setValue(false);
            onTCA(2, exhibitorsId);
            // Every error is cast to ExceptionHandle.ResponeThrowable to read its code; code 603
            // also raises the error flag, clears the stored has-sent-RFI flag and logs the user
            // out.
            ExceptionHandle.ResponeThrowable th = (ExceptionHandle.ResponeThrowable) throwable;
            if (th.code == 603) {
                mSendErrorData.setValue(true);
                SPUtil.setHasSendRFI(false);
                UserUtil.execLogout();
            }


        }));
    }

    public void sendSupplierInquiry(String subject, String message, boolean isCopyToEmail, String
            countryCode, boolean isApply, String supplierId, String graphicDesignId, String productId) {
        // Same isApply rule as the product path: without it the exhibitor id is empty.
        String exhibId = isApply ? this.exhibitorsId : "";
        // Arguments go by position: supplierId, graphicDesignId and productId land in sendRfi's
        // supplierId, productId and graphicDesignId slots, and the private sendSupplierInquiry's
        // parameter order puts them back under their own names.
        sendRfi(false, subject, message, isCopyToEmail, countryCode, exhibId, supplierId,
                graphicDesignId, productId);
    }


    /**
     * Event name passed to FirebaseUtils.checkStatus, with "1" on success and "0" on failure.
     */
    private final static String SUBMIT_COMPLETE = "RFI_Submit";

    private void sendSupplierInquiry(String subject, String message, boolean isCopyToEmail, String
            countryCode, String exhibitorsId, String supplierId, String graphicDesignId, String productId) {
        onTCA(0, exhibitorsId);
        Map<String, RequestBody> inquiryProduct = RequestHelper.postInquirySupplier(UserManage.getUrlCookie(), subject,
                message, isCopyToEmail, countryCode, getAllFileList(), exhibitorsId, supplierId,
                graphicDesignId, productId);
        disposable.add(BuyCoreApi.getInstance().postInquirySupplier(inquiryProduct).subscribe(body -> {
            mSendSuccessData.setValue(true);
            onTCA(1, exhibitorsId);

            // In the supplier path the multi-send count comes from graphicDesignId parsed as a
            // JSON array and is tracked as "multisupplier"; an empty value tracks a single
            // "supplier" send.
            if (!TextUtils.isEmpty(graphicDesignId)) {
                try {
                    List<String> list = JSON.parseArray(graphicDesignId, String.class);
                    TrackingApi.h5SkipAppToRfiTracking("multisupplier", list.size());
                } catch (Exception e) {
                }

            } else {
                TrackingApi.h5SkipAppToRfiTracking("supplier", 1);
            }


        }, throwable -> {


            ToastUtil.show(throwable.getMessage());
            mSendSuccessData.setValue(false);
            onTCA(2, exhibitorsId);
            ExceptionHandle.ResponeThrowable th = (ExceptionHandle.ResponeThrowable) throwable;
            // Unlike the product path, code 603 here only raises the error flag; there is no
            // logout and no change to the stored flag.
            if (th.code == 603) {
                mSendErrorData.setValue(true);
            }


        }));
    }

    // 0 = submit clicked, 1 = submit succeeded, 2 = submit failed
    private void onTCA(int sendTcStatus, String exhibitorsId) {

        // A null or empty exhibitor id routes to the general RFI counters; otherwise an RFITSEvent
        // with 1, 2 or 3 is sent for click, success or failure.
        switch (sendTcStatus) {
            case 0:
                if (TextUtils.isEmpty(exhibitorsId)) {
                    TCAgentUtil.rfiSubmitButtonClick();

                } else {
                    TCAgentStrategy.newInstance().onTCAgentEvent(new RFITSEvent(1));

                }
                break;
            case 1:
                // Firebase status is recorded for both exhibition and non-exhibition sends.
                new FirebaseUtils().checkStatus(SUBMIT_COMPLETE, "1");
                if (TextUtils.isEmpty(exhibitorsId)) {
                    TCAgentUtil.rfiSubmitted(true);

                } else {
                    // Only exhibition sends get the on-site submit tracking call.
                    TrackingApi.trackingOnSiteRfiSubmit();
                    TCAgentStrategy.newInstance().onTCAgentEvent(new RFITSEvent(2));
                }
                break;
            case 2:
                new FirebaseUtils().checkStatus(SUBMIT_COMPLETE, "0");
                if (TextUtils.isEmpty(exhibitorsId)) {
                    TCAgentUtil.rfiSubmitted(false);

                } else {
                    TCAgentStrategy.newInstance().onTCAgentEvent(new RFITSEvent(3));
                }
                break;

        }


    }

    public void checkShowAttachment() {
        disposable.add(BuyCoreApi.getInstance().isShowAttachment().subscribe(response -> {
            String status = response.getData();
            // The comparison ignores case, so "SUCCESS" also enables attachments; an empty or null
            // status does nothing.
            if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("success")) {
                mShowAttachment.setValue(true);
            }
        }, throwable -> {

        }));

    }

    public void getRegisterExhibitorsIsList() {
        disposable.add(BuyCoreApi.getInstance().getRegisterExhibitionIdList().subscribe(response -> {
            if (response != null) {
                List<String> data = response.getData();
                // A null or empty list leaves any earlier exhibitorsId unchanged and skips the
                // on-site visit tracking.
                if (data != null && data.size() > 0) {
                    exhibitorsId = StringUtil.ListToString(data, ",");
                    TrackingApi.trackingOnSiteRfiVisit();
                }
            }
        }, throwable -> {

        }));
    }

    /**
     * Arguments are forwarded by position, so for product sends the caller's productId and
     * supplierId sit in this method's supplierId and productId slots. The private
     * sendProductInquiry's parameter order swaps them back, so each private method receives the
     * values under their real names.
     */
    private void sendRfi(boolean isProduct, String subject, String message, boolean isCopyToEmail,
                         String countryCode, String id, String supplierId, String productId,
                         String graphicDesignId) {
        if (isProduct) {
            sendProductInquiry(subject, message, isCopyToEmail, countryCode, id, supplierId,
                    productId, graphicDesignId);
        } else {
            sendSupplierInquiry(subject, message, isCopyToEmail, countryCode, id, supplierId,
                    productId, graphicDesignId);
        }

    }

}
