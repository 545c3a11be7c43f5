/*
 * Stateless shared error callback that casts the received object to Throwable and passes it to
 * PlacesExperienceAct.ignoreUserError.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesExperienceAct;

public final class ExperienceErrorLogger implements Action1 {
    public static final ExperienceErrorLogger INSTANCE = new ExperienceErrorLogger();

    @Override
    public final void call(Object error) {
        PlacesExperienceAct.ignoreUserError((Throwable) error);
    }
}
