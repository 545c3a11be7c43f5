package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A school the TBH sign-up lists: its id and name from the server's school list (CityProfile), its
 * place (city and district, which the list answer does not carry) and the pinyin of its name, which
 * the search matches.
 */
public final class School implements Serializable {

    public String id;
    public String name;
    public String pinyin;
    public AreaInfo location = new AreaInfo();

    public static School of(CityProfile profile) {
        School school = new School();
        school.id = profile.id;
        school.name = profile.name;
        school.pinyin = profile.pinyin;
        return school;
    }

    public static List<School> ofAll(List<CityProfile> profiles) {
        List<School> schools = new ArrayList<>();
        if (profiles != null) {
            for (CityProfile profile : profiles) {
                schools.add(of(profile));
            }
        }
        return schools;
    }
}
