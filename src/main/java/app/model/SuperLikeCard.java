/*
 * A grid card for one liked user: after inflation it binds its photo, title, name and two icons by
 * child position and sizes the photo from the screen width with a fixed aspect ratio.
 * showSuperLikeAnimation first asks the adapter to accept the like, then slides the card up while
 * fading in the super-like icon, and only when the fade ends does it hide the icon, lower the free
 * quota and run the end callback.
 */
package app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFragV2;

public class SuperLikeCard extends FrameLayout {
   public ZoomLayout photoView;
   public EmoticonTextView titleView;
   public EmoticonTextView nameView;
   public ImageView superLikeIcon;
   public ImageView wantMoreIcon;

   public SuperLikeCard(Context context) {
      super(context);
   }

   public SuperLikeCard(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public SuperLikeCard(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();
      ViewGroup group = (ViewGroup)this;
      // Views are found by position: the photo first, then a group holding the title, the name,
      // and an inner group with the super-like and want-more icons; the layout must keep this
      // order.
      this.photoView = (ZoomLayout)group.getChildAt(0);
      this.titleView = (EmoticonTextView)((ViewGroup)group.getChildAt(1)).getChildAt(0);
      this.nameView = (EmoticonTextView)((ViewGroup)group.getChildAt(1)).getChildAt(1);
      this.superLikeIcon = (ImageView)((ViewGroup)((ViewGroup)group.getChildAt(1)).getChildAt(2)).getChildAt(0);
      this.wantMoreIcon = (ImageView)((ViewGroup)((ViewGroup)group.getChildAt(1)).getChildAt(2)).getChildAt(1);
      if (this.getContext() != null) {
         WindowManager windowManager = (WindowManager)this.getContext().getSystemService("window");
         if (windowManager != null) {
            // Two cards share the screen width after 30dp of margin; on a 1080px-wide screen at 3x
            // density that is (1080 - 90) / 2 = 495px.
            int width = (windowManager.getDefaultDisplay().getWidth() - DisplayUtils.dpToPx(30.0F)) / 2;
            ViewGroup.LayoutParams layoutParams = this.photoView.getLayoutParams();
            layoutParams.width = width;
            double widthValue = (double)width;
            Double.isNaN(widthValue);
            // Height is 1.27 times the width, truncated to an int: 495px wide gives 628px tall.
            layoutParams.height = (int)(widthValue * 1.27D);
            this.photoView.setLayoutParams(layoutParams);
         }
      }

   }

   public final void showSuperLikeAnimation(final MyLikesFragV2.MyLikesAdapter likes, final VoidCallback2 onEnd, UserProfile7 user, String from) {
      // If the adapter refuses the like, nothing animates and onEnd is never called.
      if (!likes.tryLike(user, true, from)) {
         return;
      }

      // Translating by the card's bottom plus 58dp moves it fully past the top of its parent.
      ObjectAnimator.ofFloat(this, "translationY", new float[]{0.0F, -(this.getBottom() + DisplayUtils.dpToPx(58.0F))}).setDuration(500L).start();
      this.superLikeIcon.setVisibility(0);
      this.superLikeIcon.setAlpha(0.2F);
      ObjectAnimator fadeIn = ObjectAnimator.ofFloat(this.superLikeIcon, "alpha", new float[]{0.2F, 1.0F}).setDuration(500L);
      fadeIn.addListener(new AnimatorFactory2.AnimatorListenerAdapter() {
         @Override
         public final void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            SuperLikeCard.this.superLikeIcon.setVisibility(8);
            // The quota drops only for non-VIP users, never below zero, and only once the fade has
            // finished.
            if (MyLikesFragV2.MyLikesAdapter.isNotVip() && ((Integer)likes.superLikeLimit.get()).intValue() > 0) {
               likes.superLikeLimit.set(likes.superLikeLimit.get().intValue() - 1);
            }

            // onEnd runs last, after the icon is hidden and the quota updated.
            onEnd.call();
         }
      });
      fadeIn.start();
   }

   /**
    * Static helper for a want-more click that ignores the view and asks the adapter to show its
    * VIP dialog tagged "wantMore".
    */
   static void onWantMoreClick(MyLikesFragV2.MyLikesAdapter likes, View view) {
      likes.showGetVipDialog("wantMore");
   }
}
