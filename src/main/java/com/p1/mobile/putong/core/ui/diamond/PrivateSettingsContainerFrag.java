/*
 * Fragment that carries the experience flag and the source tag into a
 * PrivateSettingsContainerPresenter. newInstance stores both in the arguments bundle, and
 * onCreateFrag copies them onto the presenter after the base creation step. A viewer built on this
 * fragment handles the views.
 */
package com.p1.mobile.putong.core.ui.diamond;

import android.os.Bundle;

import com.p1.mobile.putong.app.PutongMvpFrag;

import app.model.PrivateSettingsContainerViewer;
import app.model.PrivateSettingsContainerPresenter;
import app.model.Presenter;
import app.model.Presenter;

public class PrivateSettingsContainerFrag extends PutongMvpFrag {

    public static PrivateSettingsContainerFrag newInstance(boolean isExperience, String showFrom) {
        PrivateSettingsContainerFrag frag = new PrivateSettingsContainerFrag();
        Bundle args = new Bundle();
        args.putBoolean("experience", isExperience);
        args.putString("show_from", showFrom);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public final void onCreateFrag(Bundle savedInstanceState) {
        super.onCreateFrag(savedInstanceState);
        // The cast requires presenter to hold a PrivateSettingsContainerPresenter by the time the
        // base step returns.
        final PrivateSettingsContainerPresenter p = (PrivateSettingsContainerPresenter) presenter;
        final Bundle args = getArguments();
        // With no arguments the presenter keeps its own field values; with arguments, a missing
        // flag reads as true.
        if (args != null) {
            p.experience = args.getBoolean("experience", true);
            p.showFrom = args.getString("show_from");
        }
    }

    @Override
    public final Presenter createPresenter() {
        return new PrivateSettingsContainerPresenter(this);
    }

    @Override
    public final Presenter createViewer() {
        return new PrivateSettingsContainerViewer(this);
    }

}
