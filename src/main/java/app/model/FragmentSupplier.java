/*
 * Stateless shared callable that returns whatever VerificationCenterFrag.statusRequest produces,
 * adding no processing of its own.
 */
package app.model;

import com.p1.mobile.putong.ui.verification.VerificationCenterFrag;

public final class FragmentSupplier implements ResultCallable4 {

    public static final FragmentSupplier INSTANCE = new FragmentSupplier();

    @Override
    public final Object call() {
        return VerificationCenterFrag.statusRequest();
    }
}
