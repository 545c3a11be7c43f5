package app.model;

import android.text.Spannable;
import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Keeps the typed name as trimmed text.
 */
public final class NameFilter implements Func1<Object, String> {

    public static final NameFilter instance = new NameFilter();

    @Override
    public final String call(Object value) {
        return ProfileEditFrag.filterName((Spannable) value);
    }
}
