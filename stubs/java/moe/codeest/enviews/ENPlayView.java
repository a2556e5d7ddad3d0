// Stand-in for ENViews' ENPlayView (moe.codeest.enviews), part of the native video player's layout: only
// a view type declared in a layout; it draws nothing.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {

    public ENPlayView(Context context) {
        super(context);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
