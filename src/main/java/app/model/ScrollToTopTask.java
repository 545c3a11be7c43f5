package app.model;

import com.p1.mobile.putong.newui.mediapicker.InstaLikePickerAct;
import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

/**
 * Scrolls a list screen back to its top when run; posted so the scroll happens after the list
 * has taken its new data.
 */
public final class ScrollToTopTask implements Runnable {

    private final MomentsInProfileAct momentsAct;
    private final InstaLikePickerAct pickerAct;

    public ScrollToTopTask(MomentsInProfileAct act) {
        this.momentsAct = act;
        this.pickerAct = null;
    }

    public ScrollToTopTask(InstaLikePickerAct act) {
        this.momentsAct = null;
        this.pickerAct = act;
    }

    @Override
    public final void run() {
        if (momentsAct != null) {
            MomentsInProfileAct.scrollToTop(momentsAct);
        } else {
            InstaLikePickerAct.scrollToTop(pickerAct);
        }
    }
}
