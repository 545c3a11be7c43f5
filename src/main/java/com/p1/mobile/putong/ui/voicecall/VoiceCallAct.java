/*
 * Drives the full-screen voice call screen: it lays out the call controls, reacts to each call
 * state from the shared VoiceCallManager, and forwards button taps to that manager. The
 * constructor registers two lifecycle callbacks and a state subscription. The state handler
 * switches which of the cancel, accept, reject, mute and speaker containers are visible, starts
 * the ringtone and vibration for INCOMING, and runs a one-second duration ticker for CONNECTED.
 * Call state, audio objects and the floating window all live on PutongApp.app.voiceCallManager, so
 * this screen reads and writes that shared object. The second lifecycle callback builds the
 * floating window when the call is neither ENDED nor HOLD, and opening this screen again closes
 * that window.
 */
package com.p1.mobile.putong.ui.voicecall;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.DialogAct;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.model.ActivityContext;
import app.model.Action1;
import app.model.PutongApp;
import app.model.AvatarView;
import app.model.BackButtonView;
import app.model.Buffers;
import app.model.CallIds;
import app.model.CallInfo;
import app.model.CallResponse;
import app.model.CallSession;
import app.model.Counter;
import app.model.ErrorActions;
import app.model.FlatMapOperator;
import app.model.FloatTouchListener;
import app.model.FloatWindow;
import app.model.IconView;
import app.model.IntervalSource;
import app.model.TaskStep;
import app.model.Mappers;
import app.model.ObserveOnQueue;
import app.model.RingtoneListeners;
import app.model.ScalarChain;
import app.model.ScalarFlatMap;
import app.model.SchedulerConfig;
import app.model.StyledTextView;
import app.model.TaskChain;
import app.model.VoiceCallManager;

import rx.schedulers.Schedulers;
import rx.Subscription;
import rx.functions.Action0;
import rx.Scheduler;

public class VoiceCallAct extends PutongAct {

  public AvatarView avatarView;
  public StyledTextView nameText;
  public LinearLayout cancelContainer;
  public BackButtonView backButton;
  public StyledTextView statusText;
  public StyledTextView cancelText;
  public LinearLayout acceptContainer;
  public LinearLayout rejectContainer;
  public LinearLayout muteContainer;
  public LinearLayout speakerContainer;
  public IconView muteIcon;
  /**
   * Seconds shown on the next timer tick. It is seeded from the manager's start time on CONNECTED
   * and incremented after each display.
   */
  private long elapsedSeconds;
  /**
   * Duration ticker. It is unsubscribed before a new one starts, on HOLD, and in the second
   * lifecycle callback, so only one ticker writes the status text at a time.
   */
  private Subscription timerSubscription;
  public IconView speakerIcon;

  public VoiceCallAct() {
    // First callback: closes any floating window left from an earlier visit, since the call is now
    // shown full screen, then wires the buttons. The mute and speaker icons are refreshed from the
    // manager state, which outlives this screen, so they match the current call.
    this.bindLifecycle(savedState -> {
      VoiceCallManager manager = PutongApp.app.voiceCallManager;
      if (manager.floatWindow != null) {
        manager.floatWindow.close();
      }

      this.backButton.setOnClickListener(view -> onToFloatClick(this, view));
      this.acceptContainer.setOnClickListener(VoiceCallAct::onAcceptClick);
      this.rejectContainer.setOnClickListener(VoiceCallAct::onRejectClick);
      this.cancelContainer.setOnClickListener(VoiceCallAct::onCancelClick);
      this.updateMuteIcon();
      this.updateSpeakerIcon();
      this.muteContainer.setOnClickListener(view -> onMuteClick(this, view));
      this.speakerContainer.setOnClickListener(view -> onSpeakerClick(this, view));
    }, (Action0) () -> {
      // Second callback: stops the ticker so it no longer writes into this screen's views. Then,
      // if the call is still live, it sets up the floating window once.
      if (this.timerSubscription != null) {
        this.timerSubscription.unsubscribe();
      }

      VoiceCallManager manager = PutongApp.app.voiceCallManager;
      // Only a call that is neither ENDED nor HOLD gets a floating window. For example, state
      // CONNECTED passes this check, while HOLD skips the whole block.
      if (manager.getState() != VoiceCallManager.CallState.ENDED && manager.getState() != VoiceCallManager.CallState.HOLD) {
        if (manager.floatWindow == null) {
          manager.floatWindow = new FloatWindow();
        }

        FloatWindow floatWindow = manager.floatWindow;
        Context context = PutongApp.context;
        // The initialized flag makes the setup below run once per FloatWindow instance. A later
        // pass with the same window skips it, so the view is not added to the WindowManager again
        // here.
        if (!floatWindow.initialized) {
          floatWindow.mContext = context;
          floatWindow.initialized = true;
          floatWindow.windowManager = (WindowManager)floatWindow.mContext.getSystemService("window");
          floatWindow.layoutParams = new WindowManager.LayoutParams();
          int layoutType;
          // Picks the overlay type by API level. Levels 19 to 22 use TYPE_TOAST and 26 and above
          // use TYPE_APPLICATION_OVERLAY. Everything else, such as API 18 or API 24, uses
          // TYPE_PHONE.
          if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 23) {
            layoutType = WindowManager.LayoutParams.TYPE_TOAST;
          } else if (Build.VERSION.SDK_INT >= 26) {
            layoutType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
          } else {
            layoutType = WindowManager.LayoutParams.TYPE_PHONE;
          }

          floatWindow.layoutParams.type = layoutType;
          // Touches outside the small window pass to whatever is behind it, and the window takes
          // no key focus, so the user can keep using other apps while it shows.
          floatWindow.layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
              | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
              | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
          floatWindow.layoutParams.format = PixelFormat.TRANSLUCENT;
          floatWindow.layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
          floatWindow.layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
          // With top-left gravity, x and y are offsets from the screen's top-left corner. Setting
          // x to the full screen width places the window at the right edge, and y of 0 puts it at
          // the top.
          floatWindow.layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
          DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
          floatWindow.mScreenWidth = displayMetrics.widthPixels;
          floatWindow.layoutParams.x = floatWindow.mScreenWidth;
          floatWindow.layoutParams.y = 0;
          LayoutInflater inflater = LayoutInflater.from(floatWindow.mContext);
          // 获取浮动窗口视图所在布局
          floatWindow.mView =
              inflater.inflate(2130969275, null, false);
          // The status text is found by position, as the second child of the root's first child,
          // so the float layout must keep that order.
          ViewGroup contentView = (ViewGroup) floatWindow.mView;
          ViewGroup container = (ViewGroup) contentView.getChildAt(0);
          floatWindow.statusText = (StyledTextView) container.getChildAt(1);

          floatWindow.mView.setOnTouchListener(new FloatTouchListener(floatWindow));

          floatWindow.windowManager.addView(floatWindow.mView, floatWindow.layoutParams);

          // Drops any previous state subscription before subscribing, so the window gets a single
          // stream of state changes feeding FloatWindow.onStateChanged.
          if (floatWindow.stateSubscription != null) {
            floatWindow.stateSubscription.unsubscribe();
          }
          floatWindow.stateSubscription =
              PutongApp.app.voiceCallManager
                  .voiceStateObservable()
                  .subscribe((Action1) (newState) -> {
                    FloatWindow.onStateChanged(floatWindow, (VoiceCallManager.CallState) newState);
                  });

          if (FloatWindow.canDrawOverlays(PutongApp.context)) {
            floatWindow.mContext
                .startActivity(DialogAct.createIntent(PutongApp.context, 4, null));
          }
        }
      }
    });
    // Every state emission rebuilds the controls. After the branch, the name and the first
    // member's avatar are set for every state, so callInfo.members must hold at least one entry.
    this.bindState(VoiceCallAct::getVoiceStateObservable, true)
        .subscribe((callState) -> {
          CallInfo callInfo = PutongApp.app.voiceCallManager.getCallInfo();
          VoiceCallManager.CallRole callRole = PutongApp.app.voiceCallManager.callRole;
          // INCOMING means ringing on both sides. The caller sees a wait message with only a
          // cancel button. The callee sees accept and reject, and the phone vibrates with the
          // pattern repeating from index 0 until vibrator.cancel() is called.
          if (callState == VoiceCallManager.CallState.INCOMING) {
            if (callRole == VoiceCallManager.CallRole.CALLER) {
              this.statusText.setText("等待对方接受邀请…");
              this.muteContainer.setVisibility(View.GONE);
              this.speakerContainer.setVisibility(View.GONE);
              this.acceptContainer.setVisibility(View.GONE);
              this.rejectContainer.setVisibility(View.GONE);
              this.cancelContainer.setVisibility(View.VISIBLE);
              this.cancelText.setText("取消");
            } else {
              this.statusText.setText("邀请您进行语音通话");
              this.muteContainer.setVisibility(View.GONE);
              this.speakerContainer.setVisibility(View.GONE);
              this.cancelContainer.setVisibility(View.GONE);
              this.acceptContainer.setVisibility(View.VISIBLE);
              this.rejectContainer.setVisibility(View.VISIBLE);
              PutongApp.app.voiceCallManager.vibrator
                  .vibrate(VoiceCallManager.VIBRATE_PATTERN, 0);
            }
            VoiceCallManager m = PutongApp.app.voiceCallManager;
            // The ringing flag keeps a repeated INCOMING emission from creating a second
            // MediaPlayer while one is already set up.
            if (!m.ringing) {
              m.ringing = true;
              m.ringtonePlayer = new MediaPlayer();
              m.ringtonePlayer.setOnPreparedListener(RingtoneListeners.forManager(m));
              try {
                m.ringtonePlayer.setDataSource(PutongApp.context, VoiceCallManager.RINGTONE_URI);
                // 设置音频流的类型
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                  int useType = AudioAttributes.USAGE_NOTIFICATION_RINGTONE;
                  if (m.callRole == VoiceCallManager.CallRole.CALLER) {
                    useType = AudioAttributes.USAGE_VOICE_COMMUNICATION;
                  }
                  AudioAttributes aa = new AudioAttributes.Builder()
                      .setUsage(useType)
                      .build();
                  m.ringtonePlayer.setAudioAttributes(aa);
                } else {
                  int callStream = AudioManager.STREAM_RING;
                  if (m.callRole == VoiceCallManager.CallRole.CALLER) {
                    callStream = AudioManager.STREAM_VOICE_CALL;
                  }
                  m.ringtonePlayer.setAudioStreamType(callStream);
                }
                // 准备播放，会调用onPrepared
                m.ringtonePlayer.prepareAsync();
                // Caller audio goes to the earpiece in communication mode, while the callee's ring
                // goes to the loudspeaker.
                if (m.callRole == VoiceCallManager.CallRole.CALLER) {
                  m.audioManager.setSpeakerphoneOn(false);
                  m.audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                } else {
                  m.audioManager.setSpeakerphoneOn(true);
                }
              } catch (IOException e) {
              }
            }
          } else if (callState == VoiceCallManager.CallState.CONNECTING) {
            this.statusText.setText("连接中…");
            this.muteContainer.setVisibility(View.GONE);
            this.speakerContainer.setVisibility(View.GONE);
            this.acceptContainer.setVisibility(View.GONE);
            this.rejectContainer.setVisibility(View.GONE);
            this.cancelContainer.setVisibility(View.VISIBLE);
            this.cancelText.setText("取消");
          } else if (callState == VoiceCallManager.CallState.CONNECTED) {
            // The connected state shows mute, speaker and a hang-up button. Any earlier ticker is
            // stopped first so two tickers never both increment elapsedSeconds.
            this.acceptContainer.setVisibility(View.GONE);
            this.rejectContainer.setVisibility(View.GONE);

            this.muteContainer.setVisibility(View.VISIBLE);
            this.speakerContainer.setVisibility(View.VISIBLE);
            this.cancelContainer.setVisibility(View.VISIBLE);
            this.cancelText.setText("挂断");
            TextView textView = this.statusText;
            if (this.timerSubscription != null) {
              this.timerSubscription.unsubscribe();
            }
            // The duration comes from the manager's start time, so re-entering the screen resumes
            // the count. With startTime 0 it starts at 0. With 65,400 ms elapsed it starts at
            // 65,400 / 1000 = 65 seconds by integer division.
            long callDuration = 0L;
            VoiceCallManager m = PutongApp.app.voiceCallManager;
            if (m.startTime == 0) {
              callDuration = 0;
            } else {
              callDuration = (PutongApp.clock.nowMillis() - m.startTime) / 1000;
            }
            this.elapsedSeconds = callDuration;
            // Ticks come from an IntervalSource on the computation scheduler with arguments 0 and
            // 1 second. Each tick only triggers a redraw; the tick value itself is ignored.
            TaskChain ticks = TaskChain.create(new IntervalSource(0L, 1L, TimeUnit.SECONDS, Schedulers.computation()));
            Scheduler scheduler = Schedulers.io();
            int bufferSize = Buffers.SIZE;
            TaskChain observedTicks;
            // A ScalarChain is moved to the io scheduler directly. Any other chain gets an
            // ObserveOnQueue step with Buffers.SIZE slots that delivers ticks on the io scheduler.
            if (ticks instanceof ScalarChain) {
              observedTicks = ((ScalarChain) ticks).scheduleOn(scheduler);
            } else {
              ObserveOnQueue queue = new ObserveOnQueue<>(scheduler, false, bufferSize);
              observedTicks = TaskChain.create(new TaskStep(ticks.source, queue));
            }
            this.timerSubscription = observedTicks
                .subscribe((Action1<Long>) tick -> {
                  // The value is shown before it is incremented, so the first tick displays the
                  // seeded count, such as 65, and leaves 66 for the next tick.
                  String format = VoiceCallManager.formatDuration(this.elapsedSeconds);
                  textView.setText(format);
                  textView.setVisibility(View.VISIBLE);
                  this.elapsedSeconds+=1;
                    });
          } else if (callState == VoiceCallManager.CallState.HOLD) {
            // HOLD freezes the display: the ticker stops, the status reads hung up, and every
            // button container is hidden.
            if (this.timerSubscription != null) {
              this.timerSubscription.unsubscribe();
            }
            this.statusText.setText("已挂断");
            this.muteContainer.setVisibility(View.GONE);
            this.speakerContainer.setVisibility(View.GONE);
            this.acceptContainer.setVisibility(View.GONE);
            this.rejectContainer.setVisibility(View.GONE);
            this.cancelContainer.setVisibility(View.GONE);
          } else if (callState == VoiceCallManager.CallState.ENDED) {
            // ENDED closes the screen, but the name and avatar lines below still run for this
            // emission.
            this.finish();
          }
          this.nameText.setText(callInfo.name);
          PutongApp.imageLoader.display(this.avatarView, callInfo.members.get(0).getUser().getAvatar(), true);
        }, VoiceCallAct::onStateError);
  }

  @Override
  protected final View contentView(LayoutInflater inflater, ViewGroup group) {
    // Views are bound by child index rather than id. The order is back button, avatar, name and
    // status, then the cancel, accept, reject, mute and speaker containers at indexes 4 to 8. The
    // cancel label is child 1 of its container and the icons are child 0 of theirs. Reordering the
    // layout makes these casts fail or binds the wrong view.
    View view = inflater.inflate(2130969274, group, false);
    ViewGroup root = (ViewGroup) view;
    this.backButton = (BackButtonView) root.getChildAt(0);
    this.avatarView = (AvatarView) root.getChildAt(1);
    this.nameText = (StyledTextView) root.getChildAt(2);
    this.statusText = (StyledTextView) root.getChildAt(3);
    this.cancelContainer = (LinearLayout) root.getChildAt(4);
    this.cancelText = (StyledTextView) ((ViewGroup) root.getChildAt(4)).getChildAt(1);
    this.acceptContainer = (LinearLayout) root.getChildAt(5);
    this.rejectContainer = (LinearLayout) root.getChildAt(6);
    this.muteContainer = (LinearLayout) root.getChildAt(7);
    this.muteIcon = (IconView) ((ViewGroup) root.getChildAt(7)).getChildAt(0);
    this.speakerContainer = (LinearLayout) root.getChildAt(8);
    this.speakerIcon = (IconView) ((ViewGroup) root.getChildAt(8)).getChildAt(0);
    return view;
  }

  @Override
  public final void onActCreated(Bundle savedInstanceState) {
    super.onActCreated(savedInstanceState);
    this.setHasToolbar(false);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // When this screen is opened again while already running, the floating window is closed,
    // matching what the first lifecycle callback does.
    VoiceCallManager manager = PutongApp.app.voiceCallManager;
    if (manager.floatWindow != null) {
      manager.floatWindow.close();
    }
  }

  private void updateSpeakerIcon() {
    // Picks the drawable from the shared speaker state: ON uses one resource and any other value
    // uses the other.
    if (PutongApp.app.voiceCallManager.speakerState == VoiceCallManager.SpeakerState.ON) {
      this.speakerIcon.setBackgroundResource(2130839303);
    } else {
      this.speakerIcon.setBackgroundResource(2130839302);
    }
  }

  private void updateMuteIcon() {
    // Picks the drawable from the shared mute state: MUTED uses one resource and any other value
    // uses the other.
    if (PutongApp.app.voiceCallManager.muteState == VoiceCallManager.MuteState.MUTED) {
      this.muteIcon.setBackgroundResource(2130839310);
    } else {
      this.muteIcon.setBackgroundResource(2130839309);
    }
  }

  @Override
  public final void setWindowFlags() {
    super.setWindowFlags();
    // Lets the call screen appear over the lock screen and dismiss a non-secure keyguard, so an
    // incoming call can be answered on a locked phone.
    this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
    this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
  }

  /**
   * Supplies the manager's state stream to bindState in the constructor.
   */
  public static TaskChain getVoiceStateObservable() {
    return PutongApp.app.voiceCallManager.voiceStateObservable();
  }

  public static void onAcceptClick(View view) {
    try {
      // The button is disabled first so a second tap cannot start a second connect pipeline.
      view.setEnabled(false);
      VoiceCallManager voiceManager = PutongApp.app.voiceCallManager;
      AtomicReference<CallSession> sessionRef = voiceManager.sessionRef;
      CallSession session = sessionRef.get();

      // With no session to accept, the manager state is updated with false, false and 0, and the
      // vibration stops. The click is still tracked, and no connection starts.
      if (session == null) {
        VoiceCallManager.trace(VoiceCallManager.unscramble(9, '\u0d34', 119).intern());
        voiceManager.updateState(false, false, 0);
        PutongApp.app.voiceCallManager.vibrator.cancel();
        PutongApp.analytics.track(true, "voice_accept_click", true, new Object[0]);
        return;
      }

      // 发出连接中的状态
      voiceManager.stateSubject.onNext(VoiceCallManager.CallState.CONNECTING);
      // Blocks until the manager's semaphore grants a permit. Its checked InterruptedException
      // reaches the catch below and is rethrown unchecked, because this click handler declares no
      // exceptions.
      voiceManager.semaphore.acquire();
      // Only one connect pipeline is kept. The previous subscription is dropped, and fresh connect
      // and status subjects replace the old ones before the chain is built.
      if (voiceManager.subscription != null) {
        voiceManager.subscription.unsubscribe();
      }
      voiceManager.connectSubject = ActivityContext.createSubject();
      voiceManager.statusSubject = ActivityContext.createReplay(0);
      SchedulerConfig loadMembersFn = (SchedulerConfig<List, TaskChain>) (given) -> {
        return voiceManager.loadMembers(session, given);
      };
      // The accept pipeline is built in steps. It loads the session with a new call id, then loads
      // members via withMembers and loadMembers, then runs onSessionCreated as a side effect, then
      // the Mappers.get() step, then awaitConnection.
      TaskChain sessionChain = voiceManager.loadSession(session.channelId, session.id, CallIds.next());
      SchedulerConfig membersFn = (SchedulerConfig<List, TaskChain>) (given) -> {
        return VoiceCallManager.withMembers(voiceManager, loadMembersFn, given);
      };
      TaskChain membersChain;
      // Each flatMap step uses ScalarFlatMap when the upstream is exactly a ScalarChain; otherwise
      // it uses a FlatMapOperator whose inner chains are merged. The same choice repeats for the
      // next two steps.
      if (sessionChain.getClass() == ScalarChain.class) {
        ScalarChain scalar = (ScalarChain) sessionChain;
        membersChain = ScalarChain.create(new ScalarFlatMap(scalar, membersFn));
      } else {
        membersChain = TaskChain.merge(TaskChain.create(new FlatMapOperator(sessionChain, membersFn)));
      }
      TaskChain createdChain = membersChain.doOnNext((Action1<CallResponse>) (given) -> {
        VoiceCallManager.onSessionCreated(voiceManager, session, given);
      });
      SchedulerConfig pollFn = Mappers.get();
      TaskChain pollChain;
      if (createdChain.getClass() == ScalarChain.class) {
        ScalarChain scalar = (ScalarChain) createdChain;
        pollChain = ScalarChain.create(new ScalarFlatMap(scalar, pollFn));
      } else {
        pollChain = TaskChain.merge(TaskChain.create(new FlatMapOperator(createdChain, pollFn)));
      }
      SchedulerConfig connectFn = (SchedulerConfig<Long, TaskChain>) (given) -> {
        return VoiceCallManager.awaitConnection(voiceManager, given);
      };
      TaskChain connectChain;
      if (pollChain.getClass() == ScalarChain.class) {
        ScalarChain scalar = (ScalarChain) pollChain;
        connectChain = ScalarChain.create(new ScalarFlatMap(scalar, connectFn));
      } else {
        connectChain = TaskChain.merge(TaskChain.create(new FlatMapOperator(pollChain, connectFn)));
      }
      // 只取第一个结果
      Counter takeFirst = new Counter<>(1);
      TaskChain firstChain = TaskChain.create(new TaskStep(connectChain.source, takeFirst));
      Scheduler scheduler = Schedulers.io();
      int bufferSize = Buffers.SIZE;
      TaskChain observedChain;
      // Results are delivered on the io scheduler, using the same ScalarChain shortcut as the
      // duration ticker.
      if (firstChain instanceof ScalarChain) {
        observedChain = ((ScalarChain) firstChain).scheduleOn(scheduler);
      } else {
        ObserveOnQueue queue = new ObserveOnQueue<>(scheduler, false, bufferSize);
        observedChain = TaskChain.create(new TaskStep(firstChain.source, queue));
      }

      // The subscription is stored on the manager so the next accept can cancel it. Errors go to
      // ErrorActions.create().
      voiceManager.subscription = observedChain.subscribe((Action1<Integer>) (given) -> {
        VoiceCallManager.onConnectResult(voiceManager, given);
      }, ErrorActions.create());

      // Vibration stops and the click is tracked only after the pipeline is subscribed without
      // throwing.
      PutongApp.app.voiceCallManager.vibrator.cancel();
      PutongApp.analytics.track(true, "voice_accept_click", true, new Object[0]);
    } catch (Throwable thrown) {
      // rethrow throws the caught Throwable unchanged, checked or not, so callers see the original
      // exception type.
      throw rethrow(thrown);
    }
  }

  public static void onToFloatClick(VoiceCallAct act, View view) {
    // Finishes the screen without ending the call, which stays in the manager.
    act.finish();
    PutongApp.analytics.track(true, "voice_tofloat_click", true, new Object[0]);
  }

  public static void onRejectClick(View view) {
    // Declining disables the button, hangs up through the manager, and stops the vibration started
    // for the callee.
    view.setEnabled(false);

    PutongApp.app.voiceCallManager.hangUp();
    PutongApp.app.voiceCallManager.vibrator.cancel();
    PutongApp.analytics.track(true, "voice_reject_click", true, new Object[0]);
  }

  public static void onCancelClick(View view) {
    view.setEnabled(false);

    // The analytics event depends on the phase. A caller still waiting in INCOMING records a
    // cancel, and any other state, such as CONNECTING or CONNECTED, records an end. endCall(null)
    // then runs in both cases.
    if (PutongApp.app.voiceCallManager.getState() == VoiceCallManager.CallState.INCOMING
        && PutongApp.app.voiceCallManager.callRole == VoiceCallManager.CallRole.CALLER) {
      PutongApp.analytics.track(true, "voice_cancel_click", true, new Object[0]);
    } else {
      PutongApp.analytics.track(true, "voice_end_click", true, new Object[0]);
    }

    PutongApp.app.voiceCallManager.endCall(null);
  }

  public static void onMuteClick(VoiceCallAct act, View view) {
    VoiceCallManager manager = PutongApp.app.voiceCallManager;
    // Toggles the local microphone: UNMUTED becomes MUTED, and any other value becomes UNMUTED.
    // The state is written before the icon refresh so updateMuteIcon reads the new value.
    if (manager.muteState == VoiceCallManager.MuteState.UNMUTED) {
      manager.mRtcEngine.muteLocalAudioStream(true);
      manager.muteState = VoiceCallManager.MuteState.MUTED;
    } else {
      manager.mRtcEngine.muteLocalAudioStream(false);
      manager.muteState = VoiceCallManager.MuteState.UNMUTED;
    }
    act.updateMuteIcon();
  }

  public static void onSpeakerClick(VoiceCallAct act, View view) {
    VoiceCallManager manager = PutongApp.app.voiceCallManager;
    // Toggles the loudspeaker on the RTC engine the same way: OFF becomes ON, and any other value
    // becomes OFF. The icon refresh then reads the new state.
    if (manager.speakerState == VoiceCallManager.SpeakerState.OFF) {
      manager.speakerState = VoiceCallManager.SpeakerState.ON;
      manager.mRtcEngine.setEnableSpeakerphone(true);
    } else {
      manager.speakerState = VoiceCallManager.SpeakerState.OFF;
      manager.mRtcEngine.setEnableSpeakerphone(false);
    }
    act.updateSpeakerIcon();
  }

  // 状态流出错时忽略
  public static void onStateError(Throwable e) {
  }

  // 原样抛出任意异常，无需声明
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
