/*
 * Mapping function: each delivered String is passed, with the captured keyword, to
 * SelectSchoolAct.filterMatches, and whatever that returns becomes the mapped value.
 */
package app.model;

import com.p1.mobile.putong.ui.campus.SelectSchoolAct;

public final class SchoolNameMapper implements Func1 {
    private final SelectSchoolAct activity;
    private final String keyword;

    public SchoolNameMapper(final SelectSchoolAct activity, final String keyword) {
        super();
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public final Object call(final Object o) {
        return SelectSchoolAct.filterMatches(this.activity, this.keyword, (String)o);
    }
}
