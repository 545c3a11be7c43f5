/*
 * An Android screen that shows one moment's comments and lets the user post new ones. Extras are
 * read in onActCreate before super.onActCreate runs. createContentView finds the views by child
 * position and may show a cached moment. The create hook registered in the constructor then
 * requests the moment and its first comment page, and subscribes to the comment-added,
 * comment-removed, user and interaction streams. Every change to the shared comments list goes
 * through setComments, which sorts the list, hands it to CommentAdapter and refreshes the rows. In
 * detail mode the adapter adds a header row and, when there are no comments, a footer row.
 */
package com.p1.mobile.putong.newui.photoalbum;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.model.AlbumCommentHeaderView;
import app.model.ApiErrors;
import app.model.PutongApp;
import app.model.BaseItemAnimator;
import app.model.Comment;
import app.model.CommentComparator;
import app.model.CommentEditText;
import app.model.CommentItemView;
import app.model.CommentsActCallback;
import app.model.UserFlags;
import app.model.ContentWarning;
import app.model.Drawables;
import app.model.ErrorHandler;
import app.model.Fonts;
import app.model.HeaderLikeAreaClick;
import app.model.HeaderLikeButtonClick;
import app.model.HeaderScrollListener;
import app.model.IconButton;
import app.model.InteractBarConfig;
import app.model.InteractionBarView;
import app.model.ItemListAdapter;
import app.model.ItemListView;
import app.model.KeyboardVisibilityListener;
import app.model.EventType2;
import app.model.Lists;
import app.model.MainThread;
import app.model.Moment;
import app.model.MomentHeaderView;
import app.model.MomentService;
import app.model.OthersCommentLongClick;
import app.model.OwnCommentLongClick;
import app.model.PagingInfo;
import app.model.TextChanges;
import app.model.DateUtils2;
import app.model.TextFormatter;
import app.model.ToastUtil;
import app.model.UserProfile7;
import app.model.ValueListener;
import app.model.VideoMedia;
import app.model.VideoPlayer;
import app.model.ViewUtils;
import rx.Observable;
import rx.functions.Action0;

/**
 * Show all comments for a specified [Moment] Item.
 * If identified with EXTRA_SHOW_DETAIL_PAGE=true, it shows the moment itself in the header, and
 * the interaction bar is also available in this page. Otherwise a simple comment list page.
 */
public class PhotoAlbumAllCommentsAct extends PutongAct {

  /**
   * Intent extra keys written by createIntent and read back in onActCreate; both sides must use
   * these same constants.
   */
  private static final String EXTRA_MOMENT_OWNER = "momentOwner";
  private static final String EXTRA_MOMENT_ID = "momentId";
  private static final String EXTRA_FROM = "from";
  private static final String EXTRA_SHOW_DETAIL_PAGE = "showDetail";
  private static final String EXTRA_SHOW_INPUT_AFTER_INIT = "showInputAfterInit";
  private static final String EXTRA_INIT_MEDIA_INDEX = "initMediaIndex";

  public LinearLayout headerContainer;
  public ItemListView recyclerView;

  public CoordinatorLayout rootLayout;
  public LinearLayout commentInputBar;
  public CommentEditText commentEditText;

  public LinearLayout errorView;

  /**
   * Passed to the header and interaction bar binds, and it decides which tracking event fires on
   * resume.
   */
  private String fromSource;

  private String momentId;
  public String momentOwner;
  /**
   * Copied into each new comment by onSendClick, and cleared only after a post succeeds.
   */
  public String replyToUserId;

  /**
   * While true, setComments focuses the input and asks for the keyboard after every refresh;
   * keyboardListener clears it once the keyboard appears.
   */
  private boolean showInputAfterInit = false;
  /**
   * Index of the media to show first, handed to the header keyed by the moment id.
   */
  private int initMediaIndex = 0;
  private boolean showDetail;
  /**
   * Kept by keyboardListener; updateSendBarVisibility shows the bottom panel whenever it is true.
   */
  boolean keyboardShown;

  /**
   * May be set first from the cache in createContentView and later replaced by the request result;
   * while null, updateSendBarVisibility does nothing.
   */
  Moment moment;
  MomentHeaderView momentHeaderView;

  public CommentAdapter adapter;
  /**
   * The only list the activity edits; after the first setComments the adapter holds this same
   * instance, so changes here appear after notifyDataSetChanged.
   */
  private List<Comment> comments = new LinkedList<>();

  /**
   * Paging cursor for the next page; it is null until the first load, and canLoadMore treats null
   * as more available.
   */
  private PagingInfo pageInfo;

  public AppBarLayout appBarLayout;
  public LinearLayout inputContainer;
  public LinearLayout bottomPanel;
  public IconButton sendButton;
  InteractionBarView inputBarView;

  /**
   * Driven by KeyboardVisibilityListener on each global layout. When the keyboard appears, the app
   * bar collapses with animation, except on the first show asked for by the extra; that flag is
   * then cleared so later shows do collapse.
   */
  protected ValueListener<Boolean> keyboardListener = keyboardShow -> {
    if (keyboardShow) {
      keyboardShown = true;
      if (!showInputAfterInit) {
        appBarLayout.setExpanded(false, true);
      }
      showInputAfterInit = false;
      commentEditText.requestFocus();
    } else {
      keyboardShown = false;
    }
  };

  public PhotoAlbumAllCommentsAct() {
    // The body uses showDetail, the ids and the view fields, so it must run after onActCreate has
    // read the extras and after createContentView has set the views.
    addOnCreate(arg0 -> {
      setTitle(R.string.PUTONG_MULTI_LANG_KEY_COMMENT_TITLE);
      // Hidden until updateSendBarVisibility decides; INVISIBLE keeps the panel's space in the
      // layout.
      bottomPanel.setVisibility(View.INVISIBLE);

      // Only detail mode puts the moment header and interaction bar on screen and tracks scrolling
      // for the header.
      if (showDetail) {
        headerContainer.addView(momentHeaderView);
        inputContainer.addView(inputBarView);

        recyclerView.addOnScrollListener(new HeaderScrollListener(this));
      } else {

        ((LinearLayoutManager)recyclerView.getLayoutManager()).setReverseLayout(true);
        ((LinearLayoutManager)recyclerView.getLayoutManager()).setStackFromEnd(true);
        // In list-only mode the list is reversed and stacked from the end, so position 0 sits at
        // the bottom, and the app bar is removed.
        appBarLayout.setVisibility(View.GONE);
      }
      recyclerView.setAdapter(adapter);

      if (commentEditText != null) {
        // 监控EditText，有内容才启用发送按钮
        Observable.create(new TextChanges(commentEditText, true))
            .subscribe(cuText -> {
              // Reads the field, not the emitted value; whitespace-only text counts as empty, so "
              // " keeps send disabled.
              Editable msg = commentEditText.getText();
              if (msg == null || msg.toString().trim().isEmpty()) {
                sendButton.setEnabled(false);
              } else {
                sendButton.setEnabled(true);
              }
            });
      }

      MomentService momentService = PutongApp.core.momentService;
      String owner = momentOwner;
      String id = momentId;
      // The request key is a MomentService.text prefix joined with the moment id; the result pair
      // holds the moment first and its first comment page second.
      bind(PutongApp.core.request(MomentService.text(146, '\0', 15).intern() + id, 0,
          () -> momentService.loadMoment(owner, id), true))
          .subscribe(momentPair -> {
            // 只有本地不存在才有必要在初始化处展示，否则请求成功后的刷新处会更新moment
            if (moment == null) {
              // A null moment means no cached copy was shown, so the header is bound now.
              // Otherwise the header already shows the cached moment, and only the interaction bar
              // is refreshed, in detail mode.
              moment = momentPair.first;
              showMoment(moment);
            } else {
              moment = momentPair.first;
              if (showDetail) { // 只有在大图页才更新互动栏的信息
                inputBarView.bind(moment, fromSource, true);
              }
            }
            // The paging links feed loadMoreTrigger, and the list is then replaced wholesale with
            // the fetched page rather than merged.
            pageInfo = momentPair.first.comments.links;
            errorView.setVisibility(View.GONE);
            comments.clear();
            comments.addAll(momentPair.second);
            setComments(comments);
          }, e -> {
            // On failure the input panel is hidden. NotFound swaps the header and list for the
            // error view, while other errors go to ErrorHandler and the layout stays.
            bottomPanel.setVisibility(View.GONE);
            if (e instanceof ApiErrors.Client.NotFound) {
              appBarLayout.setVisibility(View.GONE);
              recyclerView.setVisibility(View.GONE);
              errorView.setVisibility(View.VISIBLE);
              recyclerView.setVisibility(View.GONE);
            } else {
              ErrorHandler.handle(e);
            }
          });

      // Only comments whose momentId matches this page are appended; setComments then re-sorts
      // them into place.
      bind(PutongApp.core.moments.commentAdded)
          .subscribe(c -> {
            if (c.momentId.equals(momentId)) {
              comments.add(c);
              setComments(comments);
            }
          });

      bind(PutongApp.core.moments.commentRemoved)
          .subscribe(c -> {
            if (c.momentId.equals(momentId)) {
              // Lists.indexOf gives -1 when no comment has the same id, so nothing is removed;
              // otherwise the first match is removed and the loop exits.
              for (int i = Lists.indexOf(comments, x -> x.id.equals(c.id)); i != -1;) {
                comments.remove(i);
                break;
              }
              setComments(comments);
            }
          });

      // 监听数据更新
      bind(PutongApp.core.moments.userUpdates)
          .subscribe(momentAuthorIdMap -> setComments(comments));

      // Any touch on the root hides the keyboard; false is returned so the touch is not consumed.
      rootLayout.setOnTouchListener((v, event) -> onTouchRoot(this, v, event));

      // The interaction and like streams only matter in detail mode, where row 0 is the header
      // that likeUpdates refreshes.
      if (showDetail) {
        // 互动栏事件
        bind(PutongApp.core.moments.interactionUpdates)
            .subscribe(interactEvent -> inputBarView.bind(moment, fromSource, true));

        // 更新点赞列表
        bind(PutongApp.core.moments.likeUpdates)
            .subscribe(listUpdate -> adapter.notifyItemUpdated(0));
      }

      // Subscribes CommentsActCallback to the lifecycle stream through register.
      register(new CommentsActCallback(this));
    });

    lifecycle.subscribe(navChain -> {
      // Each RESUME in detail mode fires exactly one event. It is the detail-page event when
      // fromSource is one of the two activity or push values, and the album event otherwise,
      // including a null source. List mode tracks nothing.
      if (navChain == EventType2.RESUME && showDetail && !"from_activities_moment".equals(fromSource) && !"push_new_moment".equals(fromSource)) {
        PutongApp.tracker
            .track("content_consume_in_album_from_non_msg", false);
      } else if (navChain == EventType2.RESUME && showDetail && ("from_activities_moment".equals(fromSource) || "push_new_moment".equals(fromSource))) {
        PutongApp.tracker
            .track("content_consume_in_detail_page", false);
      }
    });
  }

  @Override
  protected final View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    // Views are found by child index. Child 0 is the app bar, holding the header container at 0
    // and the input container at 1. Child 2 is the error view. Child 3 is the bottom panel, whose
    // child 1 holds the edit text and the send button. Reordering the layout breaks these casts.
    View rootView = layoutInflater.inflate(R.layout.activity_single_comment, viewGroup, false);
    rootLayout = (CoordinatorLayout) rootView;
    appBarLayout = (AppBarLayout) ((ViewGroup) rootView).getChildAt(0);
    headerContainer = (LinearLayout) ((ViewGroup) ((ViewGroup) rootView).getChildAt(0)).getChildAt(0);
    inputContainer = (LinearLayout) ((ViewGroup) ((ViewGroup) rootView).getChildAt(0)).getChildAt(1);
    recyclerView = (ItemListView) rootView.findViewById(R.id.recyclerView);
    errorView = (LinearLayout) ((ViewGroup) rootView).getChildAt(2);
    bottomPanel = (LinearLayout) ((ViewGroup) rootView).getChildAt(3);
    // The same view as bottomPanel, reached under a second name.
    commentInputBar = (LinearLayout) ((ViewGroup) rootView).getChildAt(3);
    commentEditText = (CommentEditText) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootView).getChildAt(3)).getChildAt(1)).getChildAt(0);
    sendButton = (IconButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootView).getChildAt(3)).getChildAt(1)).getChildAt(1);

    rootView.setBackgroundColor(getResources().getColor(R.color.whiteFF_antiWhite));

    // Setup keyboard listener.
    ValueListener<Boolean> localKeyboardListener = keyboardListener;
    // The listener field is already set by its initializer, so the captured value is not null.
    rootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this, rootView, localKeyboardListener));

    sendButton.setOnClickListener(v -> onSendClick(this, v));
    adapter = new CommentAdapter();
    // Both views are inflated without a parent here; the create hook attaches them only in detail
    // mode.
    momentHeaderView = (MomentHeaderView) LayoutInflater.from(act).inflate(R.layout.single_comment_header, null, false);
    inputBarView = (InteractionBarView) LayoutInflater.from(act).inflate(2130968870, null, false);

    // All item animations are set to zero and change animations are turned off, so the full
    // refresh in setComments shows at once.
    recyclerView.getItemAnimator().setAddDuration(0L);
    recyclerView.getItemAnimator().setChangeDuration(0L);
    recyclerView.getItemAnimator().setMoveDuration(0L);
    recyclerView.getItemAnimator().setRemoveDuration(0L);
    ((BaseItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    // Runs on every app bar offset change: 0 when fully expanded, growing negative as it
    // collapses. While less than the header's height is scrolled away, elevation stays 0. Past
    // that, the header video stops and elevation becomes 2dp, for example 6px at density 3.
    appBarLayout.ˎ((layout, verticalOffset) -> {
      updateSendBarVisibility();
      if (verticalOffset == 0 || Math.abs(verticalOffset) < momentHeaderView.getHeight()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          appBarLayout.setElevation((int) (0 * PutongApp.instance.getResources().getDisplayMetrics().density));
        }
      } else {
        VideoPlayer.stop(momentHeaderView, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          appBarLayout.setElevation((int) (2 * PutongApp.instance.getResources().getDisplayMetrics().density));
        }
      }
    });

    // Each list layout re-checks whether the send bar should show.
    recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(() -> onListLayout(this));


    // In detail mode the action bar is hidden, and a cached moment is shown before the network
    // responds; the request's subscriber then skips showMoment.
    if (showDetail) {
      // hide action bar for photo album
      getSupportActionBar().hide();
      /*show the cached moment before the data is refreshed*/
      Map<String, Moment> map = PutongApp.core.moments.momentCache;
      moment = map.get(momentId);
      if (moment != null) {
        showMoment(moment);
      }
    }

    return rootView;
  }

  @Override
  public final void onActCreate(Bundle bundle) {
    // The extras must be read before super.onActCreate, because createContentView and the create
    // hook use them. Missing extras give null strings, false flags and index 0.
    fromSource = getIntent().getStringExtra(EXTRA_FROM);
    momentId = getIntent().getStringExtra(EXTRA_MOMENT_ID);
    momentOwner = getIntent().getStringExtra(EXTRA_MOMENT_OWNER);
    showDetail = getIntent().getBooleanExtra(EXTRA_SHOW_DETAIL_PAGE, false);
    showInputAfterInit = getIntent().getBooleanExtra(EXTRA_SHOW_INPUT_AFTER_INIT, false);
    initMediaIndex = getIntent().getIntExtra(EXTRA_INIT_MEDIA_INDEX, 0);
    super.onActCreate(bundle);
  }

  /**
   * Does nothing until a moment exists. The panel shows while the keyboard is up and is hidden
   * behind the error view. Otherwise it shows only while some part of the list is on screen, since
   * getGlobalVisibleRect returns false when the list is fully clipped.
   */
  private void updateSendBarVisibility() {
    if (moment == null) {
      return;
    }

    if (keyboardShown) {
      bottomPanel.setVisibility(View.VISIBLE);
    } else if (errorView.getVisibility() == View.VISIBLE) {
      bottomPanel.setVisibility(View.INVISIBLE);
    } else {
      Rect rect = new Rect();
      if (recyclerView.getGlobalVisibleRect(rect)) {
        bottomPanel.setVisibility(View.VISIBLE);
      } else {
        bottomPanel.setVisibility(View.INVISIBLE);
      }
    }
  }

  /**
   * The comment is not added locally here. Success runs the callback and clears the reply target.
   * Failure removes the comment if the list holds an equal one, then reports the error and shows
   * the send-failed toast.
   */
  private void postComment(String momentOwner, Comment comment, Action0 callback) {
    bind(PutongApp.core.moments.addComment(momentOwner, comment))
        .subscribe(arg -> {
          if (callback != null) {
            callback.call();
          }
          replyToUserId = null;
        }, e -> {
          if (comments.contains(comment)) {
            comments.remove(comment);
            setComments(comments);
          }
          PutongApp app = PutongApp.instance;
          ErrorHandler.handle(e);
          ToastUtil.show(R.string.PUTONG_MULTI_LANG_KEY_COMMENT_SEND_FAIL);
        });
  }

  /**
   * Reads pageInfo when called and requests the next page under a key built from the id between
   * two MomentService.text parts. Fetched comments already in the list are filtered out, and a
   * null page only updates the cursor.
   */
  Action0 loadMoreTrigger = () -> {
    MomentService momentService = PutongApp.core.momentService;
    String owner = momentOwner;
    String id = momentId;
    PagingInfo paging = pageInfo;
    bind(PutongApp.core.request(MomentService.text(124, '\0', 8).intern() + id + MomentService.text(132, '\0', 14).intern(), 0,
        () -> momentService.loadComments(owner, id, paging), true)).subscribe(result -> {
      pageInfo = result.first;
      if (result.second != null) {
        comments.addAll(Lists.filter(result.second, momentComment -> !comments.contains(momentComment)));
        setComments(comments);
      }
    }, PhotoAlbumAllCommentsAct::onLoadMoreError);
  };

  /**
   * @return true if more comments can be loaded
   */
  public static boolean canLoadMore(PagingInfo pageInfo) {
    // Null means nothing is loaded yet, so more is assumed; otherwise a non-empty nextCursor is
    // needed, and "" gives false.
    return pageInfo == null || !TextUtils.isEmpty(pageInfo.nextCursor);
  }

  @Override
  protected void onPause() {
    // Stops any header video before the page leaves the foreground.
    VideoPlayer.stop(momentHeaderView, true);

    super.onPause();
  }


  @Override
  protected void onDestroy() {
    // The keyboard is hidden before the base teardown runs.
    hideKeyboard();

    super.onDestroy();
  }


  /**
   * Rows depend on showDetail. In detail mode position 0 is the header, followed by the comments
   * or a single footer when there are none. For example, 3 comments give 4 rows, with positions 1
   * to 3 mapping to comments 0 to 2.
   */
  public final class CommentAdapter extends ItemListAdapter {
    /**
     * Empty until setComments swaps in the activity's list.
     */
    public List<Comment> comments = Collections.emptyList();
    /**
     * Stays false until the first setComments, so the footer tip stays invisible before any data
     * arrives.
     */
    boolean loaded = false;

    @Override
    public final Object getItem(int position) {
        // Header and footer positions yield null; only comment rows need data.
        if (showDetail)
            return (position == 0) ? null : comments.isEmpty() ? null : comments.get(position - 1);
        else return comments.get(position);
    }

    @Override
    public final View newView(ViewGroup parent, int viewType) {
      // Type 0 is the header, inflated without a parent; type 2 is a footer reshaped below;
      // anything else is a comment row.
      if (viewType == 0) {
        return LayoutInflater.from(PhotoAlbumAllCommentsAct.this).inflate(R.layout.album_header_for_comment_layout, null, false);
      } else if (viewType == 2) {
        View view = LayoutInflater.from(PhotoAlbumAllCommentsAct.this).inflate(R.layout.footer_layout, parent, false);
        View load = view.findViewById(R.id.pb_load);
        // The footer hides its spinner and divider, leaving only the tip text as a 14sp
        // translucent black label.
        load.setVisibility(View.INVISIBLE);

        TextView text = (TextView)view.findViewById(R.id.txt_tip);
        text.setTextSize(14);
        text.setTextColor(Color.parseColor("#61000000"));

        View divider = view.findViewById(R.id.msg_list_separateline);
        divider.setVisibility(View.GONE);

        return view;
      } else {
        return LayoutInflater.from(PhotoAlbumAllCommentsAct.this).inflate(R.layout.post_comment_layout, parent, false);
      }
    }

    @Override
    public final void bindView(View view, Object data, int index, int viewType) {
      // Null for header and footer rows; casting null is harmless since only type 1 reads it.
      final Comment comment = (Comment)data;
      if (viewType == 0) {
        AlbumCommentHeaderView momentHeader = (AlbumCommentHeaderView) view;
        // The header reflects the activity's current moment and is left unbound while that is
        // null.
        momentHeader.moment = moment;
        if (momentHeader.moment != null) {
          momentHeader.author = PutongApp.core.moments
              .getUser(momentHeader.moment.userId);

          if (momentHeader.author != null) {
            if (!TextUtils.isEmpty(momentHeader.moment.value)) {
              // Builds "name：value" with a full-width colon and colours the name plus colon apart
              // from the rest. For name "Ann" and value "hi", the spans are 0 to 4 and 4 to 6.
              String text = momentHeader.author.name + "：" + momentHeader
                  .moment.value;
              SpannableString string = new SpannableString(text);
              string.setSpan(new ForegroundColorSpan(momentHeader.getResources().getColor(R.color.black8A_brightBlue)), 0, (momentHeader.author.name + "：").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
              string.setSpan(new ForegroundColorSpan(momentHeader.getResources().getColor(R.color.black61_butter)), (momentHeader.author.name + "：").length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
              momentHeader.contentText.setText(string);
              momentHeader.contentText.setVisibility(View.VISIBLE);
            } else {
              momentHeader.contentText.setVisibility(View.GONE);
            }
          }

          if (momentHeader.moment.location != null && !TextUtils.isEmpty(momentHeader.moment.location.name)) {
            momentHeader.locationText.setVisibility(View.VISIBLE);
            momentHeader.locationText.setText(momentHeader.moment.location.name);
          } else {
            momentHeader.locationText.setVisibility(View.GONE);
          }
          // Without media the content text is hidden even if it was filled above.
          if (momentHeader.moment.media == null || momentHeader.moment
              .media.size() == 0) {
            ViewUtils.setVisible(momentHeader.contentText, false);
          }

          // Takes the larger of the reported count and the loaded liker ids; count 3 with 5 ids
          // gives 5.
          int totalCount = Math.max(momentHeader.moment.likes.count, momentHeader.moment.likes.ids.size());
          // Mode "12" uses the button-style bar; every other mode uses the compact counters.
          if (InteractBarConfig.getMode().equals("12")) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)momentHeader.interactionBar.getLayoutParams();
            if (momentHeader.locationText.getVisibility() == View.VISIBLE) {
              // The top margin is 10dp when a location line shows and 15dp otherwise, converted to
              // pixels with the screen density.
              params.setMargins(0, (int) (10 * PutongApp.instance.getResources().getDisplayMetrics().density), 0, 0);
            } else {
              params.setMargins(0, (int) (15 * PutongApp.instance.getResources().getDisplayMetrics().density), 0, 0);
            }
            momentHeader.interactionBar.setLayoutParams(params);

            if (momentHeader.moment.liked) {
              momentHeader.likeButton.setBackgroundDrawable(Drawables.get(momentHeader.getContext(),
                  R.drawable.interaction_bar_like_selected_bg));
              momentHeader.likeIcon.setImageResource(R.drawable.interaction_bar_players_ico_liked);
            } else {
              momentHeader.likeButton.setBackgroundDrawable(Drawables.get(momentHeader.getContext(),
                  R.drawable.interaction_bar_like_unselected_bg));
              momentHeader.likeIcon.setImageResource(R.drawable.interaction_bar_players_ico_nolikes);
            }

            // With zero likes a plain label shows instead of a count.
            if (totalCount > 0) {
              momentHeader.likeText.setText(momentHeader.getContext().getString(
                  R.string.PUTONG_MOMENT_INTERACT_BAR_LIKE_COUNT_TEXT) + " " + DateUtils2.formatCount(totalCount));
            } else {
              momentHeader.likeText.setText(R.string.PUTONG_MULTI_LANG_KEY_DISCOVER_LIKE);
            }

            if (momentHeader.moment.comments.count > 0) {
              momentHeader.commentText.setText(momentHeader.getContext().getString(R.string.PUTONG_MOMENT_INTERACT_BAR_COMMENT_COUNT_TEXT) + " " + DateUtils2.formatCount(momentHeader.moment.comments.count));
            } else {
              momentHeader.commentText.setText(R.string.PUTONG_MULTI_LANG_KEY_COMMENT);
            }

            momentHeader.likeButton.setOnClickListener(HeaderLikeButtonClick.of(momentHeader));
          } else {
            if (totalCount > 0) {
              momentHeader.likeCount.setText(DateUtils2.formatCount(totalCount));
            } else {
              momentHeader.likeCount.setText(R.string.PUTONG_MOMENT_INTERACT_BAR_LIKE_COUNT_TEXT);
            }

            momentHeader.interactionLayout.setVisibility(View.VISIBLE);

            if (momentHeader.moment.comments.count > 0) {
              momentHeader.commentCount.setText(DateUtils2.formatCount(momentHeader
                  .moment.comments.count));
            } else {
              momentHeader.commentCount.setText(R.string.PUTONG_MULTI_LANG_KEY_COMMENT);
            }

            // The like image is picked by the liked flag.
            momentHeader.likeImage.setImageResource(momentHeader.moment.liked ? 2130838112 : 2130838113);

            momentHeader.likeLayout.setVisibility(View.VISIBLE);
            momentHeader.likeLayout.setOnClickListener(HeaderLikeAreaClick.of(momentHeader));
          }
        }
      } else if (viewType == 1) {
        CommentItemView commentView = (CommentItemView) view;
        String owner = momentOwner;
        commentView.comment = comment.toChatMessage();
        UserProfile7 author = PutongApp.core.moments.getUser(comment.userId);
        // The avatar is loaded only when the author is known and has at least one picture.
        if (author != null && author.mediaList != null && !author.mediaList.isEmpty()) {
          PutongApp.imageLoader.load(commentView.avatar, author.mediaList.get(0).thumbnail().url(), true);
        }
        // An unknown author gives an empty name, so the row still shows "：value".
        String name = author != null ? author.name : "";
        UserProfile7 replyTo = null;
        String replyWord = commentView.getResources().getString(2131296923);
        if (!TextUtils.isEmpty(comment.replyToUserId)) {
          replyTo = PutongApp.core.moments.getUser(comment.replyToUserId);
        }
        int nameColor = ((PhotoAlbumAllCommentsAct) commentView.getContext()).getResources().getColor(R.color.black8A_brightBlue);
        int textColor = ((PhotoAlbumAllCommentsAct) commentView.getContext()).getResources().getColor(R.color.black61_butter);
        StringBuilder builder = new StringBuilder();
        boolean isReply;
        // The reply form is used only when the moment owner wrote the comment to someone other
        // than themself, and that user is cached. For example, owner A replying to B gives "A,
        // reply word, B：text". Otherwise the plain form is used even when replyToUserId is set.
        if (comment.userId.equals(owner) && !owner.equals(comment.replyToUserId) && replyTo != null) {
          builder.append(name).append(replyWord).append(replyTo.name).append("：").append(comment.value);
          isReply = true;
        } else {
          builder.append(name).append("：").append(comment.value);
          isReply = false;
        }
        if (isReply) {
          // Fragments and colours are paired by position; replyTo is non-null here because isReply
          // requires it.
          commentView.contentText.setText(TextFormatter.colorize(builder.toString(),
              Lists.asList(new String[]{name, replyWord, replyTo.name, comment.value}),
              Lists.asList(new Integer[]{nameColor, textColor, nameColor, textColor}), Fonts.get(3)));
        } else {
          commentView.contentText.setText(TextFormatter.colorize(builder.toString(),
              Lists.asList(new String[]{name, comment.value}),
              Lists.asList(new Integer[]{nameColor, textColor}), Fonts.get(3)));
        }
        commentView.timeText.setText(TextFormatter.formatTime(comment.createdTime));
        // The reply button shows only for the moment owner, on comments written by someone else.
        if (PutongApp.core.userId.equals(owner) && !owner.equals(comment.userId)) {
          commentView.replyButton.setVisibility(View.VISIBLE);
        } else {
          commentView.replyButton.setVisibility(View.GONE);
        }
        // The long-click action depends on whether the viewer wrote the comment.
        if (!PutongApp.core.userId.equals(comment.userId)) {
          commentView.setOnLongClickListener(OthersCommentLongClick.of(commentView, comment));
        } else {
          commentView.setOnLongClickListener(OwnCommentLongClick.of(commentView, comment));
        }
      } else if (viewType == 2) {
        // Before the first load the footer stays hidden.
        if (!loaded) {
          view.setVisibility(View.INVISIBLE);
        } else {
          view.setVisibility(View.VISIBLE);
        }
      }
    }

    @Override
    public final int getCount() {
      // Detail mode with no comments gives 2 rows (header and footer), and n comments give n plus
      // 1; list mode gives exactly n.
      if (showDetail)
          return comments.isEmpty() ? comments.size() + 2 : comments.size() + 1;
      else return comments.size();
    }

    @Override
    public final int getItemViewType(int position) {
      // In detail mode with an empty list, position 1 is the only other row and is the footer.
      if (showDetail) {
        if (position == 0) {
          return 0;
        } else if (comments.isEmpty()) {
          return 2;
        } else {
          return 1;
        }
      } else
            return 1;
    }

    @Override
    public final long getItemId(int position) {
      // Ids are plain positions, so they change whenever rows shift.
      return position;
    }

    @Override
    public final void onLoadMore(int position) {
      // Test if we need to load more comments.
      if (canLoadMore(pageInfo) && comments.size() > 0 && comments.size() - position < 2) {
        // Needs a non-empty list and fewer than 2 comments past the bound position. With 20
        // comments, position 19 triggers the load and 18 does not.
        loadMoreTrigger.call();
      }
    }
  }

  /**
   * The comment keeps the untrimmed text, but the confirmation check uses the trimmed text. When
   * confirmation is needed, posting waits for the ContentWarning callback, while the input is
   * cleared at once either way.
   */
  public static void onSendClick(PhotoAlbumAllCommentsAct act, View v) {
    Comment comment = new Comment();
    comment.value = act.commentEditText.getText().toString();
    comment.momentId = act.momentId;
    comment.userId = PutongApp.core.userId;
    comment.replyToUserId = act.replyToUserId;

    String value = act.commentEditText.getText().toString()
        .trim();

    UserFlags contentFilter = PutongApp.contentFilter;
    if (UserFlags.filter.needsConfirmation(value)) {
      ContentWarning.show(act, () -> {
        // On success the list scrolls to position 0, which is the bottom in the reversed list-only
        // layout and the header in detail mode.
        act.postComment(act.momentOwner, comment, () -> act.recyclerView.scrollToPosition(0));

      }, false);
    } else {
      act.postComment(act.momentOwner, comment, () -> act.recyclerView.scrollToPosition(0));
    }

    act.hideKeyboard(); // 发送后即刻隐藏键盘
    // replyToUserId is not cleared here; only a successful post clears it.
    act.commentEditText.setText(null);
    act.commentEditText.setHint(R.string.PUTONG_MULTI_LANG_CHAT_ALLCHAT_PLACEHOLDER); // 恢复默认提示
  }

  /**
   * The error is dropped and pageInfo is unchanged, so the next onLoadMore near the end tries the
   * same page again.
   */
  public static void onLoadMoreError(Throwable e) {
    PutongApp app = PutongApp.instance;
  }

  public static boolean onTouchRoot(PhotoAlbumAllCommentsAct act, View v, MotionEvent event) {
    return act.hideKeyboardOnTouch(v, event);
  }

  public static void onListLayout(PhotoAlbumAllCommentsAct act) {
    act.updateSendBarVisibility();
  }


  /**
   * Acts only in detail mode. A moment counts as video when it has exactly one media item and that
   * item is VideoMedia.
   */
  private void showMoment(Moment moment) {
    if (showDetail) {
      boolean notMedia = moment.media.isEmpty();
      boolean isVideo = false;
      if (!notMedia) {
        if (moment.media.size() == 1 && moment.media.get(0) instanceof VideoMedia) {
          isVideo = true;
        }
      }

      HashMap<String, Integer> map = new HashMap<>();
      // The header receives the starting media index keyed by this moment's id.
      map.put(moment.id, initMediaIndex);

      momentHeaderView.bind(true, moment, fromSource, map, isVideo, showDetail, new HashMap<>());
      inputBarView.bind(moment, fromSource, true);
    }
  }

  public static Intent createIntent(
      Context context,
      String from,
      String momentId,
      String momentOwner,
      boolean showDetailPage,
      boolean showInputAfterInit,
      int initMediaIndex
  ) {
    // Each argument goes under its matching extra, which onActCreate reads back.
    Intent intent = new Intent(context, PhotoAlbumAllCommentsAct.class);
    intent.putExtra(EXTRA_FROM, from);
    intent.putExtra(EXTRA_MOMENT_ID, momentId);
    intent.putExtra(EXTRA_MOMENT_OWNER, momentOwner);
    intent.putExtra(EXTRA_SHOW_DETAIL_PAGE, showDetailPage);
    intent.putExtra(EXTRA_SHOW_INPUT_AFTER_INIT, showInputAfterInit);
    intent.putExtra(EXTRA_INIT_MEDIA_INDEX, initMediaIndex);
    return intent;
  }

  public static Intent createIntent(
      Context context,
      String from,
      String momentId,
      String momentOwner,
      boolean showDetailPage,
      boolean showInputAfterInit
  ) {
    // Starts at media index 0.
    return createIntent(context, from, momentId, momentOwner, showDetailPage, showInputAfterInit, 0);
  }

  public static Intent createIntent(
      Context context,
      String from,
      String momentId,
      String momentOwner,
      boolean showDetailPage
  ) {
    // Does not open the input and starts at media index 0.
    return createIntent(context, from, momentId, momentOwner, showDetailPage, false, 0);
  }

  /** The page's lifecycle callback: it hears each lifecycle event while the page lives. */
  private void register(rx.functions.Action1<EventType2> callback) {
    bind(lifecycle).subscribe(callback);
  }

  private boolean hideKeyboardOnTouch(View v, MotionEvent event) {
    hideKeyboard();
    // Returning false lets the touch carry on to other handlers.
    return false;
  }

  @Override
  public void onBackPressed() {
    // The keyboard is hidden and the page finished before the base back handling runs.
    hideKeyboard();
    finish();

    super.onBackPressed();
  }

  public final void setComments(List<Comment> comments)
  {
    // Marks the adapter loaded so the footer may show. The sort happens in place, so the caller's
    // list, which is usually the activity's own, is reordered and shared with the adapter.
    adapter.loaded = true;
    Lists.sort(comments, CommentComparator.get());
    adapter.comments = comments;
    adapter.notifyDataSetChanged();

    // Posted to run after the refresh. Until the keyboard appears and clears the flag, every
    // refresh focuses the input, scrolls to 0 and asks for the soft keyboard again.
    MainThread.post(() -> {
      if (showInputAfterInit) {
        commentEditText.requestFocus();
        recyclerView.scrollToPosition(0);
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(commentEditText, 0);
      }
    });
  }
}
