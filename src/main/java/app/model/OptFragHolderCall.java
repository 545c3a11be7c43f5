package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragHolderCall implements ValueAction {
    private final NewProfileOptFrag.PhotoPagerAdapter holder;

    public OptFragHolderCall(NewProfileOptFrag.PhotoPagerAdapter this_) {
        this.holder = this_;
    }

    @Override
    public final void call(Object obj) {
        // Ignores the delivered value. The fragment and its player are read at call time, not at
        // construction.
        this.holder.fragment.audioPlayer.stopAudio();
    }
}
