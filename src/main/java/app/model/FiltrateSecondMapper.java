/*
 * Stateless RxJava Func1 shared via INSTANCE. It casts its input to UserProfile and returns
 * whatever FiltrateFrag.locationStream produces for it.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;
import rx.functions.Func1;

public final class FiltrateSecondMapper implements Func1 {
    public static final FiltrateSecondMapper INSTANCE = new FiltrateSecondMapper();

    @Override
    public final Object call(Object obj) {
        return FiltrateFrag.locationStream((UserProfile) obj);
    }
}
