package com.prirerex.android.buyer.response;

/**
 * A supplier's product categories. No screen reads its fields yet; Gson fills it from the answer and drops what it does not declare.
 */
public class SupplierCategoryListResp {
}
