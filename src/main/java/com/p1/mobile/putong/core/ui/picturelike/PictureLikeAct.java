/*
 * Opens and runs the page that shows likes for one user's picture. newIntent puts the user id and
 * the current ImageInfo into extras, and readIntentExtras reads them back under the same keys.
 * setupComponents creates the presenter and view and attaches them, createView inflates through
 * the view, and loadData starts the presenter. readIntentExtras writes into likePresenter, so it
 * depends on setupComponents having run before it.
 */
package com.p1.mobile.putong.core.ui.picturelike;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import app.model.ImageInfo;
import app.model.LikePresenter;
import app.model.LikeView;
import app.model.PageHost;

public class PictureLikeAct extends PutongAct implements PageHost {

    private LikePresenter likePresenter;
    public LikeView likeView;

    public static Intent newIntent(Context ctx, String userId,
        ImageInfo currentImgInfo) {
        Intent intent = new Intent(ctx, PictureLikeAct.class);
        intent.putExtra("userId", userId);
        intent.putExtra("cur_image_url", currentImgInfo);
        return intent;
    }

    @Override
    public final void readIntentExtras(Bundle savedInstanceState) {
        // The ImageInfo is read back with getSerializableExtra and cast, so it has to be stored
        // through the Serializable putExtra overload for this cast to hold.
        String userId = getIntent().getStringExtra("userId");
        ImageInfo currentImgInfo = (ImageInfo) (getIntent()
            .getSerializableExtra("cur_image_url"));
        likePresenter.userId = userId;
        likePresenter.currentImage = currentImgInfo;
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return likeView.createView(inflater, container);
    }

    @Override
    public final void setupComponents() {
        super.setupComponents();
        likePresenter = new LikePresenter(this);
        likeView = new LikeView(this);
        likePresenter.attachView(likeView);
    }

    @Override
    public final void loadData() {
        super.loadData();
        likePresenter.start();
    }

    @Override
    public final String getPageName() {
        return "p_avatarlike";
    }
}
