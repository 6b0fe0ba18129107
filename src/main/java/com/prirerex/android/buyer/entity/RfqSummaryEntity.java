/*
 * Groups an attachment list and a list of ReplayEntity items, both starting empty; ReplayEntity
 * declares no fields.
 */
package com.prirerex.android.buyer.entity;

import java.util.ArrayList;
import java.util.List;
import com.prirerex.android.buyer.bean.AttachmentsBean;

public class RfqSummaryEntity {

    public List<AttachmentsBean> attachmentList = new ArrayList<>();
    public List<ReplayEntity> replayList = new ArrayList<>();


    public static class ReplayEntity {

    }
}
