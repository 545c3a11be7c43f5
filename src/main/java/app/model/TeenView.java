package app.model;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The live teen-mode dialog's view: the page's text and a button that closes it.
 */
public final class TeenView {

    public TeenPresenter presenter;
    public TextView contentText;
    public Button confirmButton;

    public View createView(LayoutInflater inflater, ViewGroup container) {
        Activity act = presenter.act;
        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int pad = ViewUtils.dpToPx(24);
        root.setPadding(pad, pad, pad, pad);
        contentText = new TextView(act);
        contentText.setGravity(Gravity.CENTER);
        root.addView(contentText);
        confirmButton = new Button(act);
        confirmButton.setText(android.R.string.ok);
        confirmButton.setOnClickListener(v -> presenter.confirm());
        root.addView(confirmButton);
        return root;
    }

    public void show(String content) {
        if (contentText != null) {
            contentText.setText(content == null ? "" : content);
        }
    }
}
