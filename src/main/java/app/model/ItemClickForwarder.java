/*
 * Item click listener holding a list, its ArrayAdapter and a Dialog2 callback; every click hands
 * all three, plus the click's parent, view, position and id, to Act.handleItemClick.
 */
package app.model;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;

public final class ItemClickForwarder implements AdapterView.OnItemClickListener {
    private final Dialog2 callback;
    private final ArrayList items;
    private final ArrayAdapter adapter;

    public ItemClickForwarder(ArrayList items, ArrayAdapter adapter, Dialog2 callback) {
        this.items = items;
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public final void onItemClick(AdapterView parent, View item, int position, long id) {
        Act.handleItemClick(this.items, this.adapter, this.callback, parent, item, position, id);
    }
}
