package app.model;

import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.android.app.Frag;
import com.p1.mobile.android.app.ObservableSupplier;

import rx.Observable;

/**
 * The chat of the room the user broadcasts: the chat bar's presenter on the publisher's side. The
 * list starts empty each time the broadcast goes live (state 2); the streams are bound to the
 * fragment's lifecycle.
 */
public final class ListChatPresenter extends BaseChatPresenter {
    private final Frag frag;
    private final LiveSession session;

    public ListChatPresenter(Frag frag, LiveSession session, LiveChatInputBar bar) {
        super(session, bar);
        this.frag = frag;
        this.session = session;
    }

    /** The publisher's side, as FragLoadPresenter's item type. */
    @Override
    protected final int getSourceType() {
        return 1;
    }

    @Override
    public final void start() {
        super.start();
        bindLifecycle(session.stateSubject.lift(OrderFilter.<PlayState>getInstance())).subscribe(new rx.functions.Action1<PlayState>() {
            @Override
            public void call(PlayState state) {
                if (state.state == 2) {
                    init();
                }
            }
        }, IgnoreErrorAction.INSTANCE);
    }

    @Override
    protected final <V> Observable<V> bindLifecycle(Observable<V> observable) {
        return Observable.create(new BindingOnSubscribe(frag, new ObservableSupplier(frag, observable)));
    }
}
