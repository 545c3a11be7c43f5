/*
 * RxJava Action1 that casts each emitted value to EventType2 and passes it, with the captured
 * fragment, to NewProfilePreviewFrag.onStateChanged.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfilePreviewFrag;
import rx.functions.Action1;

public final class PreviewItemCall implements Action1 {
    private final NewProfilePreviewFrag fragment;

    public PreviewItemCall(NewProfilePreviewFrag this_) {
        this.fragment = this_;
    }

    @Override
    public final void call(Object obj) {
        NewProfilePreviewFrag.onStateChanged(this.fragment, (EventType2) obj);
    }
}
