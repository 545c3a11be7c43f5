/*
 * Contract for one row that creates its view, binds a card, takes a from text, and registers click
 * and position-selected callbacks.
 */
package app.model;

import android.view.View;
import android.view.ViewGroup;

import app.model.dWB;

public interface RowItemView {
    View createView(ViewGroup parent, boolean z);

    void bind(CardPair card);

    void setFrom(CharSequence charSequence);

    void setOnItemClick(dWB<PickCardFactory.PurchaseType> listener);

    void setOnPositionSelected(dWB<Integer> listener);
}
