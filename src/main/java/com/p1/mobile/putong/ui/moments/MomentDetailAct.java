/*
 * Shows one moment in a header card above its comment list, with an input bar for writing a
 * comment. The constructor registers observable bindings: the moment and its owner's profile feed
 * the header, one liker profile per grid column feeds the matching header slot, and the loaded
 * comments feed the list. It also passes setupViews to addHandler with Act.CREATED. onActCreate
 * copies momentId, ownerId and the flags from the intent before calling super.onActCreate.
 * createContentView assigns the list, input, button and header views that setupViews and the
 * callbacks use. The comments field is shared state: onCommentsLoaded replaces it and
 * CommentAdapter displays it.
 */
package com.p1.mobile.putong.ui.moments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.List;

import app.model.EventType2;
import app.model.PutongApp;
import app.model.Callback;
import app.model.ChatMessage;
import app.model.StyledEditText;
import app.model.CommentItemView;
import app.model.CommentListView;
import app.model.IdBatch;
import app.model.ResultHolder;
import app.model.UserFlags;
import app.model.PopupDialogs;
import app.model.DisplayUtils;
import app.model.ErrorLogger2;
import app.model.Event;
import app.model.Handlers;
import app.model.BaseItemAdapter;
import app.model.ListUtils;
import app.model.Lists;
import app.model.Moment;
import app.model.MomentCardView2;
import app.model.MomentCardView;
import app.model.Network;
import app.model.TimingTracker;
import app.model.ValueFormatter;
import app.model.SendButton;
import app.model.SessionManager;
import app.model.EditTextChangeOnSubscribe;
import app.model.UserProfile7;
import app.model.ViewUtils;
import rx.Observable;
import rx.plugins.RxJavaHooks;
import rx.internal.operators.OnSubscribeMap;

public class MomentDetailAct extends PutongAct {

  /**
   * newIntent writes these extra keys and onActCreate reads them back; the load-more flag uses the
   * literal key "load_more" in both places instead of a constant.
   */
  public static String EXTRA_MOMENT_ID = "momentId";
  public static String EXTRA_OWNER_ID = "ownerId";
  public static String EXTRA_SHOW_FULL_TEXT = "showFullText";
  private String momentId;
  private String ownerId;
  /**
   * Starts empty and is replaced as a whole by onCommentsLoaded, never edited in place;
   * CommentAdapter.list returns whatever list this field holds at the time.
   */
  private List<ChatMessage> comments = new ArrayList<>(0);

  public LinearLayout bottomBar;
  public StyledEditText inputBox;
  public SendButton sendButton;
  public CommentListView commentList;

  private MomentCardView2 momentHeader;
  private View headerView;

  /**
   * True when ownerId equals the signed-in account id; setupViews hides the bottom input bar in
   * that case.
   */
  private boolean isOwner;
  private boolean showFullText;
  /**
   * Taken from the "load_more" extra and cleared by the first onInitialLoadDone, which also hides
   * the header's loading view.
   */
  private boolean isLoadingMore;

  /**
   * Passed to bindContent, so every focus change of the input box goes through applyFocusState.
   */
  private Callback<Boolean> focusState = focused -> applyFocusState(this, focused);

  private CommentAdapter adapter = new CommentAdapter();

  /**
   * The supplier lambdas read momentId and ownerId when they are invoked, not when they are
   * registered here, so they see the values that onActCreate sets.
   */
  public MomentDetailAct() {
    // @formatter:off
    this.<Event>bindSupplier((rx.functions.Func0<Observable>) () -> fetchOwnerAvatar(this), false)
        .subscribe(event -> closeOnEvent(this, event));
    addHandler(bundle -> setupViews(this, bundle), Act.CREATED);
    this.<Moment>bindSupplier((rx.functions.Func0<Observable>) () -> getMomentDetail(this), true)
        .subscribe(moment -> updateHeaderState(this, moment));
    // One binding per header grid column. Each one loads the moment's liker at that column
    // index and feeds the result to the header slot with the same index.
    for (int comm=0; comm < MomentCardView.gridColumnCount; comm++) {
      // A per-iteration copy is needed because the lambda cannot capture the loop variable, which
      // is not effectively final.
      int position = comm;
      this.<UserProfile7>bindSupplier((rx.functions.Func0<Observable>) () -> fetchComments(this, position), true)
          .subscribe(profile -> updateHeaderItem(this, position, profile));
    }
    // fetchMomentStats returns the moment's comments, which onCommentsLoaded puts into the list.
    this.<ResultHolder<ChatMessage>>bindSupplier((rx.functions.Func0<Observable>) () -> fetchMomentStats(this), true)
        .subscribe(result -> onCommentsLoaded(this, result));
    this.<UserProfile7>bindSupplier((rx.functions.Func0<Observable>) () -> fetchUserInfo(this), true)
        .subscribe(profile -> updateHeaderProfile(this, profile));
    // The tracker receives this screen's lifecycle events, a host that never reports itself
    // detached, and the fixed key "moment_detail".
    new TimingTracker(new TimingTracker.Host() {
      @Override
      public final Observable<EventType2> getEvents() {
        return MomentDetailAct.this.lifecycleEvents;
      }

      @Override
      public final boolean isDetached() {
        return false;
      }

      @Override
      public final String getUrl() {
        return "moment_detail";
      }
    });
    // @formatter:on
  }

  /**
   * createIntent, getStartIntent and intent all delegate unchanged to newIntent, so the extras
   * stay consistent whichever entry point a caller uses.
   */
  public static Intent createIntent(Activity act, String momentId, String userId, boolean showFullText, boolean loadMore) {
    return newIntent(act, momentId, userId, showFullText, loadMore);
  }

  public static Intent getStartIntent(Activity act, String momentId, String userId, boolean showFullText, boolean loadMore) {
    return newIntent(act, momentId, userId, showFullText, loadMore);
  }

  public static Intent intent(Activity act, String momentId, String userId, boolean showFullText, boolean loadMore) {
    return newIntent(act, momentId, userId, showFullText, loadMore);
  }

  public static Intent newIntent(Activity act, String momentId, String userId, boolean showFullText, boolean loadMore) {
    Intent intent = new Intent(act, MomentDetailAct.class);
    intent.putExtra(EXTRA_MOMENT_ID, momentId);
    intent.putExtra(EXTRA_OWNER_ID, userId);
    intent.putExtra(EXTRA_SHOW_FULL_TEXT, showFullText);
    intent.putExtra("load_more", loadMore);
    return intent;
  }

  @Override
  public final void onActCreate(Bundle savedInstanceState) {
    // The fields are read before super.onActCreate so that code running during creation sees them
    // already set.
    momentId = getIntent().getStringExtra(EXTRA_MOMENT_ID);
    ownerId = getIntent().getStringExtra(EXTRA_OWNER_ID);
    showFullText = getIntent().getBooleanExtra(EXTRA_SHOW_FULL_TEXT, false);
    // ownerId must be present in the intent, because equals is called on it and a missing extra
    // throws NullPointerException here.
    isOwner = ownerId.equals(PutongApp.accountManager.getUserId());
    isLoadingMore = getIntent().getBooleanExtra("load_more", false);
    super.onActCreate(savedInstanceState);
  }

  @Override
  public final List<Object> getAnalyticsParams() {
    // A flat triple made of a label, the moment id and the formatter applied to that value.
    return ListUtils.arrayListOf(new Object[]{"moment id", momentId, ValueFormatter.STRING_FORMATTER});
  }

  @Override
  public final String getPageName() {
    return "p_user_moment_interactions_details_view";
  }

  @Override
  public final View createContentView(LayoutInflater inflater, ViewGroup container) {
    // Views are found by child index: child 0 is the comment list and child 1 is the bottom bar,
    // whose child 1 holds the input at index 0 and the send button at index 1; reordering the
    // layout breaks these casts.
    ViewGroup view = (ViewGroup) inflater.inflate(2131427824, container, false);
    commentList = (CommentListView) view.getChildAt(0);
    bottomBar = (LinearLayout) view.getChildAt(1);
    inputBox = (StyledEditText) ((ViewGroup) ((ViewGroup) view.getChildAt(1)).getChildAt(1)).getChildAt(0);
    sendButton = (SendButton) ((ViewGroup) ((ViewGroup) view.getChildAt(1)).getChildAt(1)).getChildAt(1);
    // isFeatured, as shown in MomentsFeedAct.FeedItem, returns false for every moment, so the
    // first header layout is the one inflated.
    if (!MomentsFeedAct.FeedItem.isFeatured(PutongApp.userSession.moments.getMoment(momentId))) {
      headerView = inflater.inflate(2131427825, container, false);
    } else {
      headerView = inflater.inflate(2131427826, container, false);
    }
    // Whichever layout is chosen, its root must be a MomentCardView2 or this cast fails.
    momentHeader = (MomentCardView2) headerView;

    // Must run after inputBox is assigned above, since bindContent attaches its listener to that
    // view.
    bindContent(view, focusState);
    return view;
  }

  /** The input's focus changes reach the focus callback, which sets the list's touch handling. */
  private void bindContent(ViewGroup view, Callback<Boolean> focusCallback) {
    inputBox.setOnFocusChangeListener((v, hasFocus) -> focusCallback.call(hasFocus));
  }

  /**
   * The returned value becomes the touch listener's result, so the touch counts as consumed only
   * when hiding the keyboard reports true.
   */
  private boolean onListTouch(View view, MotionEvent event) {
    return hideKeyboardIfShown(inputBox);
  }

  /**
   * While the input has focus, touching the list hides the keyboard; once focus is lost the
   * listener is removed and the input's focus is cleared.
   */
  public static void applyFocusState(MomentDetailAct act, Boolean focused) {
    act.commentList.setOnTouchListener(focused.booleanValue() ? (v, e) -> onTouch(act, v, e) : null);
    if (!focused) {
      act.inputBox.clearFocus();
    } else {
      // scroll to the last (footer)
      act.commentList.setSelectionFromTop(act.comments.size() + 1, act.commentList.getMeasuredHeight());
    }
  }

  /**
   * The event's content is ignored; any value delivered to this binding finishes the screen.
   */
  public static void closeOnEvent(MomentDetailAct act, Event event) {
    act.finish();
  }

  /**
   * The input is cleared before the service call, and the comment is sent under the moment owner's
   * id together with the moment id.
   */
  private void postComment(String content) {
    ChatMessage comment = new ChatMessage();
    comment.value = content;
    inputBox.setText(null);
    comment.moment = momentId;
    PutongApp.userSession.momentService.addComment(ownerId, comment);
    // scroll to bottom after 200 ms
    Handlers.postDelayedOn(this, () -> scrollToBottom(this), 200L);
  }

  /**
   * Renders the comments field; every row reports itself disabled, so rows cannot be selected or
   * clicked as list items.
   */
  final class CommentAdapter extends BaseItemAdapter {

    private CommentAdapter() {}

    @Override
    public final void bindItem(View item, Object data, int position, int realPosition) {
      CommentItemView comment = (CommentItemView) item;
      ChatMessage c = (ChatMessage) data;
      // The third argument is true only for the last comment; with 3 comments, that is
      // realPosition 2.
      comment.bindItem(this, c, realPosition == comments.size() - 1, UserProfile7.isCurrentUser(ownerId), false, null);
    }

    @Override
    public final List list() {
      return comments;
    }

    @Override
    public final View createItemView(ViewGroup parent, int viewType) {
      // Inflated against commentList for layout parameters but not attached; the list adds the row
      // itself.
      return LayoutInflater.from(MomentDetailAct.this)
                           .inflate(2131427827, commentList, false);
    }

    @Override
    public final boolean areAllItemsEnabled() {
      return false;
    }

    @Override
    public final boolean isEnabled(int position) {
      return false;
    }
  }

  /**
   * An index past the moment's liker ids yields a null result, so extra header slots receive null.
   */
  public static Observable fetchCommentAt(int position, IdBatch page) {
    // With liker ids [a, b, c], position 1 loads b, and position 3 falls to the null branch.
    if (page.ids.size() > position) {
      return PutongApp.userSession.sessionManager.loadItem(page.ids.get(position));
    } else {
      return Observable.just(null);
    }
  }

  /**
   * Every error is logged, but only a FatalError closes the screen.
   */
  public static void onLoadError(MomentDetailAct host, Throwable e) {
    ErrorLogger2.log(e);
    if (e instanceof Network.ApiErrors.FatalError) {
      host.finish();
    }
  }

  public static Observable getMomentDetail(MomentDetailAct host) {
    return PutongApp.userSession.momentService.getMomentDetail(host.momentId);
  }

  public static void onInputClick(MomentDetailAct host, View view) {
    ViewUtils.showKeyboard(host.inputBox);
    host.showKeyboard(host.inputBox, 0);
  }

  /**
   * The text argument is ignored and the box is read directly, so input made only of spaces, such
   * as "   ", trims to empty and disables the button.
   */
  public static void onInputTextChanged(MomentDetailAct host, CharSequence text) {
    if (host.inputBox.getText() != null && !host.inputBox.getText()
                                                        .toString()
                                                        .trim()
                                                        .isEmpty()) {
      host.sendButton.setEnabled(true);
      host.sendButton.setTextColor(host.getResources()
                                       .getColor(2131100537));
    } else {
      host.sendButton.setEnabled(false);
      host.sendButton.setTextColor(host.getResources()
                                       .getColor(2131100543));
    }
  }

  /**
   * The keyboard is hidden and focus dropped first, whichever branch follows.
   */
  public static void onSendClick(MomentDetailAct host, View view) {
    host.hideKeyboard(host.inputBox);
    host.inputBox.clearFocus();

    SessionManager sessionManager = PutongApp.userSession.SessionManager;
    String ownerId = host.ownerId;

    // If the owner's relation is blocked, the input is only cleared and nothing is sent.
    if (sessionManager.session.stores.relations.getRelation(ownerId).isBlocked()) {
      host.inputBox.setText("");
    } else {
      String content = host.inputBox.getText().toString();
      if (!TextUtils.isEmpty(content.trim())) {
        UserFlags contentFilter = PutongApp.contentFilter;
        // Text that needs confirmation is sent through sendComment only after the dialog confirms;
        // other text is posted at once.
        if (UserFlags.filter.needsConfirmation(content)) {
          PopupDialogs.showConfirmDialog(host, () -> sendComment(host, content));
        } else {
          host.postComment(content);
        }
      }
    }
  }

  public static boolean onTouch(MomentDetailAct host, View view, MotionEvent event) {
    return host.onListTouch(view, event);
  }

  public static Observable fetchOwnerAvatar(MomentDetailAct act) {
    return PutongApp.userSession.userManager.getUserProfile(act.ownerId);
  }

  /**
   * Runs at Act.CREATED and relies on createContentView having already set momentHeader,
   * headerView, commentList, inputBox, sendButton and bottomBar.
   */
  public static void setupViews(MomentDetailAct act, Bundle b) {
    // Set title
    act.setTitle(2131690651);

    // Setup header content
    act.momentHeader.bindViews(act.ownerId, act.momentId, act.showFullText, act.isOwner);
    // Success goes to onInitialLoadDone, which only clears the load-more state; failures go to
    // onLoadError.
    PutongApp.userSession.momentService.loadMomentStats(act.ownerId, act.momentId)
                                 .subscribe(event -> onInitialLoadDone(act, event), e -> onLoadError(act, e));

    // commentList header and footer
    act.commentList.addHeaderView(act.headerView, null, false);

    View footer = LayoutInflater.from(act)
                                .inflate(2131427544, act.commentList, false);
    act.commentList.addFooterView(footer);

    // add extra 48 as an empty item
    View empty = new View(act);
    empty.setMinimumHeight(DisplayUtils.dpToPx(48.0F));
    ViewUtils.setTouchable(empty, false);
    act.commentList.addFooterView(empty);

    act.commentList.setAdapter(act.adapter);
    act.commentList.setRecyclerListener(act.adapter);

    // input box
    act.inputBox.setOnClickListener(v -> onInputClick(act, v));
    // Each text change re-evaluates whether the send button is enabled.
    Observable.create(new EditTextChangeOnSubscribe(act.inputBox, true)).subscribe(text -> onInputTextChanged(act, (CharSequence) text));

    act.sendButton.setOnClickListener(v -> onSendClick(act, v));

    ViewUtils.setVisible(act.bottomBar, !act.isOwner);
  }

  public static void updateHeaderState(MomentDetailAct act, Moment moment) {
    act.momentHeader.bindMoment(moment);
  }

  public static Observable fetchUserInfo(MomentDetailAct act) {
    return PutongApp.userSession.sessionManager.loadItem(act.ownerId);
  }

  public static void updateHeaderProfile(MomentDetailAct act, UserProfile7 profile) {
    act.momentHeader.bindUser(profile);
  }

  public static Observable fetchMomentStats(MomentDetailAct act) {
    return PutongApp.userSession.momentService.getMomentComments(act.momentId);
  }

  /**
   * Returns the moment's liker id batch, despite the method name.
   */
  public static IdBatch getCommentPage(Moment moment) {
    return moment.likes;
  }

  /**
   * The items are copied before reversing so the holder's own list is left unchanged; items [c3,
   * c2, c1] are shown as [c1, c2, c3].
   */
  public static void onCommentsLoaded(MomentDetailAct act, ResultHolder<ChatMessage> comments) {
    List<ChatMessage> reversed = new ArrayList<>(comments.items);
    Lists.reverse(reversed);
    act.comments = reversed;
    act.momentHeader.bindLikers(comments);
    act.adapter.notifyDataSetChanged();
  }

  public static void updateHeaderItem(MomentDetailAct act, int position, UserProfile7 profile) {
    act.momentHeader.bindLiker(profile, position);
  }

  /**
   * pageSize is used as the liker index: each moment emission is mapped to its likes batch, and
   * then the profile at that index is loaded, or null past the end.
   */
  public static Observable fetchComments(MomentDetailAct act, int pageSize) {
    Observable moments = PutongApp.userSession.momentService.getMomentDetail(act.momentId);
    OnSubscribeMap pages = new OnSubscribeMap<>(moments, MomentDetailAct::getCommentPage);
    // Wrapping OnSubscribeMap in unsafeCreate has the same effect as calling map with
    // getCommentPage.
    return Observable.unsafeCreate(pages)
              .flatMap(page -> fetchCommentAt(pageSize, (IdBatch) page));
  }

  public static void sendComment(MomentDetailAct act, String text) {
    act.postComment(text);
  }

  /**
   * Targets the same position as applyFocusState, comment count plus one for the header, but puts
   * the first footer at the top edge.
   */
  public static void scrollToBottom(MomentDetailAct act) {
    act.commentList.setSelectionFromTop(act.comments.size() + 1, 0);
  }

  /**
   * The event is ignored; only the first call after a load-more launch changes anything, because
   * the flag is cleared here.
   */
  public static void onInitialLoadDone(MomentDetailAct act, Event state) {
    if (act.isLoadingMore) {
      act.isLoadingMore = false;
      if (act.momentHeader != null) {
        act.momentHeader.loadingView.setVisibility(View.INVISIBLE);
      }
    }
  }

  /**
   * Same as updateHeaderState.
   */
  public static void bindHeader(MomentDetailAct act, Moment moment) {
    updateHeaderState(act, moment);
  }

    /** The bundle callback runs with the saved state once the screen is created. */
    public final void addHandler(app.model.Action1<Bundle> bundleCallback, app.model.VoidCallback2 destroyCallback) {
        subscribe(bundleCallback, destroyCallback);
    }
}
