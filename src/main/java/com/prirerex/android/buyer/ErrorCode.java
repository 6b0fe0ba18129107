/*
 * Holds two shared error-code constants, one string and one integer.
 */
package com.prirerex.android.buyer;

public class ErrorCode {

    public static final String CMS2000000 = "CMS2000000";

    public static final int CMS100 = 100;

}
