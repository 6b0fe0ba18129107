/*
 * An empty response type with no fields or methods. It carries no data.
 */
package com.prirerex.android.buyer.response;

public class RFQSetThreadReadedResp {
}
