/*
 * Card view for an undo detain message that shows one avatar under a fixed gradient, with an icon
 * and a title. onFinishInflate binds the children by position. bind then sets the gradient and
 * shows either the given user's name and first photo, or generic text and a gender-based
 * placeholder when the user is null. bindUser only delegates to bind.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

public class UndoCardView extends FrameLayout {
    public View backgroundView;
    public FrameLayout avatarFrame;
    public ZoomLayout avatarView;
    public ImageView iconView;
    public TextView titleText;

    public UndoCardView(Context context) {
        super(context);
    }

    public UndoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UndoCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ViewGroup viewGroup = (ViewGroup) this;
        // Expected child order is background, a frame wrapping a ZoomLayout avatar, icon, then
        // title, and any change to the layout must keep it.
        this.backgroundView = viewGroup.getChildAt(0);
        this.avatarFrame = (FrameLayout) viewGroup.getChildAt(1);
        this.avatarView = (ZoomLayout) ((ViewGroup) viewGroup.getChildAt(1)).getChildAt(0);
        this.iconView = (ImageView) viewGroup.getChildAt(2);
        this.titleText = (TextView) viewGroup.getChildAt(3);
    }

    public final void bind(UserProfile7 user) {
        // Unlike SuperLikeCardView, the colors here do not depend on the card type.
        GradientBackground gradientBackground = new GradientBackground();
        int startColor = ((Act) this.getContext()).getResources().getColor(2131100046);
        int endColor = ((Act) this.getContext()).getResources().getColor(2131100045);
        gradientBackground.startColor = startColor;
        gradientBackground.endColor = endColor;
        this.backgroundView.setBackground(gradientBackground);

        // A null user switches to text without a name and to a placeholder, so no network image is
        // loaded.
        if (user != null) {
            final String userName = user.name;
            // Names longer than five characters are shortened
            String truncated;
            // For example, a name of eight characters becomes its first five characters plus an
            // ellipsis.
            if (userName.length() > 5) {
                truncated = userName.substring(0, 5) + "...";
            } else {
                truncated = userName;
            }

            this.titleText.setText(String.format("\u4e0d\u60f3\u64a4\u56de\n\"%s\"\u7684\u5361\u7247\u5417\uff1f", truncated));
            // Requires the user to have at least one media item.
            ImageInfo photoInfo = user.mediaList.get(0).getPhotoInfo();
            PutongApp.imageLoader.loadImage(this.avatarView, photoInfo.url);
        } else {
            this.titleText.setText("\u4e0d\u60f3\u64a4\u56de\u5361\u7247\u5417\uff1f");
            UserProfile7 currentUser = PutongApp.userSession.SessionManager.getCurrentUser();

            final int placeholderResId;
            // This is the inverse of SuperLikeCardView's test: only a male current user with both
            // profileInfo and profile present gets the male placeholder.
            if (currentUser.profileInfo == null || currentUser.profile == null
                    || currentUser.profile.gender != Gender2.male) {
                placeholderResId = 2131233442;
            } else {
                placeholderResId = 2131233446;
            }

            ImageLoader imageLoader = PutongApp.imageLoader;
            ImageLoader.loadResourceImage(this.avatarView, placeholderResId, true);
        }
    }

    public final void bindUser(UserProfile7 user) {
        bind(user);
    }
}
