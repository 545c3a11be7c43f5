/*
 * Shared stateless map function: it casts each input to UserProfile and returns getFirstPhotoUrl's
 * result for it.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class FirstPhotoUrlFunc implements Func1 {
    public static final FirstPhotoUrlFunc INSTANCE = new FirstPhotoUrlFunc();

    @Override
    public final Object call(Object obj) {
        return NewHomeBaseFrag.getFirstPhotoUrl((UserProfile) obj);
    }
}
