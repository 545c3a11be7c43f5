/*
 * Rx callback that casts each emission to Pair3 and passes it, with the captured fragment, to
 * showMatchRecord.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class ShowMatchRecordAction implements Action1 {
    private final NewHomeBaseFrag fragment;

    public ShowMatchRecordAction(NewHomeBaseFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        NewHomeBaseFrag.showMatchRecord(this.fragment, (Pair3) obj);
    }
}
