/*
 * Callbacks that bind an item to a holder and report a position's progress.
 */
package app.model;

import android.support.v7.widget.RecyclerView;

public interface ViewHolderBinder<T> {
    void onProgress(RecyclerView.ViewHolder holder, float progress, int position);

    void bind(RecyclerView.ViewHolder holder, T item, int position);
}
