/*
 * Shows a story-style moment card. onFinishInflate finds the name, avatar, time, preview and text
 * views by child position; setupContent stores the expanded flag and wires the text listeners;
 * bindMoment and bindUser fill the views. bindMoment shows at most one preview image, taken from
 * the first media item. openStory records a tracking event and opens UserStoryAct for the bound
 * moment's storyId.
 */
package app.model;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.moments.UserStoryAct;
import com.p1.mobile.putong.ui.vip.VipFrag;

public class MomentStoryCardView extends BaseCardView
{
    public ContainerView avatarView;
    public FooterView fViewheaderView;
    public ImageView previewIcon;
    public EmoticonTextView nameView;
    public EmoticonTextView timeView;
    public FrameLayout previewContainer;
    public ExpandableTextLayout contentView;
    /**
     * Set by setupContent, so that must run before bindMoment, which passes it to the text view.
     */
    boolean expanded;
    /**
     * Set by bindMoment. onContentLongClick and openStory read it, so both need a bound moment.
     */
    private Moment moment;

    public MomentStoryCardView(Context context)
    {
        super(context);
    }

    public MomentStoryCardView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public MomentStoryCardView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // Direct children are: 0, the header with name at 0 and avatar at 1; 1, the time; 2, the
        // preview with image at 0 and icon at 1; 4, the text. Child 3 is not looked up, and a
        // layout change breaks these casts.
        ViewGroup v = this;
        fViewheaderView = (FooterView) v.getChildAt(0);
        nameView = (EmoticonTextView) ((ViewGroup) v.getChildAt(0)).getChildAt(0);
        avatarView = ((ContainerView) ((ViewGroup) v.getChildAt(0)).getChildAt(1));
        timeView = ((EmoticonTextView) v.getChildAt(1));
        previewContainer = ((FrameLayout) v.getChildAt(2));
        previewIcon = ((ImageView) ((ViewGroup) v.getChildAt(2)).getChildAt(1));
        contentView = ((ExpandableTextLayout) v.getChildAt(4));
    }
    
    /**
     * Each call replaces the click, long-click and expand listeners on the text.
     */
    public final void setupContent(boolean expanded) {
        this.expanded = expanded;
        this.contentView.setOnClickListener(new StoryContentClickListener(this));
        this.contentView.setOnLongClickListener(new StoryContentLongClickListener(this));
        this.contentView.setOnExpandStateChangeListener(new StoryExpandStateListener(this));
    }
    
    /**
     * Always consumes the long-click after showing the moment's text in a notice dialog.
     */
    final boolean onContentLongClick(View v) {
        PopupDialogs.showNoticeDialog((Act) this.getContext(), this.moment.value);
        return true;
    }
    
    public final void bindMoment(Moment moment) {
        this.moment = moment;
        this.contentView.setText(moment.value, this.expanded);
        this.timeView.setText(DateUtils2.formatTime(moment.createdTime));
        // The preview shows only when the moment has media; otherwise it is hidden and no image is
        // loaded.
        if (moment.media != null && moment.media.size() != 0) {
            this.previewContainer.setVisibility(VISIBLE);
            bindPreviewImage(moment);
            this.previewContainer.setBackgroundColor(0);
        } else {
            this.previewContainer.setVisibility(GONE);
        }
    }
    
    final void bindPreviewImage(Moment moment) {
        // Guards direct calls with an empty list; bindMoment already checks this before calling.
        if (moment.media.isEmpty()) {
            return;
        }
        Media itemImpl = moment.media.get(0);
        ImageInfo imageInfo = null;
        if (itemImpl instanceof VideoInfo2) {
            imageInfo = ((VideoInfo2) itemImpl).cover;
        } else if (itemImpl instanceof ImageInfo) {
            imageInfo = ((ImageInfo) itemImpl);
        }
        // The preview image is the container's first child. Video items show their cover, and
        // other media types clear and hide it.
        ZoomLayout previewImage = (ZoomLayout) (this.previewContainer.getChildAt(0));
        if (imageInfo != null) {
            Point size = new Point(imageInfo.size.width, imageInfo.size.height);
            // The target width is the screen width less 28 dp. Only the scaled x is used, to
            // choose the JPEG URL width.
            final Point scaledSize = SystemUtil.scaleSize(ViewUtils.screenWidth() - DisplayUtils.dpToPx(28F), size);
            final ImageInfo.ImageUrl imageUrl = imageInfo.scaledJpgUrl(scaledSize.x);
            PutongApp.imageLoader.loadWithPriority(previewImage, imageUrl, true);
            previewImage.setVisibility(VISIBLE);
        } else {
            ImageLoader.clearController(previewImage);
            previewImage.setVisibility(GONE);
        }
    }
    
    public final void bindUser(UserProfile7 user) {
        this.nameView.setText(user.name);
        // The VIP color needs both a VIP user and either the paid-dating test or the first-day
        // commercialization flag; all other cases get the regular nickname color.
        if((AbTestUtils.isPaidDatingEnabled() || RegionFlags.isFirstDayCommercializationAny()) && user.isVip()) {
            this.nameView.setTextColor(((Act) this.getContext()).getResources().getColor(R.color.common_vip_name_textcolor));
        } else {
            this.nameView.setTextColor(((Act) this.getContext()).getResources().getColor(R.color.common_nickname_textcolor3));
        }
        VipFrag.bindMemberIcon((Act) this.getContext(), user, this.avatarView, true, false);
        this.previewContainer.setOnClickListener(new StoryPreviewClickListener(this));
    }
    
    /**
     * Tracks the click before starting the story screen, titled with the me_moments string.
     */
    public final void openStory() {
        PutongApp.eventTracker.track(true, "marketingshare.teamaccount_moment_detail.click", false, new Object[0]);
        ((Act) this.getContext()).startActivity(UserStoryAct.newIntent((Act) this.getContext(), ((Act) this.getContext()).getResources().getString(R.string.me_moments), this.moment.storyId));
    }
}
