/*
 * Contact analytics event whose description, supplier profile or add to contacts, is fixed once in
 * the constructor.
 */
package com.prirerex.android.buyer.tcagent.event;

import com.prirerex.android.buyer.tcagent.BaseTCAgent;
import com.prirerex.android.buyer.tcagent.TCAgentStr;

public class TContactUserProfilerEvent extends BaseTCAgent {

    public static final int SUPPLIERPROFILE = 0;// 查看供应商
    public static final int ADDTOCONTACTS = 1;

    /**
     * Hides the inherited eventDesc; the getter returns this field, which stays empty for types
     * other than 0 and 1.
     */
    private String eventDesc = "";

    public TContactUserProfilerEvent(int type) {
        if (type == SUPPLIERPROFILE) eventDesc = TCAgentStr.SUPPLIER_PROFILE;
        else if (type == ADDTOCONTACTS) eventDesc = TCAgentStr.ADD_TO_CONTACTS;
    }

    @Override
    public String getTCAgentEventDesc() {
        return eventDesc;
    }

    @Override
    public String getTCAgentEventID() {
        return TCAgentStr.CONTACT;
    }
}
