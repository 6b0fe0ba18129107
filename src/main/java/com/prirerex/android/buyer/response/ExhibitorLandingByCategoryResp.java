package com.prirerex.android.buyer.response;

/**
 * Exhibitor landing page of a category. No screen reads its fields yet; Gson fills it from the answer and drops what it does not declare.
 */
public class ExhibitorLandingByCategoryResp {
}
