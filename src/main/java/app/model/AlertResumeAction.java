package app.model;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

/**
 * The match list's secret crush row: each time the host resumes, an animated avatar background
 * is started again. Other backgrounds are left alone.
 */
final class AlertResumeAction implements Action1<Object> {
    private final ConversationItemView row;

    public AlertResumeAction(ConversationItemView row) {
        this.row = row;
    }

    @Override
    public final void call(Object event) {
        Drawable background = row.avatarView.getBackground();
        if (background instanceof AnimationDrawable) {
            ((AnimationDrawable) background).start();
        }
    }
}
