/*
 * Stateless shared error callback that casts the received object to Throwable and passes it to
 * PlacesExperienceAct.ignoreListError.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesExperienceAct;

public final class ExperienceErrorReporter implements Action1 {
    public static final ExperienceErrorReporter INSTANCE = new ExperienceErrorReporter();

    @Override
    public final void call(Object error) {
        PlacesExperienceAct.ignoreListError((Throwable) error);
    }
}
