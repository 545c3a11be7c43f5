/*
 * Lets the user pick the notification sound from a fixed list, plays a preview, and saves the
 * choice. setupSoundList, also reachable as initSoundSettings, loads the channel settings, builds
 * the list adapter and creates a SoundPool. Each tap goes to onSoundItemClick, which previews the
 * sound, writes its name into the settings, saves them and moves the check mark. releaseSounds
 * frees the pool, and finish logs the final choice. List position 0 is the system default and
 * positions 1 to 5 are bundled sounds, each with a slot in loadedSoundIds.
 */
package com.p1.mobile.putong.ui.settings;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.p1.mobile.putong.app.PutongAct;

import java.util.Arrays;
import java.util.List;

import app.model.AbTestFlags;
import app.model.BaseItemAdapter;
import app.model.BaseListView;
import app.model.ChannelSettings;
import app.model.DataCallable;
import app.model.PushConfig;
import app.model.PutongApp;
import app.model.SoundItemClickListener;
import app.model.SoundManagerErrorCallback;
import app.model.SoundManagerItemCallback;
import app.model.SoundManagerLoadListener;
import app.model.SoundManagerRestoreCallback;
import app.model.SoundManagerStopCallback;
import app.model.TouchInterceptLayout;
import rx.Observable;

public class SoundManagerAct extends PutongAct
{
  private SoundManagerAct.SoundListAdapter soundAdapter;
  private ChannelSettings soundSetting;
  private SoundPool soundPool;
  private Ringtone ringtone;
  public BaseListView soundList;
  /**
   * 0 means no pool stream is playing. Otherwise it holds the stream of the last preview, so the
   * next preview can stop it first.
   */
  private int currentStreamId = 0;
  /**
   * One cached SoundPool id per bundled sound, indexed by list position minus one. A value of 0
   * means the sound is not loaded yet.
   */
  private int[] loadedSoundIds = { 0, 0, 0, 0, 0 };
  public TouchInterceptLayout rootView;

  public SoundManagerAct()
  {
    registerLifecycle(new SoundManagerRestoreCallback(this), new SoundManagerStopCallback(this));
  }

  // 0 is the system sound, otherwise the list position of the custom sound.
  private static int findSoundIndex(ChannelSettings settings)
  {
    PushConfig.Sound[] sounds = PushConfig.Sound.values();
    int n = sounds.length;
    for (int i = 0; i < n; i++)
    {
      // The result matches list positions only while the enum's declaration order matches the
      // cases in onSoundItemClick. A name that matches no constant gives 0.
      PushConfig.Sound u = sounds[i];
      if (u.name().equals(settings.notifications.sound))
        return 1 + u.ordinal();
    }
    return 0;
  }

  @Override
  public void finish()
  {
    super.finish();
    // Closed before the settings were read (a signed-out start goes back to the launcher): no choice to log.
    if (this.soundSetting == null)
      return;
    // Example: a stored sound whose constant has ordinal 2 yields index 3 and the suffix
    // ".ClickBell.on". Index 0, or anything outside 1 to 5, keeps ".system.on". The event name
    // joins the A/B group from AbTestFlags with that suffix.
    int i = findSoundIndex(this.soundSetting);
    String str = ".system.on";
    switch (i)
    {
    case 1:
      str = ".TwinkleBell.on";
      break;
    case 2:
      str = ".LipSound.on";
      break;
    case 3:
      str = ".ClickBell.on";
      break;
    case 4:
      str = ".SuckPop.on";
      break;
    case 5:
      str = ".Bubble.on";
      break;
    default:
      break;
    }
    PutongApp.eventTracker.logEvent("AppNotificationSetting_" + AbTestFlags.getAppNotificationSetting() + str);
  }

  /**
   * paramInt1 is the raw sound resource and paramInt2 is the list position (1 to 5). Any ringtone
   * or earlier preview is stopped first, so only one sound plays. On the first tap of a position
   * the sound is only loaded, and playback starts in onSoundLoaded once loading completes; later
   * taps play the cached id directly. The pool has one completion listener, so each load replaces
   * it with one for the newest position.
   */
  private void playSound(int paramInt1, int paramInt2)
  {
    if ((this.ringtone != null) && (this.ringtone.isPlaying()))
      this.ringtone.stop();
    if (this.currentStreamId != 0)
      this.soundPool.stop(this.currentStreamId);
    if (this.loadedSoundIds[(paramInt2 - 1)] == 0)
    {
      this.loadedSoundIds[(paramInt2 - 1)] = this.soundPool.load(this, paramInt1, 1);
      this.soundPool.setOnLoadCompleteListener(new SoundManagerLoadListener(this, paramInt2));
      return;
    }
    this.currentStreamId = this.soundPool.play(this.loadedSoundIds[(paramInt2 - 1)], 1.0F, 1.0F, 0, 0, 1.0F);
  }

  @Override
  public final View createView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
  {
    View localView = paramLayoutInflater.inflate(2131428175, paramViewGroup, false);
    this.rootView = ((TouchInterceptLayout)localView);
    // The layout's root must be a TouchInterceptLayout whose first child is the list, or these
    // casts throw.
    this.soundList = (BaseListView)((ViewGroup)localView).getChildAt(0);
    return localView;
  }

  public static void setupSoundList(SoundManagerAct paramAct, Bundle paramBundle)
  {
    paramAct.soundSetting = PutongApp.services.settingsStore.channelSettings.get();
    // 2 is RingtoneManager.TYPE_NOTIFICATION: the device's default notification sound, which is
    // played for position 0.
    Uri localUri = RingtoneManager.getDefaultUri(2);
    paramAct.soundAdapter = paramAct.new SoundListAdapter();
    SoundManagerAct.SoundListAdapter localAdapter = paramAct.soundAdapter;
    localAdapter.selectedIndex = findSoundIndex(paramAct.soundSetting);
    localAdapter.notifyDataSetChanged();
    // Allows at most five simultaneous streams on the notification stream type (5 is
    // AudioManager.STREAM_NOTIFICATION).
    paramAct.soundPool = new SoundPool(5, 5, 1);
    paramAct.soundList.setAdapter(paramAct.soundAdapter);
    paramAct.soundList.setOnItemClickListener(new SoundItemClickListener(paramAct, localUri));
  }

  public static void releaseSounds(SoundManagerAct paramAct)
  {
    paramAct.soundPool.release();
    if ((paramAct.ringtone != null) && (paramAct.ringtone.isPlaying()))
      paramAct.ringtone.stop();
  }

  public static void setSoundSetting(SoundManagerAct paramAct, ChannelSettings paramSettings)
  {
    paramAct.soundSetting = paramSettings;
  }

  public static void onSoundLoaded(SoundManagerAct paramAct, int paramInt1, SoundPool paramSoundPool, int paramInt2, int paramInt3)
  {
    // paramInt1 is the list position that playSound bound into the listener, and it selects the
    // cached id to play.
    paramAct.currentStreamId = paramSoundPool.play(paramAct.loadedSoundIds[(paramInt1 - 1)], 1.0F, 1.0F, 0, 0, 1.0F);
  }

  public static void onSoundItemClick(SoundManagerAct paramAct, Uri paramUri, AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // The ringtone for position 0 is created on first use and then reused. The pool stream is
    // stopped first so previews don't overlap.
    switch (paramInt)
    {
    case 0:
      if (paramAct.currentStreamId != 0)
        paramAct.soundPool.stop(paramAct.currentStreamId);
      if (paramAct.ringtone == null)
        paramAct.ringtone = RingtoneManager.getRingtone(paramAct, paramUri);
      if (!paramAct.ringtone.isPlaying())
        paramAct.ringtone.play();
      paramAct.soundSetting.notifications.sound = "";
      break;
    case 1:
      paramAct.playSound(2131623955, paramInt);
      paramAct.soundSetting.notifications.sound = PushConfig.Sound.push_TwinkleBell.name();
      break;
    case 2:
      paramAct.playSound(2131623953, paramInt);
      paramAct.soundSetting.notifications.sound = PushConfig.Sound.push_LipSound.name();
      break;
    case 3:
      paramAct.playSound(2131623952, paramInt);
      paramAct.soundSetting.notifications.sound = PushConfig.Sound.push_ClickBell.name();
      break;
    case 4:
      paramAct.playSound(2131623954, paramInt);
      paramAct.soundSetting.notifications.sound = PushConfig.Sound.push_SuckPop.name();
      break;
    case 5:
      paramAct.playSound(2131623951, paramInt);
      paramAct.soundSetting.notifications.sound = PushConfig.Sound.push_Bubble.name();
      break;
    default:
      break;
    }
    // The settings are saved on every tap, including a tap on the row that is already selected.
    Observable<ChannelSettings> localObservable = PutongApp.services.settingsStore.save(paramAct.soundSetting.notifications);
    paramAct.bindToLifecycle(new DataCallable(localObservable), true).subscribe(new SoundManagerItemCallback(paramAct), SoundManagerErrorCallback.INSTANCE);
    SoundManagerAct.SoundListAdapter localAdapter = paramAct.soundAdapter;
    // The check mark moves right away, without waiting for the save result.
    localAdapter.selectedIndex = paramInt;
    localAdapter.notifyDataSetChanged();
  }

  /**
   * Errors end here without any message or log.
   */
  public static void ignoreError(Throwable paramThrowable)
  {
  }

  public final class SoundListAdapter extends BaseItemAdapter
  {
    int selectedIndex = 0;
    /**
     * Labels are in list-position order, and that order must match the cases in onSoundItemClick
     * and finish.
     */
    private List<String> items = Arrays.asList(new String[] { "系统默认", "闪铃", "啵", "叮铃", "吸管", "泡泡" });

    @Override
    public final List<String> list()
    {
      return this.items;
    }

    @Override
    public final View createItemView(ViewGroup paramViewGroup, int paramInt)
    {
      return LayoutInflater.from(SoundManagerAct.this).inflate(2131428176, paramViewGroup, false);
    }

    @Override
    public final void bindItemView(View paramView, Object paramObject, int paramInt1, int paramInt2)
    {
      ((TextView)paramView.findViewById(2131297487)).setText(this.items.get(paramInt2));
      // 4 is INVISIBLE, so unselected rows keep the check mark's space.
      paramView.findViewById(2131298643).setVisibility(paramInt2 == this.selectedIndex ? 0 : 4);
    }
  }

  // The callback classes call the helpers above under these names.

  public static void initSoundSettings(SoundManagerAct paramAct, Bundle paramBundle)
  {
    setupSoundList(paramAct, paramBundle);
  }

  public static void releaseSound(SoundManagerAct paramAct)
  {
    releaseSounds(paramAct);
  }

  public static void onSoundItemSelected(SoundManagerAct paramAct, Uri paramUri, AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    onSoundItemClick(paramAct, paramUri, paramAdapterView, paramView, paramInt, paramLong);
  }

  public static void onSoundError(Throwable paramThrowable)
  {
    ignoreError(paramThrowable);
  }
}
