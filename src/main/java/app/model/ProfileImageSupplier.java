/*
 * Stateless ResultCallable4 shared through INSTANCE that returns
 * SignUpProfileImageAct.loadCurrentUserPhotos() on each call.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class ProfileImageSupplier implements ResultCallable4 {
    public static final ProfileImageSupplier INSTANCE = new ProfileImageSupplier();

    @Override
    public final Object call() {
        return SignUpProfileImageAct.loadCurrentUserPhotos();
    }
}
