package app.model;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/** The schools and grades the TBH sign-up offers. */
public final class SchoolApi {

    /** The grades, youngest first (see Grade.ALL). */
    public Observable<ArrayList<Grade>> getGrades() {
        return Observable.just(Grade.all());
    }

    /** The schools of the region (all of them for none), from the servers' school list. */
    public static bfD<List<School>> loadSchools(String region) {
        String path = "schools";
        if (region != null) {
            try {
                path += "?region=" + URLEncoder.encode(region, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        final Observable<List<School>> schools = UserSession.send("GET", path, null, JsonAdapter.listOf(CityProfile.jsonSchema)).map(School::ofAll);
        return bfD.ˎ(subscriber -> schools.unsafeSubscribe(subscriber));
    }
}
