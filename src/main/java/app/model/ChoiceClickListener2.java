/*
 * Click listener for a choice confirm button. On click it passes the radio group, activity, dialog
 * and Gender-typed callback captured at construction, then the clicked view, to
 * PopupDialogs.onChoiceConfirm, so the handler decides what the checked choice means.
 */
package app.model;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioGroup;

import com.p1.mobile.android.app.Act;

final class ChoiceClickListener2 implements View.OnClickListener {

    private final RadioGroup choiceGroup;
    private final Act activity;
    private final Dialog dialog;
    private final dWB<Gender> onSelected;

    @Override
    public final void onClick(View btn) {
        PopupDialogs.onChoiceConfirm(choiceGroup, activity, dialog, onSelected, btn);
    }

    public ChoiceClickListener2(RadioGroup choiceGroup, Act act, Dialog dialog, dWB<Gender> onSelected) {
        this.choiceGroup = choiceGroup;
        this.activity = act;
        this.dialog = dialog;
        this.onSelected = onSelected;
    }
}
