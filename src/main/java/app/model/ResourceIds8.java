package app.model;

import com.p1.mobile.putong.R;

/**
 * Attribute arrays of the app's own views, taken from the declare-styleables in
 * res/values/attrs.xml. The index a view passes to a TypedArray getter is the attribute's
 * position in its declare-styleable there.
 */
public final class ResourceIds8 {

    public static final class Attrs {
        public static final int[] circularProgressView = R.styleable.CircularProgressView;
        public static final int[] ringStyleable = R.styleable.ProgressRingView;
        public static final int[] pulseRadius = R.styleable.PulseView;
        public static final int[] flowLayoutAttrs = R.styleable.FlowLayoutAttrs;
        public static final int[] StickerIconView = R.styleable.StickerIconView;
        public static final int[] PageIndicatorView = R.styleable.PageIndicatorView;
        public static final int[] recordButton = R.styleable.RecordButton;
        public static final int[] iconCircleView = R.styleable.IconCircleView;
        public static final int[] recordProgressBar = R.styleable.RecordProgressBar;
        public static final int[] settingsLinearItem = R.styleable.SettingsLinearItemView;
        public static final int[] settingsLineItem = R.styleable.SettingsLineItemView;
        public static final int[] shimmerBarView = R.styleable.ShimmerBarView;
    }
}
