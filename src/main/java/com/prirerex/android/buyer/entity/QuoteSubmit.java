/*
 * Plain holder for a quantity, product name and category, all public.
 */
package com.prirerex.android.buyer.entity;

public class QuoteSubmit {
    public int quantity;
    public String productName;
    public String category;
}
