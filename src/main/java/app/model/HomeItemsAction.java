/*
 * Pairs a fragment with an ArrayList captured at construction and, when a DefaultHolder arrives,
 * calls HomeBaseFrag.updateItems with all three; the same list object is passed on every call.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

import java.util.ArrayList;

import app.model.dWB;

public final class HomeItemsAction implements dWB {
    private final HomeBaseFrag fragment;
    private final ArrayList items;

    public HomeItemsAction(HomeBaseFrag homeBaseFrag, ArrayList arrayList) {
        this.fragment = homeBaseFrag;
        this.items = arrayList;
    }

    @Override
    public final void call(Object obj) {
        HomeBaseFrag.updateItems(this.fragment, this.items, (DefaultHolder) obj);
    }
}
