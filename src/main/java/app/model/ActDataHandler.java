/*
 * Casts each received object to QuestionSet and hands it, with the stored Act, to
 * RetrieveAccountView.onQuestionsLoaded.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class ActDataHandler implements dWB {
    private final Act act;

    public ActDataHandler(Act act) {
        this.act = act;
    }

    @Override
    public final void call(Object o) {
        RetrieveAccountView.onQuestionsLoaded(this.act, (QuestionSet) o);
    }
}
