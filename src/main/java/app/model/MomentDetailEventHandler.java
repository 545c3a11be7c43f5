package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailViewPagerAct;

import rx.functions.Action1;

/**
 * An app-wide event reached the moment details pager: the moment shown is loaded again, and its
 * page shows it as it is now.
 */
public final class MomentDetailEventHandler implements Action1<String> {

    public final MomentDetailViewPagerAct act;

    public MomentDetailEventHandler(MomentDetailViewPagerAct act) {
        this.act = act;
    }

    @Override
    public final void call(String event) {
        Moment shown = act.currentMoment();
        if (shown != null) {
            PutongApp.core.moments.fetchMoment(shown.id).subscribe(done -> { }, com.p1.mobile.android.app.Act.errorHandler);
        }
    }
}
