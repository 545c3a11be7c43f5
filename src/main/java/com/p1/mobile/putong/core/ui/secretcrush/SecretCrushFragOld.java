/*
 * A secret-crush fragment variant whose options menu is filled by the presenter's createOldMenu.
 */
package com.p1.mobile.putong.core.ui.secretcrush;

import android.view.Menu;
import android.view.MenuInflater;

import common.SecretCrushPresenter;

public class SecretCrushFragOld extends SecretCrushFrag {
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        ((SecretCrushPresenter) presenter).createOldMenu(menu, inflater);
    }
}
