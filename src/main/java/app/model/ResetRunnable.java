/*
 * Ends the shown notice and asks the room for its next one; the countdown runs it.
 */
package app.model;

final class ResetRunnable implements Runnable {
    private final LiveChatInputBar bar;

    public ResetRunnable(LiveChatInputBar bar) {
        this.bar = bar;
    }

    @Override
    public final void run() {
        this.bar.hideNotice(true);
    }
}
