/*
 * Stateless shared error callback that casts the received object to Throwable and passes it to
 * PlacesExperienceAct.ignoreRankError.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesExperienceAct;

public final class ExperienceErrorNotifier implements Action1 {
    public static final ExperienceErrorNotifier INSTANCE = new ExperienceErrorNotifier();

    @Override
    public final void call(Object error) {
        PlacesExperienceAct.ignoreRankError((Throwable) error);
    }
}
