package com.p1.mobile.putong.ui.settings;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Waits for the first layout of the settings view, then stops listening and checks whether the
 * student guide can show.
 */
public final class SettingsStudentGuideLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final SettingsFrag frag;
    private final View base;

    public SettingsStudentGuideLayoutListener(SettingsFrag frag, View base) {
        this.frag = frag;
        this.base = base;
    }

    @Override
    public final void onGlobalLayout() {
        base.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (frag.getStudentRow() != null && frag.getStudentRow().getVisibility() == View.VISIBLE) {
            SettingsFrag.maybeScrollForGuide(frag);
        }
    }
}
