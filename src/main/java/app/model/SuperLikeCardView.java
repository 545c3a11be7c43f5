/*
 * Card view for a super-like detain message that shows the current user's avatar beside a partner
 * avatar, with a colored gradient, an icon and a title naming the partner. onFinishInflate binds
 * the children by position. bind then styles them by card type and fills them from the given user,
 * or from placeholders when the user is null. bind must come after inflation because it writes to
 * the bound children.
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

public class SuperLikeCardView extends FrameLayout {
    public View backgroundView;
    public FrameLayout selfFrame;
    public ZoomLayout avatarSelf;
    public FrameLayout partnerFrame;
    public ZoomLayout avatarPartner;
    public ImageView iconView;
    public TextView titleText;

    public SuperLikeCardView(Context context) {
        super(context);
    }

    public SuperLikeCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperLikeCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ViewGroup viewGroup = (ViewGroup) this;
        // Children are read by index: background, self frame holding its zoom avatar, partner
        // frame holding its zoom avatar, icon, then title; the layout must keep this order and
        // these types.
        this.backgroundView = viewGroup.getChildAt(0);
        this.selfFrame = (FrameLayout) viewGroup.getChildAt(1);
        this.avatarSelf = (ZoomLayout) ((ViewGroup) viewGroup.getChildAt(1)).getChildAt(0);
        this.partnerFrame = (FrameLayout) viewGroup.getChildAt(2);
        this.avatarPartner = (ZoomLayout) ((ViewGroup) viewGroup.getChildAt(2)).getChildAt(0);
        this.iconView = (ImageView) viewGroup.getChildAt(3);
        this.titleText = (TextView) viewGroup.getChildAt(4);
    }

    public final void bind(UserProfile7 user, PickCardFactory.CardType cardType) {
        // Both VIP super-like types share one color pair and one icon, and every other card type
        // gets the other pair and icon.
        if (PickCardFactory.CardType.vip_super_like == cardType
                || PickCardFactory.CardType.vip_independent_super_like == cardType) {
            GradientBackground gradientBackground = new GradientBackground();
            int startColor = ((Act) this.getContext()).getResources().getColor(2131100044);
            int endColor = ((Act) this.getContext()).getResources().getColor(2131100043);
            gradientBackground.startColor = startColor;
            gradientBackground.endColor = endColor;
            this.backgroundView.setBackground(gradientBackground);
            this.iconView.setImageDrawable(DrawableLoader.loadDrawable((Act) this.getContext(), 2131232729));
        } else {
            GradientBackground gradientBackground = new GradientBackground();
            int startColor = ((Act) this.getContext()).getResources().getColor(2131100042);
            int endColor = ((Act) this.getContext()).getResources().getColor(2131100041);
            gradientBackground.startColor = startColor;
            gradientBackground.endColor = endColor;
            this.backgroundView.setBackground(gradientBackground);
            this.iconView.setImageDrawable(DrawableLoader.loadDrawable((Act) this.getContext(), 2131233456));
        }

        // The current user must be present and have at least one media item, because its first
        // photo is loaded in both branches.
        UserProfile7 currentUser = PutongApp.userSession.SessionManager.getCurrentUser();
        if (user != null) {
            final String userName = user.name;
            // Names longer than five characters are shortened
            String truncated;
            // For example, a seven-character name keeps its first five characters plus an
            // ellipsis, while names of five characters or fewer stay whole.
            if (userName.length() > 5) {
                truncated = userName.substring(0, 5) + "...";
            } else {
                truncated = userName;
            }

            this.titleText.setText(String.format(
                    "\u771f\u7684\u8981\u653e\u5f03\u548c\n\"%s\"\u914d\u5bf9\u7684\u673a\u4f1a\u4e48\uff1f",
                    truncated
            ));

            ImageInfo selfPhotoInfo = currentUser.mediaList.get(0).getPhotoInfo();
            PutongApp.imageLoader.loadImage(this.avatarSelf, selfPhotoInfo.url);
            // The partner must have at least one media item, or get(0) fails.
            ImageInfo partnerPhotoInfo = user.mediaList.get(0).getPhotoInfo();
            PutongApp.imageLoader.loadImage(this.avatarPartner, partnerPhotoInfo.url);
        } else {
            this.titleText.setText("\u771f\u7684\u8981\u653e\u5f03\u65b0\u914d\u5bf9\u7684\u673a\u4f1a\u4e48\uff1f");
            ImageInfo selfPhotoInfo = currentUser.mediaList.get(0).getPhotoInfo();
            PutongApp.imageLoader.loadImage(this.avatarSelf, selfPhotoInfo.url);

            final int placeholderResId;
            // Only a male current user with both profileInfo and profile set gets the male
            // placeholder; everyone else, including users with missing profile data, gets the
            // other one.
            if (currentUser.profileInfo != null && currentUser.profile != null
                    && currentUser.profile.gender == Gender2.male) {
                placeholderResId = 2131233446;
            } else {
                placeholderResId = 2131233442;
            }

            ImageLoader imageLoader = PutongApp.imageLoader;
            // With no partner, the partner slot shows a local drawable instead of a downloaded
            // photo.
            ImageLoader.loadResourceImage(this.avatarPartner, placeholderResId, true);
        }
    }
}
