package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;
import rx.functions.Action1;

/**
 * Action1 bound to a PhotoPagerAdapter that ignores the emitted value and stops audio on the
 * adapter's fragment.
 */
public final class OptFragHolderCall implements Action1 {
    private final NewProfileOptFrag.PhotoPagerAdapter holder;

    public OptFragHolderCall(NewProfileOptFrag.PhotoPagerAdapter this_) {
        this.holder = this_;
    }

    @Override
    public final void call(Object obj) {
        // holder.fragment and its audioPlayer must both be non-null when this runs, or it throws
        // NullPointerException.
        this.holder.fragment.audioPlayer.stopAudio();
    }
}
