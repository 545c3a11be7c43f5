/*
 * Hosts the avatar-choice screen. initPresenter builds an AvatarChoiceView and an
 * AvatarChoicePresenter, which receives this activity twice, and binds the two together.
 * createContentView then inflates that bound view, and since the field stays null until
 * initPresenter has run, that call must come first. The page reports itself to tracking as
 * p_photo.
 */
package com.p1.mobile.putong.core.newui.soul;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import lib.AvatarChoicePresenter;
import lib.AvatarChoiceView;

public class SoulAvatarChoiceAct extends PutongAct {

    private AvatarChoiceView avatarView;
    private AvatarChoicePresenter avatarPresenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, SoulAvatarChoiceAct.class);
    }

    @Override
    public final void initPresenter() {
        super.initPresenter();
        avatarView = new AvatarChoiceView();
        avatarPresenter = new AvatarChoicePresenter(this, this);
        avatarPresenter.bind(avatarView);
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, ViewGroup parent) {
        return avatarView.inflateView(layoutInflater, parent);
    }

    @Override
    public final String getPageName() {
        return "p_photo";
    }
}
