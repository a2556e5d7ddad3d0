// Stand-in for the contrarywind WheelView (com.contrarywind.view.WheelView), written from the
// project's call sites: only a view type declared in the picker layouts; it draws nothing.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
