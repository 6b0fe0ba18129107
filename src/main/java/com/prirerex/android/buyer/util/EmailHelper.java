package com.prirerex.android.buyer.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.bean.ImageStorePathBean;
import com.prirerex.android.buyer.bean.MyPreferredExhibitorBean;
import com.prirerex.android.buyer.db.ContactedExhibitorProfileBean;
import com.prirerex.android.buyer.db.SupplierQRCodeBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the e-mail that shares suppliers: the photos the buyer took of them as attachments and a
 * text body with the recipients and each supplier's details and note.
 */
public class EmailHelper {

    public static ArrayList<String> getAttachmentPaths(MyPreferredExhibitorBean bean) {
        return existingPaths(bean.getImagePath(), new ArrayList<String>());
    }

    public static ArrayList<String> getAttachmentPaths(ContactedExhibitorProfileBean bean) {
        return existingPaths(bean.getImagePath(), new ArrayList<String>());
    }

    public static ArrayList<String> getAttachmentPaths(SupplierQRCodeBean bean) {
        return existingPaths(bean.getImageFilePath(), new ArrayList<String>());
    }

    public static ArrayList<String> getAttachmentPaths(List<SupplierQRCodeBean> beans) {
        ArrayList<String> paths = new ArrayList<>();
        if (beans != null) {
            for (SupplierQRCodeBean bean : beans) {
                existingPaths(bean.getImageFilePath(), paths);
            }
        }
        return paths;
    }

    /** The stored photos (a JSON list of ImageStorePathBean) whose files still exist. */
    private static ArrayList<String> existingPaths(String imagePathJson, ArrayList<String> into) {
        if (TextUtils.isEmpty(imagePathJson)) {
            return into;
        }
        try {
            List<ImageStorePathBean> images = JSON.parseArray(imagePathJson, ImageStorePathBean.class);
            if (images != null) {
                for (ImageStorePathBean image : images) {
                    String path = image.getFilePath();
                    if (!TextUtils.isEmpty(path) && new File(path).exists() && !into.contains(path)) {
                        into.add(path);
                    }
                }
            }
        } catch (RuntimeException e) {
            // Not a photo list: nothing to attach.
        }
        return into;
    }

    public static String buildEmailBody(List<String> to, List<String> cc, SupplierQRCodeBean bean) {
        StringBuilder body = header(to, cc);
        appendSupplier(body, bean.getSupplierCompanyName(), bean.getSupplierCountryOrRegion(), bean.getBusinessType(),
                bean.getTel(), bean.getFax(), bean.getSupplierMarketingWebsiteUrl(), bean.getNote());
        return body.toString();
    }

    public static String buildEmailBody(List<String> to, List<String> cc, List<SupplierQRCodeBean> beans) {
        StringBuilder body = header(to, cc);
        if (beans != null) {
            for (SupplierQRCodeBean bean : beans) {
                appendSupplier(body, bean.getSupplierCompanyName(), bean.getSupplierCountryOrRegion(), bean.getBusinessType(),
                        bean.getTel(), bean.getFax(), bean.getSupplierMarketingWebsiteUrl(), bean.getNote());
            }
        }
        return body.toString();
    }

    public static String buildEmailBody(List<String> to, List<String> cc, MyPreferredExhibitorBean bean) {
        StringBuilder body = header(to, cc);
        String name = TextUtils.isEmpty(bean.getSupplierCompanyName()) ? bean.getExhibitorName() : bean.getSupplierCompanyName();
        appendSupplier(body, name, bean.getSupplierCountryOrRegion(), bean.getBusinessType(),
                bean.getTel(), bean.getFax(), bean.getSupplierMarketingWebsiteUrl(), bean.getNote());
        appendLine(body, "Booth", bean.getBoothNo());
        return body.toString();
    }

    public static String buildEmailBody(List<String> to, List<String> cc, ContactedExhibitorProfileBean bean) {
        StringBuilder body = header(to, cc);
        appendSupplier(body, bean.getSupplierCompanyName(), bean.getSupplierCountryOrRegion(), bean.getBusinessType(),
                bean.getTel(), bean.getFax(), bean.getSupplierMarketingWebsiteUrl(), bean.getNote());
        return body.toString();
    }

    private static StringBuilder header(List<String> to, List<String> cc) {
        StringBuilder body = new StringBuilder();
        appendLine(body, "To", to == null ? null : TextUtils.join(", ", to));
        appendLine(body, "Cc", cc == null ? null : TextUtils.join(", ", cc));
        return body;
    }

    private static void appendSupplier(StringBuilder body, String name, String country, String businessType,
                                       String tel, String fax, String website, String note) {
        body.append('\n');
        appendLine(body, "Supplier", name);
        appendLine(body, "Country/Region", country);
        appendLine(body, "Business type", businessType);
        appendLine(body, "Tel", tel);
        appendLine(body, "Fax", fax);
        appendLine(body, "Website", website);
        appendLine(body, "Note", note);
    }

    private static void appendLine(StringBuilder body, String label, String value) {
        if (!TextUtils.isEmpty(value)) {
            body.append(label).append(": ").append(value).append('\n');
        }
    }
}
