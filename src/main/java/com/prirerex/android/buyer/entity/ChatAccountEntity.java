/*
 * Carries supplier chat identity values as four public strings with no accessors.
 */
package com.prirerex.android.buyer.entity;

public class ChatAccountEntity {

    public String supplierId;
    public String suppChatUserId;
    public String signature;
    public String tencentId;
}
