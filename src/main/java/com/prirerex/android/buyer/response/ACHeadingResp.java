/*
 * Serializable response wrapper holding one list of AcPPListBean product entries, null until set.
 */
package com.prirerex.android.buyer.response;

import java.io.Serializable;
import java.util.List;

public class ACHeadingResp implements Serializable {

    private List<AcPPListBean> acPPList;

    public List<AcPPListBean> getAcPPList() {
        return acPPList;
    }

    public void setAcPPList(List<AcPPListBean> acPPList) {
        this.acPPList = acPPList;
    }

}
