/*
 * Fragment for the private settings page itself, with the same argument hand-off as the container
 * fragment. newInstance stores the experience flag and the source tag, and onCreateFrag copies
 * them onto a PrivateSettingsPresenter that is built on the host activity. The viewer is built on
 * this fragment.
 */
package com.p1.mobile.putong.core.ui.diamond;

import android.os.Bundle;

import com.p1.mobile.putong.app.PutongMvpFrag;

import app.model.PrivateSettingsPresenter;
import app.model.PrivateSettingsViewer;
import app.model.Presenter;
import app.model.Presenter;

public class PrivateSettingsFrag extends PutongMvpFrag {

    public static PrivateSettingsFrag newInstance(boolean isExperience, String showFrom) {
        PrivateSettingsFrag frag = new PrivateSettingsFrag();
        Bundle args = new Bundle();
        args.putBoolean("experience", isExperience);
        args.putString("show_from", showFrom);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public final void onCreateFrag(Bundle savedInstanceState) {
        super.onCreateFrag(savedInstanceState);
        final PrivateSettingsPresenter p = (PrivateSettingsPresenter) presenter;
        final Bundle args = getArguments();
        if (args != null) {
            // A missing flag reads as true, and with no bundle at all the presenter fields are
            // left untouched.
            p.experience = args.getBoolean("experience", true);
            p.showFrom = args.getString("show_from");
        }
    }

    @Override
    public final Presenter createPresenter() {
        return new PrivateSettingsPresenter(getAct());
    }

    @Override
    public final Presenter createViewer() {
        return new PrivateSettingsViewer(this);
    }
}
