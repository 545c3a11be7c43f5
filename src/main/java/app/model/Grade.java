package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A school grade the TBH sign-up offers: its category (the school stage it belongs to), its name
 * and the code the sign-up keeps. ALL lists them youngest first: three of junior high, three of
 * senior high, then the first two years of university.
 */
public final class Grade implements Serializable {

    public final String category;
    public final String name;
    public final String code;

    public Grade(String category, String name, String code) {
        this.category = category;
        this.name = name;
        this.code = code;
    }

    public static final List<Grade> ALL = Arrays.asList(
            new Grade("Junior high", "Grade 7", "junior_1"),
            new Grade("Junior high", "Grade 8", "junior_2"),
            new Grade("Junior high", "Grade 9", "junior_3"),
            new Grade("Senior high", "Grade 10", "senior_1"),
            new Grade("Senior high", "Grade 11", "senior_2"),
            new Grade("Senior high", "Grade 12", "senior_3"),
            new Grade("University", "Freshman", "university_1"),
            new Grade("University", "Sophomore", "university_2"));

    public static ArrayList<Grade> all() {
        return new ArrayList<>(ALL);
    }
}
