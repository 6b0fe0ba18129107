package com.prirerex.android.buyer.response;

/**
 * The user's saved suppliers (v4_4/user/getUserItem). No screen reads its fields yet; Gson fills it from the answer and drops what it does not declare.
 */
public class GetUserSupplierItemResp {
}
