/*
 * Empty class with no fields or methods.
 */
package com.prirerex.android.buyer;

public class DataBindingInfo {
}
