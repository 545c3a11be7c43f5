/*
 * A combo badge layout that binds its avatar, name, price, gift and count texts, an SVGA player
 * and a CountdownView by child position when inflation finishes. It also provides a static factory
 * for the badge's rounded two-color gradient background. The class adds no state of its own;
 * callers fill the public views directly.
 */
package app.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.talvetra.svgaplayer.view.MomoSVGAImageView;

public class ComboBadgeView extends TouchInterceptLayout {
    public ZoomLayout avatarFrame;
    public EmoticonTextView nameText;
    public EmoticonTextView giftText;
    public EmoticonTextView countText;
    public MomoSVGAImageView svgaView;
    public CountdownView badge;
    public EmoticonTextView priceText;

    public ComboBadgeView(Context context) {
        this(context, null);
    }

    public ComboBadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComboBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The first child must be a ViewGroup holding avatar, name and price in that order. Direct
     * children 1 to 4 must be the gift text, count text, SVGA view and CountdownView; a different
     * layout breaks these casts.
     */
    protected void onFinishInflate() {
        super.onFinishInflate();
        avatarFrame = (ZoomLayout) ((ViewGroup)getChildAt(0)).getChildAt(0);
        nameText = (EmoticonTextView) ((ViewGroup)getChildAt(0)).getChildAt(1);
        priceText = (EmoticonTextView) ((ViewGroup)getChildAt(0)).getChildAt(2);
        giftText = (EmoticonTextView) getChildAt(1);
        countText = (EmoticonTextView) getChildAt(2);
        svgaView = (MomoSVGAImageView) getChildAt(3);
        badge = (CountdownView) getChildAt(4);
    }

    public boolean performClick() {
        return super.performClick();
    }

    // Left-to-right gradient with all corners rounded except the bottom-right one.
    public static GradientDrawable createGradientBackground(String start, String end) {
        GradientDrawable drawable = new GradientDrawable();
        // Type 0 is GradientDrawable's linear gradient, which is the type that the LEFT_RIGHT
        // orientation set below applies to.
        drawable.setGradientType(0);
        // One 6dp radius, converted to pixels for the current display density, is used for every
        // rounded corner.
        int radius = DisplayUtils.dpToPx(6.0F);
        // setCornerRadii takes x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so the zeros at indices 4 and 5 make the bottom-right corner square.
        float[] radii = new float[]{(float) radius, (float) radius, (float)radius, (float)radius, 0.0F, 0.0F, (float)radius, (float)radius};
        drawable.setCornerRadii(radii);
        // Both arguments go through Color.parseColor, so each must be a color string it accepts,
        // such as "#ff3a00"; any other string throws.
        drawable.setColors(new int[]{Color.parseColor(start), Color.parseColor(end)});
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        return drawable;
    }
}
