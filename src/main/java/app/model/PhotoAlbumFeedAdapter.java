/*
 * Backs a feed list in which one moment can take several rows, plus one extra trailing row that
 * shows loading, placeholder or nothing-to-see state. getItemViewType turns each FeedItem2 into a
 * numeric type from its index, ad and see-ad flags and experiment switches. createItemView
 * inflates the matching layout, and bindItemView fills it, sends exposure events and shows a
 * footer only on the last row of each moment. setData swaps in a new page and refreshes rows.
 * onItemBound prefetches images through a shared RecyclerPrefetchState and calls loadMoreListener
 * near the end of the list.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhotoAlbumFeedAdapter extends ViewRecycleAdapter {
  protected final Act activity;
  private final String userId;
  private final String source;
  private final int pageType;
  /**
   * Starts as an empty list, so getCount is 1 before the first setData and only the trailing row
   * exists.
   */
  public ResultHolder<FeedItem2> items = new ResultHolder<>(new ArrayList<FeedItem2>(0), null);
  private View headerView;
  protected final PhotoAlbumFeedFrag frag;
  protected boolean hasDataLoaded = false;
  /**
   * Shared with the moment views during binding. setData also marks the scrolled-to item here.
   */
  protected HashMap<String, Boolean> exposedIds = new HashMap<>();
  private HashMap<String, Boolean> pendingIds = new HashMap<>();
  /**
   * Filled by FeedImagePrefetchAction so that each moment id is prefetched only once for the life
   * of this adapter.
   */
  List<String> prefetchedIds = new ArrayList<>();
  private RecyclerPrefetchState scrollHelper;
  /**
   * Offset added to list indexes when setData notifies single rows with the Follow1 experiment on.
   */
  public int headerCount;
  private boolean isPrivateProfile;

  public PhotoAlbumFeedHelper loadMoreListener;
  public boolean isStaggered;
  /** Set by the fragment: moments go without their footer row. */
  public boolean compactMode;
  /** The presenter that loads the fragment's pages. */
  public FeedPresenter feedSource;

  @Override public Object getItem(int position) {
    return getFeedItem(position);
  }

  @Override public long getItemId(int position) {
    // Ids are plain positions, so a row's id changes whenever rows before it are inserted or
    // removed.
    return position;
  }

  @Override public void bindItemView(final View container, final Object model, final int viewType,
      final int position) {
    bindItemView(container, (FeedItem2) model, viewType, position);
  }

  public PhotoAlbumFeedAdapter(PhotoAlbumFeedFrag frag, OrderedRecyclerView recyclerView,
      final String userId, final String source, final int pageType) {
    this.frag = frag;
    this.activity = frag.getHostActivity();
    headerView =
        LayoutInflater.from(activity).inflate(R.layout.moment_feed_placeholder, recyclerView, false);
    this.userId = userId;
    this.source = source;
    this.pageType = pageType;
    // The prefetch distance is 3, so onItemBound asks for positions three rows ahead of or behind
    // the bound one.
    scrollHelper = new RecyclerPrefetchState(recyclerView,
        new FeedImagePrefetchAction(PhotoAlbumFeedAdapter.this), 3);
  }

  private boolean shouldShowEmptyHint() {
    // True only on page type 2, with the switch on and not in staggered mode. setData then shows
    // nothing_to_see instead of the loading label for other users' empty pages.
    return pageType == 2
        && SwitchStateChecker.isEtiEnabled3() && !isStaggered;
  }

  public FeedItem2 getFeedItem(int position) {
    // Returns null for the trailing row and any later position instead of throwing, so callers
    // such as bindItemView can probe position + 1.
    if (position >= items.items.size()) return null;
    return items.items.get(position);
  }

  @Override public int getCount() {
    // One more than the item count: the last position is the trailing row built from headerView.
    return items.items.size() + 1;
  }

  @Override public int getItemViewType(int position) {
    // With no items the only position is 0. It becomes the empty view (type 5) once loading has
    // started or data has arrived, and otherwise type 7, which createItemView turns into a bare
    // TextView.
    if (items.items.size() == 0) {
      if (hasDataLoaded || loading) {
        return 5;
      } else {
        return 7;
      }
    }

    // the last position holds the footer
    if (isFooterPosition(position)) {
      return 0;
    }

    int viewType = 7;
    FeedItem2 feedItem = getFeedItem(position);

    if (feedItem == null) return viewType;

    if (feedItem.canShow()) {
      // Index 0 is the user card (type 1). Index 1 is the moment content, split into live, vote,
      // text-only, video or image types (21 to 24). Any other index is a moment row (type 3).
      if (feedItem.index == 0) {
        viewType = 1;
      } else if (feedItem.index == 1) {
        // A live moment picks its type from the live snapshot, not from the moment's media, so a
        // video snapshot gives 22 even on an image moment.
        if (UiExperiment.isDisabledFlagA() && feedItem.card.hasLive
            && feedItem.card.live.snapshot != null) {
          if (feedItem.card.live.snapshot instanceof VideoInfo2) {
            return 22;
          } else {
            return 23;
          }
        } else if (UiExperiment.isFollow1Enabled()
            && !CollectionUtils.isNullOrEmpty(feedItem.card.topicVotes)
            && feedItem.card.topicVotes.get(0).isVoteCard()) {
          return 24;
        } else if (feedItem.card.media == null || feedItem.card.media.size() <= 0) {
          return 21;
        } else {
          if (feedItem.card.media.get(0) instanceof VideoInfo2) {
            return 22;
          } else {
            return 23;
          }
        }
      } else {
        viewType = 3;
      }
    } else if (feedItem.hasAd()) {
      viewType = 4;
    } else if (feedItem.isSeeAdCard()) {
      viewType = 8;
    } else {
      viewType = 6;
    }
    return viewType;
  }

  public boolean isFooterPosition(int position) {
    // Any position at or past the item count is the trailing row, so getItemViewType sends it to
    // type 0 once items exist.
    return position >= items.items.size();
  }

  @Override public View createItemView(final ViewGroup parent, final int viewType) {
    if (viewType == 5) {
      View emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_view, parent, false);
      // Under this experiment the empty view is resized to 88 by 95 dp, given 16 sp text, and made
      // to fill the parent's height (-1 is MATCH_PARENT).
      if (UiExperiment.isFollowUiGroup()) {
        final IconLabelView iconLabelView = (IconLabelView) emptyView;

        ViewGroup.LayoutParams layoutParams = iconLabelView.icon.getLayoutParams();
        layoutParams.width = DisplayUtils.dpToPx(88);
        layoutParams.height = DisplayUtils.dpToPx(95);
        iconLabelView.icon.setLayoutParams(layoutParams);

        iconLabelView.label.setTextSize(16);
        iconLabelView.label.setTextColor(Color.parseColor("#dadad6"));
        RecyclerView.LayoutParams layoutParams1 =
            (RecyclerView.LayoutParams) iconLabelView.getLayoutParams();
        layoutParams1.height = -1;
        iconLabelView.setLayoutParams(layoutParams1);
        iconLabelView.setBackgroundResource(R.color.settings_background);
      }
      return emptyView;
    } else if (viewType == 0) {
      // The same inflated headerView is returned for each type 0 request, so only one instance of
      // the trailing row exists.
      return headerView;
    } else if (viewType == 1) {
      int layoutResId = UiExperiment.isNewUiNotFeedNorAdd() ? R.layout.moment_user_card_new
          : R.layout.moment_user_card_photo_album;
      return LayoutInflater.from(activity).inflate(layoutResId, parent, false);
    } else if (viewType == 21) {
      int layoutResId = UiExperiment.isNewUiNotFeedNorAdd() ? R.layout.vote_action_view_new
          : R.layout.action_view;
      return LayoutInflater.from(activity).inflate(layoutResId, parent, false);
    } else if (viewType == 22) {
      int layoutResId = UiExperiment.isNewUiNotFeedNorAdd() ? R.layout.vote_video_new
          : R.layout.video_mood;
      return (VideoCell) LayoutInflater.from(activity).inflate(layoutResId, parent, false);
    } else if (viewType == 23) {
      int layoutResId = UiExperiment.isNewUiNotFeedNorAdd() ? R.layout.vote_mood_new
          : R.layout.slidable_mood;
      return LayoutInflater.from(activity).inflate(layoutResId, parent, false);
    } else if (viewType == 24) {
      return (VoteCardView) LayoutInflater.from(activity).inflate(R.layout.vote_card, parent, false);
    } else if (viewType == 3) {
      int layoutResId;
      if (UiExperiment.isNewUiNotFeedNorAdd()) {
        layoutResId =
            UiExperiment.isFollowUiGroup() ? R.layout.moment_item_view_new_with_like_entry
                : R.layout.moment_item_view_new_without_like_count;
      } else {
        layoutResId = R.layout.moment_item_view;
      }
      return LayoutInflater.from(activity).inflate(layoutResId, parent, false);
    } else if (viewType == 4) {
      return LayoutInflater.from(activity).inflate(R.layout.place_holder, parent, false);
    } else if (viewType == 6) {
      return LayoutInflater.from(activity).inflate(R.layout.reached_for_card, parent, false);
    } else if (viewType == 8) {
      return LayoutInflater.from(activity).inflate(R.layout.hide_card_view, parent, false);
    } else {
      return new TextView(activity);
    }
  }

  public void bindItemView(final View container, final FeedItem2 model, int viewType,
      final int position) {
    // Type 4 shares the footer logic with the card types but is rendered as a comment row in the
    // else branch.
    if (isCardType(viewType) || viewType == 4) {
      FeedItem2 nextFeedItem = getFeedItem(position + 1);
      // Shows the footer only on the last row of a moment. For rows [A index 0, A index 1, A
      // comment, B index 0], the comment at position 2 sees B next and gets a footer, while
      // position 1 does not.
      boolean displayFooter =
          nextFeedItem == null || !model.card.id.equals(nextFeedItem.card.id) ? true : false;
      if (isCardType(viewType)) {
        if (viewType == 1) {
          MomentUserCardView card = ((MomentUserCardView) container);
          if (UiExperiment.isLikesEnabled() || UiExperiment.isFollowProfile()) {
            card.setCurrentFrag(this.frag);
          }
          if (UiExperiment.isMyTabAny()) {
            // The story entry is enabled only for the first row of the user's own page of type 6.
            boolean enableStory = position == 0 && isSelf() && this.pageType == 6;
            card.bind(UiExperiment.isSeeAndBoostVariant() ? this : null, loadMoreListener, model.card,
                source, false, enableStory);
          } else {
            card.bind(UiExperiment.isSeeAndBoostVariant() ? this : null, loadMoreListener, model.card,
                source, false, false);
          }
        }
        if (viewType == 22 || viewType == 23
            || viewType == 21 || viewType == 24) {
          Moment moment = model.card;
          MomentContentView view = (MomentContentView) container;
          if (UiExperiment.isLikesEnabled() || UiExperiment.isFollowProfile()) {
            view.setCurrentFrag(this.frag);
          }
          // Event tracking and pendingTag run only when bindMoment returns true.
          boolean bind = view.bindMoment(model.card, source, this.exposedIds, model.position);
          if (bind) {
            // The event name depends on the source string. The last branch fires for any other
            // source unless the host is a PhotoAlbumFeedAct whose en() returns true.
            if (!UiExperiment.isSeeAndBoostVariant()) {
              String momentId = moment.id;
              String ownerId = moment.userId;
              if ("from_nearby_focus".equals(source)) {
                PutongApp.eventTracker.track(true, "content_consume_in_followed", false,
                    "moment_id", momentId, "owner_id", ownerId);
              } else if ("from_nearby_falls_feed".equals(source)) {
                PutongApp.eventTracker.track(true, "content_consume_in_nearby_single_col", false,
                    "moment_id", momentId, "owner_id", ownerId);
              } else if ("recommend_only_video".equals(source)
                  || "recommend_multiple".equals(source)) {
                PutongApp.eventTracker.track(true, "content_consume_in_recommend", false,
                    "moment_id", momentId, "owner_id", ownerId);
              } else if ("from_card_profile".equals(source)) {
                PutongApp.eventTracker.track(true, "content_consume_in_album_from_card_profile",
                    false, "moment_id", momentId, "owner_id", ownerId);
              } else if ("from_activities_profile".equals(source)) {
                PutongApp.eventTracker.track(true, "content_consume_in_album_from_msg", false,
                    "moment_id", momentId, "owner_id", ownerId);
              } else if (!(activity instanceof PhotoAlbumFeedAct)
                  || !((PhotoAlbumFeedAct) activity).en()) {
                PutongApp.eventTracker.track(true, "content_consume_in_album_from_others", false,
                    "moment_id", momentId, "owner_id", ownerId);
              }
            }
            if (UiExperiment.isDisabledFlagA() && moment.hasLive) {
              // cardLocation is one-based: a model at position 0 reports 1.
              int cardLocation = model.position + 1;
              if ("from_nearby_focus".equals(source)) {
                PutongApp.eventTracker.track(true, "explore_follow.live.show", false, "liveId",
                    moment.live.id, "anchorId", moment.live.anchor.id, "roomId", moment.live.room.id,
                    "cardLocation", cardLocation);
              } else if ("from_nearby_falls_feed".equals(source)) {
                PutongApp.eventTracker.track(true, "explore_nearby.live.show", false, "liveId",
                    moment.live.id, "anchorId", moment.live.anchor.id, "roomId", moment.live.room.id,
                    "cardLocation", cardLocation);
              }
            }
            // Records the bound moment's id in the fragment's pendingTag.
            frag.pendingTag = items.items.get(position).card.id;
          }
          boolean isStaggered = this.isStaggered;
          // The footer view is visible only in staggered mode, and only then does contentGroup get
          // a 20 dp bottom padding while keeping the view's other paddings.
          ViewUtils.setVisibleIf(view.footerView, isStaggered);
          if (isStaggered) {
            view.contentGroup.setPadding(view.getPaddingLeft(), view.getPaddingTop(),
                view.getPaddingRight(), DisplayUtils.dpToPx(20));
          }
        }
        if (viewType == 3) {
          MomentItemView momentItemView = (MomentItemView) container;
          if (UiExperiment.isLikesEnabled() || UiExperiment.isFollowProfile()) {
            momentItemView.setCurrentFrag(this.frag);
          }
          momentItemView.bind(loadMoreListener, model, exposedIds, source);
          // The body is shown and its padding zeroed only on the last row of the moment, as
          // computed in displayFooter.
          if (displayFooter) {
            momentItemView.bodyLayout.setPadding(0, 0, 0, 0);
          }
          ViewUtils.setVisibleIf(momentItemView.bodyLayout, displayFooter);
        }
      } else {
        PhotoMomentItemView photoMomentItemView = ((PhotoMomentItemView) container);
        // feedItem is set on every bind. The comment and its text are rebuilt only when the check
        // below passes.
        photoMomentItemView.feedItem = model;
        // re-render the comment only when it changed
        if (photoMomentItemView.comment == null || model == null
            || !photoMomentItemView.comment.equals(model)
            || !photoMomentItemView.comment.contentKey().equals(model.comment.contentKey())) {
          photoMomentItemView.comment = model.comment;
          photoMomentItemView.contentText.setOnLongClickListener(
              new MomentItemLongClickListener(photoMomentItemView));
          UserProfile7 author =
              PutongApp.userSession.profileStore.findProfile(photoMomentItemView.comment.userId);
          if (author != null) {
            Comment comment = photoMomentItemView.comment;
            String authorName = author.name;
            String replyWord = photoMomentItemView.getResources().getString(2131690489);
            UserProfile7 replyTarget;
            // A reply target is looked up only when replyToUserId is non-empty. Otherwise it stays
            // null and the plain format is used.
            if (!TextUtils.isEmpty(comment.replyToUserId)) {
              replyTarget = PutongApp.userSession.profileStore.findProfile(comment.replyToUserId);
            } else {
              replyTarget = null;
            }
            ArrayList<ColoredClickableSpan> spans = new ArrayList<>();
            int nameColor = ((Act) photoMomentItemView.getContext()).getResources()
                .getColor(2131100050);
            int textColor = ((Act) photoMomentItemView.getContext()).getResources()
                .getColor(2131100047);
            StringBuilder builder = new StringBuilder();
            // The reply format is used only when the commenter owns the moment, the owner is not
            // the one replied to, and the target profile was found. It produces author, reply
            // word, target, full-width colon, text.
            if (photoMomentItemView.comment.userId.equals(photoMomentItemView.feedItem.card.userId)
                && !photoMomentItemView.feedItem.card.userId
                .equals(photoMomentItemView.comment.replyToUserId)
                && replyTarget != null) {
              String targetName = replyTarget.name;
              StringBuilder text = builder.append(authorName).append(replyWord).append(targetName)
                  .append("：").append(comment.value);
              // Four spans are added in the same order as the four segments passed below. The
              // author name opens the author, the reply word is plain colour, the target name
              // opens the target, and the text opens the moment.
              spans.add(new ColoredClickableSpan(nameColor,
                  new CommentListOpenAction(photoMomentItemView, author)));
              spans.add(new ColoredClickableSpan(textColor, null));
              spans.add(new ColoredClickableSpan(nameColor,
                  new CommentOpenTask(photoMomentItemView, replyTarget)));
              spans.add(new ColoredClickableSpan(textColor,
                  new MomentOpenTask(photoMomentItemView, frag, source)));
              photoMomentItemView.contentText.setText(PhotoMomentItemView.buildHighlightedText(
                  text.toString(),
                  CollectionUtils.toList(new String[]{authorName, replyWord, targetName, comment.value}),
                  spans));
            } else {
              // Plain format: author name, full-width colon and comment text, with two spans in
              // the same order as the two segments.
              StringBuilder text = builder.append(authorName).append("：").append(comment.value);
              spans.add(new ColoredClickableSpan(nameColor,
                  new CommentListOpenTask(photoMomentItemView, author)));
              spans.add(new ColoredClickableSpan(textColor,
                  new MomentLinkOpener(photoMomentItemView, frag, source)));
              photoMomentItemView.contentText.setText(PhotoMomentItemView.buildHighlightedText(
                  text.toString(), CollectionUtils.toList(new String[]{authorName, comment.value}),
                  spans));
            }
          } else {
            // When the author profile is not in the local store the text is left as it was and the
            // missing user id is reported.
            ErrorLogger2.instance.report(new Exception(
                "PhotoAlbumFeedCommendView render user = null:" + photoMomentItemView.comment.userId));
          }
        }
        if (displayFooter) {
          photoMomentItemView.footerView.setPadding(0, 0, 0, 0);
        }
        ViewUtils.setVisibleIf(photoMomentItemView.footerView, displayFooter);
      }
    } else if (viewType == 6) {
      PhotoAlbumItemView photoCard = ((PhotoAlbumItemView) container);
      photoCard.setOnClickListener(new FeedClickListener2(frag, model));
    } else if (viewType == 8) {
      NearbyLikersView nearbyLikersView = ((NearbyLikersView) container);
      PhotoAlbumFeedFrag f = frag;
      if (f != null) {
        // hasShown makes hiding the entrance and sendLikeCount happen once per view instance, not
        // on every rebind.
        if (!nearbyLikersView.hasShown) {
          ViewUtils.setVisibleIf(nearbyLikersView.entranceView, false);
          nearbyLikersView.hasShown = true;
          NearbyLikersHelper.sendLikeCount();
        }

        // Both subscriptions are tied to the fragment through bindUntilRecycled, and their errors
        // are dropped.
        bindUntilRecycled(f, NearbyLikersHelper.likersObservable())
            .subscribe(new ResultAction7(nearbyLikersView), IgnoreErrorHandler.INSTANCE);

        bindUntilRecycled(f, NearbyLikersHelper.loadLikers())
            .subscribe(new LikersRefreshAction(nearbyLikersView), ErrorIgnoreAction.INSTANCE);

        nearbyLikersView.setOnClickListener(new NearbyClickListener(nearbyLikersView, f));
      }
    }

    if (viewType == 5) {

      // The empty view is refreshed on each bind, so changes from setData such as hasDataLoaded
      // and isPrivateProfile show up on the next bind.
      updateEmptyView((IconLabelView) container);
    }
  }

  protected void updateEmptyView(final IconLabelView emptyView) {
    // Before any data has arrived the empty view is hidden rather than showing default text.
    if (hasDataLoaded) {
      ViewUtils.setShownIf(emptyView, true);
      boolean isSelf = PutongApp.accountManager.getUserId().equals(userId);
      String content = "暂时没有新的内容～";
      int resId = R.drawable.v6_xiaodongbaici_tianjiadongtai;
      int iconSize = 176;

      // Text, icon and size depend on pageType. Any page type not listed keeps the default text,
      // icon and 176 dp size.
      switch (pageType) {
        case 2:
        case 6:
          if (isSelf) {
            content = UiExperiment.isNewUiFollowerEnabled()? "你还没有发布动态～":"还没有内容";
          } else {
            content = "TA还没有发布动态～";
          }
          // Another user's private profile overrides the text and icon chosen just above. Page
          // type 6 then still sets the size to 40 or 60 dp.
          if (!isSelf && isPrivateProfile) {
            content = "TA设置了隐私权限，暂时无法查看";
            resId = R.drawable.v65_xiaodongbaici_yinsi;
          }

          if (pageType == 6) {
            iconSize = UiExperiment.isFollowUiGroup() ? 60 : 40;
          } else {
            if (UiExperiment.isNewUiFollowerEnabled()) {
              iconSize = 100;
            }
          }
          break;
        case 1:
          content = "暂时没有新的内容～";
          break;
        case 3:
          iconSize = 160;
          resId = R.drawable.v7_xiaodongbaici_taunzhaowuneirong;
          content = "抱歉，你找的内容已不存在～";
          break;
        case 0:
          if (UiExperiment.isLikesEnabled()) {
            content = "你暂无配对好友发动态，快去配对吧～";
          } else {
            // Uses the session profile's following counter: zero or fewer followings gives the
            // "follow someone" text.
            boolean showFollowing =
                PutongApp.userSession.sessionManager.getSession().profile.followships.counters.followings
                    > 0;
            if (showFollowing) {
              content = "你关注的人还没有发布动态哦～";
            } else {
              content = "你还没有关注任何人，赶快去认识感兴趣的人吧～";
            }
          }
          break;
        case 4:
          content = "发动态，让大家更好的认识自己";
          break;
      }
      // This experiment replaces whatever icon the switch chose, for every page type.
      if (UiExperiment.isFollowUiGroup()) {
        resId = R.drawable.empty_page_icon;
      }
      emptyView.label.setText(content);
      emptyView.icon.setImageResource(resId);
      ViewUtils.setIconSize(emptyView.icon, DisplayUtils.dpToPx(iconSize));
    } else {
      ViewUtils.setShownIf(emptyView, false);
    }
  }

  public final void setData(ResultHolder<FeedItem2> items, boolean isPrivateProfile,
      String scrollItemId, UserProfile7 user) {
    this.hasDataLoaded = true;
    this.items = items;
    this.isPrivateProfile = isPrivateProfile;
    // This source hides the trailing row but keeps its space (INVISIBLE, not GONE).
    if ("from_activities_moment".equals(source)) {
      headerView.setVisibility(View.INVISIBLE);
    } else {
      // Of placeHolder, loading and nothing_to_see, each branch leaves exactly one visible.
      if (this.items.items.size() > 0 && hasMoreData()) {
        headerView.findViewById(R.id.placeHolder).setVisibility(View.VISIBLE);
        headerView.findViewById(R.id.loading).setVisibility(View.GONE);
        headerView.findViewById(R.id.nothing_to_see).setVisibility(View.GONE);
      } else {
        if (shouldShowEmptyHint() && !isSelf()) {
          headerView.findViewById(R.id.placeHolder).setVisibility(View.GONE);
          headerView.findViewById(R.id.loading).setVisibility(View.GONE);
          headerView.findViewById(R.id.nothing_to_see).setVisibility(View.VISIBLE);
        } else {
          headerView.findViewById(R.id.placeHolder).setVisibility(View.GONE);
          headerView.findViewById(R.id.loading).setVisibility(View.VISIBLE);
          headerView.findViewById(R.id.nothing_to_see).setVisibility(View.GONE);
        }

        // Integer division means the alternate loading text needs at least 12 items in staggered
        // mode: 12 / 2 is 6 and passes, 11 / 2 is 5 and does not.
        if (isStaggered && this.items.items.size() / 2 >= 6) {
          ((EmoticonTextView) headerView.findViewById(R.id.loading))
              .setText(R.string.refresh_list_loading_text_v573);
        } else {
          ((EmoticonTextView) headerView.findViewById(R.id.loading))
              .setText(R.string.refresh_list_loading_text);
        }
        if (UiExperiment.isSeeAndBoostVariant()) {
          if (PutongApp.accountManager.getUserId().equals(userId) || (PutongApp.userSession
              .followStore.isFollowing(userId))) {
            headerView.setMinimumHeight(DisplayUtils.dpToPx(140));
          }
        }
        if (UiExperiment.canUseNewUiOnDevice()) {
          headerView.setMinimumHeight(DisplayUtils.dpToPx(150));
        }
      }
    }
    // "-1" means there is no item to scroll to. Any other id is marked exposed before rows are
    // bound.
    if (!"-1".equals(scrollItemId)) {
      exposedIds.put(scrollItemId, true);
    }

    // For these sources, or page type 7, with a user given, only that user's index-0 rows are
    // redrawn. Everything else refreshes the whole list.
    if (user != null && ("from_nearby_falls_feed".equals(this.source)
        || "recommend_only_video".equals(this.source)
        || "recommend_multiple".equals(this.source)
        || 7 == pageType)) {
      for (int i = 0; i < items.items.size(); i++) {
        FeedItem2 item = items.items.get(i);
        if (item.index == 0) {
          Moment m = item.card;
          if (m.userId.equals(user.id)) {
            if (UiExperiment.isFollow1Enabled()) {
              // With Follow1 on, row indexes are shifted by headerCount. For example, headerCount
              // 1 and item 3 notifies row 4.
              notifyItemChanged(headerCount + i);
            } else {
              notifyItemChanged(i);
            }
          }
        }
      }
    } else {
      notifyDataSetChanged();
    }

    frag.addGlobalLayoutScrollListener();
    if (UiExperiment.isNewUiFollowerEnabled() && !UiExperiment.isCameraLongtime()) {
      RecyclerPrefetchState scrollHelper = this.scrollHelper;
      // Resets the prefetch state so that the next onItemBound schedules one delayed initial
      // prefetch for the new page.
      scrollHelper.initialPrefetch = true;
      scrollHelper.prefetchPending = false;
    }
  }

  @Override public final void onItemBound(int pos) {
    if (UiExperiment.isNewUiFollowerEnabled() && !UiExperiment.isCameraLongtime()) {
      RecyclerPrefetchState scrollHelper = this.scrollHelper;
      // The layout manager is read from the RecyclerView on first use and cached in the shared
      // state.
      if (scrollHelper.layoutManager == null) {
        scrollHelper.layoutManager = scrollHelper.recyclerView.getLayoutManager();
      }
      if (scrollHelper.layoutManager instanceof LinearLayoutManager) {
        // In initial mode prefetchPending makes sure only one RecyclerPrefetchTask is posted, 250
        // ms later, however many rows bind before it runs.
        if (scrollHelper.initialPrefetch) {
          if (!scrollHelper.prefetchPending) {
            scrollHelper.prefetchPending = true;
            scrollHelper.recyclerView.postDelayed(new RecyclerPrefetchTask(scrollHelper), 250);
          }
        } else {
          int x = ((LinearLayoutManager) scrollHelper.layoutManager).findFirstVisibleItemPosition();
          int y = ((LinearLayoutManager) scrollHelper.layoutManager).findLastVisibleItemPosition();
          // x+y-x reduces to y, the last visible position. The check below compares how far pos is
          // from the last and from the first visible row.
          int prefetchCenterPos=x+y-x;
          // With rows 4..9 visible and distance 3, binding 9 (0 < 5) asks for 12 if it is below
          // the adapter's item count. Binding 4 (5 not < 0) asks for 1.
          if (Math.abs(prefetchCenterPos-pos)<Math.abs(x-pos)) {
            //prefetch after
            if(scrollHelper.distance+pos< scrollHelper.recyclerView.getAdapter().getItemCount()){
              scrollHelper.onPosition.call(scrollHelper.distance+pos);
            }
          }else {
            //prefetch before
            if(pos-scrollHelper.distance>=0){
              scrollHelper.onPosition.call(pos-scrollHelper.distance);
            }
          }
        }
      }
    }

    // Fewer than 10 items after pos triggers loadMoreListener. For example, 30 items bound at pos
    // 21 leaves 9. It runs on every such bind while the fragment reports more data.
    if (hasMoreData() && items.items.size() > 0 && items.items.size() - pos < 10) {
      loadMoreListener.tearDown();
    }
  }

  public final void setLoading(boolean loading) {
    this.loading = loading;
  }

  private boolean isSelf() {
    return PutongApp.accountManager.getUserId().equals(userId);
  }

  public final boolean hasMoreData() {
    // Delegates to the fragment, so the adapter keeps no paging state of its own.
    return frag.canLoadMore();
  }

  private static boolean isCardType(int viewType) {
    // Type 4 is left out on purpose: it shares the footer handling but binds as a comment row.
    return viewType == 1
        || viewType == 3
        || viewType == 21
        || viewType == 22
        || viewType == 23
        || viewType == 24;
  }

  /**
   * Set through setLoading. getItemViewType reads it to choose the empty view over the bare
   * TextView while a first load is running.
   */
  protected boolean loading;

  public FeedItem2 getItemAt(int position) {
    return getFeedItem(position);
  }
}
