/*
 * Shows a layout whose root is a linear layout with a button as its first child; tapping that
 * button runs the same handling as a back press.
 */
package com.p1.mobile.putong.ui.plugin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.p1.mobile.putong.app.PutongAct;

public class PluginInfoActivity extends PutongAct {
    public LinearLayout rootLayout;
    public Button submitButton;

    {
        doOnCreate((bundle -> {
            submitButton.setOnClickListener(v -> onButtonClick(this, v));
        }));
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2130969102, container, false);
        rootLayout = (LinearLayout) view;
        // Bound by position, so the button must stay the root's first child.
        submitButton = (Button) ((ViewGroup) view).getChildAt(0);
        return view;
    }

    public static void onButtonClick(PluginInfoActivity act, View v) {
        act.onBackPressed();
    }
}
