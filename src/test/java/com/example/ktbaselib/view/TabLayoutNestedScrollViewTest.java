package com.example.ktbaselib.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Product page section tabs: a tapped tab brings its section under the tab row. */
@RunWith(RobolectricTestRunner.class)
public class TabLayoutNestedScrollViewTest {

    @Test
    public void aSectionJustBelowTheTabRowIsBroughtUnderItNotToThePageTop() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TabLayoutNestedScrollView page = new TabLayoutNestedScrollView(activity);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        View overview = new View(activity);
        View shipping = new View(activity);
        View export = new View(activity);
        column.addView(overview, new LinearLayout.LayoutParams(411, 841));
        column.addView(shipping, new LinearLayout.LayoutParams(411, 300));
        column.addView(export, new LinearLayout.LayoutParams(411, 502));
        page.addView(column);
        page.measure(View.MeasureSpec.makeMeasureSpec(411, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(891, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 411, 891);
        page.setTitleHeight(121);
        page.bindAnchorView(shipping, export);

        page.scrollTabPosition(2); // Export markets: the page's end, 752
        assertEquals(752, page.getScrollY());
        page.scrollTabPosition(1); // Shipping's top (841) lies 32 px under the tab row's foot
        assertEquals(841 - 121, page.getScrollY());
    }
}
