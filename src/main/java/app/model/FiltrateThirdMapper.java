/*
 * Stateless RxJava Func1 shared via INSTANCE. It casts its input to UserProfile and returns the
 * result of FiltrateFrag.isCurrentLocation for it.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;
import rx.functions.Func1;

public final class FiltrateThirdMapper implements Func1 {
    public static final FiltrateThirdMapper INSTANCE = new FiltrateThirdMapper();

    @Override
    public final Object call(Object obj) {
        return FiltrateFrag.isCurrentLocation((UserProfile) obj);
    }
}
