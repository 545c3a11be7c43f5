/*
 * Action1 that ignores the emitted value and calls refreshMomentHeader on the MomentDetailFrag
 * captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.photoalbum.MomentDetailFrag;
import rx.functions.Action1;

final class MomentRefreshListener implements Action1 {
    private final MomentDetailFrag fragment;

    public MomentRefreshListener(MomentDetailFrag momentDetailFrag) {
        this.fragment = momentDetailFrag;
    }

    @Override
    public final void call(Object obj) {
        fragment.refreshMomentHeader();
    }
}
