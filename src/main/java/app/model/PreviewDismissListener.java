package app.model;

import android.graphics.drawable.Drawable;

import com.p1.mobile.android.app.Act;

/**
 * The drag-to-dismiss of a full-screen photo preview: dragging down fades the screen's black
 * background, and letting go far enough closes the screen.
 */
public final class PreviewDismissListener extends DragDismissListener {

    private final Act act;

    public PreviewDismissListener(Act act) {
        this.act = act;
    }

    @Override
    public void onDragProgress(float progress, float yProgress) {
        if (yProgress >= 0.0F && act.getContentRoot() != null) {
            Drawable background = act.getContentRoot().getBackground();
            if (background != null) {
                float alphaFraction = ViewUtils.screenHeight() / (ViewUtils.screenHeight() + yProgress);
                background.setAlpha((int) (alphaFraction * 255.0F));
            }
        }
    }

    @Override
    public void onDragDismiss() {
        act.finish();
    }
}
