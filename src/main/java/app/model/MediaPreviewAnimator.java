/*
 * Builds the shared-element transition between the message screen and the media preview. Each
 * direction finds the preview page tagged with the current item and asks its host view for an
 * expand animator relative to the message screen's root view. That animator is then paired with a
 * fade of the preview background. Null is returned whenever no page or animator is available.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.mediapreview.MediaPreviewAct;
import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class MediaPreviewAnimator extends Act.TransitionHelper {
    @Override
    public Animator createEnterAnimator(Object from, Object to) {
        Animator result = null;
        MessagesAct messagesAct = (MessagesAct)from;
        MediaPreviewAct mpa = (MediaPreviewAct)to;
        // Pages are tagged with their item, so the lookup finds only the page currently shown; it
        // is null if that page is not attached.
        View view = mpa.pagerView.findViewWithTag(mpa.currentItem);
        // Video pages get no enter animation, so the method returns null for them.
        if (view != null && !(view instanceof VideoPlayerView2)) {
            // The page's host child must implement ExpandAnimator.Host, or the cast throws.
            ExpandAnimator.Host host = (ExpandAnimator.Host)view.findViewById(R.id.host);
            View background = mpa.getBackgroundView();
            ViewGroup root = (ViewGroup) messagesAct.getWindow().getDecorView().getRootView();
            ValueAnimator enterAnimator = host.createEnterAnimator(root);
            if (enterAnimator != null) {
                // The background fades from its current drawable alpha down to 0, with timing
                // values 144 / 4 = 36 and 144 passed to the factory.
                result = AnimatorFactory2.together(enterAnimator, AnimatorFactory2.ofIntDelayed(background, AnimatorFactory2.BACKGROUND_ALPHA,
                    144 / 4, 144, null, DrawableUtils.getAlpha(background.getBackground()), 0));
            }
        }
        return result;
    }

    @Override
    public Animator createExitAnimator(Object from, Object to) {
        Animator result = null;
        MessagesAct messagesAct = (MessagesAct)from;
        MediaPreviewAct mpa = (MediaPreviewAct)to;
        View view = mpa.pagerView.findViewWithTag(mpa.currentItem);
        // Unlike the enter path, video pages are not excluded here.
        if (view != null) {
            ExpandAnimator.Host host = (ExpandAnimator.Host)view.findViewById(R.id.host);
            View background = mpa.getBackgroundView();
            ViewGroup root = (ViewGroup) messagesAct.getWindow().getDecorView().getRootView();
            ValueAnimator exitAnimator = host.createExitAnimator(root);
            if (exitAnimator != null) {
                // The background alpha rises from 0 to fully opaque 255 over 144 ms while the host
                // animates.
                result = AnimatorFactory2.together(exitAnimator, AnimatorFactory2.ofInt(background, AnimatorFactory2.BACKGROUND_ALPHA, 0, 255).setDuration(144));
            }
        }
        return result;
    }
}
