package app.model;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;

import app.model.dWe;

/**
 * Tab with page type 1. It binds streams to frag with ObservableSupplier and BindingOnSubscribe rather than through a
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
        ObservableSupplier fragSubscriber = new ObservableSupplier(frag, observable);
        return dWe.ˎ(new BindingOnSubscribe(frag, fragSubscriber));
    }

    @Override
    public final int getPageType() {
        return 1;
    }
}
