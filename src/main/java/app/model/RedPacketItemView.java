/*
 * Red-packet card on an arc background. Its name, count, avatar and action-button views are bound
 * by child position after inflation, and then the parent's init(true) runs. onOpenChatClick, which
 * RedPacketOpenChatClickListener calls, logs the open-chat event before running the callback.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class RedPacketItemView extends ArcBackgroundLayout {
    public ContainerView avatar;
    public EmoticonTextView actionButton;
    public ZoomLayout countView;
    public ZoomLayout nameView;

    public RedPacketItemView(Context context) {
        super(context);
    }

    public RedPacketItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public RedPacketItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.nameView = (ZoomLayout) ((ViewGroup) getChildAt(0)).getChildAt(0);
        this.countView = (ZoomLayout) ((ViewGroup) getChildAt(0)).getChildAt(1);
        this.avatar = (ContainerView) getChildAt(1);
        // The action button is child 4, so children 2 and 3 are not bound here; the layout XML
        // must keep this order.
        this.actionButton = (EmoticonTextView) getChildAt(4);
        init(true);
    }

    static void onOpenChatClick(VoidCallback2 callback, View view) {
        PutongApp.EventTracker.track(false, "redpackets.open_chat.click", false, new Object[0]);
        callback.call();
    }
}
