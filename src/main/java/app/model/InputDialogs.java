package app.model;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

import java.util.Calendar;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Text input dialogs of the profile editor, and its date picker.
 */
public final class InputDialogs {

    private InputDialogs() {
    }

    public static Builder builder(Activity activity) {
        return new Builder(activity);
    }

    /**
     * Builds a dialog with one text field. On confirm, the typed text goes through the filter and
     * then to the input callback.
     */
    public static final class Builder {
        private final Activity activity;
        private int lines = 1;
        private int maxLength;
        private String heading;
        private String hint;
        private String prefill;
        private Action1 onInput;
        private rx.functions.Func1 filter;
        private DialogKeyController chain;
        private boolean autoDismiss = true;
        /** Added to the text input type, such as InputType.TYPE_TEXT_FLAG_MULTI_LINE's neighbours. */
        public int inputFlags;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder lines(int lines) {
            this.lines = lines;
            return this;
        }

        public Builder maxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public Builder heading(String heading) {
            this.heading = heading;
            return this;
        }

        public Builder hint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder prefill(String prefill) {
            this.prefill = prefill;
            return this;
        }

        public Builder onInput(Action1 onInput) {
            this.onInput = onInput;
            return this;
        }

        public Builder filter(rx.functions.Func1 filter) {
            this.filter = filter;
            return this;
        }

        /**
         * The dialog is a step of this chain.
         */
        public Builder chain(DialogKeyController chain) {
            this.chain = chain;
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        @SuppressWarnings("unchecked")
        public Dialog2 build() {
            final EditText input = new EditText(activity);
            input.setInputType(InputType.TYPE_CLASS_TEXT | inputFlags | (lines > 1 ? InputType.TYPE_TEXT_FLAG_MULTI_LINE : 0));
            input.setMinLines(1);
            input.setMaxLines(Math.max(1, lines));
            if (maxLength > 0) {
                input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
            if (hint != null) {
                input.setHint(hint);
            }
            if (prefill != null) {
                input.setText(prefill);
                input.setSelection(input.length());
            }
            Dialog2.Builder builder = new Dialog2.Builder(activity);
            if (heading != null) {
                builder.title(heading);
            }
            builder.setCustomView(input, false);
            builder.setAutoDismissEnabled(autoDismiss);
            builder.positiveButton(activity.getString(android.R.string.ok), new Runnable() {
                @Override
                public void run() {
                    Object text = filter != null ? filter.call(input.getText()) : input.getText().toString();
                    if (onInput != null) {
                        onInput.call(text);
                    } else if (chain != null && !autoDismiss) {
                        // a step kept open hands what was typed back to the step before it, which opens again
                        chain.moveTo(chain.currentStep - 1, null, text);
                    }
                }
            });
            builder.negativeButton(android.R.string.cancel, null);
            Dialog2 dialog = builder.build();
            if (chain != null) {
                chain.dialog = dialog;
            }
            return dialog;
        }
    }

    /**
     * Shows a date picker on the current birthdate (seconds since the epoch, null for none) and
     * saves the picked date the same way; onClosed runs when the picker goes.
     */
    public static void showDatePicker(Activity activity, final rx.functions.Func0<Double> current,
            final Action1<Double> save, final Action0 onClosed) {
        Calendar calendar = Calendar.getInstance();
        Double seconds = current.call();
        if (seconds != null) {
            calendar.setTimeInMillis((long) (seconds * 1000));
        }
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            save.call(picked.getTimeInMillis() / 1000.0);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setOnDismissListener(d -> onClosed.call());
        dialog.show();
    }
}
