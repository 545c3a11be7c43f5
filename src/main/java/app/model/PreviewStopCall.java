/*
 * VoidCallback2 that ends the session by emitting the shared EndState.INSTANCE on its state
 * subject, ignoring any other controller state.
 */
package app.model;

final class PreviewStopCall implements VoidCallback2 {
    private final LivePushController presenter;

    @Override
    public final void call() {
        LiveSession session = presenter.session;
        EndState state = EndState.INSTANCE;
        session.stateSubject.onNext(state);
    }

    public PreviewStopCall(LivePushController presenter) {
        this.presenter = presenter;
    }
}
