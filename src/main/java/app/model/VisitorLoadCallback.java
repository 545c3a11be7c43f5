package app.model;

import android.view.View;

import com.p1.mobile.putong.core.ui.home.online.SeeWhoLookedMeAct;

import rx.functions.Action1;

/** Action1 for SeeWhoLookedMeAct.VisitorAdapter.bindView, once the row's visitor profile is there. */
public final class VisitorLoadCallback implements Action1<Object> {
    private final SeeWhoLookedMeAct.VisitorAdapter adapter;
    private final View view;
    private final VisitorItem item;

    public VisitorLoadCallback(SeeWhoLookedMeAct.VisitorAdapter adapter, View view, VisitorItem item) {
        this.adapter = adapter;
        this.view = view;
        this.item = item;
    }

    @Override
    public final void call(Object profile) {
        SeeWhoLookedMeAct.VisitorAdapter.bindView(adapter, view, item, (VisitorProfile) profile);
    }
}
