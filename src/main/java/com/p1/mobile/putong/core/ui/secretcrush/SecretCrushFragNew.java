/*
 * A secret-crush fragment variant that reports showsOptionsMenu as false, yet still fills any
 * options menu it is handed through the presenter's createMenu.
 */
package com.p1.mobile.putong.core.ui.secretcrush;

import android.view.Menu;
import android.view.MenuInflater;

import common.SecretCrushPresenter;

public class SecretCrushFragNew extends SecretCrushFrag {
    @Override
    public final boolean showsOptionsMenu() {
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        ((SecretCrushPresenter) presenter).createMenu(menu, inflater);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
