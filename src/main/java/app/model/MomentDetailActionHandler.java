package app.model;

import android.os.Bundle;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.photoalbum.MomentDetailViewPagerAct;

import rx.functions.Action1;

/**
 * Once the moment details pager is created: a moment deleted while it is open leaves its pages;
 * the pager closes when none is left.
 */
public final class MomentDetailActionHandler implements Action1<Bundle> {

    private final MomentDetailViewPagerAct act;

    public MomentDetailActionHandler(MomentDetailViewPagerAct act) {
        this.act = act;
    }

    @Override
    public final void call(Bundle savedInstanceState) {
        act.bindToLifecycle(PutongApp.core.moments.deletedMoments).subscribe(act::removeMoment, Act.errorHandler);
    }
}
