/*
 * Adapter that makes each view it creates toggle its selection on click. Selected views are
 * tracked in selectedViews, and each item key is mapped to its view in viewsByKey so that
 * setSelectedKeys can select items by key.
 */
package app.model;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class SelectableAdapter<T, V extends View> extends ViewAdapter<V> {
    public HashMap<T, V> viewsByKey = new HashMap<>();
    public List<V> selectedViews = new ArrayList<>();

    public abstract V createItemView(ViewGroup viewGroup, int position);

    protected abstract T getKey(int position);

    @Override
    public final V createView(ViewGroup viewGroup, int position) {
        V itemView = createItemView(viewGroup, position);
        // A later view for an equal key replaces the earlier mapping.
        this.viewsByKey.put(getKey(position), itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Flips the flag, then adds or removes the view so the list matches its new state.
                itemView.setSelected(true ^ itemView.isSelected());
                if (itemView.isSelected()) {
                    SelectableAdapter.this.selectedViews.add(itemView);
                } else {
                    SelectableAdapter.this.selectedViews.remove(itemView);
                }
            }
        });
        return itemView;
    }

    /**
     * Clears every current selection first; keys with no created view are skipped.
     */
    public final void setSelectedKeys(List<T> list) {
        for (View selected : this.selectedViews) {
            selected.setSelected(false);
        }
        this.selectedViews.clear();
        for (T key : list) {
            V view = this.viewsByKey.get(key);
            if (view != null) {
                view.setSelected(true);
                this.selectedViews.add(view);
            }
        }
    }
}
