/*
 * Drives the like-count flash on the home avatar and the floating alert that follows it.
 * showLikeFlash fills the coin and like texts, caches the like text per user and starts the
 * FlashView reveal. The FlashView listener then hands off through handler posts to
 * CountPulseRunnable and FloatShowRunnable, and the hide callback ends the sequence in
 * updateLikeText. While animating is set, the bind methods ignore server counts. The
 * package-private fields are shared with those helper classes.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikeFlashController {
    private final int animationDuration = 400;
    final TextView likeText;
    final TextView countText;
    private final ImageView avatarView;
    final Act activity;
    final ViewGroup parentLayout;
    private final FlashView flashLayout;
    String alertText;
    /**
     * Replaced by FloatShowRunnable; FloatHideCallback and cancelAnimation detach it from
     * parentLayout without clearing the field.
     */
    View floatView;
    private StringPreference likeCountCache;
    /**
     * Every delayed flash step is posted here, so removeCallbacksAndMessages(null) cancels the
     * whole pending chain.
     */
    Handler handler;
    private int likeCount;
    private int coinCount;
    public boolean countHidden;
    private String avatarUrl;
    /**
     * True from the start of showLikeFlash until cancelAnimation, updateLikeText or the end of the
     * like-text pop-in clears it; listener callbacks check it before posting further steps.
     */
    private boolean animating;
    private boolean noAvatar;
    public final ShowcaseResult avatarImage;
    /**
     * Per-user flag, set after each started reveal; with no likers it switches the coin text from
     * the long to the short format.
     */
    public BooleanPreference hasShownAnimation;

    public final void showLikeFlash(String alertText, int coin, int likeCount) {
        if (!this.animating) {
            this.animating = true;
            // A hidden flash layout is made visible and the same arguments are posted through
            // LoadTask; animating is cleared again so a later showLikeFlash is not rejected.
            if (this.flashLayout.getVisibility() == View.GONE) {
                this.animating = false;
                this.flashLayout.setVisibility(View.VISIBLE);
                // 传递 likeCount 和 coin 到 LoadTask
                this.flashLayout.post(new LoadTask(this, alertText, coin, likeCount));
            } else {
                this.likeCount = likeCount;
                this.coinCount = coin;
                this.alertText = alertText;
                this.countHidden = false;
                String countText;
                if (PickCardFactory.hasNoLikers()) {
                    if (this.hasShownAnimation.get()) {
                        countText = DateUtils2.formatShort(coin);
                    } else {
                        countText = DateUtils2.formatLong(coin);
                    }
                } else {
                    countText = DateUtils2.formatShort(coin);
                }
                String coinText;
                // Any plus sign from the formatter is dropped and one is prefixed, so "99+"
                // becomes "+99"; a zero or negative coin gives empty text.
                if (!TextUtils.isEmpty(countText) && coin > 0) {
                    coinText = "+" + countText.replace("+", "");
                } else {
                    coinText = "";
                }
                // With no likers the like text is the long-formatted likeCount; otherwise it is
                // the short-formatted coin count.
                if (PickCardFactory.hasNoLikers()) {
                    countText = DateUtils2.formatLong(likeCount);
                } else {
                    countText = DateUtils2.formatShort(coin);
                }
                this.likeCountCache.set(countText);
                this.likeText.setText(countText);
                this.countText.setVisibility(View.INVISIBLE);
                this.avatarView.setVisibility(View.INVISIBLE);
                this.likeText.setVisibility(View.INVISIBLE);
                this.countText.setText(coinText);
                this.flashLayout.startReveal();
                this.hasShownAnimation.set(true);
            }
        }

    }

    /**
     * Stops the whole sequence: clears animating, stops the flash, detaches the float view, drops
     * all pending posts and restores the resting like text.
     */
    public final void cancelAnimation() {
        this.animating = false;
        this.flashLayout.stopFlash();
        if (this.floatView != null) {
            this.parentLayout.removeView(this.floatView);
            // animating is already false here, so updateLikeText returns at once, and
            // refreshLikeText below also hides countText.
            this.updateLikeText();
        }

        this.handler.removeCallbacksAndMessages(null);
        this.refreshLikeText();
        this.flashLayout.invalidate();
    }

    final void updateLikeText() {
        if (!this.animating) {
            return;
        }
        // The count checked is likeCount with no likers and coinCount otherwise; for example, no
        // likers with likeCount 0 hides likeText and ends the sequence at once.
        if (PickCardFactory.hasNoLikers() && likeCount <= 0 || !PickCardFactory.hasNoLikers() && coinCount <= 0) {
            likeText.setVisibility(View.INVISIBLE);
            this.animating = false;
        } else {
            likeText.startAnimation(this.createLikeTextAnimation());
        }

    }

    private AnimationSet createLikeTextAnimation() {
        // Passing false lets each child keep its own interpolator: the scale from half size
        // overshoots past full size before settling, while the alpha fades in linearly, both over
        // 250 ms.
        AnimationSet animationSet = new AnimationSet(false);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5F, 1.0F, 0.5F, 1.0F, (float) likeText.getWidth() / 2.0F, (float) likeText.getHeight() / 2.0F);
        scaleAnimation.setInterpolator(new OvershootInterpolator());
        scaleAnimation.setDuration(250L);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
        alphaAnimation.setDuration(250L);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                likeText.setVisibility(View.VISIBLE);
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        return animationSet;
    }

    /**
     * Does nothing when ViewUtils.isFastClick() is true. Otherwise it cancels the flash, then
     * opens a get-likers purchase dialog tagged with showFrom when there are no likers, or starts
     * LikersAct when there are.
     */
    final void openLikers(final String showFrom) {
        if (!ViewUtils.isFastClick()) {
            this.cancelAnimation();
            if (PickCardFactory.hasNoLikers()) {
                PurchaseDialog.Builder builder = new PurchaseDialog.Builder(this.activity);
                builder.purchaseType = PickCardFactory.PurchaseType.TYPE_GET_LIKERS;
                builder.priceOption = null;
                builder.useDefaultPrices = false;
                builder.showFrom = showFrom;
                PurchaseDialog dialog = builder.build();
                dialog.show();
            } else {
                Intent intent = new Intent(this.activity, LikersAct.class);
                this.activity.startActivity(intent);
            }
        }

    }

    /**
     * likeText shows the cached text in place of the avatar only when the cache is non-blank and
     * likeCount is positive. Otherwise the avatar shows and likeText is GONE, and noAvatar still
     * forces avatarView invisible.
     */
    public final void refreshLikeText() {
        String countText = this.likeCountCache.get();
        if (!CollectionUtils.isNullOrBlank(countText) && likeCount > 0) {
            this.likeText.setVisibility(View.VISIBLE);
            this.likeText.setText(countText);
            this.avatarView.setVisibility(View.INVISIBLE);
        } else {
            this.likeText.setVisibility(View.GONE);
            this.avatarView.setVisibility(View.VISIBLE);
        }

        if (this.noAvatar) {
            this.avatarView.setVisibility(View.INVISIBLE);
        }

        if (!this.animating) {
            this.countText.setVisibility(View.GONE);
        }

    }

    /**
     * Applies a server count snapshot; it is ignored while animating, so a running flash keeps its
     * values.
     */
    public final void bindUserItem(final ResponseTypes.CountSnapshot response) {
        if (!this.animating) {
            this.coinCount = response.coinCount;
            this.likeCount = response.likeCount;
            if (response.likeCount == 0) {
                PutongApp.ImageLoader.loadResourceImage(this.avatarImage, R.drawable.button_see_setting, true);
                this.avatarView.setVisibility(View.INVISIBLE);
                this.avatarUrl = "";
                this.noAvatar = true;
            }
            // 处理用户头像
            if (!CollectionUtils.isNullOrEmpty(response.profiles)) {
                UserProfile7 likerItem = response.profiles.get(0);
                // Only the first profile's first thumbnail is used, so a non-null first profile
                // needs at least one media entry. A new request is built only when
                // DateUtils2.isSame rejects the URL pair.
                if (likerItem != null && !DateUtils2.isSame(likerItem.mediaList.get(0).getThumbnail().url, this.avatarUrl)) {
                    this.avatarUrl = likerItem.mediaList.get(0).getThumbnail().url;
                    com.facebook.imagepipeline.request.ImageRequest request = ImageLoader2.createImageRequest(likerItem.mediaList.get(0).getThumbnail().url).build();
                    this.avatarImage.setController(PutongApp.ImageLoader.controllerBuilder(this.avatarImage, true).setRequest(request).build());
                    this.noAvatar = false;
                }
            }

            // 处理点赞数量显示
            if (PickCardFactory.hasNoLikers() && response.likeCount <= 0) {
                // With no likers and no likes, the cache is emptied, countHidden is set and the
                // flash layout is hidden. With no likers and positive likes and coins, the method
                // returns without touching the cache. Otherwise countHidden is cleared, and the
                // cache is emptied only when the session like counter is positive.
                this.likeCountCache.set("");
                this.countHidden = true;
                this.refreshLikeText();
                ViewUtils.setViewShown(this.flashLayout, false);
            } else if (PickCardFactory.hasNoLikers() && response.likeCount > 0 && this.coinCount > 0) {
                return;
            } else {
                this.countHidden = false;
                if (PutongApp.SessionHolder.counters.likes.get() <= 0L) {
                    return;
                }
                this.likeCountCache.set("");
                this.refreshLikeText();
            }
        }
    }

    public final void bindUserItemWithFlag(ResponseTypes.CountSnapshot response, boolean flag) {
        if (!this.animating) {
            this.coinCount = response.coinCount;
            this.likeCount = response.likeCount;
            if (!PickCardFactory.hasNoLikers()) {
                this.countHidden = false;
                if (flag) {
                    this.flashLayout.setVisibility(View.VISIBLE);
                }
            }

            // With likers, a positive coin count is cached in short form; with no likers, a
            // positive like count is cached in long form. Every other case leaves the cache
            // untouched.
            if (PutongApp.SessionHolder.counters.likes.get() > 0L || PickCardFactory.hasNoLikers()) {
                String likeCountText;
                if (!PickCardFactory.hasNoLikers() && response.coinCount > 0) {
                    this.likeCountCache.set(DateUtils2.formatShort(response.coinCount));
                    this.refreshLikeText();
                } else if (PickCardFactory.hasNoLikers()  && response.likeCount > 0) {
                    this.countHidden = false;
                    likeCountText = "";
                    if (response.likeCount > 0) {
                        likeCountText = DateUtils2.formatLong(response.likeCount);
                    }

                    this.likeCountCache.set(likeCountText);
                    this.refreshLikeText();
                    if (flag) {
                        this.flashLayout.setVisibility(View.VISIBLE);
                    }
                }

            } else {
                // 处理点赞数量显示
                String likeCountText;
                // Reached only with likers and a session like counter of zero or less; likeCount
                // is cached in short form, or as empty text when it is zero or negative.
                if (response.likeCount > 0) {
                    likeCountText = DateUtils2.formatShort(response.likeCount);
                } else {
                    likeCountText = "";
                }
                this.likeCountCache.set(likeCountText);
                this.refreshLikeText();
            }
        }
    }

    public LikeFlashController(Act activity,
                               ViewGroup parentLayout,
                               FlashView flashLayout,
                               TextView countText,
                               TextView likeText,
                               ImageView avatarView,
                               ShowcaseResult avatarImage) {
        // Both preference keys end with the current user id, so the shown flag and the cached text
        // are kept per account.
        this.hasShownAnimation = new BooleanPreference("is_see_animation_has_Show " + PutongApp.AuthService.getCurrentUserId(), false);
        this.likeCountCache = new StringPreference("see_like_count" + PutongApp.AuthService.getCurrentUserId(), "");
        // The no-argument Handler binds to the calling thread's looper, so the controller must be
        // built on a looper thread such as the main thread.
        this.handler = new Handler();
        this.avatarUrl = "";
        this.flashLayout = flashLayout;
        this.parentLayout = parentLayout;
        this.activity = activity;
        this.countText = countText;
        this.likeText = likeText;
        this.avatarView = avatarView;
        this.avatarImage = avatarImage;
        this.flashLayout.setBaseView(this.avatarImage);
        this.flashLayout.setFlashDelayTime(800);
        this.flashLayout.setFlashAnimatorDuration(700);
        this.flashLayout.setScaleAnimatorDuration(300);
        this.flashLayout.childViews.add(this.countText);
        FlashView.FlashListener flashListener = new FlashView.FlashListener() {
            @Override
            public void onRevealStart(FlashView input) {
                for(int i = 0; i < input.getChildCount(); ++i) {
                    View child = input.getChildAt(i);
                    if (child == avatarImage || child == countText) {
                        child.setVisibility(View.VISIBLE);
                    } else {
                        child.setVisibility(View.INVISIBLE);
                    }
                }

            }

            @Override
            public void onRevealEnd(FlashView input) {
                // The animating checks stop stale callbacks from queuing steps after
                // cancelAnimation; the count pulse plays 500 ms after the reveal ends.
                if (animating) {
                    handler.postDelayed(new CountPulseRunnable(LikeFlashController.this), 500L);
                }
            }

            @Override
            public void onFlashEnd(FlashView input) {
                if (animating) {
                    countText.setVisibility(View.INVISIBLE);
                    handler.postDelayed(new FloatShowRunnable(LikeFlashController.this), 300L);  // 300 毫秒后展示点赞提醒气泡
                }
            }
        };
        this.flashLayout.listeners.add(flashListener);
    }
}
