package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;
import java.util.List;
import rx.functions.Action1;

/**
 * Shows or hides the share entry for the received ids.
 */
public final class ShareEntryCallback implements Action1<List> {
    private final MomentsInProfileAct act;

    public ShareEntryCallback(MomentsInProfileAct act) {
        this.act = act;
    }

    @Override
    public final void call(List ids) {
        MomentsInProfileAct.updateShareEntry(act, ids);
    }
}
