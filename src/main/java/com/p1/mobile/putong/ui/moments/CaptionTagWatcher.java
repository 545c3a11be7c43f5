/*
 * After each edit, checks the caption with ContentChecker: a non-null message is shown in
 * locationTag and null hides it. Either way updateButtons runs, and it keeps posting disabled
 * while that tag is visible.
 */
package com.p1.mobile.putong.ui.moments;

import android.text.Editable;
import android.text.TextWatcher;

import app.model.ContentChecker;
import app.model.ViewUtils;
final class CaptionTagWatcher implements TextWatcher {
    final CaptionAct act;

    CaptionTagWatcher(CaptionAct act) {
        this.act = act;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String message = ContentChecker.instance.check(editable);
        if (message == null) {
            ViewUtils.hide(act.locationTag, false);
            CaptionAct.updateButtonsOf(act);
        } else {
            act.locationTag.setText(message);
            ViewUtils.show(act.locationTag, true);
            CaptionAct.updateButtonsOf(act);
        }
    }

    /**
     * Only the finished text is checked, so the earlier callbacks do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
}
