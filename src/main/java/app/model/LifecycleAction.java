/*
 * Drives the push controller from fragment lifecycle events: RESUME restarts the sink, the preview
 * and, when allowed, the push, while PAUSE pauses the sink and may call resumeLive.
 */
package app.model;

public final class LifecycleAction implements ObjectCallback {
    private final LivePushController presenter;

    @Override
    public final void call(Object o) {
        LivePushController presenter = this.presenter;
        EventType2 event = (EventType2) o;
        if (event == EventType2.RESUME) {
            // resumed makes a repeated RESUME a no-op until a PAUSE clears it.
            if (!presenter.resumed) {
                presenter.resumed = true;
                presenter.pushSink.onResume();
                if (presenter.pushSink.isBeautyEnabled()) {
                    presenter.pushSink.startPreview();
                    // A preview started here clears any earlier permission flag.
                    presenter.permissionIssue = false;
                }

                // Pushing restarts when start step 2 was reached or a reconnect is possible; the
                // step becomes 3 and the current room is set again before startPush(true).
                if (presenter.startStep == 2 || presenter.canReconnect()) {
                    presenter.startStep = 3;
                    LiveRoom room = presenter.session.getCurrentRoom();
                    presenter.session.setRoom(room);
                    presenter.startPush(true);
                }
            }
        } else if (event == EventType2.PAUSE) {
            presenter.resumed = false;
            presenter.pushSink.onPause();
            // Only a fully started push (step 4) that was not force-stopped calls resumeLive on
            // pause.
            if (presenter.startStep == 4 && !presenter.forceStopped) {
                presenter.resumeLive();
            }
        }

    }

    public LifecycleAction(LivePushController presenter) {
        this.presenter = presenter;
    }
}
