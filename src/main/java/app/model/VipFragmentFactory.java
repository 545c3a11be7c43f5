package app.model;

import com.p1.mobile.putong.ui.vip.VipFrag;

/**
 * Stateless ResultCallable4 that returns VipFrag.newDefault() each time it is called;
 * VipEntryClickListener passes INSTANCE to MainAct.showTab.
 */
final class VipFragmentFactory implements ResultCallable4 {

    public static final VipFragmentFactory INSTANCE = new VipFragmentFactory();

    public VipFragmentFactory() {
    }

    @Override
    public final Object call() {
        return VipFrag.newDefault();
    }
}
