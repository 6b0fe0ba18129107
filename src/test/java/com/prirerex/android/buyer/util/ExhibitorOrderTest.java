package com.prirerex.android.buyer.util;

import static org.junit.Assert.assertEquals;

import com.prirerex.android.buyer.bean.MyPreferredExhibitorBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The order in which the shortlisted exhibitors of a show are listed for a walk through the halls. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitorOrderTest {

    private static MyPreferredExhibitorBean exhibitor(String name, String hall, String booth) {
        MyPreferredExhibitorBean bean = new MyPreferredExhibitorBean();
        bean.setExhibitorName(name);
        bean.setHallNumber(hall);
        bean.setBoothNo(booth);
        return bean;
    }

    @Test
    public void hallsByNumberThenBoothsAndTiesKeepTheirOrder() {
        List<MyPreferredExhibitorBean> list = new ArrayList<>(Arrays.asList(
                exhibitor("A", "10", "10A01"), exhibitor("B", "2", "2B05"), exhibitor("C", "2", "2A11"),
                exhibitor("D", null, null), exhibitor("E", "2", "2A11")));
        Collections.sort(list, new ExhibitorSortComparator());
        StringBuilder order = new StringBuilder();
        for (MyPreferredExhibitorBean bean : list) {
            order.append(bean.getExhibitorName());
        }
        assertEquals("CEBAD", order.toString());
    }

    @Test
    public void hallNumbersSortNumerically() {
        List<String> halls = new ArrayList<>(Arrays.asList("11", "3", "1A", "Hall", "1"));
        Collections.sort(halls, new StringComparator());
        assertEquals(Arrays.asList("1", "1A", "3", "11", "Hall"), halls);
    }
}
