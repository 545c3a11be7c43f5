/*
 * Runnable that calls SelectSchoolAct.scrollToSection with the captured activity and keyword, so
 * the scroll can be posted and run later.
 */
package app.model;

import com.p1.mobile.putong.ui.campus.SelectSchoolAct;

public final class SchoolNameRunnable implements Runnable {
    private final SelectSchoolAct activity;
    private final String keyword;

    public SchoolNameRunnable(final SelectSchoolAct activity, final String keyword) {
        super();
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public final void run() {
        SelectSchoolAct.scrollToSection(this.activity, this.keyword);
    }
}
