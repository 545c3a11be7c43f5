/*
 * Shows the live-stream settings page with two switches, for the live window and the entry notice,
 * and a teenager mode row. When the fragment is created it logs a page view and fetches the
 * settings, then copies the cached api.liveSettings values into the switches. A row tap toggles
 * its switch and then calls saveSettings. That method sends both switch states, stored as
 * "disabled" flags, logs the tap, and for the entry notice shows a toast from the result. When the
 * server refuses the entry-notice change, it puts that switch back. The switches and
 * api.liveSettings are the state these steps share.
 */
package com.p1.mobile.putong.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;

import app.model.AlbumTitleView;
import app.model.ApiClient;
import app.model.IconButton;
import app.model.PutongApp;
import app.model.LiveOptions;
import app.model.LiveSettingsInfo;
import app.model.LiveSettingsUpdate;
import app.model.LiveWindow;
import app.model.Network;
import app.model.PostCall;
import app.model.SwitchView;
import app.model.TeenagerMode;
import app.model.ToastUtil;
import app.model.UpdateBody;
import app.model.ViewUtils;
public class LiveSettingFrag extends PutongFrag {
    /**
     * The window row, its switch, the section wrapping them and its title are all found by child
     * position in onCreateView.
     */
    public IconButton windowRow;
    public SwitchView windowSwitch;
    public LinearLayout windowSection;
    public AlbumTitleView windowTitle;

    /**
     * The entry notice row, its switch and its section, found the same way as the window group.
     */
    public IconButton enterRow;
    public SwitchView enterSwitch;
    public LinearLayout enterSection;

    public IconButton teenagerRow;

    public static LiveSettingFrag newInstance() {
        return new LiveSettingFrag();
    }

    public LiveSettingFrag() {
        addOnCreateListener(bundle -> {
            PutongApp.tracker.track(false, "live_setting.pageview", false, new Object[0]);
            // On success the switches are reread from the cached api.liveSettings, not from the
            // emitted value; an error does nothing and the switches stay as they were.
            bind(PutongApp.network.api.fetchLiveSettings()).subscribe(info -> refreshSwitches(), error -> {
            });
        });
    }

    /**
     * index 1 means the window row and 2 the entry notice row; any other value still saves but
     * logs nothing and shows no toast.
     */
    private void saveSettings(final int index) {
        final boolean windowOpen = windowSwitch.isChecked();
        final boolean enterOpen = enterSwitch.isChecked();
        LiveOptions config = new LiveOptions();
        // Both flags are sent on every save, inverted from the switches; with the window on and
        // entry off this gives windowDisabled false and enterNoticeDisabled true.
        config.windowDisabled = !windowOpen;
        config.enterNoticeDisabled = !enterOpen;
        if (index == 1) {
            PutongApp.tracker.track(
                false,
                "live_setting.live_window.click",
                false,
                new Object[]{"status", windowOpen ? "on" : "off"}
            );
        } else if (index == 2) {
            PutongApp.tracker.track(
                true,
                "live_settings.live_enter.click",
                false,
                new Object[]{"status", enterOpen ? "on" : "off"}
            );
        }
        ApiClient api = PutongApp.network.api;
        LiveSettingsUpdate update = new LiveSettingsUpdate();
        update.options = config;
        UpdateBody body = new UpdateBody(update);
        // The request path comes from ApiClient.decode; the toast reports the options the server
        // returned rather than the switch's own state.
        bind(api.request(ApiClient.decode('\0', 19, 847).intern(), -1, new PostCall(api, body))).subscribe(info -> {
            if (index == 2) {
                ToastUtil.show(!info.options.enterNoticeDisabled ? "直播间入场提示开启" : "直播间入场提示关闭");
            }
        }, Throwable -> {
            // Only entry notice failures get handling; a failed window save leaves its switch in
            // its toggled state.
            if (index == 2) {
                if (Throwable instanceof Network.Errors.ApiError
                    && ((Network.Errors.ApiError) Throwable).wealthTooLowToEnable()) {
                    ToastUtil.show("财富等级5级及以上可开启");
                    // Enabling was refused, so the switch goes back to off to match the server.
                    enterSwitch.setChecked(false);
                } else if (Throwable instanceof Network.Errors.ApiError
                    && ((Network.Errors.ApiError) Throwable).wealthTooLowToDisable()) {
                    ToastUtil.show("财富等级15级及以上可关闭");
                    // Disabling was refused, so the switch goes back to on.
                    enterSwitch.setChecked(true);
                } else {
                    ToastUtil.show("设置失败");
                }
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The lookups depend on the layout's child order: child 0 is the window section, with the
        // title at 0, the row at 1 and the switch inside the row at 1. Child 1 is the entry
        // section in the same shape, and child 2 is the teenager row. Reordering the layout breaks
        // these casts.
        View root = inflater.inflate(R.layout.pt_fragment_setting_live, container, false);
        windowSection = ((LinearLayout) ((ViewGroup) root).getChildAt(0));
        windowTitle = ((AlbumTitleView) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0));
        windowRow = ((IconButton) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(1));
        windowSwitch = ((SwitchView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(1))
            .getChildAt(1));
        enterSection = ((LinearLayout) ((ViewGroup) root).getChildAt(1));
        enterRow = ((IconButton) ((ViewGroup) ((ViewGroup) root).getChildAt(1)).getChildAt(1));
        enterSwitch = ((SwitchView) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(1)).getChildAt(1))
            .getChildAt(1));
        teenagerRow = ((IconButton) ((ViewGroup) root).getChildAt(2));
        return root;
    }

    @Override
    public final void setupViews(Bundle savedInstanceState) {
        getAct().setTitle("直播设置");
        // Fills the switches from the cache before any fetch returns, so liveSettings.get() must
        // already hold a value here.
        refreshSwitches();
        ViewUtils.setOnClick(windowRow, view -> {
            // Toggles first so that saveSettings reads the switch's new state.
            windowSwitch.toggle();
            saveSettings(1);
        });
        ViewUtils.setOnClick(enterRow, view -> {
            enterSwitch.toggle();
            saveSettings(2);
        });
        // The window section is shown only when LiveWindow reports support, and the entry section
        // only when the live config allows it.
        if (LiveWindow.isSupported()) {
            ViewUtils.setVisible(windowSection, true);
        } else {
            ViewUtils.setVisible(windowSection, false);
        }
        if (PutongApp.config.live.showEnterNoticeSetting()) {
            ViewUtils.setVisible(enterSection, true);
        } else {
            ViewUtils.setVisible(enterSection, false);
        }
        ViewUtils.setVisible(teenagerRow, TeenagerMode.getInstance().isEntryVisible());
        // The show event is logged only when the teenager row is visible.
        if (TeenagerMode.getInstance().isEntryVisible()) {
            PutongApp
                .tracker.track(true, "live_recommend.teenager_setting.show", false, new Object[0]);
        }
        ViewUtils.setOnClick(teenagerRow, view -> {
            TeenagerMode.getInstance().open(getAct());
            PutongApp
                .tracker.track(true, "live_recommend.teenager_setting.click", false, new Object[0]);
        });
    }

    // The stored settings hold "disabled" flags; the switches show the enabled state.
    private void refreshSwitches() {
        // The cache is read once for each switch, so each flag reflects the cache at the moment it
        // is read.
        boolean windowOpen = !PutongApp.network.api.liveSettings.get().options.windowDisabled;
        windowSwitch.setChecked(windowOpen);
        boolean enterOpen = !PutongApp.network.api.liveSettings.get().options.enterNoticeDisabled;
        enterSwitch.setChecked(enterOpen);
    }
}
