package net.idik.lib.slimadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.idik.lib.slimadapter.viewinjector.DefaultViewInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

/**
 * Stand-in for SlimAdapter's SlimViewHolder (net.idik.lib.slimadapter): a row holder carrying the
 * view injector of its row.
 */
public class SlimViewHolder extends RecyclerView.ViewHolder {

    final IViewInjector injector;

    public SlimViewHolder(View itemView) {
        super(itemView);
        injector = new DefaultViewInjector(itemView);
    }
}
