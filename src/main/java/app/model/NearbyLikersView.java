/*
 * Custom layout for the nearby likers entrance: it shows how many people liked the user and up to
 * three liker avatars, or hides itself. Pairs of user and ResultHolder reach onLikersLoaded or
 * onLikersUpdated through the callback classes, and both unpack the pair into showLikers.
 * onFinishInflate must run first, because it fills the child fields that showLikers uses. Clicks
 * go through onLikersClick, which picks the destination from isVip.
 */
package app.model;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.vip.LikersAct;

import java.util.List;

public class NearbyLikersView extends TouchInterceptLayout {
   public GestureTracker entranceView;
   public ZoomLayout avatarThird;
   public ZoomLayout avatarFourth;
   public ZoomLayout avatarFifth;
   public EmoticonTextView countText;
   public View bottomBar;
   public ContainerView headerView;
   public boolean hasShown = false;

   public NearbyLikersView(Context context) {
      super(context);
   }

   public NearbyLikersView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public NearbyLikersView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }

   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();
      // Children are looked up by fixed index. Child 0 is the entrance; its first grandchild holds
      // the header, count text and three avatars at positions 0 to 4, and the entrance's child 1
      // is the bottom bar. Reordering the inflated layout breaks these casts.
      this.entranceView = (GestureTracker)this.getChildAt(0);
      this.headerView = (ContainerView)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
      this.countText = (EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
      this.avatarThird = (ZoomLayout)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(2);
      this.avatarFourth = (ZoomLayout)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(3);
      this.avatarFifth = (ZoomLayout)((ViewGroup)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(4);
      this.bottomBar = ((ViewGroup)this.getChildAt(0)).getChildAt(1);
   }

   final void showLikers(UserProfile7 user, List<UserProfile7> likers, int total) {
      // The entrance is shown only when the likers list is non-empty, the total is positive and
      // the user is visible; in every other case it is hidden.
      if(likers != null && likers.size() > 0 && total > 0 && NearbyLikersHelper.isVisibleLiker(user)) {
         // Zero is View.VISIBLE, so the show event is tracked only when the entrance goes from
         // hidden to shown, not on every refresh.
         if(this.entranceView.getVisibility() != 0) {
            PutongApp.eventTracker.track(true, "nearby.see_entrance.show", false, new Object[0]);
         }

         ViewUtils.setVisible(this.entranceView, true);
         String countLabel;
         // Totals above 99 use the capped label: 150 shows 99+, while 42 shows 42.
         if(total > 99) {
            countLabel = "99+人喜欢了你";
         } else {
            countLabel = total + "人喜欢了你";
         }

         this.countText.setText(countLabel);
         // All three slots are hidden first so that a shorter list than last time leaves no stale
         // avatar visible.
         ViewUtils.setVisible(this.avatarThird, false);
         ViewUtils.setVisible(this.avatarFourth, false);
         ViewUtils.setVisible(this.avatarFifth, false);
         ZoomLayout avatar;
         UserProfile7 liker;
         if(NearbyLikersHelper.isVip()) {
            int size = likers.size();
            // Slots fill from the far end. Three or more likers go to the fifth, fourth and third
            // slots, two go to the fourth and third, and one goes to the third. Likers after the
            // third are not drawn.
            if(size > 2) {
               avatar = this.avatarFifth;
               liker = likers.get(0);
               ViewUtils.setVisible(avatar, true);
               PutongApp.imageLoader.loadWithPriority(avatar, avatarOf(liker), true);
               avatar = this.avatarFourth;
               liker = likers.get(1);
               ViewUtils.setVisible(avatar, true);
               PutongApp.imageLoader.loadWithPriority(avatar, avatarOf(liker), true);
               avatar = this.avatarThird;
               liker = likers.get(2);
               ViewUtils.setVisible(avatar, true);
               PutongApp.imageLoader.loadWithPriority(avatar, avatarOf(liker), true);
            } else if(size > 1) {
               avatar = this.avatarFourth;
               liker = likers.get(0);
               ViewUtils.setVisible(avatar, true);
               PutongApp.imageLoader.loadWithPriority(avatar, avatarOf(liker), true);
               avatar = this.avatarThird;
               liker = likers.get(1);
               ViewUtils.setVisible(avatar, true);
               PutongApp.imageLoader.loadWithPriority(avatar, avatarOf(liker), true);
            } else if(size > 0) {
               avatar = this.avatarThird;
               liker = likers.get(0);
               ViewUtils.setVisible(avatar, true);
               PutongApp.imageLoader.loadWithPriority(avatar, avatarOf(liker), true);
            }
         } else {
            // Non-VIP users see a single placeholder in the third slot in place of real avatars; a
            // female user gets one drawable and every other user gets the other.
            ViewUtils.setVisible(this.avatarThird, true);
            ImageLoader imageLoader = PutongApp.imageLoader;
            ZoomLayout placeholderView = this.avatarThird;
            int placeholder;
            if(user.gender == Gender.female) {
               placeholder = 2131232629;
            } else {
               placeholder = 2131232628;
            }

            ImageLoader2.loadResourceImage(placeholderView, placeholder, true);
         }
      } else {
         ViewUtils.setVisible(this.entranceView, false);
      }

   }

   public static ImageInfo.ImageUrl avatarOf(UserProfile7 user) {
      // Takes the first media item, so the liker needs at least one; the URL is sized for a
      // 42dp-wide image.
      return user.mediaList.get(0).asPlayable().urlForWidth(DisplayUtils.dpToPx(42.0F));
   }

   static void onLikersLoaded(NearbyLikersView view, Object result) {
      Pair3 pair = (Pair3)result;
      UserProfile7 user = (UserProfile7)pair.first;
      List items = ((ResultHolder)pair.second).items;
      ResultHolder holder = (ResultHolder)pair.second;
      int total;
      // The total is read from the holder's error object; without one it stays 0, and showLikers
      // then hides the entrance.
      if(holder.error == null) {
         total = 0;
      } else {
         total = holder.error.total;
      }

      view.showLikers(user, items, total);
   }

   static void onLikersUpdated(NearbyLikersView view, Object result) {
      Pair3 pair = (Pair3)result;
      UserProfile7 user = (UserProfile7)pair.first;
      List items = ((ResultHolder)pair.second).items;
      ResultHolder holder = (ResultHolder)pair.second;
      int total;
      // Same unpacking as onLikersLoaded, used by the update stream.
      if(holder.error == null) {
         total = 0;
      } else {
         total = holder.error.total;
      }

      view.showLikers(user, items, total);
   }

   /**
    * VIP users open LikersAct; others get the likers page with source "nearby". A null fragment makes
    * the click do nothing.
    */
   static void onLikersClick(NearbyLikersView view, PutongFrag frag, View clicked) {
      if(NearbyLikersHelper.isVip()) {
         if(frag != null) {
            frag.startActivity(new Intent(frag.getActivity(), LikersAct.class));
         }
      } else if(frag != null) {
         PickCardFactory.showLikersPage((Act)frag.getActivity(), "nearby");
      }
   }

   /**
    * The body is empty, so errors routed here cause no reaction.
    */
   static void ignoreLikersError(Object error) {
   }

   static void ignoreLikersEvent(Object event) {
   }

   static void openLikers(NearbyLikersView view, PutongFrag frag, View clicked) {
      onLikersClick(view, frag, clicked);
   }
}
