package app.model;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.android.app.Frag$2;
import com.p1.mobile.android.app.Frag$3;

import app.model.dWe;

/**
 * Tab with page type 1. It binds streams to frag with Frag$2 and Frag$3 rather than through a
 * FragmentTransformer.
 */
public final class OnlineTabPresenter extends TabPresenter {
    private final Frag frag;

    public OnlineTabPresenter(Frag frag2, LiveMessageController model, LivePanelController host) {
        super(model, host);
        this.frag = frag2;
    }

    @Override
    protected final <V> dWe<V> wrapObservable(dWe<V> observable) {
        Frag frag = this.frag;
        Frag$2 fragSubscriber = new Frag$2(frag, observable);
        return dWe.ˎ(new Frag$3(frag, fragSubscriber));
    }

    @Override
    public final int getPageType() {
        return 1;
    }
}
