/*
 * Hosts the avatar choice page. It builds an AvatarChoiceView and an AvatarChoicePresenter during
 * content init, binds them, hands the view's layout to the base activity and reports p_photo as
 * its page tag.
 */
package com.p1.mobile.putong.newui.soul;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import app.model.AvatarChoicePresenter;
import app.model.AvatarChoiceView;

public class SoulAvatarChoiceAct extends PutongAct {

    private AvatarChoiceView avatarView;
    private AvatarChoicePresenter avatarPresenter;

    public static Intent newIntent(Context context) {
        return new Intent(context, SoulAvatarChoiceAct.class);
    }

    @Override
    public final void onInitContent() {
        super.onInitContent();
        this.avatarView = new AvatarChoiceView();
        // The activity is passed as both constructor arguments. onCreateView dereferences
        // avatarView, so it relies on this method having run first.
        this.avatarPresenter = new AvatarChoicePresenter(this, this);
        this.avatarPresenter.bind(avatarView);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return avatarView.onCreateView(inflater, container);
    }

    @Override
    public final String getPageTag() {
        return "p_photo";
    }
}
