package com.prirerex.android.buyer.entity;

/**
 * One message of an RFQ thread (getRFQMessageList). No screen reads its fields yet; Gson fills it from the answer and drops what it does not declare.
 */
public class RFQMessageEntity {
}
