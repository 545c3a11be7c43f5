/*
 * Runs the data and storage settings screen. From it the user can choose when media is preloaded,
 * switch autoplay, see the combined size of three cache folders and clear them, and, when
 * RegionFlags matches, ask for a data download. The constructor registers an ON_CREATE callback.
 * createContentView assigns the views by position, and init then reads those views to fill in
 * values and attach listeners. Most behaviour lives in static methods that take the activity as
 * their first argument. Cache clearing is posted to UiHandler and carried out by the nested
 * Runnable. The download request reads a cached ApplyTimeRecord and chooses a dialog based on
 * whether the last apply time is more than a week old.
 */
package com.p1.mobile.putong.ui.settings;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import app.model.ApplyTimeRecord;
import app.model.BooleanPreference;
import app.model.CollectionUtils;
import app.model.ConstantSupplier;
import app.model.Dialog2;
import app.model.DataAndStorageBundleCallback;
import app.model.DataAndStorageClickListener;
import app.model.DataAndStorageEmptyAction;
import app.model.DataAndStorageErrorCallback;
import app.model.DataAndStorageOptionListener;
import app.model.DataAndStoragePrimaryClickListener;
import app.model.DataAndStorageRefreshAction;
import app.model.DataAndStorageRunnable;
import app.model.DataAndStorageSecondaryClickListener;
import app.model.DataAndStorageTertiaryClickListener;
import app.model.DataAndStorageUpdateCallback;
import app.model.DataCallable;
import app.model.DateUtils2;
import app.model.EmailBindLauncher;
import app.model.EmoticonTextView;
import app.model.ErrorLogger2;
import app.model.FileUtils3;
import app.model.GestureTracker;
import app.model.ImageLoader;
import app.model.NetworkUtil;
import app.model.PopupDialogs;
import app.model.PutongApp;
import app.model.RegionFlags;
import app.model.UserSession;
import app.model.CacheLoader;
import app.model.SessionHolder2;
import app.model.SecondaryShadowButton;
import app.model.UiHandler;
import app.model.TouchInterceptLayout;
import app.model.UiExperiment;
import app.model.ViewUtils;
import java.io.IOException;
import app.model.DataAndStorageDefaultCallable;
import app.model.DataAndStorageTimerCallback;
import app.model.DefaultHolder;
import app.model.ObserveOnIoMapper;
import app.model.RetryStrategy;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;

public class DataAndStorageAct extends PutongAct {

  /**
   * 流量设置里的自动播放
   */

  public static BooleanPreference autoplaySetting = new BooleanPreference(
      "activate_autoplay",
      UiExperiment.isSwipeBasicInfo() || UiExperiment.isSwipeTransInfo());

  /**
   * 流量设置里的预加载媒体
   */
  public static BooleanPreference preloadMediaSetting = new BooleanPreference(
      "activate_preload_media", false);
  public EmoticonTextView preloadTitle;
  public TouchInterceptLayout autoplaySwitch;
  public GestureTracker preloadRow;
  public EmoticonTextView preloadValue;
  /**
   * Two labels, filled in by init. Index 0 is shown and preselected when preloadMediaSetting is
   * true, and index 1 when it is false. onPreloadChoiceSelected reads a picked index with the same
   * mapping, so 0 means preload on.
   */
  String[] choices;
  /**
   * 下载流量记录的入口
   */
  public TouchInterceptLayout downloadDataRow;
  public EmoticonTextView clearCacheTitle;
  public SecondaryShadowButton clearCacheButton;
  public EmoticonTextView cacheSizeText;
  /**
   * Created in init only when RegionFlags matches, which is why onActivityResult checks it for
   * null before forwarding.
   */
  EmailBindLauncher downloadHelper;
  /**
   * Assigned by access$9000 just before cache clearing. dismissProgressDialog checks for null, so
   * it can be called before any dialog has existed.
   */
  Dialog progressDialog;
  /**
   * These three folder sizes are measured in init and added together for cacheSizeText. The static
   * setters below overwrite them from outside.
   */
  private long photoCacheBytes;
  private long videoCacheBytes;
  private long chatCacheBytes;

  /**
   * Registering here, before any lifecycle event fires, lets the callback be in place when
   * ON_CREATE runs.
   */
  public DataAndStorageAct() {
    registerLifecycleCallback(
        new DataAndStorageBundleCallback(this),
        Act.ON_CREATE
    );
  }

  /**
   * Returns the value it stores, so a caller can use the assignment inline.
   */
  public static long setVideoCacheBytes(DataAndStorageAct act, long bytes) {
    act.videoCacheBytes = bytes;
    return bytes;
  }

  public static long setPhotoCacheBytes(DataAndStorageAct act, long bytes) {
    act.photoCacheBytes = bytes;
    return bytes;
  }

  public static long setChatCacheBytes(DataAndStorageAct act, long bytes) {
    act.chatCacheBytes = bytes;
    return bytes;
  }

  /**
   * Checks if timestamp is more than one week ago
   *
   * @param timestamp the timestamp in SECONDS
   * @return true if older than one week
   */
  private static boolean isDownloadStale(long timestamp) {
    // Compares in milliseconds: timestamp × 1000 turns seconds into ms, and 604800000 is 7 × 24 ×
    // 3600 × 1000. For example, a record from eight days ago differs by 691200000, which is above
    // the limit, so it is stale. Exactly seven days is not stale, because the test is strictly
    // greater than.
    return DateUtils2.now() -
        timestamp * 1000L > 604800000L;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // downloadHelper exists only if init found a region match, so both checks guard the forward of
    // the result.
    if (RegionFlags.isRegionMatched() && downloadHelper != null) {
      downloadHelper.handleAccountKitResult(this, requestCode, resultCode, data);
    }
  }

  @Override
  public final View createContentView(LayoutInflater inflater, ViewGroup container) {
    // Inflates through LayoutInflater.from(this) rather than the inflater passed in, and does not
    // attach the view to container.
    View rootView = LayoutInflater.from(this)
        .inflate(R.layout.activity_data_and_storage, container, false);
    // Views are taken by child position inside the root's first child, so reordering the layout
    // breaks these casts. Index 4 is never read. preloadValue and cacheSizeText are each the
    // second child of the rows at indexes 2 and 6.
    ViewGroup content = (ViewGroup) ((ViewGroup) rootView).getChildAt(0);
    preloadTitle = (EmoticonTextView) content.getChildAt(0);
    autoplaySwitch = (TouchInterceptLayout) content.getChildAt(1);
    preloadRow = (GestureTracker) content.getChildAt(2);
    preloadValue = (EmoticonTextView) ((ViewGroup) content.getChildAt(2)).getChildAt(1);
    downloadDataRow = (TouchInterceptLayout) content.getChildAt(3);
    clearCacheTitle = (EmoticonTextView) content.getChildAt(5);
    cacheSizeText = (EmoticonTextView) ((ViewGroup) content.getChildAt(6)).getChildAt(1);
    clearCacheButton = (SecondaryShadowButton) content.getChildAt(7);
    return rootView;
  }

  static void access$9000(DataAndStorageAct act) {
    // Overwrites any earlier dialog reference with a new dialog and shows it.
    // dismissProgressDialog closes only the current one.
    act.progressDialog = Act.createProgressDialog(act, act.getString(R.string.general_hairy_wait), null);
    act.progressDialog.show();
  }

  public static void dismissProgressDialog(DataAndStorageAct act) {
    if (act.progressDialog != null) {
      act.progressDialog.dismiss();
    }
  }

  /**
   * Dereferences the views assigned in createContentView, so it must run after that method.
   */
  public static void init(DataAndStorageAct act, Bundle savedInstanceState) {
    if (UiExperiment.isNewUiEnabled()) {
      act.clearCacheTitle.setTextColor(act.getResources().getColor(R.color.PT_main_text));
      act.preloadTitle.setTextColor(act.getResources().getColor(R.color.PT_main_text));
    }
    act.choices =
        new String[]{
            act.getResources().getString(R.string.wifi_only),
            act.getResources().getString(R.string.wifi_and_3g)
        };
    // true maps to choices[0] and false to choices[1], the same mapping showPreloadChoiceDialog
    // uses for its preselected item.
    act.preloadValue.setText(
        (boolean) preloadMediaSetting.get() ? act.choices[0] : act.choices[1]);
    act.preloadRow.setOnClickListener(new DataAndStorageClickListener(act));
    // The sizes are read synchronously here. The total shown is the sum of all three folders, the
    // same three that clearCacheTask deletes.
    act.photoCacheBytes = FileUtils3.getFolderSize(PutongApp.getMediaCacheDir());
    act.videoCacheBytes = FileUtils3.getFolderSize(ImageLoader.cacheDir);
    act.chatCacheBytes = FileUtils3.getFolderSize(ImageLoader.smallCacheDir);
    act.cacheSizeText
        .setText(
            DateUtils2.formatSize(act.photoCacheBytes +
                act.videoCacheBytes +
                act.chatCacheBytes));
    act.clearCacheButton.setOnClickListener(new DataAndStoragePrimaryClickListener(act));

    // The switch starts from the stored autoplay value. toggleAutoplay reads the switch back after
    // each click, which keeps the two in step.
    ErrorLogger2.setSwitchChecked(act.autoplaySwitch, autoplaySetting.get());
    act.autoplaySwitch.setOnClickListener(new DataAndStorageSecondaryClickListener(act));
    // Without a region match, no helper or click listener is set up and the row's visibility is
    // left as the layout has it.
    if (RegionFlags.isRegionMatched()) {
      act.downloadHelper = new EmailBindLauncher();
      ViewUtils.setVisible(act.downloadDataRow, true);
      ViewUtils.setOnClick(act.downloadDataRow, new DataAndStorageTertiaryClickListener(act));
    }
    // The show event is tracked on every init, whether or not the download row was made visible.
    PutongApp.EventTracker
        .trackEvent(true, "data_cache_page.download_data_button.show", false, new Object[0]);
  }

  public static void showPreloadChoiceDialog(DataAndStorageAct act, View v) {
    v.requestFocus();

    Dialog2.Builder builder = new Dialog2.Builder(act);
    builder.lifecycleCallback = act;
    // The preselected index follows the true→0, false→1 mapping. The chosen item goes to
    // DataAndStorageOptionListener, and cancel has no action attached.
    builder
        .setTitleRes(R.string.preload_media_setting)
        .setItemList(CollectionUtils.arrayListOf(act.choices))
        .setSingleChoiceItems(
            (boolean) preloadMediaSetting.get() ? 0 : 1,
            new DataAndStorageOptionListener(act))
        .setNegativeTextRes(R.string.cancel)
        .buildAndShow();
  }

  public static void showClearCacheDialog(DataAndStorageAct act, View v) {
    Dialog2.Builder builder = new Dialog2.Builder(act);
    builder.lifecycleCallback = act;
    // Only the positive button carries an action, a DataAndStorageRunnable built with the
    // activity; cancel only closes the dialog.
    builder
        .setTitleRes(R.string.clear_media_cache)
        .setMessageRes(R.string.clear_media_cache_message)
        .setNegativeTextRes(R.string.cancel)
        .setPositiveButton(R.string.got_it, new DataAndStorageRunnable(act))
        .buildAndShow();
  }

  /**
   * 当自动播放开关改变，设置到user setting
   */
  public static void toggleAutoplay(DataAndStorageAct act, View v) {
    // Stores whatever state the switch shows after the click, rather than flipping the stored
    // value.
    autoplaySetting.set(ErrorLogger2.isSwitchChecked(act.autoplaySwitch));
  }

  /**
   * 查询上次申请下载数据的时间
   */
  public static void requestDataDownload(DataAndStorageAct act, View v) {
    SessionHolder2 accountManager = PutongApp.accountManager;
    ConstantSupplier supplier = ConstantSupplier.INSTANCE;
    String key = SessionHolder2.decodeString(17, '\u6162', 278).intern();
    CacheLoader parser = new CacheLoader<>(supplier, ApplyTimeRecord.jsonCodec);
    // The request is passed through a CacheLoader built with ApplyTimeRecord's codec, so a success
    // yields an ApplyTimeRecord. The false flag is passed to cacheRequest unchanged.
    Observable apply = accountManager.cacheRequest(
        key, (Observable) SessionHolder2.requests().apply(parser), false);
    act.bindObservable(new DataCallable(apply), true)
        .subscribe(
            new DataAndStorageUpdateCallback(act),
            DataAndStorageErrorCallback.INSTANCE
        );
    // The click event is tracked right after subscribing, whatever the request's outcome turns out
    // to be.
    PutongApp.EventTracker
        .trackEvent(true, "data_cache_page.download_data_button.click", false, new Object[0]);
  }

  public static void onDownloadDataResult(DataAndStorageAct act, ApplyTimeRecord result) {
    // If the last apply is more than a week old, a two-button dialog offers the download. A newer
    // apply gets only a notice, plus the requested-recently tracking event.
    if (isDownloadStale(result.lastApplyTime)) {
      PopupDialogs.showTwoButtonDialog(
          act,
          act.getString(R.string.download_data_intro),
          act.getString(R.string.download_data_body),
          act.getString(R.string.download_data_action),
          act.getString(2131691259),
          new DataAndStorageRefreshAction(act),
          DataAndStorageEmptyAction.INSTANCE
      );
    } else {
      PopupDialogs.showNoticeDialog(
          act,
          act.getString(R.string.download_data_body_error),
          act.getString(R.string.got_it_cap)
      );
      PutongApp.EventTracker
          .trackEvent(true, "download_data.requested_recently.alert", false, new Object[0]);
    }
  }

  /**
   * Errors are only logged; the user sees no message.
   */
  public static void onDownloadError(Throwable e) {
    ErrorLogger2.logError(e);
  }

  /**
   * 下载流量记录
   */
  public static void startDownloadFlow(DataAndStorageAct act) {
    EmailBindLauncher.launchEmailVerification(act, 56);
  }

  /**
   * 清除所有缓存
   */
  public static void clearCacheAsync(DataAndStorageAct act) {
    // Hands the work to UiHandler instead of running it inline. The Runnable shows the progress
    // dialog itself, so callers do not need to.
    UiHandler.post(new DataAndStorageAct$5(act));
  }

  /**
   * 改变预加载媒体设置
   */
  public static void onPreloadChoiceSelected(DataAndStorageAct act, Dialog2 dialog, View v,
      int which, CharSequence text) {
    // Item 0 means preload on. Nothing happens unless the pick differs from the stored value, so
    // choosing the current item changes nothing.
    boolean checked = which == 0;
    if (checked != (boolean) preloadMediaSetting.get()) {
      if (checked) {
        preloadMediaSetting.set(Boolean.TRUE);
        // Turning preload on unpauses the shared requestManager and drains it at once.
        UserSession requestManager = PutongApp.userSession.requestManager;
        requestManager.paused = false;
        requestManager.drain();
        act.preloadValue.setText(act.choices[0]);
      } else {
        preloadMediaSetting.set(Boolean.FALSE);
        // Turning preload off pauses requestManager only when the device is not on Wi-Fi. On Wi-Fi
        // it keeps running.
        if (!NetworkUtil.isWifi()) {
          PutongApp.userSession.requestManager.paused = true;
        }
        act.preloadValue.setText(act.choices[1]);
      }
      preloadMediaSetting.set(checked);
    }
  }

  public static void onDownloadCancel() {
  }

  @Override
  public final String getPageName() {
    return "p_data_and_cache_settings_view";
  }

    /**
     * A Runnable posted by clearCacheAsync. run shows the progress dialog, then builds an
     * Observable from DataAndStorageDefaultCallable, applies ObserveOnIoMapper and a RetryStrategy
     * operator, and subscribes a DataAndStorageTimerCallback built with this instance.
     */
    public final static class DataAndStorageAct$5 implements Runnable {

      /**
       * Holds the same reference as val$ixu; run reads this one.
       */
      public final DataAndStorageAct activity;
      /** The activity under the name the compiler gave the captured variable; the callbacks read it so. */
      public final DataAndStorageAct val$ixu;

      DataAndStorageAct$5(DataAndStorageAct activity) {
        this.activity = activity;
        this.val$ixu = activity;
      }

      @Override
      public final void run() {
        // The dialog is shown before the clear task is even built, so it is already up while the
        // task runs.
        DataAndStorageAct.access$9000(activity);
        Observable clearTask = Observable.fromCallable(DataAndStorageDefaultCallable.INSTANCE);
        Observable ioTask = (Observable) ObserveOnIoMapper.INSTANCE.apply(clearTask);
        RetryStrategy strategy = RetryStrategy.create();
        // lift wraps the mapped Observable in the retry operator. fromCallable is lazy, so no
        // deletion starts until subscribe.
        Observable combined = ioTask.lift(strategy);
        combined
            .subscribe(new DataAndStorageTimerCallback(this));
      }

      /**
       * Deletes temporary files first and then the three folders measured in init. Each step has
       * its own try block, so a logged failure in one step does not stop the later ones.
       */
      public static DefaultHolder clearCacheTask() {
        // An IOException or IllegalArgumentException from one step is logged and the remaining
        // deletions still run. The method still returns DefaultHolder.INSTANCE, so the subscriber
        // gets a normal result either way.
        try {
          FileUtils3.clearTempFiles();
        } catch (Exception e) {
          logClearFailure(e);
        }
        try {
          FileUtils3.deleteFolder(PutongApp.getMediaCacheDir());
        } catch (Exception e) {
          logClearFailure(e);
        }
        try {
          FileUtils3.deleteFolder(ImageLoader.cacheDir);
        } catch (Exception e) {
          logClearFailure(e);
        }
        try {
          FileUtils3.deleteFolder(ImageLoader.smallCacheDir);
        } catch (Exception e) {
          logClearFailure(e);
        }
        return DefaultHolder.INSTANCE;
      }

      private static void logClearFailure(Exception e) {
        // Any other RuntimeException is rethrown. That ends clearCacheTask at that step and leaves
        // the later folders in place. Checked exceptions and IllegalArgumentException are only
        // logged.
        if (e instanceof RuntimeException && !(e instanceof IllegalArgumentException)) {
          throw (RuntimeException) e;
        }
        ErrorLogger2.logError(e);
      }
    }


    /** The download dialog's second button: the dialog closes, and nothing else is done. */
    public static void placeholder() {
    }
}
