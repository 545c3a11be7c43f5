/*
 * List-item callback that removes one fixed index from a shared list, then notifies the grid
 * adapter and asks a refresher to redraw.
 */
package app.model;

import android.view.View;

import java.util.ArrayList;

final class CaptionItemSelectListener
        implements Dialog2.ListItemCallback {
    private final ArrayList list;
    private final int position;
    private final ImageGridAdapter adapter;
    private final Refreshable helper;

    public CaptionItemSelectListener(ArrayList arrayList, int n, ImageGridAdapter imageGridAdapter, Refreshable refreshable) {
        this.list = arrayList;
        this.position = n;
        this.adapter = imageGridAdapter;
        this.helper = refreshable;
    }

    public final void onItemSelected(Dialog2 customDialog, View view, int n, CharSequence charSequence) {
        // The index is fixed when the listener is built and must still be valid in the list; the
        // picked item index n is not read.
        this.list.remove(this.position);
        this.adapter.notifyDataSetChanged();
        this.helper.refresh();
    }
}
