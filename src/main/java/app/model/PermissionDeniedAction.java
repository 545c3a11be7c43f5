package app.model;

/**
 * The microphone was refused: the voice signature can't be recorded.
 */
final class PermissionDeniedAction implements Action1 {
    public static final PermissionDeniedAction INSTANCE = new PermissionDeniedAction();

    public final void call(Object failure) {
        ToastUtil.showToast("没有录音权限，无法录制语音签名");
    }
}
