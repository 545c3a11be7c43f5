package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The card the red packet radio shows when the user got a share of a packet: the user's and the
 * sender's avatars side by side, the gift the share came as, and the button that opens the chat
 * with the sender.
 */
public class RedPacketSuccessView extends LinearLayout {
    public ShowcaseResult selfAvatarView;
    public ShowcaseResult senderAvatarView;
    public ImageView giftImageView;
    public TextView openChatButton;

    public RedPacketSuccessView(Context context) {
        super(context);
        init(context);
    }

    public RedPacketSuccessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int avatarSize = DisplayUtils.dpToPx(42.0f);
        LinearLayout avatars = new LinearLayout(context);
        avatars.setOrientation(HORIZONTAL);
        selfAvatarView = new ShowcaseResult(context);
        senderAvatarView = new ShowcaseResult(context);
        avatars.addView(selfAvatarView, new LayoutParams(avatarSize, avatarSize));
        avatars.addView(senderAvatarView, new LayoutParams(avatarSize, avatarSize));
        addView(avatars);
        giftImageView = new ImageView(context);
        addView(giftImageView);
        openChatButton = new TextView(context);
        openChatButton.setGravity(Gravity.CENTER);
        addView(openChatButton);
    }
}
