/*
 * Gathers helpers for swipe cards and place screens. checkLikeLimit decides whether a swipe may go
 * ahead. It checks a jailed account, then the hidden-like prompt, then exhausted super likes, then
 * exhausted likes, and returns back at the first that applies. buildBadge composes an icon badge
 * bitmap with the help of createCircleMask, and the remaining methods are small view, click, text
 * and task-state helpers. The shared static state, lastClickTime for isRapidClick and the set of
 * ids already logged by showSignHint, lasts for the whole process.
 */
package app.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import java.util.HashSet;

public final class LikeLimitHelper {
   private static long lastClickTime;
   private static final int BADGE_RADIUS = DisplayUtils.dpToPx(7.0F);
   private static final int BADGE_PADDING = DisplayUtils.dpToPx(40.0F);
   /**
    * Equals the height of the bitmap buildBadge returns: the square plus the strip for the small
    * circle below it.
    */
   public static final int BADGE_SIZE = BADGE_RADIUS + BADGE_PADDING;
   private static HashSet<String> signShownIds = new HashSet<>();

   public static CardStackView.SwipeResult checkLikeLimit(final Act act, String pickId, int direction) {
      // An up swipe counts as a right swipe too, so super likes also reach the like-limit check
      // further down.
      boolean isRight = direction == SwipeCardView2.Direction.RIGHT.value || direction == SwipeCardView2.Direction.UP.value;
      boolean isUp = direction == SwipeCardView2.Direction.UP.value;
      UserLimits userLimits = PutongApp.userSession.userLimits;
      // Without loaded limits the like-limit branch is skipped and the swipe can pass.
      RateLimit likeLimit = userLimits == null ? null : userLimits.likeLimit;
      UserProfile7 currentUser = PutongApp.userSession.sessionManager.getCurrentUser();
      if (currentUser.isJailed()) {
         JailedDialogLikeAct.start();
         return CardStackView.SwipeResult.back;
      } else if (PopupDialogs.showHiddenLikeIfNeeded(act, new Runnable() {
         @Override
         public void run() {
            act.startActivityForResult(MediaPickerAct.createIntent(act, 1, false, false, true, "fakeView"), 786);
         }
      })) {
         return CardStackView.SwipeResult.back;
      } else if (isUp && PickCardFactory.hasNoBoostTimes()) {
         // When paid dating is off nothing is shown, yet the up swipe still returns back.
         if (AbTestUtils.isPaidDatingEnabled()) {
            if (currentUser.isVip()) {
               PickCardFactory.showVipSuperLikeDialog(act, pickId);
            } else {
               PickCardFactory.PurchaseType vipType = PickCardFactory.getVipTypeForUser();
               PickCardFactory.CardType cardType = PickCardFactory.CardType.vip_super_like;
               PickCardFactory.logCardEvent(cardType, pickId);
               GuideLauncher.showGuide(
                  act,
                  vipType,
                  cardType,
                  false,
                  "superLikeLimit"
               );
            }
         }

         return CardStackView.SwipeResult.back;
      } else if (likeLimit != null
         && likeLimit.remaining == 0
         && likeLimit.resetSeconds * 1000 + likeLimit.fetchedAtMillis - PutongApp.elapsedTimer.getElapsedTime() > 0L
         && isRight) {
         // Reached only while no likes remain and the reset is still ahead: remaining 0,
         // resetSeconds 3600, fetchedAtMillis 5000 and elapsed 7000 leave 3598000 ms, so the swipe
         // returns back. VIP users, and every user when paid dating is off, see the countdown; the
         // others get the purchase guide.
         if (AbTestUtils.isPaidDatingEnabled()) {
            if (currentUser.isVip()) {
               (new LikeLimitCountdown(likeLimit, act)).run();
            } else {
               PickCardFactory.PurchaseType vipType = PickCardFactory.getVipTypeForUser();
               PickCardFactory.CardType cardType = PickCardFactory.CardType.vip_unlimited_likes;
               PickCardFactory.logCardEvent(cardType, pickId);
               GuideLauncher.showGuide(
                  act,
                  vipType,
                  cardType,
                  false,
                  "likeLimit"
               );
            }
         } else {
            (new LikeLimitCountdown(likeLimit, act)).run();
         }

         return CardStackView.SwipeResult.back;
      } else {
         return CardStackView.SwipeResult.pass;
      }
   }

   // True when called again within 600 ms of the last accepted call.
   public static boolean isRapidClick() {
      long currentTime = SystemClock.elapsedRealtime();
      long timeInterval = currentTime - lastClickTime;
      // Only accepted calls move lastClickTime, so taps inside the window don't extend it. If a
      // call is accepted at 1000, a tap at 1500 is rapid and one at 1700 is accepted again. The
      // zero check lets the very first call through.
      if (lastClickTime > 0L && timeInterval < 600L) {
         return true;
      } else {
         lastClickTime = currentTime;
         return false;
      }
   }

   public static Bitmap buildBadge(Context context, Bitmap iconBitmap) {
      Resources res = context.getResources();
      Drawable icon = iconBitmap == null
         ? res.getDrawable(2131232948)
         : new BitmapDrawable(iconBitmap);
      Drawable redCircle = res.getDrawable(2131232917);
      int originalWidth = icon.getIntrinsicWidth();
      int originalHeight = icon.getIntrinsicHeight();
      // The badge is a square with side BADGE_PADDING, plus BADGE_RADIUS of extra height below it
      // for the small circle.
      int widthAndHeight = BADGE_PADDING;
      int spacing = DisplayUtils.dpToPx(3.0F);
      int circleSize = BADGE_RADIUS;
      int offsetDown = DisplayUtils.dpToPx(1.0F);
      int combinedSize = widthAndHeight + circleSize;
      Bitmap result = Bitmap.createBitmap(widthAndHeight, combinedSize, Bitmap.Config.ARGB_8888);
      Canvas cacheCanvas = new Canvas(result);
      int center = widthAndHeight / 2;
      int halfCircle = circleSize / 2;
      // The circle is centred horizontally and spans from one dp above the square's bottom edge to
      // the bitmap's bottom. If dpToPx gives 80, 14 and 2, the bounds are 33, 78, 47, 94.
      redCircle.setBounds(center - halfCircle, widthAndHeight - offsetDown, halfCircle + center, combinedSize);
      redCircle.draw(cacheCanvas);
      Paint shadowPaint = new Paint();
      shadowPaint.setAntiAlias(true);
      shadowPaint.setShader(
         new LinearGradient(
            0.0F,
            0.0F,
            (float)cacheCanvas.getWidth(),
            (float)cacheCanvas.getHeight(),
            new int[]{-33925, -4898049, -12172545},
            new float[]{0.0F, 0.5F, 1.0F},
            Shader.TileMode.CLAMP
         )
      );
      // A gradient disc fills the whole square and later shows as a ring around the icon.
      cacheCanvas.drawCircle((float)(widthAndHeight / 2), (float)(widthAndHeight / 2), (float)(widthAndHeight / 2), shadowPaint);
      // Drawing the icon and the mask in a separate layer means the DST_IN mask trims only the
      // icon, not the gradient disc or the small circle already on the canvas.
      int layerId = cacheCanvas.saveLayer(
         0.0F, 0.0F, (float)cacheCanvas.getWidth(), (float)cacheCanvas.getHeight(), null, 31
      );
      // Scales so the icon's shorter side fills the square. The bounds are then capped at the
      // square and inset by spacing on every side.
      float scaleRatio = (float)widthAndHeight * 1.0F / (float)Math.min(originalWidth, originalHeight);
      icon.setBounds(spacing, spacing, Math.min((int)((float)originalWidth * scaleRatio), widthAndHeight) - spacing, Math.min((int)((float)originalHeight * scaleRatio), widthAndHeight) - spacing);
      icon.draw(cacheCanvas);
      Paint maskPaint = new Paint();
      maskPaint.setAntiAlias(true);
      maskPaint.setFilterBitmap(false);
      maskPaint.setColor(-16777216);
      maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
      // The mask circle's radius is spacing smaller than the disc's, which leaves a gradient ring
      // that wide around the icon. If no mask could be made, the icon stays square and unclipped.
      Bitmap mask = createCircleMask(widthAndHeight, widthAndHeight, spacing);
      if (mask != null) {
         cacheCanvas.drawBitmap(mask, 0.0F, 0.0F, maskPaint);
         mask.recycle();
      }

      // Restoring merges the masked icon layer back over the disc.
      cacheCanvas.restoreToCount(layerId);
      maskPaint.setXfermode(null);

      return result;
   }

   private static Bitmap createCircleMask(int width, int height, int offset) {
      Bitmap mask = null;

      try {
         mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(mask);
         Paint paint = new Paint(1);
         paint.setColor(-16777216);
         // The centre and radius come from width alone, so the circle is centred only in a square
         // bitmap, and the single caller passes one.
         canvas.drawCircle(width / 2, width / 2, width / 2 - offset, paint);
         return mask;
      } catch (Throwable e) {
         return mask;
      }
   }

   /**
    * Returns 0 for a null profile, 1 when its id equals the current user's, and 2 otherwise.
    */
   public static int relationOf(UserProfile7 userProfile7) {
      if (userProfile7 == null) {
         return 0;
      } else {
         UserProfile7 selected = PutongApp.userSession.sessionManager.getCurrentUser();
         return selected.id.equals(userProfile7.id) ? 1 : 2;
      }
   }

   // Forwards the click only while the network is available, otherwise shows an error toast.
   public static void setGuardedClick(View view, final View.OnClickListener originalListener) {
      if (view != null) {
         ViewUtils.setClickListener(view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Clicks from a view without a context are dropped, as are clicks when no listener
               // was wrapped.
               if (v.getContext() != null) {
                  if (!ApiClient2.isNetworkAvailable(v.getContext())) {
                     ToastUtil.showErrorToast(2131690151);
                  } else if (originalListener != null) {
                     originalListener.onClick(v);
                  }
               }
            }
         });
      }
   }

   public static void applyBoldTypeface(TextView... views) {
      if (views != null && views.length != 0) {
         int length = views.length;

         for (int i = 0; i < length; i++) {
            TextView view = views[i];
            view.setTypeface(DimensionUtil.getTypeface(11));
         }

      }
   }

   public static String getUserIntro(UserProfile7 userProfile7) {
      // Prefers the profile's own place and falls back to the repository entry stored under the
      // profile's id. A null profile, a missing place or a blank name all yield an empty string.
      Place3 place = userProfile7 == null
         ? null
         : (
            userProfile7.place != null
               ? userProfile7.place
               : PutongApp.userSession.placeRepository.placesById.get(userProfile7.id)
         );
      if (place == null) {
         return "";
      } else {
         return CollectionUtils.isNullOrBlank(place.placeName) ? "" : place.placeName;
      }
   }

   /**
    * Status 1 is required for every type, and GIVEN_FRIEND also needs an empty or null given list.
    */
   public static boolean canShowGivenFriend(TaskProgress2 progress, TaskType type) {
      if (type == TaskType.GIVEN_FRIEND) {
         return CollectionUtils.isNullOrEmpty(progress.givenList) && progress.status == 1;
      } else {
         return progress.status == 1;
      }
   }

   /**
    * GIVEN_FRIEND needs a non-empty given list and LOGIN always passes. Other types pass once
    * processed reaches finalProcessed: 3 of 5 gives false and 5 of 5 gives true.
    */
   public static boolean canShowLogin(TaskProgress2 progress, TaskType type) {
      if (type == TaskType.GIVEN_FRIEND) {
         return !CollectionUtils.isNullOrEmpty(progress.givenList);
      } else if (type == TaskType.LOGIN) {
         return true;
      } else {
         return progress.processed < progress.finalProcessed ? false : true;
      }
   }

   public static void showSignHint(String id) {
      // The static set makes the show event log at most once per id for the life of the process.
      if (!signShownIds.contains(id)) {
         PutongApp.eventTracker.logEvent(true, "homepage.places_sign.show", false, new Object[0]);
         signShownIds.add(id);
      }
   }

   public static void bindClick(View view, View.OnClickListener listener) {
      view.setOnClickListener(listener);
   }

   public static void setClickListener(View view, View.OnClickListener listener) {
      bindClick(view, listener);
   }

   /**
    * Lines target's left edge up with anchor's once both are laid out, so a figure that pops over
    * another (the place card's damage text over its health) starts where the anchor starts.
    */
   public static void alignTo(final View anchor, final View target) {
      // Posting defers the measurement until the views have been laid out. The gap is added to any
      // existing translation, so an anchor at x 100 and a target at 130 with translation 0 end
      // with a translation of -30.
      anchor.post(() -> {
         int[] anchorLocation = new int[2];
         int[] targetLocation = new int[2];
         anchor.getLocationInWindow(anchorLocation);
         target.getLocationInWindow(targetLocation);
         target.setTranslationX(target.getTranslationX() + (anchorLocation[0] - targetLocation[0]));
      });
   }

   public static void setVisible(View view) {
      view.setVisibility(View.VISIBLE);
   }

   public static int getRelation(UserProfile7 userProfile7) {
      return relationOf(userProfile7);
   }
}
