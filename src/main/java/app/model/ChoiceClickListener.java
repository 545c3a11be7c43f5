/*
 * On a click, forwards the captured activity, item array and choice view, followed by the clicked
 * view, to PopupDialogs.onChoiceClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

final class ChoiceClickListener implements View.OnClickListener {
    private final Act activity;
    private final String[] items;
    private final EmoticonTextView choice;

    public ChoiceClickListener(Act activity, String[] items, EmoticonTextView choice) {
        this.activity = activity;
        this.items = items;
        this.choice = choice;
    }

    @Override
    public final void onClick(View view) {
        PopupDialogs.onChoiceClick(activity, items, choice, view);
    }
}
