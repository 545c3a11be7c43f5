package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.soul.SoulMatchListAct;

import java.util.HashMap;

/**
 * The soul swipe page's logic: it loads the cards the server offers, shows the top one in the bound
 * view as the stack changes, and sends the user's answer to it (the card stack's swipe). The menu
 * opens the match list.
 */
public final class SwipeMainPresenter {

    public final PutongAct act;
    public final Act host;
    public SwipeMainView view;

    public SwipeMainPresenter(PutongAct act, Act host) {
        this.act = act;
        this.host = host;
    }

    public void bind(SwipeMainView view) {
        this.view = view;
        view.presenter = this;
    }

    /** Follows the card stack into the view, loading the cards when it holds none yet. */
    public void start() {
        ResponseTypes cards = PutongApp.userSession.notifyManager;
        host.bind(cards.cardSubject, false).subscribe(holder -> view.showCards(holder == null ? null : holder.items),
                error -> { });
        if (cards.cardSubject.getValue() == null) {
            host.bind(PutongApp.userSession.loadCards(), false).subscribe(done -> { }, error -> view.showCards(null));
        }
    }

    /** Likes or passes the top card; the stack then shows the next one. */
    public void answer(boolean like) {
        host.bind(PutongApp.userSession.notifyManager.swipe(like, false, new HashMap<String, String>(), null, null, null), false)
                .subscribe(state -> { }, error -> ToastUtil.showErrorToast(2131690151));
    }

    public void openMatches() {
        act.startActivity(SoulMatchListAct.newIntent(act));
    }
}
