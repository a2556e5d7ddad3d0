package net.idik.lib.slimadapter.viewinjector;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stand-in for SlimAdapter's IViewInjector (net.idik.lib.slimadapter.viewinjector): chained
 * setters on the views of one row, found by id.
 */
public interface IViewInjector {

    <T extends View> T findViewById(int id);

    IViewInjector text(int id, CharSequence text);

    IViewInjector visibility(int id, int visibility);

    IViewInjector clicked(int id, View.OnClickListener listener);

    IViewInjector longClicked(int id, View.OnLongClickListener listener);

    IViewInjector image(int id, int imageRes);

    IViewInjector background(int id, Drawable drawable);
}
