/*
 * Lets the user turn a gold theme flag on or off with one button and pushes the choice to screens
 * that are already open. goldUiFlag is a stored boolean preference, true by default, that
 * setupViews copies into the button state and onSaveClicked writes back. onSaveClicked also sets
 * applied, resets the theme helper and repaints the action bar of each live activity. finish then
 * recreates all activities when applied is set, so the whole app redraws with the new theme once
 * this screen closes.
 */
package com.p1.mobile.putong.ui.settings;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;

import app.model.BooleanPreference;
import app.model.DrawableLoader;
import app.model.ErrorLogger2;
import app.model.SvipGoldBundleCallback;
import app.model.SvipGoldClickListener;
import app.model.ThemeHelper;
import app.model.TouchInterceptLayout;
public class SvipGoldUiAct extends PutongAct {
    public static BooleanPreference goldUiFlag = new BooleanPreference("enable_svip_gold_ui", Boolean.valueOf(true));
    public TouchInterceptLayout rootView;
    public TouchInterceptLayout goldButton;
    /**
     * Stays false until a save happens; finish reads it to decide whether to recreate the other
     * activities.
     */
    boolean applied = false;

    public SvipGoldUiAct() {
        registerCallback(new SvipGoldBundleCallback(this), createStage);
    }

    @Override // android.app.Activity
    public void finish() {
        super.finish();
        // Checked after super.finish(), so this screen is already finishing when the recreate
        // runs.
        if (this.applied) {
            ThemeHelper.recreateAllActivities(this.activity);
        }
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131428208, viewGroup, false);
        this.rootView = (TouchInterceptLayout) inflate;
        // The button is the root's first child, and the layout must keep it in that place.
        this.goldButton = (TouchInterceptLayout) ((ViewGroup) inflate).getChildAt(0);
        return inflate;
    }

    public static void setupViews(SvipGoldUiAct svipGoldUiAct, Bundle savedInstanceState) {
        ErrorLogger2.applyState(svipGoldUiAct.goldButton, ((Boolean) goldUiFlag.get()).booleanValue());
        svipGoldUiAct.goldButton.setOnClickListener(new SvipGoldClickListener(svipGoldUiAct));
    }

    public static void onSaveClicked(SvipGoldUiAct svipGoldUiAct, View v) {
        svipGoldUiAct.applied = true;
        // The helper is reset and the preference written before the loop, so every
        // isFeatureEnabled check inside the loop runs after both.
        ThemeHelper.reset();
        goldUiFlag.set(ErrorLogger2.readState(svipGoldUiAct.goldButton));
        for (ArrayList record : Act.activityRecords().values()) {
            // Walks each record list from its last index down to zero; a list of three visits
            // indexes 2, 1 and 0.
            for (int size = record.size() - 1; size >= 0; size--) {
                Act.ActivityRecord record2 = (Act.ActivityRecord) record.get(size);
                // Records whose reference returns null, or that hold something other than an Act,
                // are skipped, so the casts below cannot fail.
                if (!(record2.activityRef.get() == null || !(record2.activityRef.get() instanceof Act))) {
                    if (ThemeHelper.isFeatureEnabled()) {
                        ((Act) record2.activityRef.get()).getSupportActionBar().setBackgroundDrawable(DrawableLoader.load(svipGoldUiAct.activity, 2131233097));
                        // Window.setStatusBarColor exists from API 21, so older devices keep their
                        // status bar color.
                        if (Build.VERSION.SDK_INT >= 21) {
                            svipGoldUiAct.activity.getWindow().setStatusBarColor(svipGoldUiAct.activity.getResources().getColor(2131099843));
                        }
                    } else {
                        ((Act) record2.activityRef.get()).getSupportActionBar().setBackgroundDrawable(svipGoldUiAct.activity.getResources().getDrawable(2131100537));
                        // The same API 21 guard, in the branch where the feature is off.
                        if (Build.VERSION.SDK_INT >= 21) {
                            svipGoldUiAct.activity.getWindow().setStatusBarColor(svipGoldUiAct.activity.getResources().getColor(2131100539));
                        }
                    }
                }
            }
        }
    }
}
