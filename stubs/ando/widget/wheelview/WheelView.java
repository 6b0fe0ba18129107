/*
 * Stand-in for ando's WheelView (ando.widget.wheelview): the same vertical wheel of items as the
 * app's other wheel picker, so both layouts' wheels page through their items alike.
 */
package ando.widget.wheelview;

import android.content.Context;
import android.util.AttributeSet;

public class WheelView extends com.contrarywind.view.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
