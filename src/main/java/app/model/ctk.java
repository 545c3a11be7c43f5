package app.model;

import com.p1.mobile.putong.ui.main.MainAct;
import rx.functions.Func0;

/**
 * Loads the user profile when the campus entry is bound.
 */
public final class ctk implements Func0 {
    public static final ctk hEj = new ctk();

    @Override
    public final Object call() {
        return MainAct.loadProfile();
    }
}
