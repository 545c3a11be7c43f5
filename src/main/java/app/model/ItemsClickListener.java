/*
 * Click listener that passes the options list adapter, item list, VoidCallback2 and dialog item
 * captured at construction, followed by the clicked view, to PopupDialogs.onItemsClick. The list
 * is raw-typed, so its element type is not checked here.
 */
package app.model;

import android.view.View;

import java.util.List;

final class ItemsClickListener implements View.OnClickListener {
    private final QuestionOptionsList adapter;
    private final List items;
    private final VoidCallback2 controller;
    private final Dialog2 item;

    @Override
    public final void onClick(View btn) {
        PopupDialogs.onItemsClick(adapter, items, controller, item, btn);
    }

    public ItemsClickListener(QuestionOptionsList questionOptionsList, List list, VoidCallback2 voidCallback2, Dialog2 customDialog) {
        this.adapter = questionOptionsList;
        this.items = list;
        this.controller = voidCallback2;
        this.item = customDialog;
    }
}
