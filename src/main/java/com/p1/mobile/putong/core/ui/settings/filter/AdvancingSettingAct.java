/*
 * Hosts the advanced filter settings screen, with a presenter doing the work and a view delegate
 * owning the layout. initModules builds both, links them and starts loading. onLoadData adds the
 * user's VIP status to the tracking event before loading. Back presses go to the delegate first,
 * and onResumed calls presenter.resume.
 */
package com.p1.mobile.putong.core.ui.settings.filter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import app.model.CollectionUtils;
import app.model.AdvancingFilterPresenter;
import app.model.AdvancingFilterViewDelegate;
import app.model.PutongApp;
import app.model.JsonUtil;
import app.model.TrackingEvent;

import org.json.JSONObject;

public class AdvancingSettingAct extends PutongAct {

    private AdvancingFilterPresenter presenter;
    private AdvancingFilterViewDelegate filterView;

    /**
     * Plain launch with no extras; the screen reads everything it needs from the session.
     */
    public static void start(Act activity) {
        activity.startActivity(new Intent(activity, AdvancingSettingAct.class));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return filterView.onCreateView(inflater, container);
    }

    @Override
    public final void onLoadData() {
        // Puts an "is_privileged" flag holding the current user's isVip() into the tracking extras
        // before super.onLoadData runs.
        TrackingEvent ext = overlayView;
        JSONObject jsonObject = JsonUtil.toJson(CollectionUtils.create("is_privileged", PutongApp.userSession.eventBus.currentUser().isVip()));
        ext.info.extras = jsonObject;
        super.onLoadData();
    }

    /**
     * onCreateView dereferences filterView, so initModules must run first. load() starts only after
     * the delegate is attached.
     */
    @Override
    public final void initModules() {
        super.initModules();
        // Sets the title to the fixed text "筛选".
        setTitle("筛选");
        presenter = new AdvancingFilterPresenter(this);
        filterView = new AdvancingFilterViewDelegate(this);
        presenter.setViewDelegate(filterView);
        presenter.load();
    }

    @Override
    public final void onResumed() {
        super.onResumed();
        presenter.resume();
    }

    @Override
    public void onBackPressed() {
        // When the delegate handles back, for example by closing one of its own views, the
        // activity stays open.
        if (filterView.handleBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final String getPageName() {
        return "p_advanced_filter_page";
    }
}
