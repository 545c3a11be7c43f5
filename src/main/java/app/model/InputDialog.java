package app.model;

import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;

import com.p1.mobile.android.app.Act;

import rx.functions.Func1;

/**
 * A dialog that asks for one line of text. Confirm hands the text to onInput when its length is
 * within the bounds; otherwise the dialog stays open.
 */
public final class InputDialog {
    public final Dialog2 dialog;
    public final EditText input;
    final Builder builder;

    InputDialog(Builder builder) {
        this.builder = builder;
        Act act = builder.activity;
        input = new EditText(act);
        input.setSingleLine(builder.style == InputDialogStyle.DEFAULT);
        input.setInputType(builder.style == InputDialogStyle.DEFAULT ? builder.inputType
                : builder.inputType | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        input.setHint(builder.hint);
        if (builder.maxLength > 0) {
            input.setFilters(new InputFilter[] {new InputFilter.LengthFilter(builder.maxLength)});
        }
        input.setText(builder.prefill);
        input.setSelection(input.length());
        dialog = new Dialog2.Builder(act).setTitle2(builder.title).setCustomView(input, false)
                .setAutoDismissEnabled(false)
                .setPositiveButtonText(act.getString(android.R.string.ok), this::confirm)
                .setNegativeButtonText(act.getString(android.R.string.cancel), () -> dialog().dismiss())
                .build();
    }

    final Dialog2 dialog() {
        return dialog;
    }

    final void confirm() {
        String text = builder.transform != null ? builder.transform.call(input.getText()) : input.getText().toString();
        int length = text.trim().length();
        if (length < builder.minLength || (builder.maxLength > 0 && length > builder.maxLength)) {
            return;
        }
        dialog.dismiss();
        if (builder.onInput != null) {
            builder.onInput.call(text);
        }
    }

    public final void show() {
        if (builder.showKeyboard && dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        dialog.show();
        input.requestFocus();
    }

    public static Builder builder(Act activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        final Act activity;
        String title;
        String hint;
        String prefill = "";
        int minLength;
        int maxLength;
        InputDialogStyle style = InputDialogStyle.DEFAULT;
        Action1 onInput;
        Func1<? super Spannable, String> transform;
        public boolean showKeyboard;
        /**
         * The platform's input type of the field; plain text unless set.
         */
        public int inputType = 1;

        public Builder(Act activity) {
            this.activity = activity;
        }

        public final Builder title(String title) {
            this.title = title;
            return this;
        }

        public final Builder hint(String hint) {
            this.hint = hint;
            return this;
        }

        public final Builder prefill(String text) {
            this.prefill = TextUtils.isEmpty(text) ? "" : text;
            return this;
        }

        public final Builder minLength(int minLength) {
            this.minLength = minLength;
            return this;
        }

        public final Builder maxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public final Builder style(InputDialogStyle style) {
            this.style = style;
            return this;
        }

        public final Builder onInput(Action1 onInput) {
            this.onInput = onInput;
            return this;
        }

        /** Maps the typed text before onInput gets it, e.g. to clean a name. */
        public final Builder transform(Func1<? super Spannable, String> transform) {
            this.transform = transform;
            return this;
        }

        public final InputDialog build() {
            return new InputDialog(this);
        }
    }
}
