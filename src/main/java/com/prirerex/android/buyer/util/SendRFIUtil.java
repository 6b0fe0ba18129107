package com.prirerex.android.buyer.util;

import android.content.Context;

import com.prirerex.android.buyer.response.SupplierBasicInfoResp;
import com.prirerex.android.buyer.ui.chat.activity.SendInquiryActivity;

/**
 * Sends an inquiry to the supplier whose basic info the supplier screens loaded last: opens the
 * send-inquiry page for that supplier, optionally tagged with the inquiry path it came from.
 */
public class SendRFIUtil {

    private static final SendRFIUtil INSTANCE = new SendRFIUtil();

    private SupplierBasicInfoResp supplierBasicInfo;

    public static SendRFIUtil getInstance() {
        return INSTANCE;
    }

    public void setSupplierBasicInfo(SupplierBasicInfoResp supplierBasicInfo) {
        this.supplierBasicInfo = supplierBasicInfo;
    }

    public void sendRFI(Context context) {
        sendRFI(context, "");
    }

    /** Nothing is opened before the supplier's basic info has been loaded. */
    public void sendRFI(Context context, String inquiryPath) {
        if (supplierBasicInfo == null) {
            return;
        }
        SendInquiryActivity.start(context, SendInquiryActivity.RFI_SUPPLIER, supplierBasicInfo.getSupplierId(),
                supplierBasicInfo.getSupplierName(), supplierBasicInfo.isFollowing(),
                supplierBasicInfo.getSupplierName(), inquiryPath, null, null);
    }
}
