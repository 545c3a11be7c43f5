/*
 * Starts going live unless camera or audio permission was denied: on denial it only shows an error
 * toast, and otherwise it sets preparing and emits a (false, room) pair on the presenter's state
 * subject.
 */
package app.model;

final class StartLiveTask implements Runnable {
    private final LivePublishPresenter presenter;
    private final LiveRoom room;

    public StartLiveTask(LivePublishPresenter presenter, LiveRoom room) {
        this.presenter = presenter;
        this.room = room;
    }

    @Override
    public final void run() {
        final LivePublishPresenter presenter = this.presenter;
        final LiveRoom room = this.room;

        if (presenter.navigator.isPermissionDenied()) {
            ToastUtil.showErrorToast("开播失败，请为示例应用开启摄像相机和录音权限");

        } else {
            // preparing is cleared again by ResetPushingAction or StartLiveError.
            presenter.preparing = true;
            presenter.stateSubject.onNext(CollectionUtils.pairOf(false, room));
        }
    }
}
