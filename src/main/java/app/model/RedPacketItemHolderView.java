/*
 * Card view for one red-packet entry. onFinishInflate binds the child views by position and starts
 * the open button's animated icon. bind then fills the cover, name and count from a user and
 * installs fresh click listeners that forward to the two static handlers. bind must run after
 * inflation, because it writes to fields that only onFinishInflate sets.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RedPacketItemHolderView extends FrameLayout {
    public FrameLayout container;
    public ZoomLayout coverImage;
    public EmoticonTextView avatarView;
    public TextView countText;
    public LinearLayout infoLayout;
    public TextView nameText;
    public BouncyView openButton;

    public RedPacketItemHolderView(Context context) {
        super(context);
    }

    public RedPacketItemHolderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public RedPacketItemHolderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.container = (FrameLayout) getChildAt(0);
        // Child positions are fixed: child 0 holds the cover at 0, an info layout at 1 and the
        // open button at 2. The info layout's first child holds name then count, and its second
        // child is the avatar; reordering the XML breaks these casts.
        this.coverImage = (ZoomLayout) ((ViewGroup) getChildAt(0)).getChildAt(0);
        this.infoLayout = (LinearLayout) ((ViewGroup) getChildAt(0)).getChildAt(1);
        this.nameText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(0);
        this.countText = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(0)).getChildAt(1);
        this.avatarView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(1);
        this.openButton = (BouncyView) ((ViewGroup) getChildAt(0)).getChildAt(2);
        ImageLoader imageLoader = PutongApp.ImageLoader;
        ImageLoader.loadAnimated(this.openButton, R.drawable.btn_red_icon, true);
    }

    static void bind(RedPacketItemHolderView holderView, Action1 onOpenClick, Action2 onItemClick, UserProfile7 user) {
        // The cover uses the user's first media item, so mediaList must be non-empty. The name
        // gets a trailing comma, so Ann shows as "Ann, ".
        PutongApp.ImageLoader.displayImage(holderView.coverImage, user.mediaList.get(0).asPlayable().webpUrl(640, ".jpg"), false);
        holderView.nameText.setText(String.format("%s, ", user.name));
        holderView.countText.setText(String.valueOf(user.count));
        // Listeners are replaced on every bind, so a reused view acts for the last bound user.
        holderView.openButton.setOnClickListener(new RedPacketItemConsumerClickListener(onOpenClick, user));
        holderView.setOnClickListener(new RedPacketItemClickListener(holderView, onItemClick, user));
    }

    static void onOpenButtonClick(Action1 onOpenClick, UserProfile7 user, View view) {
        onOpenClick.call(user);
    }

    static void onItemViewClick(RedPacketItemHolderView holderView, Action2 onItemClick, UserProfile7 user, View view) {
        onItemClick.call(user, holderView.coverImage);
    }
}
