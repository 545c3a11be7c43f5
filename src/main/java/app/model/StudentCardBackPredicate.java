/*
 * Dialog predicate that answers with StudentCardPreviewAct.isCardValid for the captured activity,
 * evaluated again on each test call rather than cached.
 */
package app.model;

import com.p1.mobile.putong.ui.campus.StudentCardPreviewAct;

public final class StudentCardBackPredicate implements DialogHelper.DialogPredicate {
    private final StudentCardPreviewAct activity;

    public StudentCardBackPredicate(final StudentCardPreviewAct activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean test() {
        return StudentCardPreviewAct.isCardValid(this.activity);
    }
}
