package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

/**
 * A settings row with a switch: a tap turns it over before the row's click listener reads it, and
 * the selected state shows it.
 */
public class SwitchRow extends LinearBox implements Checkable {

    public SwitchRow(Context context) {
        super(context);
    }

    public SwitchRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        setSelected(checked);
    }

    @Override
    public boolean isChecked() {
        return isSelected();
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }
}
