/*
 * Declares a class with no fields or methods, so instances carry no data.
 */
package com.prirerex.android.buyer.response;

public class NewProductResp {

	
}
