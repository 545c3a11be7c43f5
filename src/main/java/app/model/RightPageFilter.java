package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

import rx.functions.Func1;

final class RightPageFilter implements Func1 {
    public static final RightPageFilter INSTANCE = new RightPageFilter();

    public RightPageFilter() {
    }

    @Override public final Object call(Object page) {
        return MomentsBanner2.isRightPage((MainBaseAct.MainTab) page);
    }
}
