/*
 * Shows one toggle bound to svipGoldUiFlag and, on each click, stores its state in the flag and
 * repaints the action bar of every live Act. initView sets the toggle from the flag and attaches
 * the click listener. onToggleClick calls GoldUiHelper.enable, then picks gold or default colors
 * from GoldUiHelper.isEnabled, not from the toggle. A click also sets goldUiEnabled, which is what
 * makes finish call GoldUiHelper.restore(liveTitle).
 */
package com.p1.mobile.putong.core.ui.settings;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;

import app.model.ColorUtil;
import l.FeatureFlag;
import l.GoldUiHelper;
import app.model.IconButton;
import com.p1.mobile.putong.R;
import l.SvipGoldCallback;
import l.SvipToggleClickListener;
import l.SwitchUtil;

public class SvipGoldUiAct extends PutongAct {

    /**
     * Flag key "enable_svip_gold_ui", default true when no value is stored.
     */
    public static FeatureFlag<Boolean> svipGoldUiFlag = new FeatureFlag<Boolean>("enable_svip_gold_ui", true);
    public IconButton rootView;
    public IconButton toggleView;
    /**
     * Set on the first click and never cleared, so a single click is enough for finish to restore.
     */
    boolean goldUiEnabled = false;

    public SvipGoldUiAct() {
        super();
        setOnCreateCallback(new SvipGoldCallback(this));
    }

    @Override
    public void finish() {
        super.finish();
        if (goldUiEnabled) {
            GoldUiHelper.restore(liveTitle);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.svip_gold_ui_act, container, false);
        rootView = (IconButton) view;
        toggleView = (IconButton) ((ViewGroup) view).getChildAt(0);
        return view;
    }

    public static void initView(SvipGoldUiAct act, Bundle savedInstanceState) {
        // The toggle starts from the flag's stored value, not from GoldUiHelper's state.
        SwitchUtil.setChecked(act.toggleView, svipGoldUiFlag.getValue());
        act.toggleView.setOnClickListener(new SvipToggleClickListener(act));
    }

    public static void onToggleClick(SvipGoldUiAct act, View view) {
        act.goldUiEnabled = true;

        GoldUiHelper.enable();
        svipGoldUiFlag.setValue(SwitchUtil.isChecked(act.toggleView));
        // Walks each record list from the end; entries whose target is not an Act, including a
        // null from ref.get(), are skipped.
        for (ArrayList<Act.ActivityRecord> refs : com.p1.mobile.android.app.Act.getActivityRecords().values()) {
            for (int i = refs.size() - 1; i >= 0; i--) {
                Act.ActivityRecord w = refs.get(i);
                Object target = w.ref.get();
                if (target instanceof Act) {
                    // The branch follows GoldUiHelper.isEnabled, which is checked right after
                    // enable() runs above.
                    if (GoldUiHelper.isEnabled()) {
                        ((Act) target).getSupportActionBar().ॱ(ColorUtil.resolveColor(act.liveTitle, R.attr.svip_gold_action_bar_bg));
                        // setStatusBarColor exists only from API 21, so older devices keep their
                        // status bar color; it is applied to liveTitle's window on each pass.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            act.liveTitle.getWindow().setStatusBarColor(act.liveTitle.getResources().getColor(R.color.svip_gold_status_bar));
                        }
                    } else {
                        ((Act) target).getSupportActionBar().ॱ(act.liveTitle.getResources().getDrawable(R.color.action_bar_bg));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            act.liveTitle.getWindow().setStatusBarColor(act.liveTitle.getResources().getColor(R.color.status_bar));
                        }
                    }
                }
            }
        }
    }
}
