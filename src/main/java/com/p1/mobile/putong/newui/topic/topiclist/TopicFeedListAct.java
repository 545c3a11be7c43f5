/*
 * Lets the user pick up to six topics from a paged suggestion list and returns the picks as the
 * activity result. The selection arrives as a serialized list in the intent and is kept in
 * selectedTopics. It is mirrored onto each loaded Topic's selected flag and returned under
 * "extra_topics" when the done menu item is pressed. Data flows from the repository's
 * suggestedTopics stream into updateTopicList. setupViews must run before loadTopics, since
 * loading uses the refresh layout and the adapter that setup creates. The static methods take the
 * activity as an explicit argument and forward to its instance methods.
 */
package com.p1.mobile.putong.newui.topic.topiclist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.model.CachedStream;
import app.model.CollectionUtils;
import app.model.ContentManager;
import app.model.DataCallable;
import app.model.DefaultHolder;
import app.model.IconLabelView;
import app.model.ItemAction;
import app.model.Noop;
import app.model.OrderedRecyclerView;
import app.model.PagedListAdapter;
import app.model.PagingInfo;
import app.model.Pair3;
import app.model.PutongApp;
import app.model.RefreshLayout;
import app.model.SystemUtil;
import app.model.Topic;
import app.model.TopicFeedBundleCallback;
import app.model.TopicFeedErrorCallback;
import app.model.TopicFeedErrorHandler;
import app.model.TopicFeedFilterMapFunc;
import app.model.TopicFeedItemClickListener;
import app.model.TopicFeedListDataCallback;
import app.model.TopicFeedListMapFunc;
import app.model.TopicFeedMapper;
import app.model.TopicFeedMenuClickListener;
import app.model.TopicFeedPageCallback;
import app.model.TopicFeedRefreshCallback;
import app.model.TopicFeedRefreshListener;
import app.model.TopicMenuAction;
import app.model.TopicTagView;
import app.model.ToastUtil;
import app.model.ViewUtils;
import rx.Observable;
import rx.internal.operators.NotificationLite;

public class TopicFeedListAct extends PutongAct {

    @Override
    public final void onPreCreateView(Bundle savedInstanceState) {
        super.onPreCreateView(savedInstanceState);
        try {
            // A missing "topic_selected" extra becomes an empty list. Exceptions thrown while
            // reading or casting the extra are swallowed.
            this.selectedTopics = (ArrayList<Topic>) getIntent().getExtras().getSerializable("topic_selected");
            if (this.selectedTopics == null) {
                this.selectedTopics = new ArrayList<Topic>();
            }
        } catch (Exception e) {
            Noop noop = Noop.INSTANCE;
        }

    }

    /**
     * "key_from" and "topic_selected" go into one bundle. The selection list travels as a
     * Serializable.
     */
    public static Intent createIntent(final Context context, final String from, final ArrayList<Topic> selectedTopics) {
        final Intent intent = new Intent(context, TopicFeedListAct.class);
        final Bundle bundle = new Bundle();
        bundle.putString("key_from", from);
        bundle.putSerializable("topic_selected", selectedTopics);
        intent.putExtras(bundle);

        return intent;

    }



    public void loadTopics() {
        final CachedStream<Pair3<PagingInfo, List<Topic>>> bindings = PutongApp.userSession.repository.suggestedTopics;

        // The stream subscription is made before the cache check, so it is in place whether or not
        // a fetch follows.
        bind(new DataCallable(bindings), true).subscribe(new TopicFeedPageCallback(this));

        // skip the request when topics are already cached
        Object latest = NotificationLite.next(PutongApp.userSession.repository.suggestedTopics.getValue());
        // NotificationLite.next followed by getValue unwraps back to the cached value, null
        // included. The three nested checks ask in turn whether a value exists, whether its list
        // is non-null and whether that list is non-empty. Only when all three hold is the fetch
        // skipped.
        if ((NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null) != null) {
            Object latest1 = NotificationLite.next(PutongApp.userSession.repository.suggestedTopics.getValue());
            if (((Pair3) (NotificationLite.isNext(latest1) ? NotificationLite.getValue(latest1) : null)).second != null) {
                Object latest2 = NotificationLite.next(PutongApp.userSession.repository.suggestedTopics.getValue());
                if (!((List) ((Pair3) (NotificationLite.isNext(latest2) ? NotificationLite.getValue(latest2) : null)).second).isEmpty()) {
                    return;
                }
            }
        }
        // With no usable cache, the spinner is shown before the "suggest" fetch. updateTopicList,
        // onRefreshSuccess and onRefreshError each turn it off again.
        refreshLayout.setRefreshing(true);
        this.fetchTopics("suggest");
    }

    public final void fetchTopics(final String type) {
        final Observable<DefaultHolder> holder = PutongApp.userSession.repository.fetchUserPage(type);

        // Results go to TopicFeedListDataCallback and failures to TopicFeedErrorCallback.
        bind(new DataCallable(holder), true).subscribe(new TopicFeedListDataCallback(this), new TopicFeedErrorCallback(this));
    }

    protected void setupViews() {

        this.topicList.setAdapter(createAdapter());
        this.emptyView.label.setText("暂时没有新的内容～");

        this.refreshLayout.setOnRefreshListener(new TopicFeedRefreshListener(this));
        this.refreshLayout.setColorSchemeResources(2131100537, 2131100533, 2131100534,
                2131100535);
    }

    /**
     * Each topic's selected flag is recomputed from selectedTopics before the page reaches the
     * adapter, so earlier picks stay highlighted after a reload.
     */
    public final void updateTopicList(final Pair3<PagingInfo, List<Topic>> archive) {
        for (final Topic topic : archive.second) {
            topic.selected = CollectionUtils.anyMatch(this.selectedTopics, new TopicFeedMapper(topic));
        }

        this.adapter.setPageData(archive);
        if (this.refreshLayout.isRefreshing()) {
            this.refreshLayout.setRefreshing(false);
        }
        // Exactly one of the list and the empty view is visible at any time.
        if (this.isEmpty()) {
            this.topicList.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.topicList.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
        }
    }

    public final void updateEmptyState() {
        if (this.isEmpty()) {
            this.topicList.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.topicList.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
        }
    }

    private boolean isEmpty() {
        // The list counts as empty when the adapter reports exactly one item, not zero.
        return this.adapter.getCount() == 1;
    }

    protected PagedListAdapter createAdapter() {
        adapter = new TopicFeedListAdapter(this);
        return adapter;

    }

    /**
     * Requests the next "suggest" page using the cursor from the cached page's paging info.
     * Nothing is requested while the stream holds no value. Results and errors go to the shared
     * INSTANCE handlers.
     */
    public void loadMore() {
        Object latest = NotificationLite.next(PutongApp.userSession.repository.suggestedTopics.getValue());
        if ((NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null) != null) {
            final ContentManager repository = PutongApp.userSession.repository;
            Object latest1 = NotificationLite.next(PutongApp.userSession.repository.suggestedTopics.getValue());
            final Observable<DefaultHolder> hasNext = repository
                    .fetchUserList("suggest", ((PagingInfo) ((Pair3) (NotificationLite.isNext(latest1) ? NotificationLite.getValue(latest1) : null)).first).cursor);

            bind(new DataCallable(hasNext), true).subscribe(TopicFeedRefreshCallback.INSTANCE, TopicFeedErrorHandler.INSTANCE);
        }
    }

    public void onTopicClick(final Topic topic) {
        // At most six topics can be picked. With six already selected, tapping an unselected topic
        // (6 + 1 > 6) only shows the limit toast. Tapping a selected topic still passes this check
        // and unselects it.
        if (!topic.selected && this.selectedTopics.size() + 1 > 6) {
            ToastUtil.showToast("最多可以选择六个话题哦～");
        } else {
            // The match is found through TopicFeedFilterMapFunc, and the found entry is removed
            // rather than the tapped object, since entries restored from the intent may be
            // different instances. notifyDataSetChanged then redraws every row, so the colors
            // follow the flags.
            final Topic topic2 = CollectionUtils.findFirst(this.selectedTopics, new TopicFeedFilterMapFunc(topic));
            if (topic2 != null) {
                topic.selected = false;
                this.selectedTopics.remove(topic2);
            } else {
                topic.selected = true;
                this.selectedTopics.add(topic);
            }
            this.adapter.notifyDataSetChanged();
        }
    }

    private ArrayList<Topic> selectedTopics;
    public OrderedRecyclerView topicList;
    public RefreshLayout refreshLayout;

    public IconLabelView emptyView;
    protected PagedListAdapter<Topic> adapter;

    private MenuItem doneMenuItem;
    private rx.functions.Action1<MenuItem> menuClickHandler;

    /**
     * The bundle callback is registered for the CREATE stage. Menu clicks are routed through a
     * SystemUtil.ThrottleGate built with 500 around TopicMenuAction, and dispatchMenuItem calls
     * its throttled action.
     */
    public TopicFeedListAct() {
        this.subscribeBundleWithAction(new TopicFeedBundleCallback(this), Act.CREATE);
        TopicMenuAction menuAction = new TopicMenuAction(this);
        menuClickHandler = new SystemUtil.ThrottleGate<MenuItem>(500, menuAction).throttled;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds a single always-visible done item whose clicks go to TopicFeedMenuClickListener,
        // then calls refreshMenu.
        this.doneMenuItem = menu.add(getLocalizedString("完成"))
                .setOnMenuItemClickListener(new TopicFeedMenuClickListener(this));
        this.doneMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        refreshMenu();
        return true;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        final View view = inflater.inflate(2131427811, container, false);
        // The layout's first child is taken as the refresh layout and its second child as the
        // empty view. Only the list is found by id, so reordering the layout's children breaks
        // these casts.
        refreshLayout = (RefreshLayout) ((ViewGroup) view).getChildAt(0);
        topicList = (OrderedRecyclerView) view.findViewById(R.id.topic_list);
        emptyView = (IconLabelView) ((ViewGroup) view).getChildAt(1);

        return view;
    }

    private boolean dispatchMenuItem(MenuItem menuItem) {
        menuClickHandler.call(menuItem);
        return true;
    }

    private boolean finishWithSelection(MenuItem item) {
        // The isFinishing guard stops a repeated tap from setting the result again on an activity
        // that is already closing. Result code -1 is Activity.RESULT_OK, and the current selection
        // travels under "extra_topics".
        if (this.isFinishing()) {
            return true;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_topics", selectedTopics);
        intent.putExtras(bundle);
        this.setResult(-1, intent);
        this.finish();
        return true;
    }

    /**
     * Order matters: the title is set, then views and the adapter are created, then loading
     * starts, which needs the adapter and refresh layout already in place.
     */
    public static void initPage(TopicFeedListAct tab, Bundle args) {
        tab.setTitle("添加话题");
        tab.setupViews();
        tab.loadTopics();
    }

    public static void onDoneMenuItem(TopicFeedListAct tab, MenuItem menuItem) {
        tab.finishWithSelection(menuItem);
    }

    public static void onTopicsLoaded(TopicFeedListAct tab, Pair3 archive) {
        // Topics rejected by TopicFeedListMapFunc are dropped before the page reaches
        // updateTopicList. The paging info passes through unchanged.
        ArrayList topics = CollectionUtils.filterToList((Collection) archive.second, TopicFeedListMapFunc.INSTANCE);
        tab.updateTopicList(new Pair3<PagingInfo, List<Topic>>((PagingInfo) archive.first, topics));
    }

    public static void ignoreResult(DefaultHolder holder) {

    }

    /**
     * Success and failure both stop the spinner and re-evaluate the empty state; failure shows a
     * toast first.
     */
    public static void onRefreshSuccess(TopicFeedListAct tab, DefaultHolder defaultHolder) {
        if (tab.refreshLayout.isRefreshing()) {
            tab.refreshLayout.setRefreshing(false);
        }
        tab.updateEmptyState();
    }

    public static void onRefreshError(TopicFeedListAct tab, Throwable throwable) {
        ToastUtil.showToastRes(2131690151);
        if (tab.refreshLayout.isRefreshing()) {
            tab.refreshLayout.setRefreshing(false);
        }
        tab.updateEmptyState();
    }

    public static void reloadSuggested(TopicFeedListAct tab) {
        tab.fetchTopics("suggest");
    }

    /**
     * Both matchers call equals on the other topic's id, so that id must not be null.
     */
    public static Boolean matchesTopic(Topic topic, Topic other) {
        return other.id.equals(topic.id);
    }

    public static void onLoadError(Throwable throwable) {
        ToastUtil.showToastRes(2131690151);
    }

    public static Boolean matchesTopicId(Topic topic, Topic other) {
        return other.id.equals(topic.id);
    }

    public static boolean onMenuItemSelected(TopicFeedListAct tab, MenuItem menuItem) {
        return tab.dispatchMenuItem(menuItem);
    }

    /**
     * This predicate excludes vote topics; mapTopic returns the same value.
     */
    public static Boolean isNotVote(Topic topic) {
        return !topic.isVote();
    }

    /**
     * This and the helpers below pass their arguments on unchanged to the named method.
     */
    public static void handleBundle(TopicFeedListAct tab, Bundle args) {
        initPage(tab, args);
    }

    public static void handlePageData(TopicFeedListAct tab, Pair3 archive) {
        onTopicsLoaded(tab, archive);
    }

    public static Boolean mapTopic(Topic topic) {
        return isNotVote(topic);
    }

    public static void onRefreshResult(DefaultHolder holder) {
        ignoreResult(holder);
    }

    public static boolean onMenuItemClicked(TopicFeedListAct tab, MenuItem menuItem) {
        return onMenuItemSelected(tab, menuItem);
    }

    public static void handleResult(TopicFeedListAct tab, DefaultHolder defaultHolder) {
        onRefreshSuccess(tab, defaultHolder);
    }

    public static void handleError(TopicFeedListAct tab, Throwable throwable) {
        onRefreshError(tab, throwable);
    }

    /** Menu text is shown as written. */
    final CharSequence getLocalizedString(String text) {
        return text;
    }

    /**
     * Adapter for the suggestion list. Rows of view type 2 are topic tags whose colors reflect the
     * selected flag; other types are left to the base adapter.
     */
    public final class TopicFeedListAdapter extends PagedListAdapter {

        public TopicFeedListAdapter(Act act) {
            super(act);
        }

        @Override
        public final void onItemBound(int position) {
            // More is loaded only when hasTopicTitle holds, there are items, and the bound
            // position is within the last ten. For example, with 30 items, position 21 gives 30 -
            // 21 = 9 and triggers loadMore, while position 20 gives 10 and does not.
            if (!this.hasTopicTitle() || this.items.size() <= 0 || this.items.size() - position >= 10) {
                return;
            }

            TopicFeedListAct.this.loadMore();
        }


        @Override
        public final View createItemView(ViewGroup parent, int viewType) {
            if (viewType != 2) {
                return super.createItemView(parent, viewType);
            }
            return new TopicTagView(this.activity);
        }

        @Override
        public final void bindItemView(View itemView, Object entity, int offset, int position) {
            // Both branches set the text color and the background, so each bind fully overwrites
            // the previous selection look.
            super.bindItemView(itemView, (Topic) entity, offset, position);
            if (getItemViewType(position) != 2) {
                return;
            }
            final TopicTagView topicTagView = (TopicTagView) itemView;

            final Topic topic = (Topic) getItem(position);
            if (topic.selected) {
                topicTagView.setContentTextColor(Color.parseColor("#d46814"));
                topicTagView.setContentBackgroundResource(2131233369);
            } else {
                topicTagView.setContentTextColor(Color.parseColor("#4a4a4a"));
                topicTagView.setContentBackgroundResource(2131233368);
            }
        }

        @Override
        public final void bindItem(View convertView, Object entity) {
            final TopicTagView topicTagView = (TopicTagView) convertView;

            final Topic topic = (Topic) entity;
            // The tag text is "#" plus the name, and each click goes to TopicFeedItemClickListener
            // with this topic.
            topicTagView.contentView.setText("#" + topic.name);
            ViewUtils.setClickListener(topicTagView, new TopicFeedItemClickListener(this, topic));
        }
    }
}
