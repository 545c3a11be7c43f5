/*
 * Radio group listener that forwards each checked change (the group and the checked id), after the
 * anchor view captured at construction, to PopupDialogs.onChoiceChecked.
 */
package app.model;

import android.view.View;
import android.widget.RadioGroup;

final class ChoiceCheckedListener implements RadioGroup.OnCheckedChangeListener {

    private final View anchor;

    @Override
    public final void onCheckedChanged(RadioGroup group, int id) {
        PopupDialogs.onChoiceChecked(anchor, group, id);
    }

    public ChoiceCheckedListener(View view) {
        anchor = view;
    }
}
