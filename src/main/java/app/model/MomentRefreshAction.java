package app.model;

import com.p1.mobile.putong.ui.moments.MessageForMomentsInProfilePreviewAct;

import rx.functions.Action1;

/**
 * A moment of the shared-moments preview loaded again: its pages hold it as it is now, and the
 * caption shows it when its page is the one shown.
 */
public final class MomentRefreshAction implements Action1<Object> {

    private final MessageForMomentsInProfilePreviewAct.PreviewAdapter adapter;
    private final MessageForMomentsInProfilePreviewAct.MomentItem item;

    public MomentRefreshAction(MessageForMomentsInProfilePreviewAct.PreviewAdapter adapter,
            MessageForMomentsInProfilePreviewAct.MomentItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void call(Object done) {
        Moment fresh = PutongApp.api.moments.getMoment(item.moment.id);
        if (fresh == null) {
            return;
        }
        item.moment = fresh;
        if (fresh.id.equals(MessageForMomentsInProfilePreviewAct.getCurrentMomentId(adapter.act))) {
            MessageForMomentsInProfilePreviewAct.showMoment(adapter.act, fresh);
        }
    }
}
