/*
 * Declares an empty public class with no fields or methods.
 */
package com.prirerex.android.buyer.ui.chat.adapter;

public class InquiryMultipleItemAdapter {}
