/*
 * Hosts a live-video screen in one full-screen frame that holds either the broadcaster fragment
 * (LiveFrag) or the audience room fragment (RoomFrag), chosen by the is_anchor extra. The intent
 * factories write the extras and onActCreate reads them back. The frame gets its fragment only
 * through showFragment. checkLicence calls it directly when the streaming SDK already reports
 * licence info, and initLicence calls it after fetched settings are applied. Storage permission,
 * plus camera and microphone for a broadcaster, is requested from onResumeReady, gated by
 * needPermissionCheck and resumeFlag. The static methods that take the activity as first argument
 * read and write its private fields directly.
 */
package com.p1.mobile.putong.newui.live;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.camera.ReloadSoAct;
import com.p1.mobile.putong.newui.live.root.live.LiveFrag;
import com.p1.mobile.putong.newui.live.root.room.RoomFrag;
import com.tencent.rtmp.TXLiveBase;

import java.util.ArrayList;
import java.util.List;

import app.model.LiveStartCallback;
import app.model.LiveActCallback;
import app.model.LiveBundleCallback;
import app.model.LiveMessageCallback;
import app.model.LiveStateCallback;
import app.model.LiveFinishTask;
import app.model.LiveExitTask;
import app.model.LiveClickDelegate;
import app.model.MessageListBuffer;
import app.model.PutongApp;
import app.model.LiveRoom;
import app.model.LiveSettings;
import app.model.PushUtils;
import app.model.PermissionChecker;
import app.model.NotificationStyle;
import app.model.DesCipher;
import app.model.Dialog2;
import app.model.DataCallable;
import app.model.AppContext2;
import app.model.EventType2;
import app.model.CollectionUtils;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import app.model.NetworkUtil;
import rx.Observable;
import rx.Subscription;

public class LiveAct extends ReloadSoAct {
    /** This activity, as the permission checks and the licence progress take it. */
    public final LiveAct uiHelper = this;
    /**
     * True for the broadcaster, false for a viewer; it picks the fragment class and the permission
     * list.
     */
    private boolean isAnchor;
    /**
     * Live id handed to RoomFrag; the broadcaster intent sets none, so it stays null there.
     */
    private String liveId;
    private boolean jumpToNextLive;
    /**
     * Settings request started by checkLicence; initLicence unsubscribes it once the licence is
     * set.
     */
    private Subscription licenceSubscription;
    /**
     * Static, so the 500 ms throttle in onClickThrottled is shared by every listener in every
     * instance.
     */
    private static long lastClickTime;
    /**
     * Cleared by the first permission request; only onPermissionResult sets it back, when the
     * checker reports GoToSettingPage.
     */
    private boolean needPermissionCheck = true;
    /**
     * Elapsed-realtime stamp of the previous onActResume, used to spot two resumes within 10 ms.
     */
    private long lastResumeTime;
    /**
     * Starts true so the first onResumeReady runs the permission request.
     */
    private boolean resumeFlag = true;

    /**
     * Broadcaster entry with no live id; CLEAR_TOP brings an existing instance forward instead of
     * stacking another.
     */
    public static Intent newAnchorIntent(Context ctx) {
        Intent it = new Intent(ctx, LiveAct.class);
        it.putExtra("is_anchor", true);
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return it;
    }

    public static Intent newIntent(Context ctx, String id) {
        return newIntentWithJump(ctx, id, false);
    }

    public static Intent createIntent(Context ctx, String id) {
        return newIntent(ctx, id);
    }

    /** The room as audience, opened from the given place; the room keeps no source. */
    public static Intent createIntentBySource(Context ctx, String id, String source) {
        return newIntent(ctx, id);
    }

    public static Intent newAudienceIntent(Context ctx, String id, boolean showJump) {
        return newIntentWithJump(ctx, id, showJump);
    }

    /**
     * Every viewer factory ends here; the three keys must match those read in onActCreate.
     */
    public static Intent newIntentWithJump(Context ctx, String id, boolean showJump) {
        final Intent it = new Intent(ctx, LiveAct.class);
        it.putExtra("is_anchor", false);
        it.putExtra("live_id_tag", id);
        it.putExtra("live_show_jump_next_tag", showJump);
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return it;
    }

    @Override
    public final void onActCreate(Bundle savedInstance) {
        super.onActCreate(savedInstance);
        final Intent intent = getIntent();
        // Missing extras default to viewer mode, a null id and no jump.
        isAnchor = intent.getBooleanExtra("is_anchor", false);
        liveId = intent.getStringExtra("live_id_tag");
        jumpToNextLive = intent.getBooleanExtra("live_show_jump_next_tag", false);
        // analytic
        if (PushUtils.isFromPush(getIntent())) {
            // Only push-opened intents are logged; the network type reads noNetwork when offline.
            PutongApp.tracker.logEvent(true, "push.live.click", false, new Object[] {
                    "liveId", liveId,
                    "networkType", NetworkUtil.isConnected() ? NetworkUtil.getNetworkType() : "noNetwork"
            });
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // This frame is the fragment_layout container that showFragment fills and that finish and
        // onBackPressed look up.
        final FrameLayout f = new FrameLayout(this);
        f.setKeepScreenOn(true);
        f.setBackgroundResource(2131232244);
        f.setId(R.id.fragment_layout);
        return f;
    }

    @Override
    public final void onActStart() {
        super.onActStart();
        registerCallback(new LiveBundleCallback(this), Act.ON_CREATE);
        lifecycleSubject.subscribe(LiveStartCallback.INSTANCE);
    }

    @Override
    public final void onActPause() {
        super.onActPause();
        // Re-arms resumeFlag so a later onResumeReady may request again, still only while
        // needPermissionCheck is true.
        resumeFlag = true;
    }

    @Override
    public final void onActResume() {
        super.onActResume();
        // Second way to set resumeFlag: a check is pending, the custom notification style is
        // version V3.2, and this resume follows the previous one within 10 ms. lastResumeTime
        // starts at 0, so the first resume never meets the time test.
        if (needPermissionCheck && NotificationStyle.isCustom() && "V3.2".equals(NotificationStyle.getVersion())
                && SystemClock.elapsedRealtime() - lastResumeTime <= 10) {
            resumeFlag = true;
        }
        // Stamped after the test, so the test always compares against the previous resume.
        lastResumeTime = SystemClock.elapsedRealtime();
    }

    @Override
    public final void onResumeReady() {
        super.onResumeReady();
        // Both flags are cleared before requesting, so another resume cannot start a second
        // request meanwhile.
        if (needPermissionCheck && resumeFlag) {
            needPermissionCheck = false;
            resumeFlag = false;

            // A viewer asks for storage only; a broadcaster asks for three permissions.
            final List<String> permission = new ArrayList<>();
            permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (isAnchor) {
                permission.add(Manifest.permission.CAMERA);
                permission.add(Manifest.permission.RECORD_AUDIO);
            }
            PermissionChecker.request(uiHelper, false, true, new LiveActCallback(this),
                    new LiveStateCallback(this), permission.toArray(new String[permission.size()]));
        }
    }

    public static void onPermissionResult(final LiveAct act, PermissionChecker.Failure failure) {
        // Any other failure leaves needPermissionCheck false, so no later resume asks again.
        if (failure == PermissionChecker.Failure.GoToSettingPage) {
            act.needPermissionCheck = true;
        }
    }

    private void showFragment() {
        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        final PutongFrag frag =
                isAnchor ? LiveFrag.newInstance() : RoomFrag.newInstance(liveId, jumpToNextLive);
        // Tagged with the class's simple name, the tag restoreFragment searches for.
        ft.add(R.id.fragment_layout, frag, frag.getClass().getSimpleName());
        // Allowed after state is saved, since this can run from the asynchronous licence path.
        ft.commitAllowingStateLoss();
    }

    /** Sets the window's soft input state (2 is hidden) and closes the keyboard before the screen goes. */
    final void prepareFinish(int softInputState) {
        setSoftInputState(softInputState);
        hideKeyboard();
    }

    @Override
    public void finish() {
        prepareFinish(2);

        // Only a RoomFrag gets the close event and player shutdown; a LiveFrag goes straight to
        // super.finish.
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_layout);
        if (fragment instanceof RoomFrag) {
            RoomFrag frag = (RoomFrag) fragment;
            MessageListBuffer pager = frag.pager;
            LiveRoom l = null;
            // The current room is items[index], a negative index counting as 0; with index -1 over
            // three rooms, the first is used. An empty list leaves l null, and the event is logged
            // with no fields.
            if (!CollectionUtils.isEmpty(pager.items)) {
                l = pager.items.get(pager.index < 0 ? 0 : pager.index);
            }
            if (l != null) {
                PutongApp.tracker.logEvent(false, "live.close.click", false,
                        new Object[] { "liveId", l.id, "roomId", l.room.id });
            } else {
                PutongApp.tracker.logEvent(false, "live.close.click", false, new Object[] {});
            }
            if (frag.player != null) {
                frag.player.setActive(false);
            }
        }

        super.finish();
    }

    @Override
    public void onBackPressed() {
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_layout);
        // The fragment handles back first; only when its handleBackPressed returns false does the
        // default handling run.
        if (fragment instanceof LiveFrag && ((LiveFrag) fragment).handleBackPressed()) {
            return;
        } else if (fragment instanceof RoomFrag && ((RoomFrag) fragment).handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    // 防止连续点击
    public static void onClickThrottled(View.OnClickListener listener, View view) {
        // Runs the listener only when more than 500 ms of uptime has passed since the last
        // accepted click. Clicks at 1000, 1300 and 1600 ms run at 1000 and 1600. Rejected clicks
        // leave the stamp unchanged.
        if (SystemClock.uptimeMillis() - lastClickTime > 500) {
            lastClickTime = SystemClock.uptimeMillis();

            listener.onClick(view);
        }
    }

    public static void setSafeClickListener(View view, View.OnClickListener listener) {
        // A null listener clears the view's listener rather than being wrapped.
        if (listener != null) {
            view.setOnClickListener(new LiveClickDelegate(listener));
        } else {
            view.setOnClickListener(null);
        }
    }

    public static void restoreFragment(final LiveAct act, Bundle savedInstance) {
        act.setTransparentStatusBar();
        // Both modes get a transparent status bar; only the broadcaster also calls
        // setStatusBarLight(false).
        if (act.isAnchor) {
            act.setStatusBarLight(false);
        }

        // A null bundle is a fresh start, and nothing is removed.
        if (savedInstance != null) {
            final FragmentManager fm = act.getSupportFragmentManager();

            // drop the fragment restored from the saved state
            PutongFrag curFrag =
                    act.isAnchor ? LiveFrag.newInstance()
                            : RoomFrag.newInstance(act.liveId, act.jumpToNextLive);
            // The new instance only supplies the class simple name that showFragment used as the
            // tag.
            Fragment curF = fm.findFragmentByTag(curFrag.getClass().getSimpleName());
            FragmentTransaction ft = fm.beginTransaction();
            // The remove is committed only when a fragment with that tag exists.
            if (curF != null) {
                ft.remove(curF);
                ft.commitAllowingStateLoss();
            }
        }
    }

    public static void updateAudioFocus(EventType2 eventMessage) {
        // ACTIVE takes transient focus on the music stream and INACTIVE abandons it; other events
        // do nothing. With a null listener, focus changes from other apps are not reported back.
        if (eventMessage == EventType2.ACTIVE) {
            final AudioManager am =
                    (AudioManager) AppContext2.context.getSystemService(Context.AUDIO_SERVICE);
            if (am != null) {
                am.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            }
        } else if (eventMessage == EventType2.INACTIVE) {
            final AudioManager am =
                    (AudioManager) AppContext2.context.getSystemService(Context.AUDIO_SERVICE);
            if (am != null) {
                am.abandonAudioFocus(null);
            }
        }
    }

    public static void initLicence(final LiveAct act, LiveSettings setting) {
        // Dismisses checkLicence's progress on both success and failure.
        act.dismissProgress();
        try {
            new DesCipher(setting.liveConfig.license.decryptKey, setting.liveConfig.license.decryptKey);
            // The licence URL and key from the settings are decoded before they reach the
            // streaming SDK.
            TXLiveBase.getInstance().setLicence(
                    act.getApplicationContext(),
                    DesCipher.decode(setting.liveConfig.license.licenseUrl),   //licence url
                    DesCipher.decode(setting.liveConfig.license.licenseKey));  //licence key
            // Reached only if setLicence returns without throwing.
            act.showFragment();
            final Subscription subscription = act.licenceSubscription;
            // A subscription that has already finished is left alone.
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        } catch (Exception e) {
            // 弹窗提示重试
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.activity = act;
            builder.setMessage("直播间加载失败，请重试")
                    .setCancelable2(false)
                    .setPositiveButtonText("重试", LiveExitTask.INSTANCE)
                    .setNegativeButtonText("取消", new LiveFinishTask(act))
                    .buildAndShow();
        }
    }

    public static void checkLicence(LiveAct act) {
        // A null or empty licence info string from the SDK triggers the settings fetch; otherwise
        // the fragment is shown at once.
        if (TextUtils.isEmpty(TXLiveBase.getInstance().getLicenceInfo(act.getApplicationContext()))) {
            act.uiHelper.showProgress("");

            final Observable<LiveSettings> o = PutongApp.api.live.fetchLiveSettings();
            // A refused licence request brings no settings: initLicence then offers its retry dialog.
            act.licenceSubscription = act.bindObservable(new DataCallable(o), true)
                    .subscribe(new LiveMessageCallback(act), error -> initLicence(act, null));
        } else {
            act.showFragment();
        }
    }

    public static void releaseSdk() {
        PutongApp.api.live.release();
    }
}
