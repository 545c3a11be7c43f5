/*
 * Click listener created for one cell of a SuggestedView.SuggestedAdapter. A click passes the
 * adapter, the stored position and column, and the clicked view to SuggestedAdapter.onItemClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.live.view.SuggestedView;

public final class SuggestedClickListener implements View.OnClickListener {
    private final SuggestedView.SuggestedAdapter owner;
    private final int position;
    private final int column;

    @Override
    public final void onClick(View view) {
        SuggestedView.SuggestedAdapter.onItemClick(this.owner, this.position, this.column, view);
    }

    public SuggestedClickListener(SuggestedView.SuggestedAdapter owner, int position, int column) {
        this.owner = owner;
        this.position = position;
        this.column = column;
    }
}
