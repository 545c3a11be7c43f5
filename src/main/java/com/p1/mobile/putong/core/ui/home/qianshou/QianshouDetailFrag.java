/*
 * Builds a full-page ad screen. createView inflates a header layout and a content layout and picks
 * out their views by child index. populateView runs once the view exists: it fills the texts,
 * slogans and picture URLs from the active ad group, attaches the header to the list and binds a
 * CardAdapter to it. Tapping a card or the action button opens a download-confirm dialog, and its
 * confirm handler starts the APK download. The close view appears only when the fragment is opened
 * from the hosting activity, and it finishes that activity. Scroll, click, confirm and reject
 * steps are reported to the trackers.
 */
package com.p1.mobile.putong.core.ui.home.qianshou;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongFrag;

import java.util.ArrayList;
import java.util.List;

import app.model.AlbumTitleView;
import common.ApkDownloader;
import app.model.PutongApp;
import app.model.CardImageView;
import app.model.DisplayUtils;
import common.DownloadConfirmDialog;
import common.DownloadQueue;
import app.model.DownloadTask;
import app.model.AbTestUtils;
import app.model.HeaderListView;
import app.model.ImageLoader;
import common.ListItemAdapter;
import app.model.LiveTracker;
import common.LoveAdManager;
import common.LoveAdTracker;
import app.model.PrimaryButton;
import app.model.ABManager;
import app.model.Res;
import app.model.ToastUtil;
import app.model.ViewUtils;
/**
 * Full-page ad with a header, a list of picture cards and an action button. All texts and links
 * come from ABManager under "loveAD1" when AbTestUtils.isLoveAd1() is true, otherwise under
 * "loveAD2".
 */
public class QianshouDetailFrag extends PutongFrag {

  // header view
  public RelativeLayout headerLayout;
  public ImageView logoImage;
  public TextView mainTitle;
  public TextView viceTitle;
  public AlbumTitleView slogan1;
  public AlbumTitleView slogan2;
  public AlbumTitleView slogan3;
  public View closeView;

  // content view
  public HeaderListView listView;
  public PrimaryButton actionButton;
  public View footerView;

  /**
   * Picture URLs for the cards, set by populateView before the adapter is built. The adapter reads
   * this list both for its items and for each image URL.
   */
  ArrayList<String> picUrls;
  public RelativeLayout headerView;
  /**
   * Set on the first touch scroll and never cleared, so the swipe event is tracked at most once
   * per fragment instance.
   */
  boolean swiped = false;

  public QianshouDetailFrag() {
    // Population waits until the view exists, because populateView reads the views that createView
    // assigns.
    addOnViewCreated(savedInstanceState -> populateView(this, savedInstanceState));
  }

  @Override
  public final View createView(LayoutInflater inflater, ViewGroup container) {
    // header view
    View headerViewRoot = LayoutInflater.from(getHostAct()).inflate(Res.layout.love_ad_detail_header, listView, false);
    headerView = (RelativeLayout) headerViewRoot;
    // These casts depend on the header's child order. Child 0 holds the logo, main title and vice
    // title at indices 0 to 2, child 1 holds the three slogans, and child 2 is the close view.
    // Reordering the layout breaks them with ClassCastException or null views.
    headerLayout = (RelativeLayout) ((RelativeLayout) headerViewRoot).getChildAt(0);
    logoImage = (ImageView) ((RelativeLayout) headerLayout).getChildAt(0);
    mainTitle = (TextView) ((RelativeLayout) headerLayout).getChildAt(1);
    viceTitle = (TextView) ((RelativeLayout) headerLayout).getChildAt(2);
    slogan1 = (AlbumTitleView) ((ViewGroup) ((ViewGroup) headerViewRoot).getChildAt(1)).getChildAt(0);
    slogan2 = (AlbumTitleView) ((ViewGroup) ((ViewGroup) headerViewRoot).getChildAt(1)).getChildAt(1);
    slogan3 = (AlbumTitleView) ((ViewGroup) ((ViewGroup) headerViewRoot).getChildAt(1)).getChildAt(2);
    closeView = ((ViewGroup) headerViewRoot).getChildAt(2);

    // content view
    View footerView = inflater.inflate(Res.layout.love_ad_detail_frag, container, false);
    listView = (HeaderListView) ((ViewGroup) footerView).getChildAt(0);
    actionButton = (PrimaryButton) ((ViewGroup) footerView).getChildAt(1);
    this.footerView = ((ViewGroup) footerView).getChildAt(2);
    return footerView;
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public final void clearViews() {
    // Only the content views are released here; the header views and picUrls are kept.
    listView = null;
    actionButton = null;
    footerView = null;
  }

  public static void populateView(QianshouDetailFrag frag, Bundle savedInstanceState) {
    Act act = frag.getHostAct();
    String title = ABManager.getGroupValueWithDefault(AbTestUtils.isLoveAd1() ? "loveAD1" : "loveAD2", "titlebar_text");
    // An empty or missing title becomes a single space.
    act.setTitle(TextUtils.isEmpty(title) ? " " : title);
    // Any progress dialog still showing on a live host is dismissed once the content is being
    // filled.
    if (frag.getHostAct().isAlive() && frag.getHostAct().isProgressShowing()) {
      frag.getHostAct().getProgressDialog().dismiss();
    }
    Bundle bundle = frag.getArguments();
    if (AbTestUtils.isLoveAd1()) {
      frag.mainTitle.setText(ABManager.getGroupValueWithDefault("loveAD1", "main_title"));
      frag.viceTitle.setText(ABManager.getGroupValueWithDefault("loveAD1", "vice_title"));
      frag.actionButton.setText(ABManager.getGroupValueWithDefault("loveAD1", "button"));
      // Slogans are read at indices 0 to 2, so the parsed list must hold at least three entries,
      // or get throws IndexOutOfBoundsException.
      ArrayList<String> sloganArray = LoveAdManager.getInstance().parseSlogans(ABManager.getGroupValueWithDefault("loveAD1", "slogan"));
      frag.slogan1.setText(sloganArray.get(0));
      frag.slogan2.setText(sloganArray.get(1));
      frag.slogan3.setText(sloganArray.get(2));
      frag.picUrls = LoveAdManager.getInstance().parsePhotos(ABManager.getGroupValueWithDefault("loveAD1", "pic_photo"));
    } else {
      frag.mainTitle.setText(ABManager.getGroupValueWithDefault("loveAD2", "main_title"));
      frag.viceTitle.setText(ABManager.getGroupValueWithDefault("loveAD2", "vice_title"));
      frag.actionButton.setText(ABManager.getGroupValueWithDefault("loveAD2", "button"));
      ArrayList<String> sloganArray = LoveAdManager.getInstance().parseSlogans(ABManager.getGroupValueWithDefault("loveAD2", "slogan"));
      frag.slogan1.setText(sloganArray.get(0));
      frag.slogan2.setText(sloganArray.get(1));
      frag.slogan3.setText(sloganArray.get(2));
      frag.picUrls = LoveAdManager.getInstance().parsePhotos(ABManager.getGroupValueWithDefault("loveAD2", "pic_photo"));
    }

    frag.actionButton.setOnClickListener(view -> onOpenClick(frag, view));
    // set header
    if (frag.listView.getHeaderViewsCount() == 0) {
      frag.listView.addHeaderView(frag.headerView);
    }
    // bind close event
    if (bundle != null && TextUtils.equals("act", bundle.getString("from"))) {
      frag.closeView.setVisibility(View.VISIBLE);
      frag.closeView.setOnClickListener(view -> onRejectClick(frag, view));
    } else {
      frag.closeView.setVisibility(View.GONE);
    }
    // bind adapter
    final CardAdapter adapter = frag.new CardAdapter();
    frag.listView.setAdapter(adapter);
    // bind listView event
    frag.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only a finger-driven scroll counts as a swipe; fling and idle state changes are ignored.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL && !frag.swiped) {
          frag.swiped = true;
          LoveAdTracker.track("e_LoveAD_ADpopupFull_Swipe", frag.getPageName());
        }
      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
          int totalItemCount) {

      }
    });
  }

  public final class CardAdapter extends ListItemAdapter {
    int cardHeight = 0;
    int cardWidth = 0;

    CardAdapter() {
      // Cards span the screen width less 16dp, with a width-to-height ratio of 1.16. For example,
      // on a 1080px screen where dpToPx(16f) gives 48, the width is 1032 and the height is 1032 /
      // 1.16 = 889.65, truncated to 889.
      cardWidth = ViewUtils.getScreenWidth() - DisplayUtils.dpToPx(16f);
      cardHeight = (int) ((double) cardWidth / 1.16);
    }

    @Override
    public final List<String> getItems() {
      return picUrls;
    }

    @Override
    public final View createItemView(ViewGroup parent, int itemType) {
      final View view =
          LayoutInflater.from(QianshouDetailFrag.this.getHostAct()).inflate(Res.layout.love_ad_detail_card, parent, false);
      // The view was inflated with its parent but not attached, so it already carries layout
      // params from that parent. Those params can be resized in place before being set back.
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      layoutParams.width = cardWidth;
      layoutParams.height = cardHeight;
      view.setLayoutParams(layoutParams);
      return view;
    }

    @Override
    public final void bindItemView(View view, Object item, int viewType, int position) {
      // The card layout's root must be a CardImageView. The image URL is taken from picUrls by
      // position, not from item.
      final CardImageView card = (CardImageView) view;
      ImageLoader.load(card, picUrls.get(position), false, true, null, null);
      card.setOnClickListener(v -> onItemClick(v));
    }

    public void onItemClick(View v) {
      PutongApp.eventLogger.log(true, "LoveAD.ADpopupFull.card.Click", false);
      LiveTracker.track("e_LoveAD_ADpopupFull_card",
          QianshouDetailFrag.this.getPageName(), LoveAdTracker.extras());
      // Records on the shared manager that a card was clicked, before the dialog's outcome is
      // known.
      LoveAdManager.getInstance().cardClicked.set(true);
      DownloadConfirmDialog.create(QianshouDetailFrag.this.getHostAct(), true,
          () -> onConfirmButtonClick(QianshouDetailFrag.this),
          QianshouDetailFrag::trackRejectClick).show();
    }
  }

  /**
   * Confirm handler of the dialog shown by both a card tap and the action button. Nothing is
   * downloaded unless both the link and the MD5 are non-empty.
   */
  public static void onConfirmButtonClick(QianshouDetailFrag frag) {
    PutongApp.eventLogger.log(true, "LoveAD.ADpopupFull.ConfirmPopup.ConfirmButton.Click", false);
    LiveTracker.track("e_LoveAD_ADpopupFull_ConfirmPopup_ConfirmButton",
        "p_LoveAD_ADpopupFull_ConfirmPopup", LoveAdTracker.extras());
    if (AbTestUtils.isLoveAd1()) {
      String buttonLink = ABManager.getGroupValueWithDefault("loveAD1", "button_link");
      String apkMd5 = ABManager.getGroupValueWithDefault("loveAD1", "apk_md5");
      if (buttonLink != null && !buttonLink.isEmpty() && apkMd5 != null && !apkMd5.isEmpty()) {
        // 安装
        if (DownloadQueue.getInstance().isDownloading(buttonLink)) {
          ToastUtil.showRes(Res.string.apk_download_in_progress);
        } else {
          ApkDownloader.download(buttonLink, apkMd5, frag.getHostAct());
        }
      }
    } else {
      // Group 2 records the confirm on the manager even when the link or MD5 is missing.
      LoveAdManager.getInstance().confirmClicked.set(true);
      String buttonLink = ABManager.getGroupValueWithDefault("loveAD2", "button_link");
      String apkMd5 = ABManager.getGroupValueWithDefault("loveAD2", "apk_md5");
      if (buttonLink != null && !buttonLink.isEmpty() && apkMd5 != null && !apkMd5.isEmpty()) {
        // In group 2, any existing task for the link is dropped and its notification, keyed by the
        // task's hash code, is cancelled. The download therefore always restarts, since both
        // branches end in the same download call.
        DownloadTask task = DownloadQueue.getInstance().findTask(buttonLink);
        if (task != null) {
          DownloadQueue.getInstance().removeTask(
              task);
          DownloadQueue.getInstance().cancelNotification(task.hashCode());
          ApkDownloader.download(buttonLink, apkMd5, frag.getHostAct());
        } else {
          ApkDownloader.download(buttonLink, apkMd5, frag.getHostAct());
        }
      }
    }
  }

  /**
   * Reject handler for the confirm dialog; it only tracks the tap and leaves the screen open.
   */
  public static void trackRejectClick() {
    LiveTracker.track("e_LoveAD_ADpopupFull_ConfirmPopup_RejectButton",
        "p_LoveAD_ADpopupFull_ConfirmPopup", LoveAdTracker.extras());

  }

  /**
   * Action button handler: it tracks the tap and shows the same confirm dialog as a card tap, but
   * without the event-logger entry or the cardClicked flag.
   */
  public static void onOpenClick(QianshouDetailFrag frag, View view) {
    LiveTracker.track("e_LoveAD_ADpopupFull_Confirm",
        "p_LoveAD_ADpopupFull", LoveAdTracker.extras());
    DownloadConfirmDialog.create(frag.getHostAct(), true, () -> onConfirmButtonClick(frag),
        QianshouDetailFrag::trackRejectClick).show();
  }

  /**
   * Close handler: logs and tracks the rejection, then finishes the host activity, which ends this
   * screen.
   */
  public static void onRejectClick(QianshouDetailFrag frag, View view) {
    PutongApp.eventLogger.log(true, "LoveAD.ADpopupFull.Reject.Click", false);
    LiveTracker.track("e_LoveAD_ADpopupFull_Reject",
        "p_LoveAD_ADpopupFull", LoveAdTracker.extras());
    frag.getHostAct().finish();
  }

  @Override
  public final String getPageName() {
    return "p_LoveAD_ADpopupFull";
  }
}
