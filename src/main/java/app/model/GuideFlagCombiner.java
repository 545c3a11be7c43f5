package app.model;

import rx.functions.Func2;

/**
 * Pairs a guide with the guide-shown flag as the profile reads it: first the target, second the
 * flag, third the guide.
 */
public final class GuideFlagCombiner implements Func2<GuideInfo, Boolean, Triple<GuideTarget, Boolean, GuideInfo>> {

    public static final GuideFlagCombiner instance = new GuideFlagCombiner();

    private GuideFlagCombiner() {
    }

    @Override
    public final Triple<GuideTarget, Boolean, GuideInfo> call(GuideInfo info, Boolean shown) {
        return new Triple<>(info.target, shown, info);
    }
}
