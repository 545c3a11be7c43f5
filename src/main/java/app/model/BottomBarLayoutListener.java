package app.model;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.ViewTreeObserver;

import com.p1.mobile.putong.ui.moments.MessageForMomentsInProfilePreviewAct;

/**
 * Once the shared-moments preview's bottom bar is laid out, it gets its shade: a gradient band
 * 30dp high behind the caption, none without one.
 */
public final class BottomBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final MessageForMomentsInProfilePreviewAct act;
    private double shownEnd = -1;

    public BottomBarLayoutListener(MessageForMomentsInProfilePreviewAct act) {
        this.act = act;
    }

    @Override
    public final void onGlobalLayout() {
        // Before the first layout the height is 0, and a fraction of it means nothing.
        if (act.rootLayout.getHeight() == 0) {
            return;
        }
        double end = TextUtils.isEmpty(act.commentView.getText())
                ? 0
                : (double) DisplayUtils.dpToPx(30) / act.rootLayout.getHeight();
        if (end != shownEnd) {
            shownEnd = end;
            act.rootLayout.setBackgroundDrawable(ImageDrawables.createGradientDrawable(end, 1, 0, GradientDrawable.Orientation.BOTTOM_TOP));
        }
    }
}
