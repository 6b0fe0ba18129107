/*
 * Supplies the page's TCAgent name; null or empty falls back to the class name.
 */
package com.prirerex.android.baselib.ui;

public interface IBasePage {

  String getTCAgentPageName();
}
