/*
 * Rx action that casts each value to Boolean and passes it with its owner to
 * VideoPlayerController.dispatchBoolean.
 */
package app.model;

final class BooleanCallback5 implements Action1 {

    private final VideoPlayerController owner;

    public BooleanCallback5(VideoPlayerController owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object preparedValue) {
        VideoPlayerController.dispatchBoolean(owner, (Boolean) preparedValue);
    }
}
