/*
 * When the notice timer fires, runs the bar's reset task, which hides the notice and requests the
 * next one.
 */
package app.model;

final class CountdownCallback implements Action1 {
    private final LiveChatInputBar bar;

    public CountdownCallback(LiveChatInputBar bar) {
        this.bar = bar;
    }

    @Override
    public final void call(Object obj) {
        this.bar.resetTask.run();
    }
}
