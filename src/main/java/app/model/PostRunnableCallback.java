package app.model;

final class PostRunnableCallback implements CameraListeners.StartListener {
    private final VideoRecordPresenter owner;

    /**
     * Camera start reaches the listener through UiHandler.post as a FinishRunnable2.
     */
    public final void onStart() {
        UiHandler.post(new FinishRunnable2(owner));
    }

    public PostRunnableCallback(VideoRecordPresenter owner) {
        this.owner = owner;
    }
}
