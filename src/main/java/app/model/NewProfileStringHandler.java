/*
 * Callback that captures a fragment, a SurveyAnswer and its SignatureRowView; each String it
 * receives is passed with all three to NewProfileFrag.updateSurveyAnswer, so one instance is tied
 * to one answer and one row.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class NewProfileStringHandler implements Action1 {

    private final NewProfileFrag fragment;
    private final SurveyAnswer answer;
    private final SignatureRowView rowView;

    public NewProfileStringHandler(NewProfileFrag fragment, SurveyAnswer answer, SignatureRowView rowView) {
        this.fragment = fragment;
        this.answer = answer;
        this.rowView = rowView;
    }

    @Override
    public final void call(Object obj) {
        NewProfileFrag.updateSurveyAnswer(this.fragment, this.answer, this.rowView, (String) obj);
    }
}
