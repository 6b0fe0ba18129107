/*
 * Three public int counters for inbox, sent and unread, each defaulting to zero.
 */
package com.prirerex.android.buyer.entity;

public class RFIListCountEntity {
    public int inboxCount;
    public int sentCount;
    public int unreadCount;
}
