package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * The cities the hometown picker offers: those of every region in the profile editor's choices
 * (see LoadConfigTask).
 */
public final class HometownCities {

    /** Emits the cities once; the choices are read first when they are not yet, or when forced. */
    public final Observable<List<String>> load(final boolean force) {
        return Observable.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() {
                if (force || ProfileFrag.config == null) {
                    LoadConfigTask.INSTANCE.run();
                }
                List<String> cities = new ArrayList<>();
                if (ProfileFrag.config != null) {
                    for (List<String> regionCities : ProfileFrag.config.regions.values()) {
                        cities.addAll(regionCities);
                    }
                }
                return cities;
            }
        });
    }
}
