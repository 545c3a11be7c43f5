/*
 * Shows a short-lived row of up to three counts placed over one of four equal-width screen
 * columns, then animates it in and out. setIndex picks the column and tells the SideShiftLayout
 * which edge to pull in from. setValues formats the numbers, lays out the container and indicator
 * for that column, and starts a 1.2 s fade-and-scale-in. The animation listener chains that into a
 * 1.8 s fade-out, hides everything afterwards and fires a one-shot end callback. The first display
 * shows totals; later ones show only increases.
 */
package app.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class RankResultView extends LinearLayout implements Animation.AnimationListener {
    public SideShiftLayout rankContainer;
    public ContainerView label1;
    public EmoticonTextView value1;
    public ContainerView label2;
    public EmoticonTextView value2;
    public ContainerView label3;
    public EmoticonTextView value3;
    public FrameLayout indicatorFrame;
    /**
     * Called when the first animation that ends after it was set finishes, then cleared; with the
     * in/out chain that is the end of the fade-in.
     */
    private VoidCallback2 endCallback;
    /**
     * False until the first animated display; afterwards values are shown as increases over the
     * previous ones rather than totals.
     */
    private boolean shown = false;
    /**
     * When false, setValues still records new values but never shows or animates anything.
     */
    public boolean enabled = true;
    /**
     * Last values passed to setValues, used both to skip unchanged updates and to compute
     * increases; they start at 0.
     */
    private int firstValue = 0;
    private int secondValue = 0;
    private int thirdValue = 0;
    /**
     * Column from 1 to 4; defaults to the rightmost one.
     */
    private int index = 4;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ViewGroup group = (ViewGroup) this;
        this.rankContainer = (SideShiftLayout) group.getChildAt(0);
        this.label1 = (ContainerView) ((ViewGroup) group.getChildAt(0)).getChildAt(0);
        this.value1 = (EmoticonTextView) ((ViewGroup) group.getChildAt(0)).getChildAt(1);
        this.label2 = (ContainerView) ((ViewGroup) group.getChildAt(0)).getChildAt(2);
        this.value2 = (EmoticonTextView) ((ViewGroup) group.getChildAt(0)).getChildAt(3);
        this.label3 = (ContainerView) ((ViewGroup) group.getChildAt(0)).getChildAt(4);
        this.value3 = (EmoticonTextView) ((ViewGroup) group.getChildAt(0)).getChildAt(5);
        this.indicatorFrame = (FrameLayout) ((ViewGroup) group.getChildAt(1)).getChildAt(0);
    }

    public void setEndCallback(VoidCallback2 endCallback) {
        this.endCallback = endCallback;
    }

    /**
     * Accepts only 1 to 4 and otherwise throws IndexOutOfBoundsException. Column 1 gets margin
     * type -1 and column 4 gets 1, so SideShiftLayout shifts inward at the screen edges; the
     * middle columns get 0 and are not shifted.
     */
    public void setIndex(int index) {
        if (index >= 1 && index <= 4) {
            if (1 == index) {
                this.rankContainer.setMarginType(-1);
            } else if (4 == index) {
                this.rankContainer.setMarginType(1);
            } else {
                this.rankContainer.setMarginType(0);
            }

            this.index = index;
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    /**
     * Returns a plus-prefixed count only for increases; an equal or smaller value gives null,
     * which hides that pair. For 10 then 15 it returns a plus sign followed by formatCount applied
     * to 5.
     */
    private static String formatDelta(int oldValue, int newValue) {
        return newValue > oldValue ? "+" + DateUtils2.formatCount(newValue - oldValue) : null;
    }

    public final void update(int first, int second, int third) {
        setValues(first, second, third);
    }

    public final void setValues(int first, int second, int third) {
        // Does nothing when all three values equal the stored ones, so repeating an update does
        // not restart the animation.
        if (this.firstValue != first || this.secondValue != second || this.thirdValue != third) {
            String firstText;
            // If every value drops after the first display, all three texts are null and nothing
            // is animated.
            if (this.shown) {
                firstText = formatDelta(this.firstValue, first);
            } else {
                firstText = DateUtils2.formatCount(first);
            }

            String secondText;
            if (this.shown) {
                secondText = formatDelta(this.secondValue, second);
            } else {
                secondText = DateUtils2.formatCount(second);
            }

            String thirdText;
            if (this.shown) {
                thirdText = formatDelta(this.thirdValue, third);
            } else {
                thirdText = DateUtils2.formatCount(third);
            }

            // Animates only if at least one text is non-empty and the view is enabled; the new
            // values are stored below in either case, so later increases are measured from them.
            if ((!TextUtils.isEmpty(firstText) || !TextUtils.isEmpty(secondText) || !TextUtils.isEmpty(thirdText)) && this.enabled) {
                // Detach the listener before clearing, so clearing the running animation cannot
                // reach onAnimationEnd, which would hide the view or start a fade-out over the new
                // display.
                Animation current = this.getAnimation();
                if (current != null) {
                    current.setAnimationListener(null);
                }

                this.clearAnimation();
                // Kept GONE while texts and layout params change, and made VISIBLE again just
                // before the animation starts.
                this.setVisibility(8);
                this.value1.setText(firstText);
                // A null or empty text hides both the label and the value of that pair.
                if (TextUtils.isEmpty(firstText)) {
                    this.label1.setVisibility(8);
                    this.value1.setVisibility(8);
                } else {
                    this.label1.setVisibility(0);
                    this.value1.setVisibility(0);
                }

                this.value2.setText(secondText);
                if (TextUtils.isEmpty(secondText)) {
                    this.label2.setVisibility(8);
                    this.value2.setVisibility(8);
                } else {
                    this.label2.setVisibility(0);
                    this.value2.setVisibility(0);
                }

                this.value3.setText(thirdText);
                if (TextUtils.isEmpty(thirdText)) {
                    this.label3.setVisibility(8);
                    this.value3.setVisibility(8);
                } else {
                    this.label3.setVisibility(0);
                    this.value3.setVisibility(0);
                }

                // Unspecified specs let the container measure its natural width for the new texts
                // before its margin is computed.
                int widthSpec = MeasureSpec.makeMeasureSpec(0, 0);
                int heightSpec = MeasureSpec.makeMeasureSpec(0, 0);
                this.rankContainer.measure(widthSpec, heightSpec);
                LayoutParams params = (LayoutParams) this.rankContainer.getLayoutParams();
                params.width = -2;
                // place the container over the selected quarter-width column, clamped at the outer columns
                int overhang = this.rankContainer.getMeasuredWidth() - ViewUtils.screenWidth() / 4;
                // On a 1080-pixel screen each column is 270 wide. A 330-wide container overhangs
                // by 60, and a 200-wide one by -70. Column 1 then gets a margin of 5 or 35, column
                // 4 gets 750 (flush right) or 845 (centred), and column 2 gets 240 or 305, which
                // centres the container over 270 to 540.
                if (1 == this.index) {
                    int leftMargin;
                    if (overhang > 0) {
                        leftMargin = 5;
                    } else {
                        leftMargin = -overhang / 2;
                    }

                    params.leftMargin = leftMargin;
                } else if (4 == this.index) {
                    // Only a zero or negative overhang is halved: a narrower container is centred
                    // in the last column, while a wider one is placed so its right edge meets the
                    // screen edge.
                    if (overhang <= 0) {
                        overhang /= 2;
                    }

                    params.leftMargin = ViewUtils.screenWidth() / 4 * 3 - overhang;
                } else {
                    params.leftMargin = (this.index - 1) * (ViewUtils.screenWidth() / 4) - overhang / 2;
                }

                this.rankContainer.setLayoutParams(params);
                // The indicator frame always spans exactly the chosen column, unlike the container
                // above.
                params = (LayoutParams) this.indicatorFrame.getLayoutParams();
                params.leftMargin = (this.index - 1) * (ViewUtils.screenWidth() / 4);
                params.width = ViewUtils.screenWidth() / 4;
                this.indicatorFrame.setLayoutParams(params);
                this.shown = true;
                this.setVisibility(0);
                AnimationSet set = new AnimationSet(true);
                set.setInterpolator(new OvershootInterpolator());
                set.setDuration(1200L);
                set.addAnimation(new AlphaAnimation(0.0F, 1.0F));
                // Scales up from half size. The pivot is at the chosen column's centre, 0.125,
                // 0.375, 0.625 or 0.875 of this view's width for columns 1 to 4, and at the bottom
                // edge vertically.
                set.addAnimation(new ScaleAnimation(0.5F, 1.0F, 0.5F, 1.0F, 1, (float)(2 * this.index - 1) * 0.125F, 1, 1.0F));
                set.setAnimationListener(this);
                this.startAnimation(set);
            }

            // Stored even when nothing was shown, so the next increase is measured from these
            // values.
            this.firstValue = first;
            this.secondValue = second;
            this.thirdValue = third;
        }

    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The fade-in is an AnimationSet and the fade-out an AlphaAnimation, so the type tells
        // which phase ended. When the set ends, the accelerating fade-out starts with this same
        // listener.
        if (animation instanceof AnimationSet) {
            AlphaAnimation fadeOut = new AlphaAnimation(1.0F, 0.0F);
            fadeOut.setDuration(1800L);
            fadeOut.setInterpolator(new AccelerateInterpolator());
            fadeOut.setAnimationListener(this);
            this.clearAnimation();
            this.startAnimation(fadeOut);
        } else if (animation instanceof AlphaAnimation) {
            // After the fade-out, the view and every label/value pair stay hidden until the next
            // setValues.
            this.clearAnimation();
            this.setVisibility(8);
            this.label1.setVisibility(8);
            this.value1.setVisibility(8);
            this.label2.setVisibility(8);
            this.value2.setVisibility(8);
            this.label3.setVisibility(8);
            this.value3.setVisibility(8);
        }

        if (this.endCallback != null) {
            this.endCallback.call();
            this.endCallback = null;
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    public RankResultView(Context context) {
        super(context);
    }

    public RankResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RankResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
