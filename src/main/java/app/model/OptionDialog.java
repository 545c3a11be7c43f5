package app.model;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog listing options; picking one hands its position and text to the listener and closes
 * the dialog.
 */
public final class OptionDialog {

    /**
     * Called with the dialog, the list view that was tapped, the picked position and its text.
     */
    public interface OnItemSelected {
        void onItemSelected(OptionDialog dialog, View view, int which, CharSequence text);
    }

    private final AlertDialog dialog;

    private OptionDialog(final Builder builder) {
        final CharSequence[] labels = builder.items.toArray(new CharSequence[0]);
        this.dialog = new AlertDialog.Builder(builder.activity)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (builder.listener != null) {
                            View view = dialog.getListView() != null
                                    ? dialog.getListView().getChildAt(which - dialog.getListView().getFirstVisiblePosition())
                                    : null;
                            builder.listener.onItemSelected(OptionDialog.this, view, which, labels[which]);
                        }
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static final class Builder {
        public Activity activity;
        private final List<CharSequence> items = new ArrayList<>();
        private OnItemSelected listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder items(List<? extends CharSequence> items) {
            this.items.clear();
            this.items.addAll(items);
            return this;
        }

        public Builder onItemSelected(OnItemSelected listener) {
            this.listener = listener;
            return this;
        }

        public OptionDialog show() {
            OptionDialog optionDialog = new OptionDialog(this);
            optionDialog.show();
            return optionDialog;
        }
    }
}
