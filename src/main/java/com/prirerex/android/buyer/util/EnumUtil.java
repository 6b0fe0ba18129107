package com.prirerex.android.buyer.util;

import com.prirerex.android.buyer.R;

/**
 * Enums shared by several screens: the kinds of user items (favourites, follows, inquiry
 * basket), where a full-screen video list comes from, and the buyer type of a trade show badge.
 */
public class EnumUtil {

    /** The kinds of items a user collects; typeStr is the "type" the user-item requests send. */
    public enum UserItemEnum {
        ADDING_PRODUCT,
        SUPPLIER_TO_INQUIRY_BASKET,
        SUPPLIER_TO_SUPPLIER_ALERT;

        public final String typeStr;

        UserItemEnum() {
            this.typeStr = name();
        }

        public String getTypeStr() {
            return typeStr;
        }
    }

    /** Where the videos of the full-screen player come from (passed as the ordinal). */
    public enum FullVideoTypeEnum {
        RECOMMENDED_PLATFORM,
        RECOMMENDED_SUPPLIER,
        FOLLOWING_SUPPLIER;

        /** The type of the ordinal; an unknown ordinal gives RECOMMENDED_PLATFORM. */
        public static FullVideoTypeEnum getFullVideoTypeEnum(int ordinal) {
            FullVideoTypeEnum[] values = values();
            return ordinal >= 0 && ordinal < values.length ? values[ordinal] : RECOMMENDED_PLATFORM;
        }
    }

    /** The look of a trade show badge by buyer type (card background, visitor id colours). */
    public enum BuyerTypeEnum {
        VISITOR("VISITOR", R.drawable.bg_show_genie_country, android.R.color.black, R.drawable.bg_show_genie_country_white);

        public final String type;
        public final int backgroundResId;
        public final int visitorTextColorResId;
        public final int visitorBackgroundResId;

        BuyerTypeEnum(String type, int backgroundResId, int visitorTextColorResId, int visitorBackgroundResId) {
            this.type = type;
            this.backgroundResId = backgroundResId;
            this.visitorTextColorResId = visitorTextColorResId;
            this.visitorBackgroundResId = visitorBackgroundResId;
        }

        public int getBackgroundResId() {
            return backgroundResId;
        }

        public int getVisitorTextColorResId() {
            return visitorTextColorResId;
        }

        public int getVisitorBackgroundResId() {
            return visitorBackgroundResId;
        }

        /** The look of the buyer type; every type without a look of its own shows as a visitor. */
        public static BuyerTypeEnum getResIdByType(String buyerType) {
            for (BuyerTypeEnum e : values()) {
                if (e.type.equalsIgnoreCase(String.valueOf(buyerType))) {
                    return e;
                }
            }
            return VISITOR;
        }
    }
}
