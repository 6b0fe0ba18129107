package com.prirerex.android.buyer.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.prirerex.android.buyer.bean.SortModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The trade show filter of the contacted exhibitors and the letter bar of the country list. */
@RunWith(RobolectricTestRunner.class)
public class LegacyFilterAdaptersTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void tradeShowFilterTogglesAndReportsInShowOrder() {
        List<String> shows = Arrays.asList("Electronics", "Gifts", "Fashion");
        List<String> selected = new ArrayList<>();
        List<List<String>> reported = new ArrayList<>();
        TradeShowFilterAdapter adapter = new TradeShowFilterAdapter(context, shows, selected, reported::add);
        FrameLayout parent = new FrameLayout(context);
        adapter.getView(2, null, parent).performClick();
        adapter.getView(0, null, parent).performClick();
        assertEquals(Arrays.asList("Electronics", "Fashion"), reported.get(1));
        adapter.getView(2, null, parent).performClick();
        assertEquals(Arrays.asList("Electronics"), reported.get(2));
        assertEquals(Arrays.asList("Electronics"), selected);
    }

    @Test
    public void letterBarJumpsToTheFirstCountryOfALetterOrNowhere() {
        List<SortModel> countries = new ArrayList<>();
        for (String name : new String[]{"Angola", "Brazil", "Belgium", "China"}) {
            SortModel model = new SortModel();
            model.setName(name);
            model.setSortLetters(name.substring(0, 1));
            countries.add(model);
        }
        CountrySortAdapter adapter = new CountrySortAdapter(context, countries);
        assertEquals(1, adapter.getPositionForSection('B'));
        assertEquals(-1, adapter.getPositionForSection('Z'));
        assertTrue(adapter.getSectionForPosition(2) == 'B');
    }
}
