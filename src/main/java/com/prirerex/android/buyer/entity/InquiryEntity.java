/*
 * An inquiry with a type, a name and reply and product lists; both lists start empty rather than
 * null, so callers can add to them at once.
 */
package com.prirerex.android.buyer.entity;

import java.util.ArrayList;
import java.util.List;

public class InquiryEntity {

    public InquireType type;
    public List<ReplayEntity> replayList = new ArrayList<>();
    public List<ProductEntity> productList = new ArrayList<>();
    public String name;


    public static class ReplayEntity {
    }

    public static class ProductEntity {
    }

    public enum InquireType {
        Single, Multiple
    }
}
