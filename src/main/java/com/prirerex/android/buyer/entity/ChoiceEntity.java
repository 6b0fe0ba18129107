/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.prirerex.android.buyer.entity;

public class ChoiceEntity {
}
