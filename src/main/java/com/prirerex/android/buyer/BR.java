package com.prirerex.android.buyer;

/**
 * Binding variable ids of this module, as the data binding compiler would generate them. The
 * layouts declare no variables, so only the catch-all id is present.
 */
public class BR {
  public static final int _all = 0;
}
