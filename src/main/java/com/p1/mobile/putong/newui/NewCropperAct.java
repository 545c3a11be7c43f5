package com.p1.mobile.putong.newui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.ui.cropiwa.CropperAct;
import com.p1.mobile.putong.app.PutongAct;

import app.model.ActionBarArrowDrawable;
import app.model.BasePage;
import app.model.CropperResultCallback2;
import app.model.EventType2;
import app.model.FragNotifier;
import app.model.R2;
import app.model.StatisticsManager2;
import app.model.ThemeHelper;
import app.model.TrackingEvent;
import app.model.UiExperiment;

public class NewCropperAct extends CropperAct {
    public static Intent createIntent(final Act source, final String uri) {
        final Intent intent = new Intent(source, NewCropperAct.class);
        intent.putExtra("image_uri", uri);
        return intent;
    }

    private TrackingEvent presenter = null;

    @Override
    public final void initPresenter() {
        super.initPresenter();
        presenter = new TrackingEvent(new BasePage() {

            @Override
            public final String getPageName() {
                return "p_crop_profile_picture_view";
            }
        }, NewCropperAct.class.getName());
    }

    @Override
    public final void registerListeners() {
        super.registerListeners();
        lifecycleSubject.subscribe(new CropperResultCallback2(this));
    }

    @Override
    public final void applyTheme() {
        if (UiExperiment.isAnyNewUi()) {
            setTheme(2131755382);
        } else // 新版Toolbar UI
            if (UiExperiment.isNewUiEnabled()) {
                setTheme(2131755391);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setElevation(0);
                    final ActionBarArrowDrawable drawable = new ActionBarArrowDrawable(this);
                    final int arrowDrawableColor = getResources().getColor(2131100006);
                    if (arrowDrawableColor != drawable.paint.getColor()) {
                        drawable.paint.setColor(arrowDrawableColor);
                        drawable.invalidateSelf();
                    }
                    if (drawable.progress != 1f) {
                        drawable.progress = 1f;
                        drawable.invalidateSelf();
                    }
                    getSupportActionBar().setHomeAsUpIndicator(drawable);
                }
            } else if (ThemeHelper.isFeatureEnabled()) {
                ThemeHelper.applyActionBarTheme(this);
            }
    }

    @Override
    public final void onAfterCreate(final Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        if (UiExperiment.isNewUiEnabled()) {
            if (Build.VERSION.SDK_INT >= 23) {
                getWindow().getDecorView().
                        setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                setStatusBarColor(getResources().getColor(
                        R.color.white));
                PutongAct.setMeizuDarkStatusBar(getWindow(),
                        true);
                PutongAct.setMiuiDarkStatusBar(getWindow(), true);
            } else if (Build.VERSION.SDK_INT >= 21) {
                if (!PutongAct.setMeizuDarkStatusBar(getWindow(), true) && !PutongAct.setMiuiDarkStatusBar(getWindow(), true)) {
                    setStatusBarColor(Color.BLACK);
                } else {
                    setStatusBarColor(getResources().getColor(R.color.white));
                }
            }
        }
        if (UiExperiment.isAnyNewUi()) {
            if (((Toolbar) findViewById(R.id.action_bar)) != null) {
                ((Toolbar) findViewById(R.id.action_bar)).setBackgroundResource(2131232580);
            }
            if (Build.VERSION.SDK_INT >= 21) {
                applyDefaultStatusBar();
            } else {
                setStatusBarColor(Color.BLACK);
            }
        }
    }

    public static void handleEvent(final NewCropperAct activity, final EventType2 event) {
        if (activity.presenter == null) {
            return;
        }
        if (event == EventType2.ON_START) {
            if (!activity.presenter.settings.isDisabled()) {
                FragNotifier.notifyResume(activity.presenter.key);
            }
        } else if (event == EventType2.ON_RESUME) {
            activity.presenter.refreshState(activity.presenter.settings.isDisabled());
        } else if (event == EventType2.ON_PAUSE) {
            if (!activity.presenter.settings.isDisabled()) {
                activity.presenter.lastTimestamp = System.currentTimeMillis();
                StatisticsManager2.trackEvent(activity.presenter.buildEvent());
            }
        } else if (event == EventType2.ON_STOP) {
            if (!activity.presenter.settings.isDisabled()) {
                FragNotifier.notifyPause(activity.presenter.key);
            }
        }
    }
}
