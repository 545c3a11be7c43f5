/*
 * Base for the panel's list tabs. init builds three streams, each passed through the subclass's
 * wrapObservable: cache changes combined with model.members feed OnlineListUpdater, cache changes
 * combined with model.leaderboard feed ExpenseListUpdater, and leaderboardDone feeds
 * TabInitCallback. setPage stores the page id, requests that page's data and logs the click.
 */
package app.model;

import app.model.dWe;
import app.model.dXc;
import app.model.dXn;
import app.model.dZw;

public abstract class TabPresenter {
    /**
     * Last id passed to setPage; the log reports 1 as online and any other value as expense.
     */
    public int pageId;
    final LiveMessageController model;
    final LivePanelController host;

    public abstract int getPageType();

    protected abstract <V> dWe<V> wrapObservable(dWe<V> observable);

    public TabPresenter(LiveMessageController model, LivePanelController host) {
        this.model = model;
        this.host = host;
    }

    public final void setPage(int pageId) {
        this.pageId = pageId;
        loadData(this.pageId);
        PutongApp.tracker.logEvent(true, "live.online_user.click", false, new Object[]{"pageID", this.pageId == 1 ? "online" : "expense"});
    }

    public final void loadData(int pageType) {
        // The room is read before the branch, so getCurrentRoom must return a room even for a page
        // type other than 0 or 1, which makes no request.
        String roomId = this.model.getCurrentRoom().room.id;
        if (pageType == 1) {
            // Both branches subscribe to the user cache changes with TaskAction and ErrorActionB
            // before making their request.
            dWe.of(PutongApp.userSession.userCache.changes()).ˊ(TaskAction.INSTANCE, ErrorActionB.INSTANCE);
            this.model.requestMembers(roomId);
        } else if (pageType == 0) {
            dWe.of(PutongApp.userSession.userCache.changes()).ˊ(TaskAction.INSTANCE, ErrorActionB.INSTANCE);
            // The leaderboard request takes the current room object's own id as well as the nested
            // room id.
            this.model.requestLeaderboard(this.model.getCurrentRoom().id, roomId);
        }
    }

    public final void init() {
        // Cache changes mapped by EmptyListMapper are combined with members, and
        // ExpenseListSelector returns the members list, so refreshHelper receives members.
        dWe expenseObs = wrapObservable(dWe.ˊ(PutongApp.userSession.userCache.changes().map(EmptyListMapper.INSTANCE), this.model.members, ExpenseListSelector.INSTANCE));
        LivePanelController livePanelController = this.host;
        expenseObs.ॱˋ(new OnlineListUpdater(livePanelController));
        // The leaderboard list reaches onlineAdapter through ExpenseListUpdater.
        dWe onlineObs = wrapObservable(dWe.ˊ(PutongApp.userSession.userCache.changes().map(EmptyListMapperB.INSTANCE), this.model.leaderboard, OnlineListSelector.INSTANCE));
        livePanelController = this.host;
        onlineObs.ॱˋ(new ExpenseListUpdater(livePanelController));
        dWe leaderboardDone = dWe.of(this.model.leaderboardDone);
        dXn obsThread = dXn.Gm();
        dXc combineObservable = new dXc(leaderboardDone.jWN, obsThread);
        // leaderboardDone goes through the same dXc, dXn.Gm() and dZw.ˊ chain before wrapping.
        wrapObservable(new dWe(dZw.ˊ(combineObservable))).ॱˋ(new TabInitCallback(this));
    }
}
