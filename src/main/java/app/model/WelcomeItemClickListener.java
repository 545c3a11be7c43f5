package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import app.model.sT;

/**
 * Forwards the selection, meaning dialog, view, index and text, unchanged to onDevServerSelected.
 */
public final class WelcomeItemClickListener
    implements sT.If {
    private final WelcomeAct activity;

    @Override
    public final void ˊ(sT dialog, View view, int i, CharSequence c) {
        WelcomeAct.onDevServerSelected(activity, dialog, view, i, c);
    }

    public WelcomeItemClickListener(WelcomeAct welcomeact) {
        activity = welcomeact;
    }
}
