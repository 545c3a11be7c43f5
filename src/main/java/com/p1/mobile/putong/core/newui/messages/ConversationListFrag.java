/*
 * Shows the conversation list and, when the fragment was built for the match list and the
 * match-list feature is on, a match list view in the same frame. newInstance stores the
 * isMatchList flag in the arguments and onCreate reads it back. onCreateView stacks the match
 * view, which starts hidden and is fed by the app's match list stream, and the conversation list
 * view, whose update events lead to a ListUpdateTask posted to the list view. setShowMatched swaps
 * which view is visible and sets showUnmatched, which in turn picks the page name used by the
 * tracking and reporting methods.
 */
package com.p1.mobile.putong.core.newui.messages;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.core.newui.main.NewMainAct;

import app.model.Conversation;
import l.ConversationListView;
import app.model.FeatureSwitches;
import app.model.ItemList;
import l.ListUpdate;
import l.ListUpdateAction;
import l.ListUpdateTask;
import l.MatchFeatures;
import l.MatchListUpdateAction;
import app.model.MatchListView;
import l.PageEventReporter;
import app.model.EventType2;
import l.PageStateAction;
import l.PageStateFilter;
import app.model.TrackingEvent;
import com.p1.mobile.putong.R;
import app.model.PutongApp;
import app.model.ViewUtils;
import app.model.fNL;
import app.model.fOJ;
import app.model.fOL;
import app.model.fOY;
import app.model.fRd;
import app.model.ResultSubscriber;
import app.model.ObserveOnIoMapper;
import app.model.ErrorTrace;

/**
 * 聊天列表fragment， 可以根据 isMatch flag设置需要展示的聊天列表视图
 */
public class ConversationListFrag extends PutongFrag {

  /**
   * Set only in onCreate from the arguments; false when the key is absent.
   */
  private boolean isMatchList;
  /**
   * True only while setShowMatched has revealed the match view; together with isMatchList it
   * selects the "p_unmatch_list" page name.
   */
  private boolean showUnmatched = false;
  /**
   * Starts true and is not changed here; isUnmatchListShown requires it.
   */
  boolean isReady = true;
  public ConversationListView conversationView;
  public int lastPosition = -1;
  /**
   * Stays -1 until selectConversation runs.
   */
  public int selectedPosition = -1;
  public Conversation selectedItem;
  /**
   * Rewritten by visibilityChecker after a selection that asked for a scroll check.
   */
  public boolean needsScroll = true;
  public MatchListView matchView;

  public static ConversationListFrag newInstance(boolean isMatchList) {
    ConversationListFrag frag = new ConversationListFrag();
    Bundle bundle = new Bundle();
    // This key must match the one read in onCreate.
    bundle.putBoolean("isMatchList", isMatchList);
    frag.setArguments(bundle);
    return frag;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needs arguments to be set, as newInstance does; getArguments() would return null for a
    // fragment built with the bare constructor.
    this.isMatchList = getArguments().getBoolean("isMatchList", false);
  }

  @Override
  public final void onLoadData() {
    super.onLoadData();
    // With the feature off, no page-state subscription is made at all.
    if (MatchFeatures.isMatchListEnabled()) {
      // 订阅经过过滤的页面状态
      fNL states = pageStates();
      PageStateFilter filter = new PageStateFilter(this);
      fOJ filtered = new fOJ<>(states, filter);
      fNL obs = new fNL<>(fRd.ॱ(filtered));
      PageStateAction action = new PageStateAction(this);
      // The stack trace of this call site is captured now and handed to the subscriber along with
      // the action.
      String trace = ErrorTrace.stackTraceOf(new Exception());
      obs.ॱ(new ResultSubscriber(trace, action));
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup vg) {
    // The match view is added first, so the conversation view, added later, lies above it in the
    // frame.
    FrameLayout view = new FrameLayout((NewMainAct) getActivity());
    if (isMatchList && MatchFeatures.isMatchListEnabled()) {
      this.matchView = (MatchListView) (LayoutInflater.from((NewMainAct) getActivity())
          .inflate(R.layout.match_list_view, view, false));
      // Starts hidden; only setShowMatched(true) makes it visible.
      ViewUtils.setVisible(matchView, false);
      MatchListView match = matchView;
      // isInEditMode is true in the layout editor preview, where the app's data stream is not
      // subscribed.
      if (!match.isInEditMode()) {
        // 订阅 match 列表数据并更新 match view
        Act context = (PutongAct) match.getContext();
        fNL<ItemList<Conversation>> conversations = PutongApp.instance.conversations.matchList();
        fNL bound = context.bind(conversations, true);
        fOY operator = fOY.ˊ();
        fOL lift = new fOL<>(bound.ॱ, operator);
        fNL lifted = new fNL<>(fRd.ॱ(lift));
        fNL transformed = (fNL) ObserveOnIoMapper.instance.call(lifted);
        MatchListUpdateAction action = new MatchListUpdateAction(match);
        String trace = ErrorTrace.stackTraceOf(new Exception());
        transformed.ॱ(new ResultSubscriber(trace, action));
      }
      view.addView(matchView);
    }
    // Inflated in every mode so setShowMatched always has a conversation view to show.
    conversationView = (ConversationListView) (LayoutInflater.from((NewMainAct) getActivity())
        .inflate(R.layout.conversation_list_view, view, false));
    conversationView.isMatchList = isMatchList;
    view.addView(conversationView);

    conversationView.init();
    if (FeatureSwitches.isListUpdatesEnabled()) {
      fNL obs = bindUi(conversationView.updates).ॱ(1);
      ListUpdateAction action = new ListUpdateAction(this);
      String trace = ErrorTrace.stackTraceOf(new Exception());
      obs.ॱ(new ResultSubscriber(trace, action));
    }
    return view;
  }

  /**
   * 切换显示 match view 或聊天列表
   *
   * @param matched 是否显示 match view
   */
  public final void setShowMatched(boolean matched) {
    // Showing the match view needs one to exist; for example setShowMatched(true) on a non-match
    // fragment falls to the else branch, shows the conversation list and leaves showUnmatched
    // false.
    if (matchView != null && matched) {
      ViewUtils.setVisible(matchView, true);
      ViewUtils.setVisible(conversationView, false);
      showUnmatched = true;
    } else {
      ViewUtils.setVisible(conversationView, true);
      if (matchView != null) {
        ViewUtils.setVisible(matchView, false);
      }
      showUnmatched = false;
    }
  }

  public final void trackPageView() {
    TrackingEvent tracker = pageTracker;
    // Only isMatchList true with showUnmatched true gives "p_unmatch_list"; the other three
    // combinations give "p_messages_view". The same expression appears in reportPageVisit and
    // getPageName and must stay in step.
    String name = isMatchList ? showUnmatched ? "p_unmatch_list" : "p_messages_view" :
        "p_messages_view";
    tracker.pageInfo.name = name;
    TrackingEvent current = pageTracker;
    if (!TextUtils.isEmpty(current.pageInfo.name)) {
      current.active = true;
      current.track(false);
    }
  }

  public final void reportPageVisit() {
    TrackingEvent tracker = pageTracker;
    String name = isMatchList ? showUnmatched ? "p_unmatch_list" : "p_messages_view" :
        "p_messages_view";
    tracker.pageInfo.name = name;
    TrackingEvent current = pageTracker;
    if (!TextUtils.isEmpty(current.pageInfo.name)) {
      // The start time is stamped just before the event is built, so the reported visit carries
      // the moment the page was shown.
      current.startTime = System.currentTimeMillis();
      PageEventReporter.report(current.toEvent());
    }
  }

  @Override
  public final String getPageName() {
    return isMatchList ? showUnmatched ? "p_unmatch_list" : "p_messages_view" :
        "p_messages_view";
  }

  /**
   * position must be valid for the adapter, because getItem is called with it directly.
   */
  public final void selectConversation(int position, boolean needsScroll) {
    conversationView.listView.setSelection(position);
    selectedPosition = position;
    selectedItem = (Conversation) conversationView.adapter.getItem(position);
    if (needsScroll) {
      // Posting defers the check until the list view has handled the setSelection above.
      conversationView.listView.post(visibilityChecker);
    }
  }

  private Runnable visibilityChecker = new Runnable() {
    @Override
    public void run() {
      // Compares only with the first visible row; for example, with the selection at 5 and the
      // first visible row at 3, needsScroll becomes true even if row 5 is on screen.
      boolean currentlyVisible = conversationView.listView.getFirstVisiblePosition()
          == selectedPosition;
      needsScroll = !currentlyVisible;
    }
  };

  @Override
  public final Act getAct() {
    return (NewMainAct) getActivity();
  }

  /**
   * The state argument is ignored; all three flags must be true.
   */
  public static Boolean isUnmatchListShown(ConversationListFrag frag, EventType2 state) {
    return frag.isMatchList && frag.isReady && frag.showUnmatched;
  }

  /**
   * States other than SHOW and HIDE do nothing.
   */
  public static void onPageStateChanged(ConversationListFrag frag, EventType2 state) {
    if (state == EventType2.SHOW) {
      frag.reportPageVisit();
    } else if (state == EventType2.HIDE) {
      frag.trackPageView();
    }
  }

  public static void onListUpdated(ConversationListFrag frag, ListUpdate update) {
    // The update itself is ignored; the task is queued on the list view so it runs on the UI
    // thread.
    frag.conversationView.listView.post(new ListUpdateTask(frag));
  }
}
