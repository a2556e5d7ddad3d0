// Stand-in for the AlertView module's OnItemClickListener (com.alertview.lib), written from the
// project's call sites: called with the AlertView and the tapped position (-1 = cancel).
package com.alertview.lib;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
