/*
 * Maps posting-state updates, each a Pair3 of an Integer state and a Moment, onto the
 * PostMomentView, whose bar runs from 0 to 500. State 6 is ignored, and any state except 4 first
 * reveals the view at 48 dp if it is hidden or has zero height. States 2 and 3 advance to 475 and
 * 495, state 4 fills the bar, collapses the view and posts a state-6 result, and state 5 shows the
 * failed state.
 */
package app.model;

import android.text.TextUtils;

public final class PostProgressHandler
    implements Action1
{

    public PostProgressHandler(PostMomentView postmomentview)
    {
        postView = postmomentview;
    }

    @Override
    public final void call(Object obj)
    {
        obj = (Pair3)obj;
        int state = ((Integer)((Pair3) (obj)).first).intValue();
        if(state != 6)
        {
            // State 4 is left out, so a finishing post never re-expands a hidden view.
            if(state != 4 && (!ViewUtils.isVisible(postView) || postView.getHeight() == 0))
            {
                postView.showSendState(false);
                postView.getLayoutParams().height = DisplayUtils.dpToPx(48F);
                postView.requestLayout();
                ViewUtils.setVisible(postView, true);
            }
            Moment moment = (Moment)((Pair3) (obj)).second;
            // Each animation starts from the bar's actual progress rather than from the last
            // target.
            postView.progress = postView.progressBar.getProgress();
            Runnable endAction = null;
            // Defaults: an unmatched state, such as 7, leaves duration 0 and target 0, so
            // animateProgress sets the bar to 0 at once.
            int targetProgress = 0;
            long duration = 0L;
            switch(state)
            {
            case 0:
                return;

            case 1:
                // Saves the id so that PostRetryClickHandler can later look this post up in
                // albumRepository.
                postView.currentPostIdStore.set(moment.id);
                // A cover is loaded only when the first media item is a VideoInfo2 whose cover url
                // is non-empty, at a size of 42 dp.
                if(postView.post.media.size() > 0 && (postView.post.media.get(0) instanceof VideoInfo2) && ((VideoInfo2)postView.post.media.get(0)).cover != null && !TextUtils.isEmpty(((VideoInfo2)postView.post.media.get(0)).cover.url))
                    PutongApp.imageLoader.load(postView.contentView, ((VideoInfo2)postView.post.media.get(0)).cover.forSize(DisplayUtils.dpToPx(42F)), true);
                return;

            case 2:
                duration = (long)postView.durationMid;
                targetProgress = 475;
                break;

            case 3:
                duration = (long)postView.durationShort;
                targetProgress = 495;
                break;

            case 4:
                MediaPickerHelper.postResult(new Pair3(Integer.valueOf(6), null));
                postView.post = null;
                // A fill to 500 with a duration of 10, after which ResetAnimationRunnable
                // collapses the view.
                duration = 10L;
                endAction = new ResetAnimationRunnable(postView);
                postView.currentPostIdStore.clear();
                targetProgress = 500;
                break;

            case 5:
                // Progress is reset, and with duration and target still 0 the bar drops to 0 at
                // once.
                postView.progress = 0;
                postView.showSendState(true);
                break;
            }
            // Example: state 3 with the bar at 475 animates from 475 to 495 over durationShort.
            postView.animateProgress(duration, postView.progress, targetProgress, endAction);
        }
    }

    private final PostMomentView postView;
}
