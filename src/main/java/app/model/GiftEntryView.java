/*
 * Chat cell showing a gift. After inflation it finds its image and two text views and wires click
 * and long-click listeners. bind() fills the price text and resolves an image URL from the
 * message's first gift record, falling back to the gift configuration by item id. It then loads
 * that URL, shows a fixed drawable, or clears the image. The bound message is kept for
 * GiftClickListener2 to read.
 */
package app.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.R;

import java.util.List;

public class GiftEntryView extends LinearLayout implements ConversationCell {

    /**
     * Package-visible so GiftClickListener2 can check who sent the gift; it is null until the
     * first bind.
     */
    ChatMessage message;

    private ZoomLayout avatarView;

    private TextView labelText;

    private TextView valueText;

    public GiftEntryView(Context context) {
        super(context);
    }

    public GiftEntryView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GiftEntryView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        avatarView = (ZoomLayout) this.findViewById(R.id.gift_image);
        labelText = (TextView) this.findViewById(R.id.gift_title);
        valueText = (TextView) this.findViewById(R.id.gift_price);
        setOnClickListener(new GiftClickListener2(this));
        setOnLongClickListener(new LongClickListener(this));
    }

    /**
     * Long presses are delegated to the enclosing message bubble found from this view.
     */
    final boolean onLongPress(View view) {
        return MessageBubbleView.findBubble(this).onLongClick(view);
    }

    @Override
    public final void bind(ChatMessage chatMessage) {
        valueText.setText(chatMessage.value);
        String url = "";

        // Only the first item of the first gift record is used; a missing or empty list leaves url
        // empty.
        if (chatMessage.giftRecords != null && chatMessage.giftRecords.size() > 0
                && chatMessage.giftRecords.get(0).items != null && chatMessage.giftRecords.get(0).items.size() > 0) {
            GiftItem giftItem = chatMessage.giftRecords.get(0).items.get(0);
            url = giftItem.url;
            // An item without its own URL is looked up in the gift configuration by its id; if no
            // entry is found, url stays empty.
            if (TextUtils.isEmpty(url)) {
                GiftConfig2.getInstance();
                GiftItem2 gift = GiftConfig2.getGiftItemById(giftItem.giftItemId);
                if (gift != null)
                    url = gift.url;
            }
        }

        // With a URL the image is loaded from it; with no URL under the gift experiment a fixed
        // drawable is shown; otherwise the image is cleared through ImageLoader.
        if (!TextUtils.isEmpty(url)) {

            PutongApp.imageLoader.loadImage(avatarView, url);

        } else if (TextUtils.isEmpty(url) && AbTestUtils.isGiftAnyVariant()) {

            avatarView.setImageDrawable(getResources().getDrawable(2131233494));

        } else if (TextUtils.isEmpty(url)){

            ImageLoader.clearController(avatarView);

        }

        // Stored only after the views are updated; the click listener reads it.
        message = chatMessage;
    }

    @Override
    public final void setState(int state, boolean flag, MessageBubbleView messageBubbleView) {
    }

    @Override
    public final List<Pair3<String, Runnable>> getMenuItems() {
        // Gift cells offer no context-menu entries, and setState above ignores its arguments.
        return null;
    }
}
