package com.p1.mobile.putong.newui.messages;

import com.p1.mobile.putong.R;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.main.NewMainAct;

import app.model.ActionBarArrowDrawable;
import app.model.BadgeOperator;
import app.model.BundleConsumer2;
import app.model.ColorUtils2;
import app.model.ConversationMapper;
import app.model.ConversationRemindPrefs;
import app.model.ConversationsAction;
import app.model.ConversationsRefreshAction;
import app.model.ConversationsRefreshLayout;
import app.model.ConversationsRunnable;
import app.model.ConversationsTouchListener;
import app.model.ConversationsUpdateRunnable;
import app.model.ConversationsMoreClickListener;
import app.model.ConversationsViewBuilder;
import app.model.ConversationsViewBuilder.ConversationsViewBuilder$1;
import app.model.DialogHelper2;
import app.model.DisplayUtils;
import app.model.EventType2;
import app.model.AbTestUtils;
import app.model.MatchCountRequest;
import app.model.MatchListHeaderView;
import app.model.MyTantanClickListener;
import app.model.NoOpConsumer2;
import app.model.PerformClickListener;
import app.model.PutongApp;
import app.model.R2;
import app.model.LifecycleOperator;
import app.model.SearchCloseListener2;
import app.model.TimingTracker;
import app.model.Triple;
import app.model.TtConsumer;
import app.model.ThrowableConsumer;
import app.model.UiExperiment;
import app.model.UiHandler;
import app.model.UnreadBadgeBinder;
import app.model.UserSession;
import app.model.ViewUtils;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;

/**
 * Conversation list with an in-place search: a results list and a touch-catching overlay sit above
 * the main list in one FrameLayout.
 */
public class ConversationsFrag extends PutongFrag
{
    public ConversationsRefreshLayout messageList;
    public View overlayView;
    public ConversationsRefreshLayout searchResultList;
    public View searchContainer;
    public View searchTrigger;
    public SearchView searchView;
    public DialogHelper2 tipPopup;
    private ConversationsViewBuilder messagesLoader;
    String searchQuery;

    public ConversationsFrag()
    {
        messagesLoader = new ConversationsViewBuilder();
        searchQuery = "";
        this.subscribeBundle(BundleConsumer2.INSTANCE);
        // Page timing for this screen is reported under "message", and the page counts as detached
        // while the fragment is hidden.
        pageController = new TimingTracker(new TimingTracker.Host() {
            @Override
            public final String getUrl()
            {
                return "message";
            }

            @Override
            public final boolean isDetached()
            {
                return isHidden();
            }

            @Override
            public final Observable<EventType2> getEvents()
            {
                Observable source = lifecycleSubject;
                LifecycleOperator scheduler = LifecycleOperator.instance();
                return source.lift(scheduler);
            }
        });
    }

    TimingTracker pageController;
    private Fragment parentFragmentCache;

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container)
    {
        if (UiExperiment.isMytantanExpNotControl())
            return messagesLoader.createView(this, container);
        FrameLayout layout = new FrameLayout((NewMainAct)getActivity());
        // The same layout is inflated twice, once for conversations and once for search results;
        // both are added explicitly, and the results list starts GONE.
        messageList = (ConversationsRefreshLayout)LayoutInflater.from((NewMainAct)getActivity()).inflate(2131427890, layout, false);
        searchResultList = (ConversationsRefreshLayout)LayoutInflater.from((NewMainAct)getActivity()).inflate(2131427890, layout, false);
        layout.addView(messageList);
        layout.addView(searchResultList);
        searchResultList.setVisibility(View.GONE);
        overlayView = new View((NewMainAct)getActivity());
        // The overlay is added after both lists so it draws above them and takes their touches
        // when visible; the color is half-transparent white.
        overlayView.setBackgroundColor(ColorUtils2.parseColor("#7fffffff"));
        layout.addView(overlayView);
        overlayView.setVisibility(View.GONE);
        messageList.init();
        if (UiExperiment.isAnyNewUi() && Build.VERSION.SDK_INT >= 21) {
            // background layer behind the status bar, content shifted below it
            FrameLayout childView = new FrameLayout((NewMainAct)getActivity());
            childView.setBackgroundResource(2131232626);
            ViewUtils.initLayoutParams(new View[] { childView });
            ViewUtils.setHeight(((NewMainAct)getActivity()).statusBarHeight(), new View[] { childView });
            ViewUtils.setWidth(-1, new View[] { childView });
            layout.addView(childView);
            ViewUtils.initMarginParams(new View[] { messageList, searchResultList, overlayView });
            ViewUtils.setTopMargin(((NewMainAct)getActivity()).statusBarHeight(), new View[] { messageList, searchResultList, overlayView });
        }
        return layout;
    }

    @Override
    public final void onPreCreateView(Bundle savedInstanceState)
    {
        super.onPreCreateView(savedInstanceState);
        setHasOptionsMenu(true);
        ((NewMainAct)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((NewMainAct)getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
        if (UiExperiment.isAnyNewUi()) {
            ((Toolbar)((NewMainAct)getActivity()).findViewById(R.id.action_bar)).setBackgroundResource(2131232580);
            if (!UiExperiment.isRelationFriendNotice()) {
                ((NewMainAct)getActivity()).setToolbarTitle(getResources().getString(2131690580), true);
            }
        } else {
            ((NewMainAct)getActivity()).setTitle(2131690580);
        }
    }

    public final boolean collapseSearchOrDismissTip() {
        // Returns true when it consumed the back action. The query is cleared first so the results
        // hide before the view collapses; if search is not open, it falls back to closing the tip.
        if (searchView != null && !searchView.isIconified()) {
            SearchView sv = searchView;
            sv.setQuery("", true);
            sv.setIconified(true);
            return true;
        }
        return dismissTip();
    }

    // exit == true leaves search mode, false enters it
    public final void setSearchMode(boolean exit) {
        // The parent is looked up only under this experiment; otherwise the cache stays null and
        // the parent's tab strip is never toggled.
        if (UiExperiment.isRelationFriendNotice() && parentFragmentCache == null) {
            parentFragmentCache = getParentFragment();
        }
        if (exit) {

            if (parentFragmentCache instanceof ConversationsAndFriendsFrag) {
                if (((ConversationsAndFriendsFrag)parentFragmentCache).actionBarTabsView != null) {
                    ((ConversationsAndFriendsFrag)parentFragmentCache).actionBarTabsView.setVisibility(View.VISIBLE);
                }
            }
            ((NewMainAct)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            ((NewMainAct)getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
            setOverlayVisible(false);
            searchResultList.setVisibility(View.GONE);
            // Restoring the bars is delayed by 300 ms, the same delay scheduleOverlayHide uses.
            // The trigger stays disabled while search is closed.
            UiHandler.postDelayedForFragment(this, new ConversationsRunnable(this), 300);
            searchTrigger.setEnabled(false);
        } else {
            if (parentFragmentCache instanceof ConversationsAndFriendsFrag) {
                if (((ConversationsAndFriendsFrag)parentFragmentCache).actionBarTabsView != null) {
                    ((ConversationsAndFriendsFrag)parentFragmentCache).actionBarTabsView.setVisibility(View.INVISIBLE);
                }
            }
            searchTrigger.setEnabled(true);
            ((NewMainAct)getActivity()).tabBar.setVisibility(View.GONE);
            ((NewMainAct)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((NewMainAct)getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
            if (UiExperiment.isAnyNewUi()) {
                ((NewMainAct)this.getActivity()).getSupportActionBar().setHomeAsUpIndicator(2131230727);
            } else {
                ActionBarArrowDrawable arrow_drawable = new ActionBarArrowDrawable((NewMainAct)getActivity());
                int tint = getResources().getColor(2131100006);
                // Each property is set, with a redraw, only when it differs, so an unchanged
                // drawable is not invalidated.
                if (tint != arrow_drawable.paint.getColor()) {
                    arrow_drawable.paint.setColor(tint);
                    arrow_drawable.invalidateSelf();
                }
                float progress = 1f;
                if (arrow_drawable.progress != progress) {
                    arrow_drawable.progress = progress;
                    arrow_drawable.invalidateSelf();
                }
                ((NewMainAct)getActivity()).getSupportActionBar().setHomeAsUpIndicator(arrow_drawable);
            }
            searchView.requestFocus();
            setOverlayVisible(true);
            // The container stays hidden until the query is non-empty; the text listener toggles
            // it on every change.
            searchContainer.setVisibility(View.GONE);
        }
    }

    public final void onSearchQueryChanged(String query)
    {
        searchQuery = query;
        // A null or empty query hides the results, and the overlay returns only while search is
        // still expanded.
        if (query != null && !query.equals("")) {
            searchResultList.search(query, new ConversationsRefreshAction(this), new ConversationsAction(this));
        } else {
            if (!searchView.isIconified()) {
                setOverlayVisible(true);
            }
            searchResultList.setVisibility(View.GONE);
        }
    }

    public final void setOverlayVisible(boolean visible) {
        if (visible) {
            overlayView.setVisibility(View.VISIBLE);
            // Showing the overlay also scrolls the main list back to its first row.
            messageList.listView.setSelectionFromTop(0, 0);
            overlayView.setOnTouchListener(new ConversationsTouchListener(this));
        } else {
            overlayView.setVisibility(View.INVISIBLE);
            // The touch handler is removed together with the overlay so it cannot collapse search
            // after the overlay is gone.
            overlayView.setOnTouchListener(null);
        }
    }

    /**
     * A press anywhere on the overlay collapses search and consumes the event; other actions pass
     * through.
     */
    private boolean onOverlayTouch(View v, MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (searchView != null) {
                searchView.setIconified(true);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // The experiment shows a custom action view with an unread badge in place of the search
        // menu, so the search fields stay unset in that branch.
        if (UiExperiment.isMytantanExpNotControl()) {
            ConversationsViewBuilder loader = messagesLoader;
            if (menu != null && inflater != null) {
                inflater.inflate(2131492873, menu);
                View layoutView = menu.findItem(2131297791).getActionView();
                TextView counterView = (TextView)layoutView.findViewById(2131296897);
                View countView = layoutView.findViewById(2131296896);
                View clickView = layoutView.findViewById(2131296895);
                // A tap anywhere on the action view is forwarded to the inner click view.
                layoutView.setOnClickListener(new PerformClickListener(clickView));
                clickView.setOnClickListener(new MyTantanClickListener(this));
                // unread badge fed from the match count, bound to this fragment's lifecycle
                UserSession session = PutongApp.userSession;
                Observable matchObservable = session.matchService.request(new MatchCountRequest(session));
                ConversationMapper mapper = ConversationMapper.INSTANCE;
                OnSubscribeMap mapOperator = new OnSubscribeMap<>(matchObservable, mapper);
                Observable newCountObs = Observable.unsafeCreate(mapOperator);
                BadgeOperator badgeOperator = BadgeOperator.instance();
                Observable combined = newCountObs.lift(badgeOperator);
                Observable badgeObs = combined;
                ObservableSupplier lifecycleObs = new ObservableSupplier(this, badgeObs);
                Observable.create(new BindingOnSubscribe(this, lifecycleObs)).subscribe(new UnreadBadgeBinder(countView, counterView), NoOpConsumer2.INSTANCE);
                // The menu tip waits for the next layout, since it needs the click view's
                // position.
                if (PutongApp.userSession.messageService.menuTip.get() && clickView != null) {
                    if (clickView != null) {
                        clickView.getViewTreeObserver().addOnGlobalLayoutListener(new ConversationsViewBuilder$1(loader, clickView, this));
                    }
                }
            }
        } else {
            Triple pieces = ((NewMainAct)getActivity()).createSearchMenu(menu, inflater);
            searchView = (SearchView)pieces.first;
            searchContainer = (View)pieces.second;
            searchTrigger = (View)pieces.third;
            searchView.setOnSearchClickListener(v -> onSearchOpened(this, v));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public final boolean onQueryTextSubmit(String query)
                {
                    // False leaves submit handling to the SearchView itself.
                    return false;
                }

                @Override
                public final boolean onQueryTextChange(String newText)
                {
                    onSearchQueryChanged(newText);
                    ViewUtils.setVisible(searchContainer, !(newText == null || newText.isEmpty()));
                    return true;
                }
            });
            searchView.setOnCloseListener(new SearchCloseListener2(this));
        }
    }

    /**
     * Returning false lets the SearchView run its default clear and collapse after search mode is
     * left.
     */
    private boolean onSearchClosed()
    {
        setSearchMode(true);
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            AbTestUtils.isSeeRedPointControl();
            // Conversations are refreshed each time the page becomes visible.
            PutongApp.userSession.messageService.refresh();
            if (UiExperiment.isRelationFriendNotice())
                PutongApp.userSession.friendService.refresh();
            if (UiExperiment.isMytantanTab4Not() && !UiExperiment.isMytantanExpNotControl()) {
                PutongApp.userSession.messageService.updateTipState();
                if (PutongApp.userSession.messageService.conversationTip.get() && messageList != null && messageList.listView != null) {
                    // one-time tip anchored to the second row of the list
                    messageList.listView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public final void onGlobalLayout()
                        {
                            // The tip needs at least two rows, and the second row is its anchor.
                            // The rect spans the row inset by 8 dp on each side, e.g. 8 dp = 24
                            // px, row at y 400, 1080 wide, 200 high → (24, 400, 1056, 600); the
                            // arrow sits at the left inset.
                            if (messageList.listView.getChildCount() > 1) {
                                View destView = messageList.listView.getChildAt(1);
                                int[] position = new int[] { 0, 0};
                                RectF rect = new RectF();
                                int space = DisplayUtils.dpToPx(8.0f);
                                destView.getLocationOnScreen(position);
                                float arrowX = rect.left = space;
                                rect.top = position[1];
                                rect.right = destView.getWidth() - space;
                                rect.bottom = rect.top + destView.getHeight();
                                View content = ((NewMainAct)getActivity()).getLayoutInflater().inflate(2131427469, null);
                                View imageView = content.findViewById(2131297525);
                                DialogHelper2.Builder builder = new DialogHelper2.Builder((NewMainAct)getActivity())
                                        .setContentView(content)
                                        .setBackgroundColor(getResources().getColor(2131100048))
                                        .setCancelable(true);
                                builder.width = DisplayUtils.dpToPx(180.0f);
                                DialogHelper2.Builder builder1 = builder.setAnchor(rect).setArrowVisible(true);
                                builder1.cornerRadius = DisplayUtils.dpToPx(16.0f);
                                DialogHelper2.Builder builder2 = builder1.setShape(DialogHelper2.Shape.RoundRect);
                                builder2.arrowX = (int) arrowX;
                                builder2.showShadow = false;
                                builder2.arrowPosition = DialogHelper2.Position.Bottom;
                                tipPopup = new DialogHelper2(builder2, null);
                                tipPopup.show();
                                // The flag is cleared only once the tip is shown; with fewer than
                                // two rows it stays set and the tip is tried again on the next
                                // show.
                                PutongApp.userSession.messageService.conversationTip.set(false);
                                imageView.setOnClickListener(new ConversationsMoreClickListener(ConversationsFrag.this));
                            }
                            // Removed after the first layout whether or not the tip was shown.
                            messageList.listView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                }
            }
            if (UiExperiment.isFollow1Enabled()) {
                PutongApp.userSession.followService.loadFollowing("").subscribe(TtConsumer.INSTANCE, ThrowableConsumer.INSTANCE);
            }
        } else {
            if (searchView != null) {
                // On hide, search is cleared and collapsed and the tip is hidden, but tipPopup
                // keeps its reference until dismissTip.
                searchView.setQuery("", true);
                searchView.setIconified(true);
            }
            if (tipPopup != null) {
                tipPopup.hide();
            }
        }
        // The timing tracker follows the same hidden state.
        pageController.onHiddenChanged(hidden);
    }

    public final boolean dismissTip()
    {
        // Returns whether a tip was present; the reference is dropped, so a second call returns
        // false.
        if (tipPopup != null) {
            tipPopup.hide();
            tipPopup = null;
            return true;
        }
        return false;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        MatchListHeaderView header = messageList.header;
        boolean showNoticeView = UiExperiment.isChatOptimize() && ConversationRemindPrefs.canShowRemindView();
        // Re-evaluated on every resume; 0 is VISIBLE and 8 is GONE.
        header.noticeLayout.setVisibility(showNoticeView ? 0 : 8);
    }

    @Override
    public final String getFragTag()
    {
        return "p_messages_view";
    }

    @Override
    public final Act getHostActivity()
    {
        return (NewMainAct)this.getActivity();
    }

    public static void initStaticSettings(Bundle bundle)
    {
        if (UiExperiment.isSeeAndBoostMode()) {
            PutongApp.userSession.boostService.refresh();
        }
        // Messages are preloaded only when neither the see-and-boost variant nor the new UI is
        // active.
        if (!(UiExperiment.isSeeAndBoostVariant() || UiExperiment.isAnyNewUi())) {
            PutongApp.userSession.messageService.preload();
        }
    }

    public static void showActionBarButton(ConversationsFrag fragment) {
        ((NewMainAct)fragment.getActivity()).tabBar.setVisibility(View.VISIBLE);
    }

    public static void restoreSearchOverlay(ConversationsFrag fragment) {
        // The results come back only while search is expanded with a non-empty query; searchView
        // must already be set.
        if (!(fragment.searchView.isIconified() || TextUtils.isEmpty(fragment.searchQuery))) {
            fragment.searchResultList.setVisibility(View.VISIBLE);
            fragment.setOverlayVisible(false);
        }
    }

    public static void scheduleOverlayHide(ConversationsFrag fragment) {
        UiHandler.postDelayedForFragment(fragment, new ConversationsUpdateRunnable(fragment), 300);
    }

    public static void onSearchOpened(ConversationsFrag fragment, View v) {
        fragment.setSearchMode(false);
    }

    public static void collapseSearch(ConversationsFrag fragment) {
        if (fragment.searchView != null) {
            fragment.searchView.setIconified(true);
        }
    }

    public static boolean dispatchOverlayTouch(ConversationsFrag fragment, View v, MotionEvent event) {
        return fragment.onOverlayTouch(v, event);
    }

    public static boolean exitSearchMode(ConversationsFrag fragment) {
        return fragment.onSearchClosed();
    }

    public static void handleBundle(Bundle bundle) {
        initStaticSettings(bundle);
    }

    public static boolean onSearchBackPressed(ConversationsFrag fragment) {
        return exitSearchMode(fragment);
    }

    /** The search bar's exit tap (SearchExitClickListener): leaves search mode. */
    public static void exitSearchMode(ConversationsFrag fragment, View view) {
        exitSearchMode(fragment);
    }
}
