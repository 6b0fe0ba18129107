/*
 * Holds one public name string; no methods and no validation.
 */
package com.prirerex.android.buyer.entity;

public class QuoteUnitEntity {
    public String name;

}
