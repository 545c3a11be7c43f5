/*
 * Action1 adapter targeting SignUpProfileImageAct that binds an activity and an image path at
 * construction. Each call casts its argument to DefaultHolder and passes activity, path and holder
 * to onPhotoSaved.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class SignUpDetailsUploadHandler implements Action1 {
    private final SignUpProfileImageAct activity;
    private final String imagePath;

    public SignUpDetailsUploadHandler(SignUpProfileImageAct activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public final void call(Object event) {
        SignUpProfileImageAct.onPhotoSaved(this.activity, this.imagePath, (DefaultHolder) event);
    }
}
