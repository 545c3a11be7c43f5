package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

import java.util.List;

/**
 * Replaces the avatar with the uploaded media.
 */
public final class HomeAvatarReplaceFunc implements Func1 {

    public static final HomeAvatarReplaceFunc INSTANCE = new HomeAvatarReplaceFunc();

    @Override
    public final Object call(Object value) {
        return NewHomeBaseFrag.replaceAvatar((List) value);
    }
}
