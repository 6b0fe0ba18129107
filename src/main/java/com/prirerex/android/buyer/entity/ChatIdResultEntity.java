/*
 * Holds the same four supplier chat strings as ChatAccountEntity, but keeps them private behind
 * getters and setters. Each value is null until its setter runs, and no field is checked or
 * changed on the way in or out.
 */
package com.prirerex.android.buyer.entity;

public class ChatIdResultEntity {

    private String supplierId;
    private String suppChatUserId;
    private String signature;
    private String tencentId;

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSuppChatUserId() {
        return suppChatUserId;
    }

    public void setSuppChatUserId(String suppChatUserId) {
        this.suppChatUserId = suppChatUserId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }


    public String getTencentId() {
        return tencentId;
    }

    public void setTencentId(String tencentId) {
        this.tencentId = tencentId;
    }
}
