/*
 * Lets the user pick a notification sound from a six-row list, with a preview of each choice and a
 * save of it as a session setting. initView loads the current SoundSetting, builds the adapter
 * with the stored choice highlighted, creates the SoundPool and sets up item clicks. onItemClick
 * plays a preview, writes the sound name into soundSetting.setting.value, saves it and moves the
 * highlight. Row 0 uses the default notification Ringtone; rows 1 to 5 use raw resources through
 * the SoundPool, loaded on first use. On finish the chosen index becomes an analytics event name,
 * and release frees the pool and stops the ringtone.
 */
package com.p1.mobile.putong.core.ui.settings;

import android.media.AudioManager;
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

import app.model.AppComponent;
import app.model.BaseListAdapter;
import app.model.ErrorTrace;
import app.model.IconButton;
import app.model.IgnoreErrorAction;
import l.ItemClickAction;
import app.model.PushConfig;
import com.p1.mobile.putong.R;
import app.model.SaveSuccessAction;
import l.Session;
import l.SettingsListView;
import l.SettingsLoadAction;
import l.SettingsSaveAction;
import l.SoundLoadListener;
import l.SoundSetting;
import l.Stats;
import app.model.ResultSubscriber;
public class SoundManagerAct extends PutongAct {
    public IconButton rootView;
    public SettingsListView listView;
    private SoundPool soundPool; //声明一个SoundPool
    /**
     * Indexed by serialNumber - 1 for rows 1 to 5; a slot stays 0 until SoundPool.load returns an
     * ID for it, and after that the sample is played without being loaded again.
     */
    private int[] soundIds = {0, 0, 0, 0, 0}; //0为没有加载
    /**
     * Stream of the last pool preview; while it is 0, playSound skips the stop call.
     */
    private int streamId = 0;

    private SoundListAdapter adapter;
    private SoundSetting soundSetting;
    private Ringtone ringtone;

    public SoundManagerAct() {
        super();
        setCallbacks(new SettingsLoadAction(this), new SettingsSaveAction(this));
    }

    /**
     * Returns the ordinal + 1 of the PushSound whose name equals the stored value, or 0 when none
     * matches, which includes the empty string written for row 0. For example, a value equal to
     * the first constant's name gives 1.
     */
    private static int getSoundIndex(SoundSetting soundSetting) {
        for (PushConfig.PushSound pushSound : PushConfig.PushSound.values()) {
            if (pushSound.name().equals(soundSetting.setting.value)) {
                return pushSound.ordinal() + 1;
            }
        }
        return 0;
    }

    @Override
    public void finish() {
        super.finish();
        // Any id outside 1 to 5 keeps ".system.on"; for id 3 the event is
        // "AppNotificationSetting_" + channel + ".ClickBell.on".
        int id = SoundManagerAct.getSoundIndex(soundSetting);
        String tailString = ".system.on";
        switch (id) {
            case 1:
                tailString = ".TwinkleBell.on";
                break;
            case 2:
                tailString = ".LipSound.on";
                break;
            case 3:
                tailString = ".ClickBell.on";
                break;
            case 4:
                tailString = ".SuckPop.on";
                break;
            case 5:
                tailString = ".Bubble.on";
                break;
        }
        Stats.analytics.track("AppNotificationSetting_" + Session.getChannel() + tailString, new Object[0]);
    }

    /**
     * Stops the ringtone and any earlier pool stream first, so only one preview is heard at a
     * time. On a row's first click the sample is only loaded here, and SoundLoadListener starts
     * playback once loading ends; later clicks play the cached sample at once.
     */
    private void playSound(int resId, int serialNumber) {
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
        if (streamId != 0) {
            soundPool.stop(streamId);
        }
        if (soundIds[serialNumber - 1] == 0) {
            soundIds[serialNumber - 1] = soundPool.load(this, resId, 1);
            // The pool keeps a single load listener, so each first-time load replaces the one set
            // before.
            soundPool.setOnLoadCompleteListener(new SoundLoadListener(this, serialNumber));
        } else {
            // Full volume on both channels, priority 0, no loop (0), normal rate (1).
            streamId = soundPool.play(soundIds[serialNumber - 1], 1f, 1f, 0, 0, 1);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The layout root must be an IconButton whose first child is the SettingsListView, or
        // these casts fail.
        View view = inflater.inflate(R.layout.sound_manager_act, container, false);
        rootView = (IconButton) view;
        listView = (SettingsListView) ((ViewGroup) view).getChildAt(0);
        return view;
    }

    /**
     * Six fixed labels; position 0 is the system default and positions 1 to 5 match the playSound
     * serial numbers.
     */
    public final class SoundListAdapter extends BaseListAdapter {
        private List<String> items = Arrays.asList("系统默认", "示例", "啵", "叮铃", "吸管", "泡泡");
        int selectedIndex = 0;

        @Override
        public final List<String> getItems() {
            return items;
        }

        @Override
        public final View onCreateItemView(ViewGroup parent, int viewType) {
            return LayoutInflater.from(SoundManagerAct.this.getContext()).inflate(R.layout.sound_manager_item, parent, false);
        }

        @Override
        public final void bindView(View view, Object item, int position, int layoutPos) {
            TextView soundName = (TextView) view.findViewById(R.id.sound_name);
            soundName.setText(items.get(layoutPos));
            View selected = view.findViewById(R.id.selected);
            // INVISIBLE rather than GONE keeps the marker's space on every row, so labels stay
            // aligned.
            selected.setVisibility(layoutPos == selectedIndex ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public static void initView(SoundManagerAct act, Bundle savedInstanceState) {
        act.soundSetting = AppComponent.instance.sessionComponent.soundSettingProvider.get();
        // This URI is handed to the click action and used for the row 0 ringtone.
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        act.adapter = act.new SoundListAdapter();
        // The highlight comes from the saved value, so an unknown value shows row 0 as selected.
        act.adapter.selectedIndex = SoundManagerAct.getSoundIndex(act.soundSetting);
        act.adapter.notifyDataSetChanged();
        //初始化声音池，最多同时播放5个音频流.
        act.soundPool = new SoundPool(5, AudioManager.STREAM_NOTIFICATION, 1);
        // The adapter is attached after selectedIndex is set, so the first bind already shows the
        // stored choice.
        act.listView.setAdapter(act.adapter);
        act.listView.setOnItemClickListener(new ItemClickAction(act, notification));
    }

    public static void release(SoundManagerAct act) {
        // The pool is released before the ringtone check, and a ringtone that is not playing is
        // left as is.
        act.soundPool.release();
        if (act.ringtone != null && act.ringtone.isPlaying()) {
            act.ringtone.stop();
        }
    }

    public static void setSetting(SoundManagerAct act, SoundSetting setting) {
        act.soundSetting = setting;
    }

    public static void onSoundLoaded(SoundManagerAct act, int serialNumber, SoundPool soundPool, int sampleId, int status) {
        // Plays the slot for serialNumber whatever sampleId and status say, and keeps the stream
        // so the next playSound can stop it.
        act.streamId = soundPool.play(act.soundIds[serialNumber - 1], 1f, 1f, 0, 0, 1);
    }

    public static void onItemClick(SoundManagerAct act, Uri notification, AdapterView parent, View view, int position, long id) {
        switch (position) {
            case 0:
                // The ringtone is made once and reused; it is only started when idle, so repeated
                // taps on row 0 do not restart it.
                if (act.ringtone == null) {
                    act.ringtone = RingtoneManager.getRingtone(act, notification);
                }
                if (!act.ringtone.isPlaying()) {
                    act.ringtone.play();
                }
                // The empty value makes getSoundIndex return 0, so row 0 is restored as the choice
                // next time.
                act.soundSetting.setting.value = "";
                break;
            case 1:
                act.playSound(R.raw.push_twinkle_bell, position);
                act.soundSetting.setting.value = PushConfig.PushSound.push_TwinkleBell.name();
                break;
            case 2:
                act.playSound(R.raw.push_lip_sound, position);
                act.soundSetting.setting.value = PushConfig.PushSound.push_LipSound.name();
                break;
            case 3:
                act.playSound(R.raw.push_click_bell, position);
                act.soundSetting.setting.value = PushConfig.PushSound.push_ClickBell.name();
                break;
            case 4:
                act.playSound(R.raw.push_suck_pop, position);
                act.soundSetting.setting.value = PushConfig.PushSound.push_SuckPop.name();
                break;
            case 5:
                act.playSound(R.raw.push_bubble, position);
                act.soundSetting.setting.value = PushConfig.PushSound.push_Bubble.name();
                break;
        }
        // Saves on every click, including a click on the row already chosen; failures go to
        // IgnoreErrorAction, and the Exception made here records the stack of this call site for
        // the error trace.
        act.bind(AppComponent.instance.sessionComponent.saveSetting(act.soundSetting.setting))
                .subscribe(new ResultSubscriber<>(ErrorTrace.format(new Exception()), new SaveSuccessAction(act), IgnoreErrorAction.INSTANCE));
        // The highlight moves at once and does not wait for the save to finish.
        act.adapter.selectedIndex = position;
        act.adapter.notifyDataSetChanged();
    }

    public static void ignoreError(Throwable e) {
    }
}
