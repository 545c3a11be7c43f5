/*
 * Ignores the emitted value and makes the sender's bubbleView visible through
 * ViewUtils.setVisible.
 */
package app.model;

public final class SendFastGiftConsumer implements Action1<Object> {

    private final FastGiftSender host;

    public SendFastGiftConsumer(FastGiftSender host) {
        this.host = host;
    }

    @Override
    public final void call(final Object context) {
        ViewUtils.setVisible(host.bubbleView, true);
    }

}
