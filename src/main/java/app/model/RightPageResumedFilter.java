package app.model;

import rx.functions.Func1;

final class RightPageResumedFilter implements Func1 {
    public static final RightPageResumedFilter INSTANCE = new RightPageResumedFilter();

    public RightPageResumedFilter() {
    }

    @Override public final Object call(Object pageState) {
        return MomentsBanner2.isRightPageResumed((Pair3) pageState);
    }
}
