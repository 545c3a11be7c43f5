/*
 * Fragment shell for the decorative preview screen. It keeps no state of its own and passes the
 * work to a presenter built on the host activity and a viewer built on this fragment.
 */
package com.p1.mobile.putong.core.ui.diamond;

import android.os.Bundle;

import com.p1.mobile.putong.app.PutongMvpFrag;

import app.model.DecorativePreviewViewer;
import app.model.DecorativePreviewPresenter;
import app.model.Presenter;
import app.model.Presenter;

public class DecorativePreviewFrag extends PutongMvpFrag {

    public static DecorativePreviewFrag newInstance() {
        DecorativePreviewFrag frag = new DecorativePreviewFrag();
        // An empty arguments bundle is still set, so getArguments gives a Bundle rather than null.
        Bundle args = new Bundle();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public final Presenter createPresenter() {
        return new DecorativePreviewPresenter(getAct());
    }

    @Override
    public final Presenter createViewer() {
        return new DecorativePreviewViewer(this);
    }
}
