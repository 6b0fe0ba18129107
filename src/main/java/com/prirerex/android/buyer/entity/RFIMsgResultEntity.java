/*
 * Wraps a response code and message around an RFIMsgEntity holding message text and sender names.
 */
package com.prirerex.android.buyer.entity;

import java.io.Serializable;

public class RFIMsgResultEntity implements Serializable {

    public String code;
    public String msg;
    public RFIMsgEntity data;

    /**
     * An inner, non-static class, so each RFIMsgEntity keeps a reference to an outer
     * RFIMsgResultEntity and needs one to be created.
     */
    public class RFIMsgEntity implements Serializable {
        public String senderCurrentUser;
        public String textContent;
        public String senderFirstName;
        public String senderLastName;
    }
}
