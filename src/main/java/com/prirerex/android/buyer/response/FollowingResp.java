package com.prirerex.android.buyer.response;

/**
 * Followed suppliers' feed page. No screen reads its fields yet; Gson fills it from the answer and drops what it does not declare.
 */
public class FollowingResp {
}
