// Stand-in for the AMap 3D map SDK's MapView (com.amap.api.maps), a native map renderer that cannot
// work here: only the view type declared in a layout; it shows no map.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
