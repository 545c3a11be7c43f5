/*
 * Shows one picture of a user and loads related data through a presenter. getStartIntent packs a
 * user id, a Media item and a source tag into the Intent. initData copies them onto the presenter.
 * onPreCreate builds the presenter and view and attaches them after the superclass pre-create.
 * initData, createView and afterCreate dereference these fields, so they depend on running after
 * it. afterCreate starts the presenter's load.
 */
package com.p1.mobile.putong.core.ui.picturelike;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import app.model.FeedView;
import app.model.PicLikePresenter;
import app.model.PicLikeView;
import app.model.Media;

public class PicLikeAct extends PutongAct implements FeedView {

  private PicLikeView view;
  private PicLikePresenter presenter;

  public static Intent getStartIntent(Context context, String userid, Media mediaItem, String from) {
    Intent intent = new Intent(context, PicLikeAct.class);
    intent.putExtra("userId", userid);
    // This key's name says url but it holds the Serializable Media. initData reads it back
    // under the same key.
    intent.putExtra("cur_image_url", mediaItem);
    intent.putExtra("from", from);
    return intent;
  }

  @Override
  public final void initData(Bundle savedInstanceState) {
    String userid = getIntent().getStringExtra("userId");
    // If the extra is absent, getSerializableExtra returns null, and null is stored on the
    // presenter unchanged.
    Media currentUrl = (Media) getIntent().getSerializableExtra("cur_image_url");
    String from = getIntent().getStringExtra("from");
    presenter.userId = userid;
    presenter.currentImage = currentUrl;
    presenter.from = from;
  }

  @Override
  public final View createView(LayoutInflater inflater, ViewGroup container) {
    return view.createView(inflater, container);
  }

  @Override
  public final void onPreCreate(Bundle savedInstanceState) {
    super.onPreCreate(savedInstanceState);
    presenter = new PicLikePresenter(this);
    view = new PicLikeView(this);
    // The view must be attached here, before afterCreate calls load.
    presenter.attach(view);
  }

  @Override
  public final boolean isSwipeBackEnabled() {
    return true;
  }

  @Override
  public final void afterCreate() {
    super.afterCreate();
    presenter.load();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Finishes explicitly after the default back handling has run.
    act().finish();
  }
}
