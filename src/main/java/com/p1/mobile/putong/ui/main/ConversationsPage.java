/*
 * Swipe-to-refresh page that holds the conversation list and its adapter. After inflation it wires
 * the adapter and its own refresh listener. init picks the full or the other conversation stream
 * by tab position and feeds it, combined with the unread count, into the adapter. init also
 * schedules loadData one second later to show the spinner while the first load is pending. A pull
 * asks the store to refresh and always stops the spinner when the refresh ends.
 */
package com.p1.mobile.putong.ui.main;

import android.content.Context;
import app.model.UiHandler;
import android.support.v4.util.Pair;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

import com.p1.mobile.putong.R;
import app.model.PutongApp;
import app.model.ResultHolder;
import app.model.ErrorToast;

import v.VList;

/*
 * 首页消息 , 第二菜单
 */
public class ConversationsPage extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {
    public VList list;
    /**
     * Refers to this view itself, since bindViews is called with this.
     */
    public ConversationsPage refreshLayout;
    private ConversationsAdapter adapter;

    public boolean isSecondTab;

    private void bindViews(View v) {
        this.refreshLayout = (ConversationsPage) v;
        this.list = (VList) v.findViewById(R.id.list);
    }

    final MainAct getMainActivity() {
        return (MainAct) getContext();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // views
        bindViews(ConversationsPage.this);

        // adapter
        adapter = new ConversationsAdapter(ConversationsPage.this);
        list.setAdapter(adapter);
        list.setRecyclerListener(adapter);

        // swipe to refresh
        refreshLayout.setOnRefreshListener(ConversationsPage.this);
        refreshLayout.setColorSchemeResources(2131624063, 2131624059, 2131624060, 2131624061);
    }

    @Override
    public void onRefresh() {
        // Every result stops the spinner. A toast appears only when result.isOnError() holds.
        PutongApp.store.conversations.refresh().materialize().last().subscribe(this::onLoadError);
    }

    private void onLoadError(rx.Notification result) {
        refreshLayout.setRefreshing(false);
        if (result.isOnError()) ErrorToast.display(result.getThrowable());
    }

    public ConversationsPage(Context context) {
        super(context);
    }

    public ConversationsPage(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Position 1 marks the second tab, and that tab always passes 0 as the unread count to the
     * adapter.
     */
    public void init(int position) {
        isSecondTab = position == 1;
        if (!isInEditMode()) {
            UiHandler.postDelayed(getContext(), this::loadData, 1000L);
            getMainActivity().bindToLifecycle(
                    rx.Observable.combineLatest(
                            PutongApp.store.matchPrefs.unreadCount.asObservable(),
                            isSecondTab ? PutongApp.store.conversations.observeOtherConversations() : PutongApp.store.conversations.observeConversations(),
                            ConversationsPage::toPair)
            ).subscribe(this::onCardsLoaded);
        }
    }

    /**
     * Watches the main conversation stream whatever the tab, mapping each result to true while
     * items is null. Results null, null, list give true, true, false. takeWhile passes the two
     * trues and completes at the false, distinctUntilChanged collapses them to one, so the spinner
     * shows once and hideRefreshing runs on completion. If the first result already has items, the
     * stream completes without showing the spinner.
     */
    final void loadData() {
        getMainActivity()
                .bindToLifecycle(PutongApp.store.conversations.observeConversations()
                        .map(ConversationsPage::toLoadingState)
                        .takeWhile(ConversationsPage::isTrue)
                        .skipWhile(ConversationsPage::isFalse)
                        .distinctUntilChanged())
                .subscribe(
                        this::showRefreshing,
                        this::onError,
                        this::hideRefreshing);
    }

    static Boolean toLoadingState(ResultHolder item) {
        return item.items == null;
    }

    static Boolean isTrue(Boolean b) {
        return b;
    }

    static Boolean isFalse(Boolean b) {
        return !b;
    }

    final void showRefreshing(Boolean b) {
        refreshLayout.setRefreshing(true);
    }

    final void onError(Throwable e) {
        // The spinner is left alone once the activity is finishing.
        if (!getMainActivity().isFinishing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    final void hideRefreshing() {
        if (!getMainActivity().isFinishing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    static Pair<Integer, ResultHolder> toPair(Integer count, ResultHolder item) {
        return new Pair<>(count, item);
    }

    private void onCardsLoaded(Pair<Integer, ResultHolder> pair) {
        // pair.second.items is passed as is, so a null list reaches the adapter while loading.
        adapter.setData(isSecondTab ? 0 : pair.first.intValue(), pair.second.items);
    }

}
