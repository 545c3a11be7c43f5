/*
 * Contract for a row component that creates its view and binds card items together with item-click
 * and position-selected callbacks.
 */
package app.model;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.model.dWB;

public interface RowAdapter {
    View createView(ViewGroup parent, boolean z);

    void bindItems(List<CardPair> items, dWB<CardPair> onItemClick, dWB<Integer> onPositionSelected);
}
