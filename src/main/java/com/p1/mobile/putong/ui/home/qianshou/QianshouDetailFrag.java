/*
 * Runs a promotional page whose taps can end in an APK download. onCreateView finds every view by
 * its child position in two inflated layouts, then the callback registered in the constructor runs
 * bindData to fill them, attach the header and the PhotoAdapter, and hook the close, confirm and
 * scroll handlers. A tap on the confirm button or on a photo opens the same DownloadConfirmDialog,
 * given downloadApk and logRejectClick as callbacks. Each user action logs an event to
 * PutongApp.tracker and also to LiveTracker or QianshouStats.
 */
package com.p1.mobile.putong.ui.home.qianshou;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.putong.app.PutongFrag;

import java.util.ArrayList;
import java.util.List;

import app.model.AbTest;
import app.model.UpdateChecker;
import app.model.PutongApp;
import app.model.PrimaryButton;
import app.model.CardImageView;
import app.model.CustomTextView;
import app.model.DownloadConfirmDialog;
import app.model.DisplayUtils;
import app.model.DownloadManager;
import app.model.LiveTracker;
import app.model.HeaderListView;
import app.model.QianshouManager;
import app.model.QianshouStats;
import app.model.ABManager;
import app.model.ViewUtils;
import app.model.SimpleListAdapter;
import app.model.ToastUtil;
/**
 * Full-page ad showing titles, three slogans, a photo list and a confirm button. All text and
 * photos come from remote config "loveAD1" or "loveAD2", chosen by AbTest.useLoveAd1().
 */
public class QianshouDetailFrag extends PutongFrag {

  /**
   * Root of the list header; kept so bindData can add it to listView.
   */
  public RelativeLayout headerView;

  public HeaderListView listView;
  /**
   * Set in bindData from config; PhotoAdapter returns it as its list and loads images from it by
   * position.
   */
  ArrayList<String> photoUrls;

  public RelativeLayout headerContainer;
  public ImageView iconImage;
  public TextView mainTitle;
  public TextView viceTitle;
  public CustomTextView slogan1;
  public CustomTextView slogan2;
  public CustomTextView slogan3;
  public View closeButton;
  public PrimaryButton confirmButton;
  public View bottomBar;

  /**
   * Set on the first touch scroll so the swipe event is logged at most once per fragment instance;
   * it is never reset.
   */
  boolean swipeReported = false;

  public QianshouDetailFrag() {
    // bindData fills views that exist only after onCreateView, so it is registered here as a
    // callback instead of being called directly.
    addViewCallback(bundle -> bindData(this, bundle));
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup baseView) {

    // Header of the list, added to it in bindData
    LayoutInflater headerViewLayoutInflater = LayoutInflater.from(getAct());
    // The casts below depend on child order in the header layout: child 0 holds icon, main title
    // and vice title, child 1 the three slogans, child 2 the close button.
    View header = headerViewLayoutInflater.inflate(2130969461, this.listView, false);

    headerView = (RelativeLayout) header;
    headerContainer = (RelativeLayout) ((ViewGroup) header).getChildAt(0);
    iconImage = (ImageView) ((ViewGroup) ((ViewGroup) header).getChildAt(0)).getChildAt(0);
    mainTitle = (TextView) ((ViewGroup) ((ViewGroup) header).getChildAt(0)).getChildAt(1);
    viceTitle = (TextView) ((ViewGroup) ((ViewGroup) header).getChildAt(0)).getChildAt(2);
    slogan1 = (CustomTextView) ((ViewGroup) ((ViewGroup) header).getChildAt(1)).getChildAt(0);
    slogan2 = (CustomTextView) ((ViewGroup) ((ViewGroup) header).getChildAt(1)).getChildAt(1);
    slogan3 = (CustomTextView) ((ViewGroup) ((ViewGroup) header).getChildAt(1)).getChildAt(2);
    closeButton = ((ViewGroup) header).getChildAt(2);

    View contentView = layoutInflater.inflate(2130969460, baseView, false);
    // Content layout children by position: 0 the list, 1 the confirm button, 2 the bottom bar.
    listView = (HeaderListView) ((ViewGroup) contentView).getChildAt(0);
    confirmButton = (PrimaryButton) ((ViewGroup) contentView).getChildAt(1);
    bottomBar = ((ViewGroup) contentView).getChildAt(2);

    return contentView;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Logs the show event on every resume, not only the first.
    PutongApp.tracker.logEvent(true, "LoveAD.ADpopupFull.Show", false, new Object[0]);
  }

  @Override
  public final void releaseViews() {
    this.listView = null;
    this.confirmButton = null;
    this.bottomBar = null;
  }

  public static void bindData(QianshouDetailFrag qianshouDetialFrag, Bundle data) {
    qianshouDetialFrag.getAct().setTitle("\u5185\u6d4b\u9080\u8bf7");

    // Only a progress dialog that is both showing and cancelable is dismissed; a non-cancelable
    // one stays up.
    if (qianshouDetialFrag.getAct().isProgressShowing() && qianshouDetialFrag.getAct().isCancelable()) {
      qianshouDetialFrag.getAct().getProgressDialog().dismiss();
    }

    Bundle arguments = qianshouDetialFrag.getArguments();

    // Both branches read the same keys and differ only in the config group, so a change to one
    // branch has to be repeated in the other.
    if (AbTest.useLoveAd1()) {
      qianshouDetialFrag.mainTitle.setText(ABManager.getGroupValueWithDefault("loveAD1", "main_title"));
      qianshouDetialFrag.viceTitle.setText(ABManager.getGroupValueWithDefault("loveAD1", "vice_title"));
      qianshouDetialFrag.confirmButton.setText(ABManager.getGroupValueWithDefault("loveAD1", "button"));
      // parseSlogans must return at least three entries, otherwise get(2) throws
      // IndexOutOfBoundsException.
      ArrayList<String> sloganArr = QianshouManager.getInstance().parseSlogans(ABManager.getGroupValueWithDefault("loveAD1", "slogan"));
      qianshouDetialFrag.slogan1.setText(sloganArr.get(0));
      qianshouDetialFrag.slogan2.setText(sloganArr.get(1));
      qianshouDetialFrag.slogan3.setText(sloganArr.get(2));
      // Assigned before the adapter is created below, which reads this field.
      qianshouDetialFrag.photoUrls = QianshouManager.getInstance().parsePhotoUrls(ABManager.getGroupValueWithDefault("loveAD1", "pic_photo"));
    } else {
      qianshouDetialFrag.mainTitle.setText(ABManager.getGroupValueWithDefault("loveAD2", "main_title"));
      qianshouDetialFrag.viceTitle.setText(ABManager.getGroupValueWithDefault("loveAD2", "vice_title"));
      qianshouDetialFrag.confirmButton.setText(ABManager.getGroupValueWithDefault("loveAD2", "button"));
      ArrayList<String> sloganArr = QianshouManager.getInstance().parseSlogans(ABManager.getGroupValueWithDefault("loveAD2", "slogan"));
      qianshouDetialFrag.slogan1.setText(sloganArr.get(0));
      qianshouDetialFrag.slogan2.setText(sloganArr.get(1));
      qianshouDetialFrag.slogan3.setText(sloganArr.get(2));
      qianshouDetialFrag.photoUrls = QianshouManager.getInstance().parsePhotoUrls(ABManager.getGroupValueWithDefault("loveAD2", "pic_photo"));
    }

    qianshouDetialFrag.confirmButton.setOnClickListener(v -> onConfirmClick(qianshouDetialFrag, v));

    // The count check keeps a repeated bindData from adding the header twice.
    if (qianshouDetialFrag.listView.getHeaderViewsCount() == 0) {
      qianshouDetialFrag.listView.addHeaderView(qianshouDetialFrag.headerView);
    }

    // TextUtils.equals accepts null, so a missing "from" key hides the button; QianshouDetailAct
    // sets it to "act".
    if (arguments != null && TextUtils.equals("act", arguments.getString("from"))) {
      qianshouDetialFrag.closeButton.setVisibility(View.VISIBLE);
      qianshouDetialFrag.closeButton.setOnClickListener(v -> onRejectClick(qianshouDetialFrag, v));
    } else {
      qianshouDetialFrag.closeButton.setVisibility(View.GONE);
    }

    // A new adapter is made on each bind; as an inner class it reads photoUrls of this fragment.
    PhotoAdapter photoAdapter = qianshouDetialFrag.new PhotoAdapter();
    qianshouDetialFrag.listView.setAdapter(photoAdapter);

    qianshouDetialFrag.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // Only a touch-driven scroll counts; flings and any later drags log nothing more.
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL && !qianshouDetialFrag.swipeReported) {
          qianshouDetialFrag.swipeReported = true;
          PutongApp.tracker.logEvent(true, "LoveAD.ADpopupFull.Swipe.Click", false, new Object[0]);
          QianshouStats.reportEvent("e_LoveAD_ADpopupFull_Swipe", qianshouDetialFrag.getPageName());
        }
      }

      @Override public void onScroll(AbsListView absListView, int firstVisibleItem,
                                     int visibleItemCount, int totalItemCount) {

      }
    });
  }

  @Override
  public final String getPageName() {
    return "p_LoveAD_ADpopupFull";
  }

  public final class PhotoAdapter extends SimpleListAdapter {

    /**
     * Item size computed once per adapter: width is screen width minus DisplayUtils.dpToPx(16.0F),
     * height is width / 1.16 truncated, e.g. 1032 px wide gives (int)(1032 / 1.16) = 889 px tall.
     */
    int width = 0;
    int height = 0;

    PhotoAdapter() {
      width = ViewUtils.getScreenWidth() - DisplayUtils.dpToPx(16.0F);
      height = (int) ((double) width / 1.16);
    }

    @Override
    public final List<String> list() {
      // Returns the field itself, so photoUrls must be set before the list is shown.
      return photoUrls;
    }

    @Override
    public final View createItemView(ViewGroup parent, int viewType) {
      View photoView =
          LayoutInflater.from(getFrag().getAct()).inflate(2130969459, parent, false);
      // getLayoutParams is non-null here because inflate was given the parent with attachToRoot
      // false; the inflated size is replaced with the precomputed one.
      ViewGroup.LayoutParams layoutParams = photoView.getLayoutParams();
      layoutParams.width = width;
      layoutParams.height = height;
      photoView.setLayoutParams(layoutParams);
      return photoView;
    }

    @Override
    public final void bindItem(View view, Object item, int viewType, int position) {
      // The item layout must produce a CardImageView; the URL is taken from photoUrls by position,
      // not from the item argument.
      CardImageView photoView = (CardImageView) view;
      PutongApp.imageLoader.load(photoView, photoUrls.get(position));
      photoView.setOnClickListener(v -> onCardClick(this, v));
    }

    public static void onCardClick(PhotoAdapter photoAdapter, View view) {
      PutongApp.tracker.logEvent(true, "LoveAD.ADpopupFull.card.Click", false, new Object[0]);
      LiveTracker.track("e_LoveAD_ADpopupFull_card", photoAdapter.getFrag().getPageName(),
          QianshouStats.buildExtras());

      // Records the card click in prefs, then opens the same dialog the confirm button opens.
      QianshouManager.getInstance().prefs.setCardClicked(true);
      final QianshouDetailFrag qianshouDetialFrag = photoAdapter.getFrag();
      DownloadConfirmDialog.create(qianshouDetialFrag.getAct(), true, () -> downloadApk(qianshouDetialFrag),
          () -> logRejectClick()).show();
    }

    private QianshouDetailFrag getFrag() {
      return QianshouDetailFrag.this;
    }
  }

  public static void onConfirmClick(QianshouDetailFrag qianshouDetialFrag, View view) {
    PutongApp.tracker.logEvent(true, "LoveAD.ADpopupFull.Confirm.Click", false, new Object[0]);
    LiveTracker.track("e_LoveAD_ADpopupFull_Confirm", "p_LoveAD_ADpopupFull", QianshouStats.buildExtras());

    // The download is started by the downloadApk callback given to the dialog, not by this click.
    DownloadConfirmDialog.create(qianshouDetialFrag.getAct(), true, () -> downloadApk(qianshouDetialFrag),
        () -> logRejectClick()).show();
  }

  public static void onRejectClick(QianshouDetailFrag qianshouDetialFrag, View view) {
    PutongApp.tracker.logEvent(true, "LoveAD.ADpopupFull.Reject.Click", false, new Object[0]);
    LiveTracker.track("e_LoveAD_ADpopupFull_Reject", "p_LoveAD_ADpopupFull", QianshouStats.buildExtras());

    // This handler is attached only when "from" is "act", so it closes the hosting
    // QianshouDetailAct.
    qianshouDetialFrag.getAct().finish();
  }

  public static void downloadApk(QianshouDetailFrag qianshouDetialFrag) {
    PutongApp.tracker.logEvent(true, "LoveAD.ADpopupFull.ConfirmPopup.ConfirmButton.Click", false, new Object[0]);
    LiveTracker.track("e_LoveAD_ADpopupFull_ConfirmPopup_ConfirmButton", "p_LoveAD_ADpopupFull_ConfirmPopup",
        QianshouStats.buildExtras());

    // Mirrors bindData: link and check code come from the same config group as the texts on
    // screen.
    if (AbTest.useLoveAd1()) {
      String downloadUrl = ABManager.getGroupValueWithDefault("loveAD1", "button_link");
      String checkCode = ABManager.getGroupValueWithDefault("loveAD1", "apk_md5");
      // A null or empty link or check code ends the call with no download and no message.
      if (downloadUrl == null || downloadUrl.isEmpty() || checkCode == null
          || checkCode.isEmpty()) {
        return;
      }
      // If DownloadManager already has a task for this URL, a toast is shown instead of starting a
      // second download.
      if (DownloadManager.getInstance().hasTask(downloadUrl)) {
        ToastUtil.show(2131691318);
      } else {
        // Download Apk
        UpdateChecker.downloadApk(downloadUrl, checkCode, qianshouDetialFrag.getAct());
      }
    } else {
      String downloadUrl = ABManager.getGroupValueWithDefault("loveAD2", "button_link");
      String checkCode = ABManager.getGroupValueWithDefault("loveAD2", "apk_md5");
      if (downloadUrl == null || downloadUrl.isEmpty() || checkCode == null
          || checkCode.isEmpty()) {
        return;
      }
      if (DownloadManager.getInstance().hasTask(downloadUrl)) {
        ToastUtil.show(2131691318);
      } else {
        // Download Apk
        UpdateChecker.downloadApk(downloadUrl, checkCode, qianshouDetialFrag.getAct());
      }
    }
  }

  /**
   * Static and argument-free, so both click handlers can pass it as the dialog's second callback;
   * it only logs.
   */
  public static void logRejectClick() {
    PutongApp.tracker.logEvent(true, "LoveAD.ADpopupFull.ConfirmPopup.RejectButton.Click", false, new Object[0]);
    LiveTracker.track("e_LoveAD_ADpopupFull_ConfirmPopup_RejectButton", "p_LoveAD_ADpopupFull_ConfirmPopup",
        QianshouStats.buildExtras());
  }
}
