/*
 * Click listener built for one bound row: it keeps the adapter, that row's CalendarItem and its
 * SelectableItemView, and passes them with the clicked view to ContactAdapter's static
 * onItemChecked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

public final class SecretCrushSlotClickListener implements View.OnClickListener {

    private final SecretCrushFrag.ContactAdapter holder;

    private final CalendarItem model;

    private final SelectableItemView itemView;

    public SecretCrushSlotClickListener(SecretCrushFrag.ContactAdapter holder, CalendarItem model, SelectableItemView itemView) {
        this.holder = holder;
        this.model = model;
        this.itemView = itemView;
    }

    @Override
    public final void onClick(final View v) {
        SecretCrushFrag.ContactAdapter.onItemChecked(this.holder, this.model, this.itemView, v);
    }
}
