/*
 * Renders one card of the nearby falls feed from a Moment. onFinishInflate caches the child views
 * by position, along with the text box's inflated height and padding. bind then fills the card as
 * either a media card, showing the first picture with the text beneath, or a text-only card whose
 * box size depends on text length. Because bind sets or restores the box size on every call, a
 * recycled view never keeps the layout of its previous moment.
 */
package app.model;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;

import java.util.List;

public class FallsFeedItemView extends FrameLayout {
    public AvatarView avatarView;
    public EmoticonTextView valueText;
    public LinearLayout contentLayout;
    public ActionButton2 playIcon;
    public AvatarView coverImage;
    public EmoticonTextView timeText;
    public EmoticonTextView commentText;
    OrderedRecyclerView callback;
    Moment item = null;
    private int valueTextHeight;
    private int valueTextPaddingLeft, valueTextPaddingTop, valueTextPaddingRight, valueTextPaddingBottom;

    public FallsFeedItemView(final Context context) {
        super(context);
    }

    public FallsFeedItemView(final Context context, final AttributeSet set) {
        super(context, set);
    }

    public FallsFeedItemView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The inflated layout must keep this child order: image, text box, a group holding the
        // cover-and-time row and the comment line, then the play icon; the casts fail otherwise.
        this.avatarView = (AvatarView) this.getChildAt(0);
        this.valueText = (EmoticonTextView) this.getChildAt(1);
        // Saved once so that bind can put back the inflated height and padding after a long text
        // has replaced them.
        this.valueTextHeight = this.valueText.getLayoutParams().height;
        this.valueTextPaddingLeft = this.valueText.getPaddingLeft();
        this.valueTextPaddingTop = this.valueText.getPaddingTop();
        this.valueTextPaddingRight = this.valueText.getPaddingRight();
        this.valueTextPaddingBottom = this.valueText.getPaddingBottom();
        this.contentLayout = (LinearLayout) ((ViewGroup) this.getChildAt(2)).getChildAt(0);
        this.coverImage = (AvatarView) ((ViewGroup) ((ViewGroup) this.getChildAt(2)).getChildAt(0)).getChildAt(0);
        this.timeText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) this.getChildAt(2)).getChildAt(0)).getChildAt(1);
        this.commentText = (EmoticonTextView) ((ViewGroup) this.getChildAt(2)).getChildAt(1);
        this.playIcon = (ActionButton2) this.getChildAt(3);
    }

    /**
     * Binds a moment to this view; returns true when a different moment than before is shown.
     */
    public final boolean bind(Moment item, OrderedRecyclerView counterView, int n) {
        this.callback = counterView;
        // True on the first bind or when the moment id changes; binding the same moment again
        // returns false.
        final boolean b = this.item != null && !this.item.id.equals(item.id) || this.item == null;
        this.item = item;
        // A new listener is set on each bind so that taps use this bind's position and moment.
        this.setOnClickListener(new FallsFeedItemClickListener(this, n, item));
        final AnimationController controller = this.avatarView.holder.controller;
        // The avatar view's controller must be present; without one, bind stops with a
        // NullPointerException.
        if (controller == null) {
            throw new NullPointerException();
        }
        final ImageHierarchy animationPlayer = (ImageHierarchy) controller;
        final ColorDrawable colorDrawable = new ColorDrawable(((Act) this.getContext()).getResources().getColor(2131100049));
        final int n2 = 1;
        // Layer index 1 of the image hierarchy is set to a ColorDrawable built from a colour
        // resource; n2, equal to 1, also serves as true in later calls through n2 != 0.
        animationPlayer.setLayer(n2, colorDrawable);
        final UserProfile7 page = PutongApp.userSession.findUser(this.item.userId);
        // The author's first media entry becomes the cover, so the author needs at least one media
        // entry; 0 and 8 are View.VISIBLE and View.GONE.
        if (page != null) {
            this.coverImage.setVisibility(0);
            final ImageLoader imageLoader = PutongApp.ImageLoader;
            final AvatarView coverImage = this.coverImage;
            final List<Media> pictures = page.mediaList;
            final int n3 = 0;
            imageLoader.load(coverImage, pictures.get(n3).asPlayable().avatarUrl(), (n2 != 0));
        } else {
            this.coverImage.setVisibility(8);
        }
        final EmoticonTextView timeText = this.timeText;
        final Moment moment = this.item;
        String distance;
        if (moment.distanceInfo != null) {
            distance = FormatUtils.formatDistance(moment.distanceInfo.distance, true);
        } else {
            distance = FormatUtils.formatDistance(null, true);
        }
        // an unknown distance is shown as the smallest unit
        if (distance.equals(FormatUtils.formatDistance(null, true))) {
            distance = "1" + PutongApp.context.getString(2131690631);
        }
        final String time = FormatUtils.formatTime(moment.createdTime);
        // A non-empty formatted time yields a string-resource format of distance and time;
        // otherwise the line holds only the distance.
        timeText.setText(!TextUtils.isEmpty(time) ? ((Act) this.getContext()).getString(2131690822, distance, time) : distance);
        this.commentText.setText((CharSequence) this.item.value);
        // A moment with media makes a picture card; the play icon appears only when the first
        // entry is a VideoInfo2.
        if (this.item.media != null && this.item.media.size() != 0) {
            if (this.item.media.get(0) instanceof VideoInfo2) {
                this.playIcon.setVisibility(0);
            } else {
                this.playIcon.setVisibility(8);
            }
            ViewUtils.setVisible(this.avatarView, (n2 != 0));
            ViewUtils.setVisible(this.valueText, false);
            final ImageLoader imageLoader2 = PutongApp.ImageLoader;
            final AvatarView avatarView = this.avatarView;
            final List<Media> photos = this.item.media;
            final int n4 = 0;
            final int screenWidth = ViewUtils.getScreenWidth();
            final int n5 = 2;
            // The image is requested at half the screen width, for example 540 pixels on a
            // 1080-pixel-wide screen.
            imageLoader2.load(avatarView, photos.get(n4).asPlayable().urlForWidth(screenWidth / n5), false);
            ViewUtils.setVisible(this.commentText, (n2 != 0));
        } else {
            // Without media, only the text box is shown, and only when the moment text is
            // non-empty.
            ViewUtils.setVisible(this.avatarView, false);
            ViewUtils.setVisible(this.valueText, !TextUtils.isEmpty(this.item.value));
            ViewUtils.setVisible(this.commentText, false);
            this.playIcon.setVisibility(8);
            if (!TextUtils.isEmpty(this.item.value)) {
                final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.valueText.getLayoutParams();
                // Up to 100 characters, the box is half the screen width tall with the inflated
                // padding; at 101 or more, it returns to the inflated height with 28dp padding on
                // every side.
                if (this.item.value.length() <= 100) {
                    layoutParams.height = ViewUtils.getScreenWidth() / 2;
                    this.valueText.setPadding(this.valueTextPaddingLeft, this.valueTextPaddingTop, this.valueTextPaddingRight, this.valueTextPaddingBottom);
                } else {
                    layoutParams.height = this.valueTextHeight;
                    final EmoticonTextView valueText = this.valueText;
                    final int left = DisplayUtils.dpToPx(28.0f);
                    final int top = DisplayUtils.dpToPx(28.0f);
                    final int right = DisplayUtils.dpToPx(28.0f);
                    final int bottom = DisplayUtils.dpToPx(28.0f);
                    valueText.setPadding(left, top, right, bottom);
                }
                // The changed params must be set back on the view for the new height to take
                // effect in layout.
                this.valueText.setLayoutParams((ViewGroup.LayoutParams) layoutParams);
                this.valueText.setText((CharSequence) this.item.value);
            }
        }
        return b;
    }
}
