/*
 * Stateless RxJava Func1 shared via INSTANCE. It casts its input to UserProfile and returns
 * FiltrateFrag.currentLocationOf for it.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;
import rx.functions.Func1;

public final class FiltrateMapper implements Func1 {
    public static final FiltrateMapper INSTANCE = new FiltrateMapper();

    @Override
    public final Object call(Object obj) {
        return FiltrateFrag.currentLocationOf((UserProfile) obj);
    }
}
