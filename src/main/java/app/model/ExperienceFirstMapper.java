/*
 * Stateless shared mapping function that casts its input to EventType2 and returns
 * PlacesExperienceAct.isTargetType's result for it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesExperienceAct;

public final class ExperienceFirstMapper implements Func1 {
    public static final ExperienceFirstMapper INSTANCE = new ExperienceFirstMapper();

    @Override
    public final Object call(Object type) {
        return PlacesExperienceAct.isTargetType((EventType2) type);
    }
}
