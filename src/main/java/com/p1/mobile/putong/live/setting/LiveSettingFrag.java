/*
 * Shows two live-room preference switches and a teenager-mode entry, keeps the switches in step
 * with the session's settings, and saves each toggle to the server. loadData asks for fresh
 * settings, and onSettingsLoaded then re-reads the session into the switches through syncSwitches.
 * A click flips its switch first, then updateSetting saves the inverse of the new switch state,
 * matching the inverted reading in syncSwitches. The static onEntryTipResult and onSettingError
 * report the result. onCreateView fills the view fields that every other method reads, so it must
 * run first.
 */
package com.p1.mobile.putong.live.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.putong.live.module.arch.LiveBaseFrag;

import app.model.AlbumTitleView;
import app.model.PutongApp;
import app.model.IconButton;
import l.LayoutIds;
import app.model.LiveConfig;
import app.model.ResultCallback;
import l.ServerErrors;
import app.model.SessionManager;
import app.model.SwitchView;
import l.TeenagerUtil;
import app.model.ToastUtil;
import app.model.ErrorTrace;
import app.model.ViewUtils;
import app.model.Settings;
import l.SettingsUpdate;
import l.ClickAdapter;
import l.ReloadAction;
import l.SettingsLoaded;
import l.IgnoreError;
import l.LiveWindowClick;
import l.EntryTipClick;
import l.TeenagerClick;
import l.EntryTipSuccess;
import l.SettingError;
import rx.Observable;

public class LiveSettingFrag extends LiveBaseFrag
{
	/**
	 * Wraps the header and the live window row; onViewReady shows it only when
	 * TeenagerUtil.isEnabled() is true.
	 */
	public LinearLayout liveWindowGroup;
	public LinearLayout entryTipGroup;
	public AlbumTitleView headerView;
	public IconButton liveWindowItem;
	public SwitchView liveWindowSwitch;
	public IconButton entryTipItem;
	public SwitchView entryTipSwitch;
	public IconButton teenagerItem;

	public LiveSettingFrag()
	{
		this.setReloadAction(new ReloadAction(this));
	}

	// A switch is on only when its stored value is explicitly false.
	private void syncSwitches()
	{
		Boolean value = ((Settings)PutongApp.app.core.session().get()).prefs.liveWindow;
		// Null and true both turn the switch off; only false turns it on, e.g. entryTip=false
		// checks the entry tip switch.
		boolean checked;
		if (value == null)
			checked = false;
		else
			checked = true ^ value.booleanValue();

		this.liveWindowSwitch.setChecked(checked);
		value = ((Settings)PutongApp.app.core.session().get()).prefs.entryTip;
		if (value == null)
			checked = false;
		else
			checked = true ^ value.booleanValue();

		this.entryTipSwitch.setChecked(checked);
	}

	@Override
	public final void onViewReady(Bundle bundle)
	{
		this.getAct().setTitle("直播设置");
		this.syncSwitches();
		// The click goes on the row, not on the switch inside it, so the static handlers below
		// toggle the switch themselves.
		this.liveWindowItem.setOnClickListener(new ClickAdapter(new LiveWindowClick(this)));
		this.entryTipItem.setOnClickListener(new ClickAdapter(new EntryTipClick(this)));
		if (TeenagerUtil.isEnabled())
			ViewUtils.setVisible(this.liveWindowGroup, true);
		else
			ViewUtils.setVisible(this.liveWindowGroup, false);

		if (LiveConfig.instance.isEntryTipEnabled())
			ViewUtils.setVisible(this.entryTipGroup, true);
		else
			ViewUtils.setVisible(this.entryTipGroup, false);

		// The teenager row is shown, and its exposure tracked, only for a teenager session; its
		// click listener is set either way.
		ViewUtils.setVisible(this.teenagerItem, SessionManager.getInstance().isTeenager());
		if (SessionManager.getInstance().isTeenager())
			PutongApp.tracker.track(true, "live_recommend.teenager_setting.show", false, new Object[0]);

		this.teenagerItem.setOnClickListener(new ClickAdapter(new TeenagerClick(this)));
	}

	// type 1 is the live window switch, type 2 the entry tip switch
	private void updateSetting(int type)
	{
		// The click handlers toggle the switch before calling here, so both values are already the
		// new states.
		boolean liveWindowChecked = this.liveWindowSwitch.isChecked();
		boolean entryTipChecked = this.entryTipSwitch.isChecked();
		SettingsUpdate update = new SettingsUpdate();
		if (type == 1)
		{
			// Stored as the inverse of the switch, e.g. switching on saves liveWindow=false, which
			// syncSwitches reads back as on; the tracked status is the new switch state.
			update.liveWindow = liveWindowChecked ^ true;
			PutongApp.tracker.track(false, "live_setting.live_window.click", false, new Object[]{"status", liveWindowChecked ? "on" : "off"});
		} else if (type == 2)
		{
			// Same inversion for the entry tip, with no tracking event.
			update.entryTip = entryTipChecked ^ true;
		}

		// Both handlers carry type, so the result and error callbacks know which switch the
		// request was for.
		Observable observable = this.bind(PutongApp.app.core.saveSettings(update));
		EntryTipSuccess onSuccess = new EntryTipSuccess(type);
		SettingError onError = new SettingError(this, type);
		// The trace string comes from an Exception created at this call, so it points to this
		// subscription.
		String trace = ErrorTrace.capture(new Exception());
		observable.subscribe(new ResultCallback(trace, onSuccess, onError));
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup group)
	{
		// Views are found by child position, so the layout order must match, e.g. the entry tip
		// switch is child 1 of child 1 of child 1; reordering the layout breaks these casts.
		View root = inflater.inflate(LayoutIds.layouts.liveSetting, group, false);
		this.liveWindowGroup = (LinearLayout)((ViewGroup)root).getChildAt(0);
		this.headerView = (AlbumTitleView)((ViewGroup)((ViewGroup)root).getChildAt(0)).getChildAt(0);
		this.liveWindowItem = (IconButton)((ViewGroup)((ViewGroup)root).getChildAt(0)).getChildAt(1);
		this.liveWindowSwitch = (SwitchView)((ViewGroup)((ViewGroup)((ViewGroup)root).getChildAt(0)).getChildAt(1)).getChildAt(1);
		this.entryTipGroup = (LinearLayout)((ViewGroup)root).getChildAt(1);
		this.entryTipItem = (IconButton)((ViewGroup)((ViewGroup)root).getChildAt(1)).getChildAt(1);
		this.entryTipSwitch = (SwitchView)((ViewGroup)((ViewGroup)((ViewGroup)root).getChildAt(1)).getChildAt(1)).getChildAt(1);
		this.teenagerItem = (IconButton)((ViewGroup)root).getChildAt(2);
		return root;
	}

	public static void loadData(LiveSettingFrag frag, Bundle bundle)
	{
		// Logs the page view, then reloads settings; IgnoreError drops load failures, so the
		// switches keep their current state.
		PutongApp.tracker.track(false, "live_setting.pageview", false, new Object[0]);
		Observable observable = frag.bind(PutongApp.app.core.loadSettings());
		SettingsLoaded onLoaded = new SettingsLoaded(frag);
		IgnoreError onError = IgnoreError.instance;
		String trace = ErrorTrace.capture(new Exception());
		observable.subscribe(new ResultCallback(trace, onLoaded, onError));
	}

	public static void onSettingsLoaded(LiveSettingFrag frag, Settings settings)
	{
		frag.syncSwitches();
	}

	/**
	 * Toggles before saving so updateSetting reads the new state; the switch shows it while the
	 * request is pending.
	 */
	public static void onLiveWindowClick(LiveSettingFrag frag, View view)
	{
		frag.liveWindowSwitch.toggle();
		frag.updateSetting(1);
	}

	public static void onEntryTipClick(LiveSettingFrag frag, View view)
	{
		frag.entryTipSwitch.toggle();
		frag.updateSetting(2);
	}

	public static void onTeenagerClick(LiveSettingFrag frag, View view)
	{
		SessionManager.getInstance();
		SessionManager.openTeenagerSettings(frag.getAct());
		PutongApp.tracker.track(true, "live_recommend.teenager_setting.click", false, new Object[0]);
	}

	/**
	 * Only type 2 shows a toast; an entryTip that is explicitly false in the saved settings picks
	 * the first message, null or true the second.
	 */
	public static void onEntryTipResult(int type, Settings settings)
	{
		if (type == 2)
		{
			Boolean entryTip = settings.prefs.entryTip;
			ToastUtil.show(entryTip != null && !entryTip.booleanValue() ? "\u76f4\u64ad\u95f4\u5165\u573a\u63d0\u793a\u5f00\u542f"
					: "\u76f4\u64ad\u95f4\u5165\u573a\u63d0\u793a\u5173\u95ed");
		}
	}

	/**
	 * Only entry tip failures get feedback. A level error on opening forces the switch off and one
	 * on closing forces it on, undoing the click's toggle; any other error only shows a general
	 * toast.
	 */
	public static void onSettingError(LiveSettingFrag frag, int type, Throwable e)
	{
		if (type == 2)
		{
			boolean isServerError = e instanceof ServerErrors.Api.ServerException;
			if (isServerError && ((ServerErrors.Api.ServerException) e).needsLevelToOpen())
			{
				ToastUtil.show("\u8d22\u5bcc\u7b49\u7ea75\u7ea7\u53ca\u4ee5\u4e0a\u53ef\u5f00\u542f");
				frag.entryTipSwitch.setChecked(false);
			} else if (isServerError && ((ServerErrors.Api.ServerException) e).needsLevelToClose())
			{
				ToastUtil.show("\u8d22\u5bcc\u7b49\u7ea715\u7ea7\u53ca\u4ee5\u4e0a\u53ef\u5173\u95ed");
				frag.entryTipSwitch.setChecked(true);
			} else
			{
				ToastUtil.show("\u8bbe\u7f6e\u5931\u8d25");
			}
		}
	}

	public static void ignoreError(Throwable e)
	{
	}
}
