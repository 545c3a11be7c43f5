/*
 * Applies a new TimeQuota while the presenter is in preview: it stores the quota, writes the
 * remaining count into the bell's label and selects the bell only when a push is allowed right
 * now.
 */
package app.model;

final class LiveBellUpdateAction implements ObjectCallback {
    private final LivePublishPresenter presenter;

    @Override
    public final void call(Object o) {
        LivePublishPresenter presenter = this.presenter;
        TimeQuota quota = (TimeQuota) o;
        Object value = presenter.model.stateSubject.getValue();
        PlayState state;
        if (ChatStateHolder.isPresent(value)) {
            state = (PlayState) ChatStateHolder.getValue(value);
        } else {
            state = null;
        }

        // The quota is applied only in preview; in other states the presenter keeps its previous
        // value.
        if (state.isPreview()) {
            // The stored quota is what LiveBellClick checks on each tap.
            presenter.quota = quota;
            LiveControlView view = presenter.view;
            boolean canPush;
            // Here now must be strictly past availableTime; e.g. remaining 2, now 10000 and
            // availableTime 9999 give 1 > 0 and select the bell, while availableTime 10000 gives 0
            // and deselects it, and remaining 0 always deselects.
            if (quota.remaining > 0) {
                double now = PutongApp.timeProvider.now();
                double availableTime = quota.availableTime;
                canPush = now - availableTime > 0.0;
            } else {
                canPush = false;
            }

            if (canPush) {
                view.liveView.setLiveBellSelected(true);
                // Both branches write the same label text; they differ only in the selection value
                // and in whether it is set before or after the text.
                view.liveView.bellTextView.setText(String.format("打开推送获得更多人气（今日还可推送%s次）", quota.remaining));
            } else {
                view.liveView.bellTextView.setText(String.format("打开推送获得更多人气（今日还可推送%s次）", quota.remaining));
                view.liveView.setLiveBellSelected(false);
            }
        }

    }

    public LiveBellUpdateAction(LivePublishPresenter presenter) {
        this.presenter = presenter;
    }
}
