package com.prirerex.android.buyer.response;

/**
 * Answers that carry an error message (code and message fields); the same as the base library's
 * BaseErrorResp, whose message BaseResp shows.
 */
public class BaseErrorResp extends com.prirerex.android.baselib.net.entity.BaseErrorResp {
}
