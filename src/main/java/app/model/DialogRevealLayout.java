package app.model;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

/**
 * A dialog of a header image, a title, a message or a view of its own and one positive button,
 * which can open with a circular reveal. The Builder sets it up; the button runs its action and
 * closes the dialog.
 */
public class DialogRevealLayout extends Dialog {

    private final LinearLayout content;
    private Button positiveButton;
    private boolean reveal;

    DialogRevealLayout(Context context) {
        super(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setBackgroundColor(Color.WHITE);
        int padding = DisplayUtils.dpToPx(20.0F);
        content.setPadding(padding, padding, padding, padding);
        setContentView(content);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public final Button getPositiveButton() {
        return positiveButton;
    }

    @Override
    public void show() {
        super.show();
        if (reveal) {
            content.post(() -> {
                if (content.isAttachedToWindow()) {
                    int radius = (int) Math.hypot(content.getWidth(), content.getHeight());
                    Animator animator = ViewAnimationUtils.createCircularReveal(content,
                            content.getWidth() / 2, content.getHeight() / 2, 0, radius);
                    animator.start();
                }
            });
        }
    }

    public static class Builder {

        public Act ownerAct;
        public boolean revealEnabled;
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private int headerImage;
        private View customView;
        private CharSequence positiveText;
        private Runnable positiveAction;
        private Drawable positiveBackground;
        private boolean cancelable = true;
        private DialogInterface.OnCancelListener onCancel;

        public Builder(Context context) {
            this.context = context;
        }

        public final Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public final Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public final Builder setHeaderImage(int resId) {
            this.headerImage = resId;
            return this;
        }

        /** Shows the view in place of the message. */
        public final Builder setAutoDismiss(View view) {
            this.customView = view;
            return this;
        }

        public final Builder useRevealLayout() {
            this.revealEnabled = true;
            return this;
        }

        public final Builder setCancelable2(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public final Builder setPositiveButtonText(CharSequence text, Runnable action) {
            this.positiveText = text;
            this.positiveAction = action;
            return this;
        }

        public final Builder setPositiveButtonBackground(Drawable background) {
            this.positiveBackground = background;
            return this;
        }

        public final Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            this.onCancel = listener;
            return this;
        }

        public final DialogRevealLayout build() {
            final DialogRevealLayout dialog = new DialogRevealLayout(ownerAct != null ? ownerAct : context);
            dialog.reveal = revealEnabled;
            dialog.setCancelable(cancelable);
            dialog.setOnCancelListener(onCancel);
            Context ctx = dialog.getContext();
            if (headerImage != 0) {
                ImageView header = new ImageView(ctx);
                header.setImageResource(headerImage);
                dialog.content.addView(header);
            }
            if (title != null) {
                TextView titleView = new TextView(ctx);
                titleView.setText(title);
                titleView.setTextSize(18.0F);
                titleView.setTextColor(Color.BLACK);
                titleView.setGravity(Gravity.CENTER);
                dialog.content.addView(titleView);
            }
            if (customView != null) {
                dialog.content.addView(customView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else if (message != null) {
                TextView messageView = new TextView(ctx);
                messageView.setText(message);
                messageView.setGravity(Gravity.CENTER);
                dialog.content.addView(messageView);
            }
            if (positiveText != null) {
                Button button = new Button(ctx);
                button.setText(positiveText);
                if (positiveBackground != null) {
                    button.setBackground(positiveBackground);
                }
                final Runnable action = positiveAction;
                button.setOnClickListener(v -> {
                    dialog.dismiss();
                    if (action != null) {
                        action.run();
                    }
                });
                dialog.positiveButton = button;
                dialog.content.addView(button, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return dialog;
        }

        public final DialogRevealLayout buildAndShow() {
            DialogRevealLayout dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
