/*
 * Lists four request-creation contexts, each paired with a background variant.
 */
package com.prirerex.android.buyer.bean;

public enum TrustDefenderEnum {
    CREATE_RFQ,
    CREATE_RFQ_BACKGROUND,
    CREATE_RFI,
    CREATE_RFI_BACKGROUND,
}
