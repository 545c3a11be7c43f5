package com.p1.mobile.putong.core.newui.talk.edit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The my-talk screen's view: the talk's field and, below it, the panel of topic hints that
 * TalkEditAct.showView and hideView show and hide; the bar's publish item
 * (PublishMenuClickListener) posts what the field holds.
 */
public final class TalkEditView {
    public final TalkEditAct act;
    public TalkEditPresenter presenter;
    public EditText input;
    public View panel;

    public TalkEditView(TalkEditAct act) {
        this.act = act;
    }

    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(36, 36, 36, 36);
        input = new EditText(act);
        input.setHint("说说你想聊的话题");
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView hints = new TextView(act);
        hints.setText("可以聊聊：最近的旅行、喜欢的电影、周末的安排");
        hints.setVisibility(View.GONE);
        panel = hints;
        root.addView(panel);
        return root;
    }

    public final void publish() {
        presenter.publish(input.getText().toString());
    }

    /** The panel is shown: the field takes the focus and the keyboard. */
    final void focusInput() {
        input.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.showSoftInput(input, 0);
        }
    }

    /** The panel is hidden: the keyboard goes too. */
    final void hideKeyboard() {
        InputMethodManager keyboard = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
    }
}
