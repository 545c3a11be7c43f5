/*
 * Gives the caption field focus on its first global layout, then removes itself so later layouts
 * leave focus alone.
 */
package com.p1.mobile.putong.ui.moments;

import android.os.Build;
import android.view.ViewTreeObserver;

final class CaptionFocusRequester implements ViewTreeObserver.OnGlobalLayoutListener {
    final CaptionAct act;

    CaptionFocusRequester(CaptionAct act) {
        this.act = act;
    }

    @Override
    public final void onGlobalLayout() {
        act.editText.requestFocus();
        // Below API 16, only the older removeGlobalOnLayoutListener name exists.
        if (Build.VERSION.SDK_INT < 16) {
            act.editText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            act.editText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
