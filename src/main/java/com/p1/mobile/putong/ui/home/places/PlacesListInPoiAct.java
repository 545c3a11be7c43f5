/*
 * Shows the people cards for one place as a vertical list under a challenge panel and lets the
 * user like or dislike them by swiping. inflateView finds the views, reads the intent extras and
 * starts loading the place and its cards. onPlacesLoaded then binds the panel and adapter,
 * animates the panel in and attaches the swipe helper. Two listeners place the cards:
 * scrollListener scales and shifts each child as it scrolls, and the one-shot layoutChangeListener
 * assigns the stacked, centered, fanned or behind states after the data changes. Both read the
 * shared topInset, locationOnScreen, visibleChildCount and hasAnimated. finish writes a short
 * picture summary back to the session's estate entry.
 */
package com.p1.mobile.putong.ui.home.places;

import app.model.UiHandler;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.match.MatchAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.ApiClient2;
import app.model.PutongApp;
import app.model.CardStackView;
import app.model.CardSwipeCallback;
import app.model.ChatState;
import app.model.CircularProgressDrawable;
import app.model.CollectionUtils;
import app.model.ConversationState;
import app.model.DataCallable;
import app.model.DisplayUtils;
import app.model.ErrorLogger5;
import app.model.Estate;
import app.model.EventType2;
import app.model.ExperimentFlags;
import app.model.LikeLimitHelper;
import app.model.LoadingView;
import app.model.MatchTag;
import app.model.MotionUtils;
import app.model.Pair3;
import app.model.Picture;
import app.model.PlaceChallengeView;
import app.model.PlaceRecyclerView;
import app.model.PlaceState;
import app.model.PlaceStatusView;
import app.model.PlacesAdapter;
import app.model.PlacesChallengeView;
import app.model.PlacesListPoiBundleCall;
import app.model.PlacesListPoiClickListener;
import app.model.PlaybackListener;
import app.model.PoiClickListener2;
import app.model.PoiErrorHandler;
import app.model.PoiFlagConsumer;
import app.model.PoiHolderAnimationListener;
import app.model.PoiItemConsumer;
import app.model.PoiItemMapper;
import app.model.PoiPairConsumer;
import app.model.PoiPairCreator;
import app.model.PopupDialogs;
import app.model.Recommendation;
import app.model.RecyclerCenterUtils;
import app.model.SessionStore;
import app.model.SwipeCardView2;
import app.model.SwipeToScrollLayout;
import app.model.SwipeTouchHelper;
import app.model.TrackingHook;
import app.model.UserProfile7;
import app.model.ViewHolderBinder;
import app.model.ViewUtils;
import app.model.ZoomInAnimator;
import app.model.ZoomInTranslateAnimator;
import app.model.ZoomLayout;
import app.model.ZoomOutTranslateAnimator;
import rx.Observable;

public class PlacesListInPoiAct extends PutongAct implements PlacesAdapter.BindListener, TrackingHook {

  /**
   * The gap above the panel. In the offset math it always appears as panel height plus topSpacing
   * plus bottomSpacing.
   */
  public static final int topSpacing = DisplayUtils.dpToPx(16.0F);
  public static final int bottomSpacing = DisplayUtils.dpToPx(15.0F);
  /**
   * The length in milliseconds of the panel's slide-in in onPlacesLoaded.
   */
  public final int animDuration = 300;
  public FrameLayout rootLayout;
  public View backgroundView;
  public PlaceRecyclerView cardRecycler;
  public LinearLayout emptyView;
  public SwipeToScrollLayout cardHeaderView;
  public PlacesChallengeView cardStack;
  public PlacesChallengeView cardStackView;
  public PlaceStatusView actionButtons;
  public ImageView footerImage;
  public ZoomLayout footerView;
  public TextView footerText;
  public RelativeLayout titleBar;
  public TextView placeNameText;
  public ImageView closeButton;
  public LoadingView loadingView;
  /**
   * Replaced by the loaded list in onPlacesLoaded. The same list object is handed to
   * CardSwipeCallback, and cards are removed from it after a like or dislike made on another
   * screen.
   */
  List<UserProfile7> items = new ArrayList<>();
  PlacesAdapter cardAdapter;
  private String placeId;
  /**
   * The elapsed time of the previous visit, taken from the intent. Zero means no earlier visit,
   * and then no card is tagged new_type "1".
   */
  private long lastEnterTime;
  /**
   * Set when inflateView finishes. trackPageDuration subtracts it from the clock when the page
   * ends.
   */
  private long enterTime;
  public PlaceState placeData;
  /**
   * Equals (screen height minus status bar) times 0.15. For example, a 2000px screen with an 80px
   * status bar gives 1920 × 0.15 = 288. It is used as the recycler's top and bottom padding and as
   * the line above which cards shrink away.
   */
  private int topInset;
  /**
   * State codes compared against each child's adjusted index in layoutChangeListener. Any index of
   * 4 or more matches no state.
   */
  private final int stateStacked = 0;
  private final int stateCentered = 1;
  private final int stateFanned = 2;
  private final int stateBehind = 3;
  private final float swipeThreshold = 0.15F;
  /**
   * The alpha of a stacked card and the floor of the fade in scrollListener (1 − 0.95).
   */
  private final float hiddenAlpha = 0.05f;
  private final int shortAnimDuration = 150;
  private boolean hasAnimated = false;
  /**
   * The on-screen position of the topmost child. It is captured when scrolling goes idle and when
   * a swipe completes. A y value of zero or more decides the states when only one or two children
   * remain.
   */
  private int[] locationOnScreen = new int[2];
  /**
   * The horizontal drag needed before swipeTouchListener starts a swipe.
   */
  private int touchSlop = DisplayUtils.dpToPx(2.0F);
  private CardSwipeCallback swipeCallback;
  /**
   * Comes from the "cardPos" extra, with −1 when it is absent. Any negative value turns off the
   * write-back in finish.
   */
  private int cardPosition;
  public int[] headerLocation = new int[2];
  public int[] footerLocation = new int[2];
  /**
   * Subtracted from each child's right margin to get adjustRight, the sideways shift of a shrunken
   * card.
   */
  private float rightMarginOffset;
  private int visibleChildCount;

  private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      // Only on idle is the child count and the topmost child's position recorded. Mid-scroll
      // values would give layoutChangeListener a transient layout.
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        visibleChildCount = recyclerView.getChildCount();
        if (visibleChildCount > 0) {
          View topmostView = recyclerView.getChildAt(0);
          topmostView.getLocationOnScreen(locationOnScreen);
        }
      }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      PlacesListInPoiAct act = PlacesListInPoiAct.this;

      // Each child's scale, shift and alpha are derived from its top edge relative to topInset, so
      // the look depends only on position and not on scroll history.
      int count = act.cardRecycler.getChildCount();
      for (int i = 0; i < count; i++) {
        View v = act.cardRecycler.getChildAt(i);
        v.clearAnimation();

        int adjustRight = (int) (((RecyclerView.LayoutParams) v.getLayoutParams()).rightMargin
            - act.rightMarginOffset);
        // The card is rising past the top line. progress is the fraction of its height above
        // topInset, capped at 1. For example, with topInset 288, height 1000 and top −212,
        // progress is (288 + 212) / 1000 = 0.5, which gives scale 0.9 and alpha 0.525.
        if (v.getTop() <= act.topInset) {
          //go-top
          float progress = Math.min(1f, v.getTop() >= act.topInset - v.getHeight()
              ? (act.topInset - v.getTop()) * 1f / v.getHeight() : 1f);
          v.setTranslationY(0);
          v.setTranslationX(DisplayUtils.dpToPx(adjustRight * progress));
          // The pivot at the bottom-left makes the shrink pull the card up and to the left while
          // its lower edge stays put.
          v.setPivotX(0);
          v.setPivotY(v.getHeight());
          float scale = 1f - 0.19999999f * progress;
          v.setScaleX(scale);
          v.setScaleY(scale);
          v.setAlpha(1f - progress * 0.95f);
        } else {
          float scaleRate;
          // The card's top is between topInset and the height minus topInset. Its scale grows as
          // it rises. Cards lower than that stay at the minimum scale.
          if (v.getTop() <= recyclerView.getHeight() - act.topInset) {
            // A card pushed down below the open panel by layoutChangeListener keeps that offset
            // until its real top comes near the panel's bottom.
            if (v.getTranslationY() > 0 && act.cardStack.getVisibility() == View.VISIBLE) {
              if (act.topInset >= v.getTop()
                  - (act.cardStack.getPanelHeight(act.placeData) + topSpacing + bottomSpacing)
                  + bottomSpacing / 2) {
                //keep-center
                v.setTranslationY(act.cardStack.getPanelHeight(act.placeData) + topSpacing
                    + bottomSpacing + bottomSpacing / 2 - (v.getTop() - act.topInset));
                return;
              }
              v.setTranslationY(0);
              //normal
              scaleRate = (recyclerView.getHeight() - act.topInset - v.getTop()) * 1f
                  / (v.getHeight() - (act.cardStack.getPanelHeight(act.placeData) + topSpacing
                  + bottomSpacing));
            } else {
              //normal
              scaleRate = (recyclerView.getHeight() - act.topInset - v.getTop()) * 1f / v.getHeight();
              v.setTranslationY(0);
            }
          } else {
            // Below the lower bound the card sits at the minimum scale of 0.8 with the full
            // sideways shift.
            v.setTranslationY(0);
            scaleRate = 0f;
          }
          float progress = Math.min(1f, scaleRate);
          // The sideways shift fades out as progress nears 1. The top-left pivot keeps the card's
          // upper edge fixed while it grows.
          v.setTranslationX(DisplayUtils.dpToPx(adjustRight * (1f - progress)));
          v.setPivotX(0);
          v.setPivotY(0);
          float scale = progress * 0.19999999f + 0.8f;
          v.setScaleX(scale);
          v.setScaleY(scale);
        }
        // Only cards at full size can be swiped. When a card shrinks, its listener is removed.
        if (v.getScaleX() >= 1f) {
          v.setOnTouchListener(act.swipeTouchListener);
        } else {
          v.setOnTouchListener(null);
        }
      }
    }
  };
  private float touchDownX;

  /**
   * Starts a swipe by hand once the finger moves sideways beyond touchSlop. It returns false so
   * the recycler still gets every event and can keep scrolling vertically.
   */
  private View.OnTouchListener swipeTouchListener = new View.OnTouchListener() {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      RecyclerView.ViewHolder childViewHolder = cardRecycler.getChildViewHolder(v);
      switch (MotionUtils.getActionMasked(event)) {
        case MotionEvent.ACTION_DOWN:
          touchDownX = event.getX();
          break;
        case MotionEvent.ACTION_MOVE:
          // A card moved down below the panel (positive translationY) cannot be swiped.
          if (v.getTranslationY() <= 0) {
            float fingerDragX = event.getX();
            float deltaDragX = Math.abs(touchDownX - fingerDragX);
            if (deltaDragX > touchSlop) {
              // start swiping the touched card
              SwipeTouchHelper helper = swipeHelper;
              if (!helper.callback.hasSwipeFlag(helper.recyclerView, childViewHolder)) {
                Log.e("ItemTouchHelper", "Start swipe has been called but swiping is not enabled");
              } else if (childViewHolder.itemView.getParent() != helper.recyclerView) {
                Log.e("ItemTouchHelper",
                    "Start swipe has been called with a view holder which is not a child of the RecyclerView controlled by this ItemTouchHelper.");
              } else {
                if (helper.mVelocityTracker != null) {
                  helper.mVelocityTracker.recycle();
                }
                helper.mVelocityTracker = VelocityTracker.obtain();
                helper.dx = 0f;
                helper.dy = 0f;
                helper.select(childViewHolder, 1);
              }
            }
          }
          break;
      }
      return false;
    }
  };
  private SwipeTouchHelper swipeHelper;
  /**
   * Set as the adapter's batchListener. onShow registers the one-shot layout listener again so the
   * next layout re-places the cards. onHide shows the empty view instead of the recycler when the
   * adapter has no items.
   */
  private PlaybackListener dataObserver = new PlaybackListener() {
    @Override
    public void onShow() {
      cardRecycler.addOnLayoutChangeListener(layoutChangeListener);
    }

    @Override
    public void onHide() {
      if (cardAdapter.getItemCount() > 0) {
        emptyView.setVisibility(View.GONE);
        cardRecycler.setVisibility(View.VISIBLE);
      } else {
        emptyView.setVisibility(View.VISIBLE);
        cardRecycler.setVisibility(View.GONE);
      }
    }
  };
  private View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
        int oldTop, int oldRight, int oldBottom) {
      // Removing itself first makes this run once per registration. Registration happens in
      // onPlacesLoaded and dataObserver.onShow.
      cardRecycler.removeOnLayoutChangeListener(this);
      int childCount = cardRecycler.getChildCount();
      // Stays −1 if no child is vertically centered, and then no child gets the swipe listener.
      int centeredChildIndex = -1;
      for (int i = 0; i < childCount; i++) {
        View child = cardRecycler.getChildAt(i);
        //found center card
        if (RecyclerCenterUtils.isVerticallyCentered(cardRecycler, child)) {
          centeredChildIndex = i;
          break;
        }
      }
      // While the panel is open, the first child is stacked unless it is the centered one. Every
      // other child is pushed down by the panel block, with only the centered child at full size.
      if (cardStack.isPanelShown()) {
        float offsetY = cardStack.getPanelHeight(placeData) + topSpacing + bottomSpacing;
        for (int i = 0; i < childCount; i++) {
          View child = cardRecycler.getChildAt(i);
          int height = child.getHeight();
          int adjustRight = (int) (((RecyclerView.LayoutParams) child.getLayoutParams()).rightMargin
              - rightMarginOffset);
          if (i == 0 && centeredChildIndex != 0) {
            //stateStacked
            child.setTranslationX(adjustRight);
            child.setPivotX(child.getWidth());
            child.setPivotY(height);
            child.setScaleX(0.8f);
            child.setScaleY(0.8f);
            child.setAlpha(hiddenAlpha);
          } else if (i == centeredChildIndex) {
            //stateCentered
            child.setTranslationY(offsetY);
            child.setTranslationX(0);
            child.setPivotX(0);
            child.setPivotY(0);
            child.setScaleX(1f);
            child.setScaleY(1f);
          } else {
            //stateFanned
            child.setTranslationY(offsetY);
            child.setTranslationX(adjustRight);
            child.setPivotX(child.getWidth());
            child.setPivotY(0);
            child.setScaleX(0.8f);
            child.setScaleY(0.8f);
          }
          if (i == centeredChildIndex) {
            child.setOnTouchListener(swipeTouchListener);
          } else {
            child.setOnTouchListener(null);
          }
        }
      } else {
        // With the panel closed, a child's state is normally its index. Few children shift that
        // mapping.
        for (int i = 0; i < childCount; i++) {
          View child = cardRecycler.getChildAt(i);
          int height = child.getHeight();
          int adjustRight = (int) (((RecyclerView.LayoutParams) child.getLayoutParams()).rightMargin
              - rightMarginOffset);
          int index = i;
          // Two children, with fewer than three at the last capture. If the topmost child was
          // still on screen, the pair becomes centered and fanned (index + 1). Otherwise the top
          // one is stacked and the second drops in from behind.
          if (childCount == 2 && visibleChildCount < 3) {
            if (locationOnScreen[1] >= 0) {
              index++;
            } else if (i == 0) {
              index = stateStacked;
            } else if (i == 1) {
              index = stateBehind;
            }
          } else if (childCount == 1) {
            if (locationOnScreen[1] >= 0) {
              index = stateCentered;
            } else {
              index = stateBehind;
            }
          }
          if (index == stateStacked) {
            //stateStacked
            child.setTranslationX(adjustRight);
            child.setPivotX(child.getWidth());
            child.setPivotY(height);
            child.setScaleX(0.8f);
            child.setScaleY(0.8f);
            child.setAlpha(hiddenAlpha);
          } else if (index == stateCentered) {
            //stateCentered
            child.setPivotX(child.getWidth());
            child.setPivotY(0);
            // hasAnimated is false only for the first pass after the view is created, so the first
            // placement is static. Later passes start the card small and one height lower and
            // animate it into place over 150ms.
            if (hasAnimated) {
              child.setTranslationX(adjustRight);
              child.setTranslationY(height);
              child.setScaleX(0.8f);
              child.setScaleY(0.8f);

              ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
              animator.setDuration(shortAnimDuration);
              animator.addUpdateListener(new ZoomInAnimator(child, height, adjustRight));
              animator.start();
            } else {
              child.setTranslationX(0);
              child.setScaleX(1f);
              child.setScaleY(1f);
            }
          } else if (index == stateFanned) {
            //stateFanned
            child.setTranslationX(0);
            child.setTranslationY(0);
            child.setPivotX(child.getWidth());
            child.setPivotY(0);
            child.setScaleX(1f);
            child.setScaleX(1f);
            // After the first pass, ZoomOutTranslateAnimator moves a fanned card from full size to
            // its shrunken, shifted place. It is not set directly.
            if (hasAnimated) {
              ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
              animator.setDuration(shortAnimDuration);
              animator.addUpdateListener(new ZoomOutTranslateAnimator(child, height, adjustRight));
              animator.start();
            } else {
              child.setTranslationX(adjustRight);
              child.setScaleX(0.8f);
              child.setScaleY(0.8f);
            }
          } else if (index == stateBehind) {
            //stateBehind
            child.setTranslationX(adjustRight);
            child.setTranslationY(-height);
            child.setPivotX(child.getWidth());
            child.setPivotY(height);
            child.setScaleX(0.8f);
            child.setScaleY(0.8f);

            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(shortAnimDuration);
            animator.addUpdateListener(new ZoomInTranslateAnimator(child, adjustRight, height));
            animator.start();
          }

          if (i == centeredChildIndex) {
            child.setOnTouchListener(swipeTouchListener);
          } else {
            child.setOnTouchListener(null);
          }
        }
      }
      // From here on, every relayout animates its state changes.
      hasAnimated = true;
    }
  };
  /**
   * Handed to CardSwipeCallback. When a swipe completes it records the child count and top
   * position for the next layout pass. It then sends and tracks a like for a RIGHT swipe and a
   * dislike for a LEFT swipe. Other directions do nothing.
   */
  ViewHolderBinder swipeListener = new ViewHolderBinder() {
    @Override
    public void bind(RecyclerView.ViewHolder viewHolder, Object item, int direction) {
      UserProfile7 pet = (UserProfile7) item;
      visibleChildCount = cardRecycler.getChildCount();
      if (visibleChildCount > 0) {
        View topmostView = cardRecycler.getChildAt(0);
        topmostView.getLocationOnScreen(locationOnScreen);
      }
      if (direction == SwipeCardView2.Direction.LEFT.value) {
        sendSwipeAction(false, false, pet);
        trackDislikeClick(pet);
      } else if (direction == SwipeCardView2.Direction.RIGHT.value) {
        sendSwipeAction(true, false, pet);
        trackLikeClick(pet);
      }
    }

    @Override
    public void onProgress(RecyclerView.ViewHolder viewHolder, float slideOffset, int direction) {
      PlacesAdapter.ItemHolder holder = (PlacesAdapter.ItemHolder) viewHolder;
      // The card fades to 0.8 alpha at full slide offset. The shade on the side being swiped
      // toward fades in along with it.
      viewHolder.itemView.setAlpha(1 - Math.abs(slideOffset) * 0.2f);
      // 4: sliding left, 8: sliding right
      if (direction == 4) {
        holder.shadeSecond.setAlpha(Math.abs(slideOffset));
      } else if (direction == 8) {
        holder.shadeFirst.setAlpha(Math.abs(slideOffset));
      } else {
        holder.shadeSecond.setAlpha(0f);
        holder.shadeFirst.setAlpha(0f);
      }
    }
  };

  /**
   * new_type is "1" only when the card was created after a recorded earlier visit. The same rule
   * is used by trackDislikeClick and onItemBound.
   */
  private void trackLikeClick(UserProfile7 pet) {
    if (pet == null) {
      return;
    }

    PutongApp.eventTracker.trackEvent(
        true, "places.like.click",
        false,
        new Object[]{"poi", placeId,
            "place_type", getPlaceType(),
            "new_type", (pet.createdTime > lastEnterTime && lastEnterTime != 0L) ? "1" : "0"});
  }

  private void trackDislikeClick(UserProfile7 pet) {
    if (pet == null) {
      return;
    }

    PutongApp.eventTracker.trackEvent(
        true, "places.dislike.click",
        false,
        new Object[]{"poi", placeId,
            "place_type", getPlaceType(),
            "new_type", (pet.createdTime > lastEnterTime && lastEnterTime != 0L) ? "1" : "0"});
  }

  /**
   * Swaps the stored last-visit time: the current time is saved and the previous value is passed
   * on. No "cardPos" is set, so finish skips the estate write-back.
   */
  public static Intent createIntent(Context context, String id) {
    Intent intent = new Intent(context, PlacesListInPoiAct.class);
    Bundle bundle = new Bundle();
    bundle.putString("placeId", id);
    // store the current time and pass on the previously stored one
    SessionStore store = PutongApp.userSession.sessionStore;
    long now = PutongApp.clock.elapsedTime();
    long lastTime = store.lastEnterPlacesTime.get();
    store.lastEnterPlacesTime.set(now);
    bundle.putLong("lastEnterPlacesFragTime", lastTime);
    intent.putExtras(bundle);
    return intent;
  }

  /**
   * Swaps the time the same way as createIntent and also passes the card position, so finish can
   * update that estate entry.
   */
  public static Intent createIntentForCard(Context context, String id, int position) {
    // store the current time and pass on the previously stored one
    SessionStore store = PutongApp.userSession.sessionStore;
    long now = PutongApp.clock.elapsedTime();
    long lastTime = store.lastEnterPlacesTime.get();
    store.lastEnterPlacesTime.set(now);
    return createIntentWithTime(context, id, lastTime, position);
  }

  /**
   * Uses the caller's time and leaves the stored last-visit time unchanged.
   */
  public static Intent newIntent(Context context, String id, long time, int position) {
    return createIntentWithTime(context, id, time, position);
  }

  public static Intent createIntentWithTime(Context context, String id, long time, int position) {
    Intent intent = new Intent(context, PlacesListInPoiAct.class);
    Bundle bundle = new Bundle();
    bundle.putInt("cardPos", position);
    bundle.putString("placeId", id);
    bundle.putLong("lastEnterPlacesFragTime", time);
    intent.putExtras(bundle);
    return intent;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      Point point = DisplayUtils.getRealScreenSize();
      // Only on tall screens, height at least twice the width (for example 2160 × 1080 gives 2.0),
      // is the navigation bar made transparent. That call needs API 21.
      if ((float) point.y / point.x >= 2) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          getWindow().setNavigationBarColor(Color.TRANSPARENT);
        }
      }
    }
  }

  @Override
  public final View inflateView(LayoutInflater inflater, ViewGroup container) {
    // Every view below is found by its child position. Reordering the layout's children breaks
    // these casts.
    View root = inflater.inflate(2131428056, container, false);

    rootLayout = (FrameLayout) root;
    backgroundView = rootLayout.getChildAt(0);
    cardRecycler = (PlaceRecyclerView) rootLayout.getChildAt(1);
    emptyView = (LinearLayout) rootLayout.getChildAt(2);
    cardHeaderView = (SwipeToScrollLayout) rootLayout.getChildAt(3);
    cardStackView = (PlacesChallengeView) ((ViewGroup) rootLayout.getChildAt(3)).getChildAt(0);
    cardStack = (PlaceChallengeView) ((ViewGroup) rootLayout.getChildAt(3)).getChildAt(1);
    actionButtons = (PlaceStatusView) rootLayout.getChildAt(4);
    footerImage = (ImageView) ((ViewGroup) rootLayout.getChildAt(4)).getChildAt(1);
    footerView = (ZoomLayout) ((ViewGroup) rootLayout.getChildAt(4)).getChildAt(3);
    footerText = (TextView) ((ViewGroup) rootLayout.getChildAt(4)).getChildAt(4);
    titleBar = (RelativeLayout) rootLayout.getChildAt(5);
    placeNameText = (TextView) ((ViewGroup) rootLayout.getChildAt(5)).getChildAt(0);
    closeButton = (ImageView) ((ViewGroup) rootLayout.getChildAt(5)).getChildAt(1);
    loadingView = (LoadingView) rootLayout.getChildAt(6);

    setTransparentStatus(false);

    // Must be set before the recycler padding and the layout listeners that compare card tops
    // against it.
    topInset = (int) ((ViewUtils.getScreenHeight(this) - ViewUtils.getStatusBarHeight()) * swipeThreshold);
    rightMarginOffset = DisplayUtils.dpToPx(11f);

    // Under the V3 flag the other panel view replaces cardStack. This must come before the
    // adapter, the header and the panel's setViews, because they all take the chosen view.
    if (ExperimentFlags.isGoPlacesV3()) {
      cardStack.setVisibility(View.GONE);
      cardStackView.setVisibility(View.VISIBLE);
      cardStack = cardStackView;
    } else {
      cardStackView.setVisibility(View.GONE);
    }

    if (getIntent() != null && getIntent().getExtras() != null) {
      // Read early because the adapter needs it. It is read again below together with the other
      // extras.
      lastEnterTime = getIntent().getExtras().getLong("lastEnterPlacesFragTime");
    }
    cardAdapter = new PlacesAdapter(cardRecycler, cardStack, items, lastEnterTime);
    cardAdapter.bindListener = this;

    // Equal padding at top and bottom matches the topInset thresholds that scrollListener uses to
    // scale cards near both edges.
    cardRecycler.setPadding(0, topInset, 0, topInset);
    cardRecycler.setAdapter(cardAdapter);
    cardRecycler.setTriggerOffset(0.15f);
    cardRecycler.setFlingFactor(0.25f);
    cardRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
    cardRecycler.setLongClickable(false);
    cardRecycler.setSinglePageFling(true);
    cardRecycler.setOnScrollListener(scrollListener);
    cardHeaderView.setViews(cardStack, cardRecycler);

    //  set onclick listeners
    actionButtons.setOnClickListener(new PlacesListPoiClickListener(this));
    cardStack.setViews(cardRecycler, actionButtons, emptyView);

    closeButton.setOnClickListener(new PoiClickListener2(this));

    //  parse data
    Intent intent = getIntent();
    // With no network or no intent the screen closes right away and nothing is loaded. enterTime
    // is still set and the root is still returned.
    if (!ApiClient2.isNetworkAvailable(PutongApp.context)) {
      super.finish();
    } else if (intent == null) {
      super.finish();
    } else {
      Bundle bundle = intent.getExtras();
      lastEnterTime = bundle.getLong("lastEnterPlacesFragTime");
      placeId = bundle.getString("placeId");
      cardPosition = bundle.getInt("cardPos", -1);

      PlacesListPoiBundleCall bundleCall = new PlacesListPoiBundleCall(intent);
      startBundleCall(bundleCall, Act.bundleCallType);

      // fetch data
      ViewUtils.setViewVisible(loadingView, true);

      Observable obs;
      // V3 loads only the place and maps it to the result pair. Otherwise the place is zipped with
      // the cards created since lastEnterTime. Either way, results go to PoiPairConsumer and
      // errors to PoiErrorHandler.
      if (ExperimentFlags.isGoPlacesV3()) {
        obs = PutongApp.userSession.sessionStore.loadPlace(placeId)
            .map(new PoiItemMapper(this));
      } else {
        obs = Observable
            .zip(PutongApp.userSession.sessionStore.loadPlace(placeId),
                PutongApp.userSession.sessionStore
                    .loadPlaceCards(placeId, lastEnterTime),
                PoiPairCreator.INSTANCE);
      }
      DataCallable future = new DataCallable(obs);
      observe(future, true).subscribe(new PoiPairConsumer(this), new PoiErrorHandler(this));
    }

    enterTime = PutongApp.clock.elapsedTime();

    return root;
  }

  /**
   * Hiding requires the loading view's indeterminate drawable to be a CircularProgressDrawable.
   * Any other drawable makes this throw, and the view stays visible.
   */
  final void setLoading(boolean state) {
    if (state) {
      ViewUtils.setViewVisible(loadingView, true);
    } else {
      //  cancel loading
      Drawable drawable = loadingView.getIndeterminateDrawable();
      if (drawable != null && drawable instanceof CircularProgressDrawable) {
        ((CircularProgressDrawable) drawable).ˎ(null);
        ViewUtils.setViewVisible(loadingView, false);
      } else {
        throw new RuntimeException("The drawable is not a CircularProgressDrawable");
      }
    }
  }

  public final boolean isLoading() {
    return loadingView.getVisibility() == View.VISIBLE;
  }

  @Override
  public void onBackPressed() {
    // Goes through this class's finish so that the estate write-back also runs on back.
    finish();
  }

  @Override
  public void onActivityResult(final int requestCode, int resultCode, Intent data) {
    final UserProfile7 item = cardAdapter.pendingItem;
    final PlacesAdapter.ItemHolder holder = cardAdapter.holder;
    // Request 18 returns a swipe direction as its result code. RIGHT and UP count as a like, and
    // UP also as a super like. The card concerned is the adapter's pendingItem and holder.
    if (requestCode == 18) {
      if (resultCode == SwipeCardView2.Direction.RIGHT.value
          || resultCode == SwipeCardView2.Direction.LEFT.value
          || resultCode == SwipeCardView2.Direction.UP.value) {
        if (item != null) {

          final boolean liked = resultCode == SwipeCardView2.Direction.RIGHT.value
              || resultCode == SwipeCardView2.Direction.UP.value;

          final boolean superLiked = resultCode == SwipeCardView2.Direction.UP.value;

          CardStackView.SwipeResult result = LikeLimitHelper
              .checkLikeLimit(PlacesListInPoiAct.this, item.mediaList.get(0).url, resultCode);
          if (result != CardStackView.SwipeResult.back) {
            boolean showAnim = liked || superLiked;
            // The end value is 1 for a like and −1 for a dislike. The animator runs from 0 to that
            // value over 500ms.
            ValueAnimator animator =
                ValueAnimator.ofFloat(0f, showAnim ? 1f : -1f);
            animator.addUpdateListener(new PoiHolderAnimationListener(PlacesListInPoiAct.this, holder));
            animator.addListener(new Animator.AnimatorListener() {
              @Override
              public void onAnimationStart(Animator animation) {
              }

              @Override
              public void onAnimationEnd(Animator animation) {
                // The item is removed and the swipe sent only when the animation ends, so the
                // holder stays bound while it moves.
                items.remove(item);
                cardAdapter.refresh();
                sendSwipeAction(liked, superLiked, item);
              }

              @Override
              public void onAnimationCancel(Animator animation) {
              }

              @Override
              public void onAnimationRepeat(Animator animation) {
              }
            });
            animator.setDuration(500);
            animator.start();
          }
          // track like/dislike click
          if (resultCode == SwipeCardView2.Direction.LEFT.value) {
            trackDislikeClick(item);
          } else if (resultCode == SwipeCardView2.Direction.RIGHT.value ||
              resultCode == SwipeCardView2.Direction.UP.value) {
            trackLikeClick(item);
          }
        }
      } else {
        super.onActivityResult(requestCode, resultCode, data);
      }
    } else if (requestCode == 786) {
      // On request 786 the media picker's selected list is passed on, but only with RESULT_OK,
      // because data is read without a null check.
      if (resultCode == RESULT_OK) {
        ArrayList selected = (ArrayList) data.getSerializableExtra(
            MediaPickerAct.SELECTED_KEY);
        PopupDialogs.loadProfileMatches(this, selected);
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * A null item sends nothing and returns false. Otherwise the swipe goes out with the A/B header,
   * its result goes to PoiFlagConsumer together with the super-like flag, and errors are logged.
   */
  private boolean sendSwipeAction(boolean liked, boolean superLiked, UserProfile7 item) {
    if (item == null) {
      return false;
    }
    // headers for A/B testing
    Map<String, String> headers = new HashMap<>();
    headers.put("X-Testing-Variance", "relationshipUI:goplaces");
    PutongApp.userSession.sessionStore
        .sendSwipe(liked, superLiked, headers, item)
        .subscribe(new PoiFlagConsumer(this, superLiked), ErrorLogger5.INSTANCE);
    return true;
  }

  @Override
  public final void bindStreams() {
    super.bindStreams();
    lifecycleSubject.subscribe(new PoiItemConsumer(this));
  }

  @Override
  public void finish() {
    // The write-back runs only when the screen was opened for a card position, the place has
    // loaded, and the estate at that position still has the same id.
    if (cardPosition >= 0 && placeData != null) {
      List<Estate> estates = PutongApp.userSession.sessionStore.estates;
      if (estates != null && estates.size() > cardPosition) {
        Estate estate = estates.get(cardPosition);
        if (estate != null && estate.id.equals(placeId)) {
          estate.lord = placeData.owner.lord;
          // At most the first five items are looked at. The picture list is also capped at five,
          // so with a place avatar at most four more photos are added.
          int count = Math.min(5, items.size());
          if (count > 0) {
            estate.pictures = new ArrayList<>();
            if (placeData.place != null) {
              //cast top left avatar
              estate.pictures.add(buildAvatarItem(placeData.place));
            }
            for (int i = 0; i < count; i++) {
              UserProfile7 p = items.get(i);
              // The place's own user is already shown as the avatar, so it is skipped here.
              if (placeData.place != null && p.id.equals(placeData.place.id)) {
                continue;
              }
              Picture picture = Picture.createDefault();
              // Each item needs at least one media item.
              picture.url = p.mediaList.get(0).getPhoto().getOriginal().url;
              estate.pictures.add(picture);
              if (estate.pictures.size() == 5) {
                break;
              }
            }
          } else {
            //has no other users
            UserProfile7 pet = PutongApp.userSession.sessionManager.getCurrentUser();
            if (placeData.place != null && placeData.place.id.equals(pet.id)) {
              //cast top left avatar
              estate.pictures = new ArrayList<>();
              estate.pictures.add(buildAvatarItem(pet));
            } else {
              estate.pictures = new ArrayList<>();
            }
          }
        }
      }
    }
    super.finish();
  }

  /**
   * Returns the first photo resized to 42dp, or a default Picture if the user has no media.
   */
  private static Picture buildAvatarItem(UserProfile7 user) {
    Picture picture = Picture.createDefault();
    if (!user.mediaList.isEmpty()) {
      picture.url = user.mediaList.get(0).getPhoto().resize(DisplayUtils.dpToPx(42.0F)).url();
    }
    return picture;
  }

  @Override
  public final void onItemBound(int position, UserProfile7 item) {
    if (item == null) {
      return;
    }
    PutongApp.eventTracker.trackEvent(
        true, "places.list_card.show",
        false,
        new Object[]{"poi", placeId,
            "place_type", getPlaceType(),
            "new_type", (item.createdTime > lastEnterTime && lastEnterTime != 0L) ? "1" : "0",
            "uid", item.id});
  }

  private String getPlaceType() {
    // Returns went when there is no owner data or the owner's type equals went's string. Any other
    // type is reported as recommend.
    if (placeData != null && placeData.owner != null) {
      return Recommendation.went.toString()
          .equals(placeData.owner.type) ? Recommendation.went.toString()
                                    : Recommendation.recommend.toString();
    } else {
      return Recommendation.went.toString();
    }
  }

  public static void onExpandClick(PlacesListInPoiAct act, View view) {
    // isRapidClick drops repeated taps, so a fast double tap does not toggle the panel twice or
    // finish twice.
    if (!LikeLimitHelper.isRapidClick()) {
      act.cardStack.togglePanel(true, true);
    }
  }

  public static void onCloseClick(PlacesListInPoiAct act, View view) {
    if (!LikeLimitHelper.isRapidClick()) {
      act.finish();
    }
  }

  public static void trackNotificationClick(Intent intent, Bundle bundle) {
    // The flag is cleared after tracking so that handling the same intent again does not count it
    // twice.
    if(intent.getBooleanExtra("bundle_from_notification", false)){
      PutongApp.eventTracker.trackEvent(true,"user.places_challenge_push.click",false, new Object[0]);
      intent.putExtra("bundle_from_notification",false);
    }
  }

  /**
   * Stores the loaded place and cards, binds the panel and buttons, and animates the panel in. It
   * then fills the adapter, registers the layout listener and attaches the swipe helper.
   */
  public static void onPlacesLoaded(PlacesListInPoiAct act,
      Pair3<PlaceState, List<UserProfile7>> dat) {
    act.placeData = dat.first;
    act.items = dat.second;
    PlaceState info = act.placeData;
    List<UserProfile7> array = act.items;

    act.cardStack.bind(act.items, info, act.cardAdapter);
    act.actionButtons.bind(info);

    int statusBarHeight = ViewUtils.getStatusBarHeight();
    // The panel is placed at its final height first so that header and footer window positions,
    // minus the status bar, are measured there. Only then is it moved 500px down and faded in.
    float locationY = act.topInset + topSpacing;
    act.cardStack.setTranslationY(locationY);
    act.actionButtons.setTranslationY(locationY);
    act.cardStack.ownerAvatar.getLocationInWindow(act.headerLocation);
    act.actionButtons.getLocationInWindow(act.footerLocation);
    act.headerLocation[1] -= statusBarHeight;
    act.footerLocation[1] -= statusBarHeight;

    act.cardStack.setTranslationY(locationY + 500);
    act.cardStack.setAlpha(0f);
    act.cardStack.animate().translationY(locationY).alpha(1)
        .setStartDelay(20).setInterpolator(new DecelerateInterpolator(0.5f))
        .setDuration(act.animDuration).setListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
        // The loading view is hidden when the panel's animation starts or is cancelled, so it does
        // not stay up if the animation is interrupted.
        act.setLoading(false);
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        act.cardStack.setAlpha(1f);
      }

      @Override
      public void onAnimationCancel(Animator animation) {
        act.setLoading(false);
      }

      @Override
      public void onAnimationRepeat(Animator animation) {

      }
    }).start();

    act.placeNameText.setText(info.owner.name);

    ViewUtils.setViewVisible(act.cardStack, true);
    act.cardHeaderView.setAlpha(1.0f);
    PlaceRecyclerView recycler = act.cardRecycler;
    PlacesAdapter adapter =
        (PlacesAdapter) (recycler.adapterWrapper != null ? recycler.adapterWrapper.adapter : null);
    adapter.items = array;
    adapter.batchListener = act.dataObserver;
    adapter.refresh();

    // The next layout after the refresh runs the one-shot state placement.
    act.cardRecycler.addOnLayoutChangeListener(act.layoutChangeListener);

    //  init swipe handling for the cards
    PlaceRecyclerView swipeRecycler = act.cardRecycler;
    // The callback gets the same items list object as the screen. swipeListener must be set here,
    // before any swipe can finish.
    act.swipeCallback = new CardSwipeCallback(
        (PlacesAdapter) (swipeRecycler.adapterWrapper != null ? swipeRecycler.adapterWrapper.adapter : null),
        act.items);
    act.swipeCallback.swipeListener = act.swipeListener;
    act.swipeHelper = new SwipeTouchHelper(act.swipeCallback);
    act.swipeHelper.attachToRecyclerView(act.cardRecycler);
    act.swipeCallback.touchHelper = act.swipeHelper;

    // Under V22, major_message is 1 when the owner's lord has a non-blank message and 0 otherwise.
    if(ExperimentFlags.isGoPlacesV22()){
      PutongApp.eventTracker.trackSimple("places.list.show",
          "poi", act.placeId,
          "place_type", act.getPlaceType(),
          "showusercardcount", act.items.size(),
          "major_message", (act.placeData.owner != null && !CollectionUtils
              .isNullOrBlank(act.placeData.owner.lord.message)) ? 1 : 0);
    }else {
      PutongApp.eventTracker.trackSimple("places.list.show",
          "poi", act.placeId,
          "place_type", act.getPlaceType(),
          "showusercardcount", act.items.size());
    }
  }

  public static void onLoadError(PlacesListInPoiAct act, Throwable error) {
    act.setLoading(false);
  }

  public static Observable requestPlaceCards(PlacesListInPoiAct act, PlaceState info) {
    // Fetches cards for the place that were created since lastEnterTime.
    return PutongApp.userSession.sessionStore
        .fetchPlaceCards(info, act.placeId, act.lastEnterTime);
  }

  public static void onSwipeAnimationUpdate(PlacesListInPoiAct act, PlacesAdapter.ItemHolder u, ValueAnimator it) {
    // s runs from −1 to 1. The card moves s times the recycler width and turns 15° times s. For
    // example, s = 0.5 on a 1080px list gives 540px and 7.5°.
    float s = (Float) it.getAnimatedValue();
    u.itemView.setTranslationX(act.cardRecycler.getWidth() * s);
    u.itemView.setRotation(15 * s);
    if (act.swipeListener != null) {
      if (s != 0) {
        // 4: sliding left, 8: sliding right
        act.swipeListener.onProgress(u, s, s < 0 ? 4 : 8);
      } else {
        //  cancel anim slide
        act.swipeListener.onProgress(u, s, 1);
      }
    }
  }

  public static void showMatchPage(PlacesListInPoiAct act, boolean newSuperLiked, ConversationState cs) {
    // Acts only on a match. The code comes from the status tags, checked in this order:
    // superLikedEach 13; superLiked 12 if this swipe was a super like, else 11; secretcrush 1;
    // boosted or boostBadge anywhere 14; places under V3 34; otherwise 0. For example,
    // [superLiked] after a plain like gives 11.
    if (cs.state == ChatState.matched) {
      int d = 0;

      if (cs.status.size() != 0 && cs.status.get(0) == MatchTag.superLikedEach) {
        d = 13;
      } else if (cs.status.size() != 0 && cs.status.get(0) == MatchTag.superLiked) {
        if (newSuperLiked) {
          d = 12;
        } else {
          d = 11;
        }
      } else if (cs.status.size() != 0 && cs.status.get(0) == MatchTag.secretcrush) {
        d = 1;
      } else if (cs.status.size() != 0 && (cs.status.contains(MatchTag.boosted)
          || cs.status.contains(MatchTag.boostBadge))) {
        d = 14;
      } else if (ExperimentFlags.isGoPlacesV3() && cs.status.size() != 0 && cs.status.contains(MatchTag.places)) {
        d = 34;
      }

      act.startForResult(MatchAct.createIntent(act, CollectionUtils
          .arrayListOf(new String[]{cs.id}), d,
          new ArrayList<String>()), -1, new MatchAct
          .ActHolder());
    }
  }

  public static void trackPageDuration(PlacesListInPoiAct act, EventType2 event) {
    // Only the end event is tracked, with the time since inflateView set enterTime.
    if(event == EventType2.end){
      PutongApp.eventTracker.trackEvent(true,
          "places.list.duration",
          false, new Object[]{"time", Long.valueOf(PutongApp.clock.elapsedTime() - act.enterTime)});
    }
  }

  /** Runs the task on the main thread after the current one, outside the animation's end callback. */
  public static void runDeferred(Runnable task) {
    UiHandler.post(task);
  }
}
