package app.model;

import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import com.p1.mobile.android.app.Act;

/**
 * Builds a dialog that asks for a whole number between min and max. On confirm the number,
 * clamped to the range, becomes the choice's content and the choice goes to the callback.
 */
public final class RangeDialogBuilder {
    private final Act act;
    private Choice choice;
    private int min;
    private int max = Integer.MAX_VALUE;
    private ValueCallback onConfirm;
    /** Whether the user may type the number; otherwise the field only shows it. */
    public boolean editable;

    public RangeDialogBuilder(Act act) {
        this.act = act;
    }

    public final RangeDialogBuilder choice(Choice choice) {
        this.choice = choice;
        return this;
    }

    public final RangeDialogBuilder min(int min) {
        this.min = min;
        return this;
    }

    public final RangeDialogBuilder max(int max) {
        this.max = max;
        return this;
    }

    public final RangeDialogBuilder onConfirm(ValueCallback callback) {
        this.onConfirm = callback;
        return this;
    }

    public final Dialog2 build() {
        final EditText input = new EditText(act);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setEnabled(editable);
        input.setHint(min + " - " + max);
        if (choice != null && !TextUtils.isEmpty(choice.content)) {
            input.setText(choice.content);
        }
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        return builder.customView(input).positiveText(act.getString(android.R.string.ok), new Runnable() {
            @Override
            public void run() {
                confirm(input.getText().toString());
            }
        }).build();
    }

    final void confirm(String text) {
        int value;
        try {
            value = Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            value = text.trim().matches("\\+?\\d+") ? max : min;
        }
        value = Math.max(min, Math.min(max, value));
        Choice result = choice != null ? choice : new Choice();
        result.content = String.valueOf(value);
        if (onConfirm != null) {
            onConfirm.call(result);
        }
    }
}
