package app.model;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The voice-chat report's description page: its title, the text field with a count of what is
 * written, and the submit button.
 */
public final class DescriptionView implements Presenter {
    /** The most the text field counts to, as on the profile report. */
    static final int LIMIT = 100;
    private final Context context;
    public DescriptionPresenter presenter;
    public TextView titleView;
    public EditText inputView;
    public TextView counterView;
    public Button submitButton;

    public DescriptionView(Context context) {
        this.context = context;
    }

    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(36, 36, 36, 36);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        root.addView(titleView);
        inputView = new EditText(context);
        root.addView(inputView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        counterView = new TextView(context);
        counterView.setText("0/" + LIMIT);
        root.addView(counterView);
        submitButton = new Button(context);
        submitButton.setText("提交");
        root.addView(submitButton);
        return root;
    }

    /** Counts what the field holds. */
    public static final class InputWatcher implements TextWatcher {
        private final DescriptionView view;

        public InputWatcher(DescriptionView view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            view.counterView.setText(s.length() + "/" + LIMIT);
        }
    }

    /** The submit button: it sends the report. */
    public static final class SubmitClickListener implements View.OnClickListener {
        private final DescriptionView view;

        public SubmitClickListener(DescriptionView view) {
            this.view = view;
        }

        @Override
        public void onClick(View v) {
            view.presenter.submit();
        }
    }
}
