/*
 * Arranges the current user's avatar in a center container, with four smaller slot avatars around
 * it and four decor icons, each drawn as a dashed line toward one slot. onFinishInflate binds the
 * children by position, loads images and may shrink everything through setScale. onLayout then
 * moves each slot to a fixed dp offset from the center container and gives each decor icon the
 * slope of the line from its center to its slot's center, stored as the icon's tag.
 * startEntranceAnimation reads those tags, so a layout pass must have set them before the slot
 * animations finish. The four arrays and the position list share indices 0 to 3, one per slot.
 */
package app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.p1.mobile.putong.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CenterAvatarLayout extends FrameLayout {
    /**
     * Never reset anywhere in this class, so one instance plays the entrance once.
     */
    private boolean animationStarted = false;
    private ZoomLayout[] slotAvatars;

    public FrameLayout centerContainer;
    public FrameLayout slotOneContainer;
    public FrameLayout slotTwoContainer;
    public FrameLayout slotThreeContainer;
    public FrameLayout slotFourContainer;

    public ZoomLayout centerAvatar;
    public ActionButton2 centerIcon;
    public ZoomLayout slotOneAvatar;
    public ZoomLayout slotTwoAvatar;
    public ZoomLayout slotThreeAvatar;
    public ZoomLayout slotFourAvatar;

    public ImageView decorIconOne;
    public ImageView decorIconTwo;
    public ImageView decorIconThree;
    public ImageView decorIconFour;

    /**
     * Per-slot horizontal distance in dp that each decor icon travels during the entrance; the
     * sign picks left or right, and setScale scales it, e.g. 60 at 0.6 becomes 36.
     */
    private int[] slotOffsets;

    /**
     * Offsets in dp from the center container's top-left to each slot container's top-left, in
     * slot order; e.g. slot one sits 89dp right and 30dp above.
     */
    private List<Pair3<Integer, Integer>> slotPositions;
    private View[] slotContainers;
    private ImageView[] decorIcons;
    /**
     * Last factor passed to setScale; it only lets an identical repeat call return early and does
     * not record the total scale applied.
     */
    private float scale = 1f;

    public CenterAvatarLayout(Context context) {
        super(context);

    }

    public CenterAvatarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public CenterAvatarLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout places every child first, and the loops below then override the slots; the
        // arrays used here are filled in onFinishInflate, so this view must come from inflation.
        super.onLayout(changed, left, top, right, bottom);

        // 以中心头像为基准摆放四个小头像
        for (int i = 0; i < slotContainers.length; i++) {
            // Positions are relative to where FrameLayout just placed the center container, so
            // moving the center in XML moves all slots with it; layout() uses measured sizes
            // because this pass has already measured them.
            int offsetX = centerContainer.getLeft() + DisplayUtils.dpToPx(slotPositions.get(i).first);
            int offsetY = centerContainer.getTop() + DisplayUtils.dpToPx(slotPositions.get(i).second);
            slotContainers[i].layout(offsetX, offsetY, offsetX + slotContainers[i].getMeasuredWidth(),
                    offsetY + slotContainers[i].getMeasuredHeight());
        }

        // Must run after the slot loop: the slopes use the slot containers' new positions from
        // that loop.
        for (int i = 0; i < decorIcons.length; i++) {

            // A fresh drawable is built on every layout pass, and on screens narrower than 960dp
            // its dash width is set to 2dp; the same threshold drives the 0.6 scale in
            // onFinishInflate.
            DashedLineDrawable dashedLineDrawable = new DashedLineDrawable();
            if (ViewUtils.getScreenWidthDp() < 960) {
                dashedLineDrawable.dashWidth = DisplayUtils.dpToPx(2f);
                dashedLineDrawable.invalidateSelf();
            }
            ImageView decorIcon = decorIcons[i];
            View slotContainer = slotContainers[i];

            // Centers of the icon and its slot are in this layout's coordinates; e.g. icon center
            // (150,300) and slot center (250,267) give dx 100 and dy -33.
            int decorIconLeft = decorIcon.getLeft() + decorIcon.getMeasuredWidth() / 2;
            int decorIconTop = decorIcon.getTop() + decorIcon.getMeasuredHeight() / 2;
            int slotContainerLeft = slotContainer.getLeft() + slotContainer.getMeasuredWidth() / 2;
            int slotContainerTop = slotContainer.getTop() + slotContainer.getMeasuredHeight() / 2;
            int dx = slotContainerLeft - decorIconLeft;
            int dy = slotContainerTop - decorIconTop;

            // 连线斜率, 入场动画时装饰图标沿此方向平移
            float slope = new BigDecimal(dy).divide(new BigDecimal(dx), 2, BigDecimal.ROUND_HALF_UP).floatValue();
            dashedLineDrawable.slope = slope;
            dashedLineDrawable.invalidateSelf();

            // The tag holds a boxed Float that startEntranceAnimation unboxes to set the vertical
            // travel; it is rewritten on each layout.
            decorIcon.setTag(slope);
            decorIcons[i].setImageDrawable(dashedLineDrawable);
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are fetched by index, so the XML must list the four decor ImageViews first,
        // then the center container (avatar at child 0, icon at 1), then the four slot containers,
        // each with its avatar at child 0; any other order fails the casts.
        decorIconOne = (ImageView) getChildAt(0);
        decorIconTwo = (ImageView) getChildAt(1);
        decorIconThree = (ImageView) getChildAt(2);
        decorIconFour = (ImageView) getChildAt(3);

        centerContainer = (FrameLayout) getChildAt(4);
        centerAvatar = (ZoomLayout) ((ViewGroup) getChildAt(4)).getChildAt(0);
        centerIcon = (ActionButton2) ((ViewGroup) getChildAt(4)).getChildAt(1);

        slotOneContainer = (FrameLayout) getChildAt(5);
        slotOneAvatar = (ZoomLayout) ((ViewGroup) getChildAt(5)).getChildAt(0);

        slotTwoContainer = (FrameLayout) getChildAt(6);
        slotTwoAvatar = (ZoomLayout) ((ViewGroup) getChildAt(6)).getChildAt(0);

        slotThreeContainer = (FrameLayout) getChildAt(7);
        slotThreeAvatar = (ZoomLayout) ((ViewGroup) getChildAt(7)).getChildAt(0);

        slotFourContainer = (FrameLayout) getChildAt(8);
        slotFourAvatar = (ZoomLayout) ((ViewGroup) getChildAt(8)).getChildAt(0);

        // Needs a current session with at least one photo, since photos.get(0) on an empty list
        // throws; an empty URL just leaves the center avatar unloaded.
        String avatarUrl = PutongApp.userSession.sessionManager.getCurrentSession().photos.get(0).getImage().url;

        if (!TextUtils.isEmpty(avatarUrl)) {
            PutongApp.imageLoader.loadImage(centerAvatar, avatarUrl);
        }

        slotAvatars = new ZoomLayout[]{
                slotOneAvatar,
                slotTwoAvatar,
                slotThreeAvatar,
                slotFourAvatar
        };

        decorIcons = new ImageView[]{
                decorIconOne,
                decorIconTwo,
                decorIconThree,
                decorIconFour
        };

        slotContainers = new View[]{
                slotOneContainer,
                slotTwoContainer,
                slotThreeContainer,
                slotFourContainer
        };

        slotOffsets = new int[]{
                60,
                -60,
                40,
                -50
        };

        // Each pair is (x, y) in dp; the list is mutable because setScale replaces its entries in
        // place.
        slotPositions = new ArrayList<>(4);
        slotPositions.add(CollectionUtils.pairOf(89, -30));
        slotPositions.add(CollectionUtils.pairOf(-65, -13));
        slotPositions.add(CollectionUtils.pairOf(80, 76));
        slotPositions.add(CollectionUtils.pairOf(-40, 65));

        // Scaling happens only after all arrays exist, because setScale walks them.
        boolean isSmallPhone = ViewUtils.getScreenWidthDp() < 960;
        if (isSmallPhone) {
            setScale(0.6f);
        }
        SearchPreferences preferences = PutongApp.userSession.sessionManager.getCurrentSession().searchPreferences;
        // Missing search preferences count as unknown, which falls through to the mixed set of
        // female and male drawables below.
        Gender lookFor = preferences == null ? Gender.unknown_ : preferences.lookingFor;
        if (lookFor == Gender.female) {
            setUpResource(new int[]{R.drawable.bg_ct_female_tab_2, R.drawable.bg_ct_female_tab_3, R.drawable.bg_ct_female_tab_4, R.drawable.bg_ct_female_tab_5});
        } else if (lookFor == Gender.male) {
            setUpResource(new int[]{R.drawable.bg_ct_male_tab_2, R.drawable.bg_ct_male_tab_3, R.drawable.bg_ct_male_tab_4, R.drawable.bg_ct_male_tab_5});
        } else {
            setUpResource(new int[]{R.drawable.bg_ct_female_tab_2, R.drawable.bg_ct_male_tab_2, R.drawable.bg_ct_male_tab_3, R.drawable.bg_ct_female_tab_3});
        }
    }

    /**
     * Multiplies the current sizes rather than the inflated ones, so calls compound: 0.6 then 0.5
     * leaves 0.3 of the original. Sizes must be explicit pixels; e.g. a 200px width at 0.6 becomes
     * 120px, and the int casts truncate toward zero.
     */
    public void setScale(float value) {
        if (scale == value) {
            return;
        }

        scale = value;
        FrameLayout.LayoutParams centerContainerParams = (FrameLayout.LayoutParams) centerContainer.getLayoutParams();
        centerContainerParams.width = (int) (centerContainerParams.width * value);
        centerContainerParams.height = (int) (centerContainerParams.height * value);
        centerContainer.setLayoutParams(centerContainerParams);

        FrameLayout.LayoutParams centerAvatarParams = (FrameLayout.LayoutParams) centerAvatar.getLayoutParams();
        centerAvatarParams.width = (int) (centerAvatarParams.width * value);
        centerAvatarParams.height = (int) (centerAvatarParams.height * value);
        centerAvatar.setLayoutParams(centerAvatarParams);
        centerAvatar.setPadding((int) (centerAvatar.getPaddingLeft() * value), (int) (centerAvatar.getPaddingTop() * value),
                (int) (centerAvatar.getPaddingRight() * value), (int) (centerAvatar.getPaddingBottom() * value));

        FrameLayout.LayoutParams centerIconParams = (FrameLayout.LayoutParams) centerIcon.getLayoutParams();
        centerIconParams.width = (int) (centerIconParams.width * value);
        centerIconParams.height = (int) (centerIconParams.height * value);
        centerIconParams.bottomMargin = (int) (centerIconParams.bottomMargin * value);
        centerIcon.setLayoutParams(centerIconParams);

        // Indices 0 to 3 must match the four slot arrays built in onFinishInflate, so this method
        // can only run after those arrays exist.
        for (int i = 0; i < 4; i++) {
            FrameLayout.LayoutParams slotContainerParams = (FrameLayout.LayoutParams) slotContainers[i].getLayoutParams();
            slotContainerParams.width = (int) (slotContainerParams.width * value);
            slotContainerParams.height = (int) (slotContainerParams.height * value);
            slotContainers[i].setLayoutParams(slotContainerParams);

            FrameLayout.LayoutParams slotAvatarParams = (FrameLayout.LayoutParams) slotAvatars[i].getLayoutParams();
            slotAvatarParams.width = (int) (slotAvatarParams.width * value);
            slotAvatarParams.height = (int) (slotAvatarParams.height * value);
            slotAvatars[i].setLayoutParams(slotAvatarParams);
            slotAvatars[i].setPadding((int) (slotAvatars[i].getPaddingLeft() * value), (int) (slotAvatars[i].getPaddingTop() * value),
                    (int) (slotAvatars[i].getPaddingRight() * value), (int) (slotAvatars[i].getPaddingBottom() * value));


            FrameLayout.LayoutParams decorIconParams = (FrameLayout.LayoutParams) decorIcons[i].getLayoutParams();
            decorIconParams.width = (int) (decorIconParams.width * value);
            decorIconParams.height = (int) (decorIconParams.height * value);
            decorIcons[i].setLayoutParams(decorIconParams);

            // Truncation applies here too: at 0.6 the offsets 60, -60, 40, -50 become 36, -36, 24,
            // -30, and slot two's position (-65, -13) becomes (-39, -7).
            slotOffsets[i] = (int) (slotOffsets[i] * value);

            slotPositions.set(i, CollectionUtils.pairOf((int) (slotPositions.get(i).first * value), (int) (slotPositions.get(i).second * value)));
        }
    }

    public void setCenterIcon(int iconResId) {
        centerIcon.setImageResource(iconResId);
    }

    public void setCenterAvatarBackgroundDrawable(int resId) {
        centerContainer.setBackgroundResource(resId);
    }

    /**
     * 执行入场动画, 如果正在执行或者已经执行了, 则不执行
     */
    public final void startEntranceAnimation() {
        if (animationStarted) {
            return;
        }

        // Created first but started last: the center animation's end listener fills it with the
        // four slot animations, and its own end listener then releases the decor icons.
        AnimatorSet decorAnimatorSet = new AnimatorSet();
        decorAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // Runs only after all four slot animations finish; each icon is shown and moved
                // dpToPx(offset) sideways and that distance times its slope vertically over
                // 1000ms, so offset 36 with slope -0.33 moves it right and up by about a third as
                // much.
                for (int i = 0; i < decorIcons.length; i++) {
                    ViewUtils.setViewVisible(decorIcons[i], true);

                    decorIcons[i].animate()
                            .translationX(DisplayUtils.dpToPx(slotOffsets[i]))
                            .translationY(DisplayUtils.dpToPx(slotOffsets[i]) * (float) decorIcons[i].getTag())
                            .setInterpolator(AnimatorFactory2.easeCubic)
                            .setDuration(1000)
                            .start();
                }
            }
        });

        // The center container fades and grows from nothing over 500ms after a 100ms delay, and it
        // is made visible only when the animation starts, while alpha and scale are at 0.
        ObjectAnimator zoomAnimator = ObjectAnimator.ofPropertyValuesHolder(centerContainer,
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
                PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)
        ).setDuration(500);
        zoomAnimator.setInterpolator(AnimatorFactory2.easeBack);
        zoomAnimator.setStartDelay(100);

        zoomAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ViewUtils.setViewVisible(centerContainer, true);
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // Slot animators are built only when the center finishes; their delays of 150,
                // 200, 50 and 100ms, after the set's own 150ms delay, make the slots appear in the
                // order three, four, one, two.
                ObjectAnimator slotOneAnimator = ObjectAnimator.ofPropertyValuesHolder(slotOneContainer,
                        PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
                        PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                        PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)
                ).setDuration(500);
                slotOneAnimator.setInterpolator(AnimatorFactory2.easeBack);
                slotOneAnimator.setStartDelay(150);
                slotOneAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        ViewUtils.setViewVisible(slotOneContainer, true);
                    }
                });

                ObjectAnimator slotTwoAnimator = ObjectAnimator.ofPropertyValuesHolder(slotTwoContainer,
                        PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
                        PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                        PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)
                ).setDuration(500);
                slotTwoAnimator.setInterpolator(AnimatorFactory2.easeBack);
                slotTwoAnimator.setStartDelay(200);
                slotTwoAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        ViewUtils.setViewVisible(slotTwoContainer, true);
                    }
                });

                ObjectAnimator slotThreeAnimator = ObjectAnimator.ofPropertyValuesHolder(slotThreeContainer,
                        PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
                        PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                        PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)
                ).setDuration(500);
                slotThreeAnimator.setInterpolator(AnimatorFactory2.easeBack);
                slotThreeAnimator.setStartDelay(50);
                slotThreeAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        ViewUtils.setViewVisible(slotThreeContainer, true);
                    }
                });

                ObjectAnimator slotFourAnimator = ObjectAnimator.ofPropertyValuesHolder(slotFourContainer,
                        PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
                        PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                        PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)
                ).setDuration(500);
                slotFourAnimator.setInterpolator(AnimatorFactory2.easeBack);
                slotFourAnimator.setStartDelay(100);
                slotFourAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public final void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        ViewUtils.setViewVisible(slotFourContainer, true);
                    }
                });

                decorAnimatorSet.playTogether(slotOneAnimator, slotTwoAnimator, slotThreeAnimator, slotFourAnimator);
                decorAnimatorSet.setStartDelay(150);
                decorAnimatorSet.start();
            }
        });

        zoomAnimator.start();
        // Set right after start() so that a second call while the sequence is running also returns
        // early.
        animationStarted = true;
    }


    /**
     * resId needs at least four entries, one per slot in slot order; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setUpResource(int[] resId) {
        for (int i = 0; i < slotAvatars.length; i++) {
            PutongApp.imageLoader.loadResourceImage(slotAvatars[i], resId[i], true);

        }
    }


}
