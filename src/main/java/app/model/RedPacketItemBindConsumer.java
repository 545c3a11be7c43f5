/*
 * Action1 that binds each emitted UserProfile7 into the captured holder view. It hands over the
 * open-button and item-click callbacks so that bind can wire both listeners for that user.
 */
package app.model;

public final class RedPacketItemBindConsumer implements Action1 {
    private final RedPacketItemHolderView view;
    private final Action1 onOpenClick;
    private final Action2 onItemClick;

    public RedPacketItemBindConsumer(RedPacketItemHolderView holderView, Action1 onOpenClick, Action2 onItemClick) {
        this.view = holderView;
        this.onOpenClick = onOpenClick;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void call(Object obj) {
        RedPacketItemHolderView.bind(this.view, this.onOpenClick, this.onItemClick, (UserProfile7) obj);
    }
}
