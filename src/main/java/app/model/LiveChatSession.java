/*
 * Chat presenter for a live room. start runs the base start and then watches the room status,
 * passed through OrderFilter and bound to the fragment by the transformer; StatusCallback
 * initializes the session when the status is Living. bindLifecycle ties any other stream to the
 * same fragment.
 */
package app.model;

import com.p1.mobile.android.app.Frag;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;

public final class LiveChatSession extends BaseChatPresenter {
    private final Frag fragment;
    private final RoomStateHolder liveRoom;
    private final FragmentTransformer roomService;

    @Override
    protected final int getSourceType() {
        // Source type 0 is what LiveChatInputBar passes to the profile popup for this presenter.
        return 0;
    }

    public LiveChatSession(Frag fragment, FragmentTransformer roomService, RoomStateHolder liveRoom, LiveChatInputBar bar) {
        super(liveRoom, bar);
        this.fragment = fragment;
        this.liveRoom = liveRoom;
        this.roomService = roomService;
    }

    @Override
    public final void start() {
        super.start();
        this.roomService.bind(this.fragment, this.liveRoom.status.lift(OrderFilter.instance())).subscribe(new StatusCallback(this));
    }

    @Override
    protected final <V> Observable<V> bindLifecycle(Observable<V> observable) {
        FragmentTransformer fragmentTransformer = this.roomService;
        return fragmentTransformer.bind(
                fragment,
                observable
        );
    }
}
