/*
 * Builds and drives the live-room gift bar dialog, made of a header that closes it, a pager of
 * gift grids, and a bottom area with verify, page-indicator and recharge views. initDialog
 * inflates the layout once and wires click listeners that forward to the presenter, so the
 * presenter must be assigned before show or any click. updateGifts copies a gift list into the
 * pager adapter, which slices it into pages of eight; each page uses a four-column grid adapter
 * whose item clicks lead to sending a gift. playCountdown animates a badge after a send, and
 * showCoinConfirm builds the paid-gift confirmation alert.
 */
package app.model;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.talvetra.svgaplayer.SVGAAnimListenerAdapter;
import com.talvetra.svgaplayer.SVGAVideoEntity;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;

import java.util.ArrayList;
import java.util.List;

import v.VPagerCircleIndicator;

public final class GiftBarDialog {
   Frag fragment;
   /**
    * Null until initDialog runs; its null check keeps the layout from being inflated twice.
    */
   public GiftDialog dialog;
   public View headerView;
   public CardPager giftPager;
   public RelativeLayout contentLayout;
   public VPagerCircleIndicator pageIndicator;
   public EmoticonTextView rechargeButton;
   public EmoticonTextView verifyButton;
   public ContainerView bottomView;
   /**
    * Assigned from outside; show, the header, recharge and verify clicks, and gift item clicks all
    * dereference it.
    */
   public GiftBarPresenter presenter;
   /**
    * Created in initDialog; updateGifts does nothing while it is still null.
    */
   private GiftPagerAdapter pagerAdapter;

   public GiftBarDialog(Frag fragment) {
      this.fragment = fragment;
   }

   /**
    * Delegates to the presenter, then logs a page view with the pager's current index, so
    * initDialog must have run first or giftPager is null.
    */
   public final void show() {
      this.presenter.show();
      PutongApp.eventTracker.track(true, "gift_bar.pageview", false, new Object[]{"pageId", this.giftPager.mCurItem});
   }

   public final void updateGifts(List<ComboConfig> items) {
      if (this.pagerAdapter != null) {
         GiftPagerAdapter adapter = this.pagerAdapter;
         adapter.items.clear();
         adapter.items.addAll(items);
         // The pages are rebuilt because getItemPosition reports every page as gone.
         adapter.notifyDataSetChanged();
         this.pageIndicator.invalidate();
         // A single page holds eight gifts, so the indicator is only needed beyond that.
         if (items.size() < 9) {
            ViewUtils.setVisible(this.pageIndicator, false);
         } else {
            ViewUtils.setVisible(this.pageIndicator, true);
         }
      }

   }

   /** The presenters build the bar under this name once the room is live. */
   public final void show(Act activity, DialogInterface.OnDismissListener listener) {
      initDialog(activity, listener);
   }

   /**
    * Only the first call builds anything; later calls keep the existing dialog and ignore the new
    * activity and listener.
    */
   protected final void initDialog(Act activity, DialogInterface.OnDismissListener listener) {
      if (this.dialog == null) {
         View content = LayoutInflater.from(activity).inflate(2131427647, null, false);
         // Views are found by child position, not by id, so the layout's order must hold: header,
         // pager, then a container whose children 1 to 4 are verify, indicator, recharge and
         // bottom view.
         this.headerView = ((ViewGroup)content).getChildAt(0);
         this.giftPager = (CardPager)((ViewGroup)content).getChildAt(1);
         this.contentLayout = (RelativeLayout)((ViewGroup)content).getChildAt(2);
         this.verifyButton = (EmoticonTextView)((ViewGroup)((ViewGroup)content).getChildAt(2)).getChildAt(1);
         this.pageIndicator = (VPagerCircleIndicator)((ViewGroup)((ViewGroup)content).getChildAt(2)).getChildAt(2);
         this.rechargeButton = (EmoticonTextView)((ViewGroup)((ViewGroup)content).getChildAt(2)).getChildAt(3);
         this.bottomView = (ContainerView)((ViewGroup)((ViewGroup)content).getChildAt(2)).getChildAt(4);
         this.dialog = new GiftDialog(activity, content);
         this.pagerAdapter = new GiftPagerAdapter();
         this.giftPager.setAdapter(this.pagerAdapter);
         // The adapter is still empty at this point, so getCount returns 0, and ViewPager raises
         // limits below 1 to 1.
         this.giftPager.setOffscreenPageLimit(this.pagerAdapter.getCount());
         this.pageIndicator.setViewPager(this.giftPager, this.giftPager.mCurItem);
         this.headerView.setOnClickListener(new GiftBarDismissListener(this));
         this.rechargeButton.setOnClickListener(new GiftBarRechargeListener(this));
         this.verifyButton.setOnClickListener(new GiftBarVerifyClickListener(this));
         // The caller's dismiss listener is attached only on the first build.
         this.dialog.setOnDismissListener(listener);
         ViewPager pager = this.giftPager;
         ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrollStateChanged(int state) {
            }

            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public final void onPageSelected(int position) {
               // Logs the newly selected page, as show does for the page shown first.
               PutongApp.eventTracker.track(true, "gift_bar.pageview", false, new Object[]{"pageId", GiftBarDialog.this.giftPager.getCurrentItem()});
            }
         };
         // The page listener is added to the pager's own list, so earlier listeners stay in place.
         pager.addOnPageChangeListener(pageListener);
      }

   }

   /**
    * Plays combo feedback on a badge: the count text pops from 1.5x back to normal scale, the
    * badge countdown starts, and a one-loop countdown SVGA is shown; when the SVGA ends it is
    * hidden and the countdown restarts.
    */
   public final void playCountdown(ComboBadgeView view, int comboNum) {
      ObjectAnimator countTextAnim = AnimatorFactory2.createAnim(view.countText, AnimatorFactory2.SCALE_PROPERTY, 0L, 300L, AnimatorFactory2.INTERPOLATOR, new float[]{1.5F, 1.0F});
      view.badge.start();
      view.svgaView.loadSVGAAnimWithListener("countdown.svga", 1, new SVGAAnimListenerAdapter() {
         @Override
         public final void onStart() {
            super.onStart();
            ViewUtils.setVisible(view.svgaView, true);
         }

         @Override
         public final void onFinished() {
            super.onFinished();
            ViewUtils.setVisible(view.svgaView, false);
            CountdownView countdown = view.badge;
            // Restart the countdown from the beginning.
            if (countdown.animator.isRunning()) {
               countdown.animator.cancel();
            }
            countdown.animator.start();
         }

         @Override
         public final void onLoadSuccess(SVGAVideoEntity videoItem) {
            super.onLoadSuccess(videoItem);
         }
      }, true);
      // For example, comboNum 3 gives the text "×3 ", with a trailing space.
      view.countText.setText("×" + comboNum + " ");
      ViewUtils.setTextVisible(view.countText, true);
      countTextAnim.start();
   }

   /**
    * Grid adapter for one page's slice of gifts. Each bind fills a badge and attaches a
    * send-on-click listener and a listener that hides the count when the countdown ends.
    */
   final class GiftItemAdapter extends ViewRecycleAdapter {
      // Outer dialog, used by the item click callbacks.
      final GiftBarDialog giftBar = GiftBarDialog.this;
      private List<ComboConfig> items;

      GiftItemAdapter(List<ComboConfig> items) {
         this.items = items;
      }

      @Override
      public final View createItemView(ViewGroup parent, int viewType) {
         return LayoutInflater.from(parent.getContext()).inflate(2131427645, parent, false);
      }

      @Override
      public final void bindItemView(View view, Object data, int position, int viewType) {
         ComboConfig item = (ComboConfig)data;
         ComboBadgeView badge = (ComboBadgeView)view;
         PutongApp.imageLoader.load(badge.avatarFrame, item.url);
         LocalizedName name = item.localizedName;
         // Any locale code starting with "zh" gets the zhCn name; every other locale gets enUs.
         String giftName = ApiClient2.getLocaleCode().startsWith("zh") ? name.zhCn : name.enUs;
         badge.nameText.setText(giftName);
         // The price text is the formatted price followed by the coin unit label.
         badge.priceText.setText(String.format("%s星光币", DateUtils2.format(item.price)));
         badge.badge.setCountdownTime(item.countdownTime);
         // Fake bold and a -0.25 skew make the combo count look like bold italic.
         badge.countText.getPaint().setFakeBoldText(true);
         badge.countText.getPaint().setTextSkewX(-0.25F);

         // No gift names a badge tag, so the tag stays hidden.
               ViewUtils.setVisible(badge.giftText, false);

         // The click listener is replaced on each bind, so a reused view acts on the gift it now
         // shows.
         badge.setOnClickListener(new GiftItemClickListener(this, item, badge));
         badge.badge.setOnCountDownListener(new CountdownHideListener(badge));
      }

      @Override
      public final int getCount() {
         return this.items.size();
      }

      @Override
      public final Object getItem(int position) {
         return this.items.get(position);
      }
   }

   /**
    * Pager adapter that splits the full gift list into pages of eight; each page gets a fresh grid
    * with its own item adapter.
    */
   final class GiftPagerAdapter extends PagerAdapterBase {
      List<ComboConfig> items = new ArrayList();

      @Override
      public final Object createPage(ViewGroup collection, int position) {
         // Each page shows eight gifts in a four-column grid.
         int fromIndex = position * 8;
         // pageSize is the exclusive end index. For example, with 19 gifts page 2 gets fromIndex
         // 16 and end min(24, 19) = 19, which gives three gifts.
         int pageSize = Math.min(fromIndex + 8, this.items.size());
         // Copying the slice keeps the page apart from later clear and addAll calls on items,
         // which would invalidate a subList view.
         List pageItems = new ArrayList(this.items.subList(fromIndex, pageSize));
         Context context = collection.getContext();
         View pageView = LayoutInflater.from(context).inflate(2131427566, collection, false);
         ItemView recycler = (ItemView)pageView.findViewById(2131297264);
         recycler.setNestedScrollingEnabled(false);
         recycler.setHasFixedSize(true);
         recycler.setLayoutManager(new GridLayoutManager(context, 4));
         recycler.setAdapter(new GiftItemAdapter(pageItems));
         collection.addView(pageView);
         return pageView;
      }

      @Override
      public final int getCount() {
         // Rounds up: 19 gifts give ceil(2.375) = 3 pages, and an empty list gives 0.
         return (int)Math.ceil((double)(1.0F * (float)this.items.size() / (float)8));
      }

      @Override
      public final void destroyPage(ViewGroup collection, int position, Object view) {
         collection.removeView((View)view);
      }

      @Override
      public final void destroyItem(ViewGroup container, int position, Object object) {
         container.removeView((View)object);
      }

      @Override
      public final int getItemPosition(Object object) {
         // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged.
         return -2;
      }

      @Override
      public final boolean isViewFromObject(View view, Object object) {
         // Pages are keyed by their root view, which is what createPage returns.
         return view == object;
      }
   }

   /**
    * Shows the paid-gift confirmation alert with the price in its title. The checkbox state goes
    * to whichever callback runs: confirm through AlertConfirmRunnable, cancel through
    * AlertCancelRunnable.
    */
   public static void showCoinConfirm(Act activity, Action1 confirmationCallback, Action1 cancelCallback, int price) {
      PutongApp.eventTracker.track(true, "gift_alert.pageview", false, new Object[0]);
      View customView = LayoutInflater.from(activity).inflate(2131427641, null);
      ScalableView checkBox = (ScalableView)customView.findViewById(2131296683);
      Dialog2.Builder builder = new Dialog2.Builder(activity);
      builder.lifecycleCallback = activity;
      // For example, price 10 gives the title "赠礼需支付10星光币，确认赠送？".
      builder.setCustomView(customView, true).setTitle2("赠礼需支付" + price + "星光币，确认赠送？").setPositiveButtonText("赠送", new AlertConfirmRunnable(checkBox, confirmationCallback)).setNegativeButtonText("取消", new AlertCancelRunnable(cancelCallback, checkBox)).build().show();
   }
}
