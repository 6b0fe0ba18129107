/*
 * Adds no members to AcPPListBean, so it carries the same data as that type.
 */
package com.prirerex.android.buyer.entity;

import com.prirerex.android.buyer.response.AcPPListBean;

@Deprecated
public class FromExhibitorsEntity extends AcPPListBean {
}
