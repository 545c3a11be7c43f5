/*
 * Shows an error toast naming the bar's character limit when the input filter reports that the
 * limit was reached.
 */
package app.model;

final class MaxLengthCallback implements VoidCallback2 {
    private final LiveChatInputBar bar;

    public MaxLengthCallback(LiveChatInputBar bar) {
        this.bar = bar;
    }

    @Override
    public final void call() {
        ToastUtil.showErrorToast("最多输入" + this.bar.maxInputLength + "个汉字");
    }

}
