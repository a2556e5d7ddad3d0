// Stand-in for ENViews' ENDownloadView (moe.codeest.enviews), part of the native video player's layout: only
// a view type declared in a layout; it draws nothing.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {

    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
