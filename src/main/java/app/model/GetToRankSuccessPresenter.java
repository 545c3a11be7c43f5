package app.model;

import com.p1.mobile.putong.core.ui.president.successAct.GetToRankSuccessAct;

/**
 * Shows the rank the user's latest won bid gives (UserSession.latest).
 */
public class GetToRankSuccessPresenter {
    public final GetToRankSuccessAct act;
    public GetToRankSuccessView view;

    public GetToRankSuccessPresenter(GetToRankSuccessAct act) {
        this.act = act;
    }

    public final GetToRankSuccessAct activity() {
        return act;
    }

    public final void bind(GetToRankSuccessView view) {
        this.view = view;
        view.presenter = this;
    }

    public final void load() {
        WinbidResult result = (WinbidResult) PutongApp.rankRepository.latest().value;
        if (view != null && result != null) {
            view.show(result.rank);
        }
    }
}
