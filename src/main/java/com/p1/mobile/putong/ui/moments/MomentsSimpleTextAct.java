/*
 * Shows one moment's text full screen, and a tap on the text closes the screen. readIntentExtras
 * turns off the toolbar, stores the ids, sets a system UI flag and overrides the opening
 * transition. The moment stream set up in the constructor then reads the stored id once the
 * activity is created. finish overrides the closing transition, and the static helpers wrap the
 * same steps as named methods.
 */
package com.p1.mobile.putong.ui.moments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import java.util.List;

import app.model.CollectionUtils;
import app.model.EmoticonTextView;
import app.model.PutongApp;
import app.model.TouchInterceptLayout;
import app.model.ValueFormatter;

public class MomentsSimpleTextAct extends PutongAct {

    public TouchInterceptLayout rootView;

    public EmoticonTextView contentText;

    private String momentId;
    private String userId;

    public MomentsSimpleTextAct() {
        // Each emission of the moment replaces the text and the click listener.
        this.bind(onceCreated(() -> PutongApp.userSession.momentService.getMoment(this.momentId)), true).subscribe(moment -> {
            this.contentText.setText(moment.value);
            this.contentText.setOnClickListener(v -> this.finish());
        });
    }

    public static Intent getStartIntent(Context context, String momentId, String userId) {
        Intent intent = new Intent(context, MomentsSimpleTextAct.class);
        intent.putExtra("moment id", momentId);
        intent.putExtra("user id", userId);
        return intent;
    }

    @Override
    public final void readIntentExtras(Bundle savedInstanceState) {
        super.setToolbarEnabled(false);
        this.momentId = this.getIntent().getStringExtra("moment id");
        this.userId = this.getIntent().getStringExtra("user id");
        // The window flag and the opening transition are set while the extras are read, before the
        // content is shown.
        this.getWindow().getDecorView().setSystemUiVisibility(1);
        this.overridePendingTransition(2130771983, 2130771984);
    }

    @Override
    public final List<Object> getTrackParams() {
        return CollectionUtils.arrayListOf( new Object[]{"moment id", this.momentId, ValueFormatter.FAILING_FORMATTER});
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is overridden after super.finish() so that it applies to the exit.
        this.overridePendingTransition(2130771981, 2130771982);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        View contentView = inflater.inflate(2131427862, parent, false);
        this.rootView = (TouchInterceptLayout)contentView;
        // The text view is the first child of the root's first child, so the layout must keep that
        // nesting.
        this.contentText = (EmoticonTextView)((ViewGroup)((ViewGroup)contentView).getChildAt(0)).getChildAt(0);
        return contentView;
    }

    public static Intent intent(Context context, String momentId, String userId) {
        return getStartIntent(context, momentId, userId);
    }

    /**
     * Delegates to getStartIntent, as intent does.
     */
    public static Intent g(Context context, String momentId, String userId) {
        return getStartIntent(context, momentId, userId);
    }

    public static void closeAct(MomentsSimpleTextAct act, View view) {
        act.finish();
    }

    public static rx.Observable<app.model.Moment> loadMomentSource(MomentsSimpleTextAct act) {
        return PutongApp.userSession.momentService.getMoment(act.momentId);
    }

    /**
     * Repeats the constructor's subscription: it sets the text and makes a tap on it close the
     * screen.
     */
    public static void bindMoment(MomentsSimpleTextAct act, app.model.Moment moment) {
        act.contentText.setText(moment.value);
        act.contentText.setOnClickListener(v -> act.finish());
    }
}
