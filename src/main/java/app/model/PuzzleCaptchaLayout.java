/*
 * Holds the captcha dialog's view tree and binds its parts by child position once inflated. A
 * loading overlay sits at index 0 and the challenge row at index 1, with the puzzle view as the
 * row's second child.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class PuzzleCaptchaLayout extends FrameLayout {
    public LinearLayout challengeRow;
    public PuzzleCaptchaLayout root;
    public ShareTarget2 puzzleView;
    public FrameLayout loadingView;

    public PuzzleCaptchaLayout(Context context) {
        super(context);
    }

    public PuzzleCaptchaLayout(Context context, AttributeSet set) {
        super(context, set);
    }

    public PuzzleCaptchaLayout(Context context, AttributeSet set, int defStyle) {
        super(context, set, defStyle);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.root = this;
        this.loadingView = (FrameLayout)this.root.getChildAt(0);
        this.challengeRow = (LinearLayout)this.root.getChildAt(1);
        // The cast fails if the second child stops being a ViewGroup whose child 1 is a
        // ShareTarget2.
        this.puzzleView = (ShareTarget2)((ViewGroup)this.root.getChildAt(1)).getChildAt(1);
    }
}
