package com.prirerex.android.buyer.entity;

/**
 * Answer to a reply sent in an RFQ thread (onReplyRFQMessage). No screen reads its fields yet; Gson fills it from the answer and drops what it does not declare.
 */
public class onReplyRFQMessageEntity {
}
