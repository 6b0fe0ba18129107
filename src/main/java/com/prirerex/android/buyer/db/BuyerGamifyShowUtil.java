/*
 * Tracks, per session url cookie, which values have been recorded in each of three comma-separated
 * lists on a BuyerGamifyShowBean row. updateShow creates that row on first use and afterwards
 * appends to one list. The three hasShowedExhibition methods read the first row and test for an
 * exact entry through listHasEntry. updateShowFalse strips a value from each list that contains
 * it. Reads go through getAllShowBean, so a database error there looks the same as having no row.
 */
package com.prirerex.android.buyer.db;

import android.content.ContentValues;
import android.text.TextUtils;

import com.prirerex.android.buyer.common.UserSession;

import java.util.List;

import org.litepal.crud.DataSupport;

public class BuyerGamifyShowUtil {

    /**
     * Whether this buyer has stored Game Show data
     */
    public static boolean hasShow() {
        boolean has = false;

        try {
            // SQLite accepts == as equality, so this matches urlCookie exactly; any exception
            // leaves the result false.
            if (DataSupport.where("urlCookie == ?", UserSession.getUrlCookie()).count(BuyerGamifyShowBean.class) > 0) {
                has = true;
            }
        } catch (Exception e) {
        }

        return has;
    }

    /**
     * Returns null on a database error and an empty list when this session has no row; each caller
     * checks for both.
     */
    public static List<BuyerGamifyShowBean> getAllShowBean() {
        List<BuyerGamifyShowBean> mShowList = null;

        try {
            mShowList = DataSupport.where("urlCookie == ?", UserSession.getUrlCookie()).find(BuyerGamifyShowBean.class);
        } catch (Exception e) {
        }

        return mShowList;
    }

    /**
     * Matches whole comma-separated entries only: with stored "2019,2020", "2020" matches but
     * "202" does not. stored must be non-null, which callers ensure by checking TextUtils.isEmpty
     * first.
     */
    private static boolean listHasEntry(String stored, String showed) {
        for (String entry : stored.split(",")) {
            if (entry.equals(showed)) {
                return true;
            }
        }
        return false;
    }

    /**
     * ShowYear1
     * has showed exhibition 1
     */
    public static boolean hasShowedExhibition1(String showed) {
        boolean hasShowed = false;

        List<BuyerGamifyShowBean> list = getAllShowBean();
        if (list != null) {
            if (list != null && list.size() == 0) {

            } else {
                // Only the first row is read, even if the cookie has several.
                BuyerGamifyShowBean bean = list.get(0);
                if (!TextUtils.isEmpty(bean.getShowYear1())) {
                    if (listHasEntry(bean.getShowYear1(), showed)) {
                        hasShowed = true;
                    }
                }

            }
        }

        return hasShowed;
    }

    /**
     * ShowYear2
     * has showed exhibition 2
     */
    public static boolean hasShowedExhibition2(String showed) {
        boolean hasShowed = false;

        List<BuyerGamifyShowBean> list = getAllShowBean();
        if (list != null) {
            if (list != null && list.size() == 0) {

            } else {
                // Same steps as hasShowedExhibition1, reading showYear2 instead.
                BuyerGamifyShowBean bean = list.get(0);
                if (!TextUtils.isEmpty(bean.getShowYear2())) {
                    if (listHasEntry(bean.getShowYear2(), showed)) {
                        hasShowed = true;
                    }
                }

            }
        }

        return hasShowed;
    }

    /**
     * ShowYear3
     * has showed exhibition 3
     */
    public static boolean hasShowedExhibition3(String showed) {
        boolean hasShowed = false;

        List<BuyerGamifyShowBean> list = getAllShowBean();
        if (list != null) {
            if (list != null && list.size() == 0) {

            } else {
                // Same steps again, against showYear3.
                BuyerGamifyShowBean bean = list.get(0);
                if (!TextUtils.isEmpty(bean.getShowYear3())) {
                    if (listHasEntry(bean.getShowYear3(), showed)) {
                        hasShowed = true;
                    }
                }

            }
        }

        return hasShowed;
    }

    /**
     * update show
     */
    public static void updateShow(String showYear1, String showYear2, String showYear3) {
        List<BuyerGamifyShowBean> list = getAllShowBean();
        // True only when a row exists; a null list from a failed query falls to the insert branch
        // instead.
        if (list != null && !(list != null && list.size() == 0)) {
            BuyerGamifyShowBean bean = list.get(0);
            String oldYear1 = bean.getShowYear1();
            String oldYear2 = bean.getShowYear2();
            String oldYear3 = bean.getShowYear3();

            ContentValues cv = new ContentValues();

            // Only the first non-empty argument is applied, checked in order 1, 2, 3:
            // updateShow("A", "B", null) appends "A" to showYear1 and ignores "B".
            if (!TextUtils.isEmpty(showYear1)) {
                String finalValue = null;
                if (TextUtils.isEmpty(oldYear1)) {
                    finalValue = showYear1;

                } else {
                    // No duplicate check: old "A" plus new "B" gives "A,B", and adding "A" again
                    // gives "A,B,A", which listHasEntry still matches.
                    finalValue = oldYear1 + "," + showYear1;
                }

                cv.put("showYear1", finalValue);
            } else if (!TextUtils.isEmpty(showYear2)) {
                String finalValue = null;
                if (TextUtils.isEmpty(oldYear2)) {
                    finalValue = showYear2;

                } else {
                    finalValue = oldYear2 + "," + showYear2;
                }

                cv.put("showYear2", finalValue);
            } else if (!TextUtils.isEmpty(showYear3)) {
                String finalValue = null;
                if (TextUtils.isEmpty(oldYear3)) {
                    finalValue = showYear3;

                } else {
                    finalValue = oldYear3 + "," + showYear3;
                }

                cv.put("showYear3", finalValue);
            }

            // Writes to every row for this cookie, although the old value was read from the first
            // row only.
            DataSupport.updateAll(BuyerGamifyShowBean.class, cv, "urlCookie == ?", UserSession.getUrlCookie());

        } else {
            // First call for this session stores a new row with only the chosen list set; if all
            // three arguments are empty, the row holds just the cookie.
            BuyerGamifyShowBean bean = new BuyerGamifyShowBean();
            bean.setUrlCookie(UserSession.getUrlCookie());
            if (!TextUtils.isEmpty(showYear1)) {
                bean.setShowYear1(showYear1);
            } else if (!TextUtils.isEmpty(showYear2)) {
                bean.setShowYear2(showYear2);
            } else if (!TextUtils.isEmpty(showYear3)) {
                bean.setShowYear3(showYear3);
            }

            bean.save();
        }

    }

    /**
     * update show data to false
     */
    public static void updateShowFalse(String show) {
        List<BuyerGamifyShowBean> list = getAllShowBean();
        // Does nothing when the session has no row.
        if (list != null && list.size() > 0) {
            BuyerGamifyShowBean bean = list.get(0);
            String oldYear1 = bean.getShowYear1();
            String oldYear2 = bean.getShowYear2();
            String oldYear3 = bean.getShowYear3();

            ContentValues cv = new ContentValues();

            // String.replace removes every occurrence but leaves commas: removing "B" from "A,B"
            // stores "A,", which listHasEntry reads as just "A" because split drops trailing empty
            // strings.
            if (!TextUtils.isEmpty(oldYear1) && oldYear1.contains(show)) {
                String finalData = oldYear1.replace(show, "");
                cv.put("showYear1", finalData);
            }

            // Unlike updateShow's else-if chain, each list is checked on its own, so a value found
            // in several lists is removed from all of them.
            if (!TextUtils.isEmpty(oldYear2) && oldYear2.contains(show)) {
                String finalData = oldYear2.replace(show, "");
                cv.put("showYear2", finalData);
            }

            if (!TextUtils.isEmpty(oldYear3) && oldYear3.contains(show)) {
                String finalData = oldYear3.replace(show, "");
                cv.put("showYear3", finalData);
            }

            DataSupport.updateAll(BuyerGamifyShowBean.class, cv, "urlCookie == ?", UserSession.getUrlCookie());

        }
    }
}
