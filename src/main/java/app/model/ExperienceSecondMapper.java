/*
 * Stateless shared mapping function that casts its input to EventType2 and returns whatever
 * PlacesExperienceAct.loadRankByType produces for it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesExperienceAct;

public final class ExperienceSecondMapper implements Func1 {
    public static final ExperienceSecondMapper INSTANCE = new ExperienceSecondMapper();

    @Override
    public final Object call(Object type) {
        return PlacesExperienceAct.loadRankByType((EventType2) type);
    }
}
