package app.model;

import com.p1.mobile.putong.core.ui.survey.SurveyAct;

/**
 * The logic half of the survey screen (SurveyAct): it opens the survey that the screen was
 * started for, and closes the screen when there is none.
 */
public final class SurveyPresenter {
    private final SurveyAct act;
    private SurveyView view;
    /** The survey to show; null when the screen was opened without one. */
    public String surveyId;

    public SurveyPresenter(SurveyAct act) {
        this.act = act;
    }

    public final void bindView(SurveyView view) {
        this.view = view;
        view.presenter = this;
    }

    /** Loads the survey's page, which the app's web server makes from its id. */
    public final void start() {
        if (surveyId == null || surveyId.isEmpty()) {
            act.finish();
            return;
        }
        view.load(NetworkUtil.baseUrl + "surveys/" + android.net.Uri.encode(surveyId));
    }

    /** The user closed the survey. */
    public final void close() {
        act.finish();
    }
}
