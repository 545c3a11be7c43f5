/*
 * Shows one moment's story in a StoryDetailView that fills the screen. createIntent stores the
 * moment id under "momentId", onCreateAct reads it back, and the create action then sets the title
 * and gives the view's story a StoryPresenter that loads at once. The bottom bar, input, send
 * button and floating button getters return null, and the list-lock and media hooks do nothing, so
 * this screen gives MomentsBaseAct none of those parts.
 */
package com.p1.mobile.putong.ui.moments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.model.InputEditText;
import app.model.Media;
import app.model.SendButton;
import app.model.StoryDetailView;
import app.model.StoryPresenter;

public class StoryDetailAct extends MomentsBaseAct {
    StoryDetailView detailView;
    String momentId;

    /**
     * Runs after createContentView and onCreateAct have set detailView and momentId; the
     * presenter is built with whatever momentId holds then, and may be null.
     */
    public StoryDetailAct() {
        addOnCreateAction(bundle -> {
            setTitle(2131296970);
            (detailView.storyView.presenter = new StoryPresenter(detailView.storyView, momentId)).load(false);
        });
    }

    @Override
    final LinearLayout getBottomBar() {
        return null;
    }

    @Override
    public final InputEditText getInputEdit() {
        return null;
    }

    @Override
    public final SendButton getSendButton() {
        return null;
    }

    @Override
    final void setListTouchLock(boolean enable) {
    }

    @Override
    final void showMedia(ArrayList<Media> arrayList) {
    }

    @Override
    final FloatingActionButton getFab() {
        return null;
    }

    @Override
    protected final View createContentView(LayoutInflater baseInflater, ViewGroup root) {
        // Inflating with root but attachToRoot false gives the view layout params from root
        // without adding it, since the returned view becomes the content.
        this.detailView = (StoryDetailView) LayoutInflater.from(this).inflate(2130968786, root, false);
        this.detailView.setBackgroundColor(getResources().getColor(2131624113));
        this.detailView.setClipChildren(false);
        return this.detailView;
    }

    public static Intent createIntent(Context ctx, String momentId) {
        Intent intent = new Intent(ctx, StoryDetailAct.class);
        // The key must match the one read in onCreateAct.
        intent.putExtra("momentId", momentId);
        return intent;
    }

    @Override
    public final void onCreateAct(Bundle instanceState) {
        super.onCreateAct(instanceState);
        // An Intent not built through createIntent has no such extra, so getStringExtra gives null
        // here.
        this.momentId = getIntent().getStringExtra("momentId");
    }
}
