/*
 * Frame layout that inflates a card and sizes its content view from the screen width at a fixed
 * width-to-height ratio. It also rounds all four corners of the content's image hierarchy by 12dp.
 * Every constructor funnels into init, so the sizing and corner setup happen once, at
 * construction.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class RoundedCardView extends FrameLayout {
    private static final float DEFAULT_CORNER_RADIUS = (float) DisplayUtils.dpToPx(12.0f);
    public ZoomLayout contentView;
    public EmoticonTextView titleView;

    public RoundedCardView(Context context) {
        super(context);
        this.init(context);
    }

    public RoundedCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.init(context);
    }

    public RoundedCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.init(context);
    }

    private void init(Context context) {
        // contentView is read right after this call, so it must be assigned during inflation;
        // otherwise the next lines throw NullPointerException.
        this.addView(ReportInflater.inflate(this, LayoutInflater.from(context), (ViewGroup)this));
        double screenWidth = (double)(ViewUtils.getScreenWidth());
        double offset = DisplayUtils.dpToPx(12.0f);
        Double.isNaN(offset);
        // DisplayUtils width minus a 12dp margin on each side.
        screenWidth -= offset * 2.0;
        // card height follows the available width at a fixed 2.45 ratio
        ViewGroup.LayoutParams layoutParams = this.contentView.getLayoutParams();
        // For example, with a 1080 px screen and a 36 px offset, (1080 - 72) / 2.45 = 411.4,
        // truncated to 411.
        layoutParams.height = (int)(screenWidth / 2.45);
        this.contentView.setLayoutParams(layoutParams);
        AnimationConfig config = new AnimationConfig();
        config.setCornerRadii(DEFAULT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS);
        AnimationController innerView = this.contentView.holder.host;
        if (innerView == null) {
            // Fails explicitly when the content view's holder has no host. The cast below also
            // requires that host to be an ImageHierarchy.
            throw new NullPointerException();
        }
        ((ImageHierarchy) innerView).setConfig(config);
    }
}
