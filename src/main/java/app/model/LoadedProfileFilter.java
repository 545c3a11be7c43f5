package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Lets through the profiles that have loaded.
 */
public final class LoadedProfileFilter implements Func1 {
    public static final LoadedProfileFilter hDX = new LoadedProfileFilter();

    @Override
    public final Object call(Object value) {
        return value != null;
    }
}
