/*
 * Stateless Func1 shared through INSTANCE. It casts its argument to a raw List and returns
 * whatever SignUpProfileImageAct.replaceFirstPhoto produces from it.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

import java.util.List;

public final class ProfileImageListMapper implements Func1 {
    public static final ProfileImageListMapper INSTANCE = new ProfileImageListMapper();

    @Override
    public final Object call(Object findUserResponse) {
        return SignUpProfileImageAct.replaceFirstPhoto((List) findUserResponse);
    }
}
