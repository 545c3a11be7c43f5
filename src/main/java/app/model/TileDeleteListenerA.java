/*
 * Click handler that shows a one-item dialog offering to remove the image; choosing that item
 * removes the captured position from the list through CoverItemSelectListener, which then redraws
 * the grid.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;

final class TileDeleteListenerA
        implements View.OnClickListener {
    private final PutongAct act;
    private final ArrayList list;
    private final int position;
    private final ImageGridAdapter adapter;
    private final Refreshable helper;

    public TileDeleteListenerA(PutongAct putongAct, ArrayList arrayList, int n, ImageGridAdapter imageGridAdapter, Refreshable refreshable) {
        this.act = putongAct;
        this.list = arrayList;
        this.position = n;
        this.adapter = imageGridAdapter;
        this.helper = refreshable;
    }

    public final void onClick(View view) {
        Dialog2.Builder builder = new Dialog2.Builder(this.act);
        // The list, position, adapter and helper are passed on unchanged, so the index removed is
        // the one fixed when this listener was built.
        builder.lifecycleCallback = this.act;
        builder.setAppItems(new String[]{this.act.getString(R.string.DESC_REMOVE_IMAGE)}).setItemCallback(new CoverItemSelectListener(this.list, this.position, this.adapter, this.helper)).buildAndShow();
    }
}
