/*
 * A LinearLayout for one VIP feature entry. onFinishInflate binds children by position, and
 * bindInfo fills them from a PrivacyItemData. bindInfo picks one media style for guideContainer,
 * then sets the title, subtitle, badge and corner icon. When the item carries exactly three
 * preview URLs, the stub's preview images replace the media frame, and the second and third are
 * tinted. The compact flag resizes views through applyCompactMargins before anything is filled.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;

import java.util.List;

public class VipInfoCardView extends LinearLayout {

    public FrameLayout guideContainer;
    public ZoomLayout photoView;
    public ContainerView badgeIcon;
    public ProgressRingView gradientButton;
    public ImageView iconView;
    public ViewStub tagStub;
    public ImageView cornerIcon;
    public EmoticonTextView titleView;
    public EmoticonTextView subtitleView;

    @Override
    protected void onFinishInflate() {
        // Each field depends on its child index. The child at index 1 of the first child must stay
        // a ViewStub, and title and subtitle must remain children 1 and 2 of the root, or these
        // casts throw.
        super.onFinishInflate();
        this.guideContainer = (FrameLayout) ((ViewGroup) this.getChildAt(0)).getChildAt(0);
        this.photoView = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        this.badgeIcon = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.gradientButton = (ProgressRingView) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(1);;
        this.iconView = (ImageView) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(2);
        this.tagStub = (ViewStub)((ViewGroup)this.getChildAt(0)).getChildAt(1);
        this.cornerIcon = (ImageView) ((ViewGroup) this.getChildAt(0)).getChildAt(2);
        this.titleView = (EmoticonTextView) this.getChildAt(1);
        this.subtitleView = (EmoticonTextView) this.getChildAt(2);

    }

    public VipInfoCardView(Context context) {
        super(context);
    }

    public VipInfoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VipInfoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void bindInfo(final Act activity,
                               final PrivacyItemData item, final boolean compact) {
        if (compact) {
            applyCompactMargins();
        }

        // Media sources are tried in order: imageUrl, colour pair, then drawable resource. Each
        // showing branch sets guideContainer visible again, because the final branch and the
        // preview block below hide it.
        if (!TextUtils.isEmpty(item.imageUrl)) {

            this.guideContainer.setVisibility(VISIBLE);
            this.gradientButton.setVisibility(GONE);
            this.iconView.setVisibility(GONE);
            this.photoView.setVisibility(VISIBLE);
            PutongApp.ImageLoader.loadImage(this.photoView, item.imageUrl);
        } else if (item.iconRes != 0 && item.paddingTop != 0) {

            this.guideContainer.setVisibility(VISIBLE);
            this.photoView.setVisibility(GONE);
            this.gradientButton.setVisibility(VISIBLE);
            this.gradientButton.setButtonColorStart(activity.getResources().getColor(item.iconRes));
            this.gradientButton.setButtonColorEnd(activity.getResources().getColor(item.paddingTop));
            if (item.colorRes != 0) {
                this.iconView.setVisibility(VISIBLE);
                this.iconView.setImageDrawable(DrawableLoader.getDrawable(activity, item.colorRes));
            } else {
                this.iconView.setVisibility(GONE);
            }
        } else if (item.typeValue != 0) {
            this.guideContainer.setVisibility(VISIBLE);
            // Both listed drawables get 8 dp of vertical padding on photoView before loading; the
            // else branch loads the same way without touching padding.
            if (item.typeValue == R.drawable.vip_picks_like_you_bg
                    || item.typeValue == R.drawable.vip_entrance_location_icon_history) {
                this.photoView.setPadding(0, DisplayUtils.dpToPx(8.0F), 0, DisplayUtils.dpToPx(8.0F));
                this.gradientButton.setVisibility(GONE);
                this.photoView.setVisibility(VISIBLE);
                ImageLoader2.loadResourceImage(this.photoView, item.typeValue, true);
            } else {

                this.gradientButton.setVisibility(GONE);
                this.photoView.setVisibility(VISIBLE);
                ImageLoader2.loadResourceImage(this.photoView, item.typeValue, true);
            }

            if (item.colorRes != 0) {
                this.iconView.setVisibility(VISIBLE);
                this.iconView.setImageDrawable(DrawableLoader.getDrawable(activity, item.colorRes));
            } else {
                this.iconView.setVisibility(GONE);
            }
        } else {
            this.guideContainer.setVisibility(GONE);
        }

        // A vip_super_like title comes from a string resource formatted with 5, not from
        // item.title. Otherwise a null title stays null, and TextUtils.isEmpty hides the view.
        String title = item.privacyType == PickCardFactory.CardType.vip_super_like ?
                this.getResources().getString(R.string.BOOST_VIP_BOOST_CARD_TITLE, 5)
                : (item.title == null ? null : String.valueOf(item.title));


        if (!TextUtils.isEmpty(title)) {
            this.titleView.setText(title);
            this.titleView.setVisibility(VISIBLE);
        } else {
            this.titleView.setVisibility(GONE);
        }

        // The subtitle also needs isEnabled(), so a disabled item hides it even when its text is
        // present.
        if (!TextUtils.isEmpty(item.subtitle) && item.isEnabled()) {
            this.subtitleView.setText(item.subtitle);
            this.subtitleView.setVisibility(VISIBLE);
        } else {
            this.subtitleView.setVisibility(GONE);
        }

        if (item.maxLength != 0) {
            this.badgeIcon.setVisibility(VISIBLE);
            this.badgeIcon.setImageResource(item.maxLength);
        } else {
            this.badgeIcon.setVisibility(GONE);
        }

        // A nonzero maxValue is the image resource for cornerIcon, just as maxLength is for
        // badgeIcon above.
        if (item.maxValue != 0) {
            this.cornerIcon.setVisibility(VISIBLE);
            this.cornerIcon.setImageResource(item.maxValue);
        } else {
            this.cornerIcon.setVisibility(GONE);
        }

        List<String> predictUrls = item.options;
        // Exactly three URLs are required; a list of two or four skips the preview block and keeps
        // the media frame.
        if (!CollectionUtils.isNullOrEmpty(predictUrls) && predictUrls.size() == 3) {
            ViewUtils.setVisible(this.tagStub, true);

            // The three previews are looked up by id only after tagStub is made visible.
            ZoomLayout predictView1 = (ZoomLayout) this.findViewById(R.id.predictUrl1);
            ZoomLayout predictView2 = (ZoomLayout) this.findViewById(R.id.predictUrl2);
            ZoomLayout predictView3 = (ZoomLayout) this.findViewById(R.id.predictUrl3);
            PutongApp.ImageLoader.loadImage(predictView1, predictUrls.get(0));

            // The first preview loads plainly, and the other two go through loadImageWithParams
            // with 3 and 18.
            ImageLoader.loadImageWithParams(predictView2, predictUrls.get(1), 3, 18);
            ImageLoader.loadImageWithParams(predictView3, predictUrls.get(2), 3, 18);
            // Dim the second and third previews
            int colorId = Color.parseColor("#9affffff");
            ImageHierarchy hierarchy = predictView2.holder.hierarchy;
            // A missing hierarchy throws NullPointerException here rather than at the rootDrawable
            // access.
            if (hierarchy == null) {
                throw new NullPointerException();
            }
            // SRC_ATOP paints the colour only over the drawable's own pixels, so its transparent
            // areas stay transparent.
            hierarchy.rootDrawable.setColorFilter(colorId, PorterDuff.Mode.SRC_ATOP);
            ImageHierarchy hierarchy2 = predictView3.holder.hierarchy;
            if (hierarchy2 == null) {
                throw new NullPointerException();
            }
            hierarchy2.rootDrawable.setColorFilter(colorId, PorterDuff.Mode.SRC_ATOP);

            // A nonzero flags is the image for sceneButtonImageView; zero hides that view.
            if (item.flags != 0) {
                ((ContainerView) this.findViewById(R.id.sceneButtonImageView))
                        .setImageResource(item.flags);
            } else {
                this.findViewById(R.id.sceneButtonImageView).setVisibility(GONE);
            }

            // Hiding guideContainer last overrides whichever media branch showed it, so the
            // preview block takes the media frame's place.
            guideContainer.setVisibility(GONE);
        }

    }

    /**
     * Sizes everything from one base, toggleM from dpToPx(8). guideContainer and photoView become
     * 10×toggleM tall, gradientButton 10×toggleM square and iconView 4×toggleM square. The title
     * loses its top margin and the subtitle gets toggleM. If toggleM is 16, the frame is 160 tall
     * and the icon 64.
     */
    private void applyCompactMargins() {
        int toggleM = DisplayUtils.dpToPx(8.0F);

        // Each params object is cast to MarginLayoutParams, changed, and passed back through
        // setLayoutParams so the new size takes effect.
        MarginLayoutParams params = (MarginLayoutParams) this.guideContainer.getLayoutParams();
        params.height = toggleM * 10;
        this.guideContainer.setLayoutParams(params);

        params = (MarginLayoutParams) this.photoView.getLayoutParams();
        params.height = toggleM * 10;
        this.photoView.setLayoutParams(params);

        params = (MarginLayoutParams) this.gradientButton.getLayoutParams();
        params.height = toggleM * 10;
        params.width = toggleM * 10;
        this.gradientButton.setLayoutParams(params);

        params = (MarginLayoutParams) this.iconView.getLayoutParams();
        params.width = toggleM * 4;
        params.height = toggleM * 4;
        this.iconView.setLayoutParams(params);

        params = (MarginLayoutParams) this.titleView.getLayoutParams();
        params.topMargin = 0;
        this.titleView.setLayoutParams(params);

        params = (MarginLayoutParams) this.subtitleView.getLayoutParams();
        params.topMargin = toggleM;
        this.subtitleView.setLayoutParams(params);
    }
}
