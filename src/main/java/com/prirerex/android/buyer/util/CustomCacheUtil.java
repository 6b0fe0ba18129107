package com.prirerex.android.buyer.util;

import java.util.ArrayList;
import java.util.List;

import io.paperdb.Paper;

/**
 * Values the app keeps across launches in its Paper store: the positions the user selected on the
 * sourcing-preference screen (one L1 category, several L2 categories).
 */
public class CustomCacheUtil {

    private static final String SOURCING_CATE_SELECT_1_POS = "SourcingCateSelect1Pos";
    private static final String SOURCING_CATE_SELECT_2_POS = "SourcingCateSelect2Pos";

    public static void setSourcingCateSelect1Pos(int position) {
        Paper.book().write(SOURCING_CATE_SELECT_1_POS, position);
    }

    /** -1 when nothing has been saved: no L1 selection. */
    public static Integer getSourcingCateSelect1Pos() {
        return Paper.book().read(SOURCING_CATE_SELECT_1_POS, -1);
    }

    public static void setSourcingCateSelect2Pos(List<Integer> positions) {
        Paper.book().write(SOURCING_CATE_SELECT_2_POS, new ArrayList<>(positions));
    }

    /** Empty when nothing has been saved. */
    public static List<Integer> getSourcingCateSelect2Pos() {
        return Paper.book().read(SOURCING_CATE_SELECT_2_POS, new ArrayList<Integer>());
    }
}
