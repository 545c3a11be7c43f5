/*
 * Action run when the follow-guide popup is acted on. It counts the click toward
 * FollowGuideManager's limit of 3 and opens the caption screen. The event is tracked with source
 * popup whether or not the screen opened.
 */
package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import app.model.dWz;

final class PopupActionCallback implements dWz {
    private final FollowGuideManager manager;
    private final Act activity;

    public PopupActionCallback(FollowGuideManager manager, Act activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void call() {
        this.manager.dialogClickedTimes.set(this.manager.dialogClickedTimes.get().intValue() + 1);
        // The cast requires the activity given to showGuideIfNeeded to be a PutongAct.
        PutongAct act = (PutongAct) this.activity;
        // With a publish already pending, no caption screen is opened, but the click is still
        // counted and tracked.
        if (!MediaPickerHelper.hasPendingPublish()) {
            if (PutongApp.userSession.profileStore.preferImage.get()) {
                // The image preference wins over the video preference when both are set. Only the
                // image branch starts with a default image in the list.
                MediaPickerHelper.openCaption(act, CollectionUtils.singleArrayList(ImageInfo.withDefaults()), true);
            } else if (PutongApp.userSession.profileStore.preferVideo.get()) {
                MediaPickerHelper.openCaption(act, CollectionUtils.arrayListOf(new Media[0]), true);
            } else {
                MediaPickerHelper.openCaption(act, CollectionUtils.arrayListOf(new Media[0]), false);
            }
        }
        PutongApp.EventTracker.track(true, "moment.post.click", false, new Object[]{"source", "popup"});
    }
}
