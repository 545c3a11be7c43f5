package app.model;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The live rooms' message dialog: a title, a text and one confirm button. Built with Builder; the
 * confirm button runs the given action.
 */
public final class LiveDialog extends Dialog {

    private LiveDialog(Context context) {
        super(context);
    }

    public static final class Builder {
        private final Context context;
        /** The activity the dialog belongs to; the dialog is shown only while it is not finishing. */
        public Activity owner;
        private String title = "";
        private String content = "";
        private int positiveText;
        private Runnable positiveAction;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder positive(int textRes, Runnable action) {
            this.positiveText = textRes;
            this.positiveAction = action;
            return this;
        }

        /** Builds the dialog and shows it. */
        public LiveDialog build() {
            final LiveDialog dialog = new LiveDialog(context);
            int padding = DisplayUtils.dpToPx(20.0f);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setPadding(padding, padding, padding, padding);
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextSize(17.0f);
            layout.addView(titleView);
            TextView contentView = new TextView(context);
            contentView.setText(content);
            contentView.setGravity(Gravity.CENTER);
            contentView.setPadding(0, padding / 2, 0, padding / 2);
            layout.addView(contentView);
            if (positiveText != 0) {
                Button button = new Button(context);
                button.setText(positiveText);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (positiveAction != null) {
                            positiveAction.run();
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
                layout.addView(button);
            }
            dialog.setContentView(layout);
            if (owner == null || !owner.isFinishing()) {
                dialog.show();
            }
            return dialog;
        }
    }
}
