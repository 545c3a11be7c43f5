/*
 * Hosts a SecretCrushFragNew under one fixed container id and adapts the back key to its search
 * view. createContentView adds the fragment only when nothing is found under that id, which keeps
 * an existing fragment from being added twice, and returns null. On back, an expanded search view
 * is cleared with an empty query submitted and then collapsed. A null or already collapsed search
 * view falls through to the default handling.
 */
package com.p1.mobile.putong.core.newui.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.core.ui.secretcrush.SecretCrushFragNew;

public class SecretCrushAct extends PutongAct {

    @Override
    public void onBackPressed() {
        if (((SecretCrushFragNew)this.getSupportFragmentManager().findFragmentById(16908290)).getSearchView() != null && !((SecretCrushFragNew)this.getSupportFragmentManager().findFragmentById(16908290)).getSearchView().isIconified()) {
            ((SecretCrushFragNew)this.getSupportFragmentManager().findFragmentById(16908290)).getSearchView().setQuery("", true);
            ((SecretCrushFragNew)this.getSupportFragmentManager().findFragmentById(16908290)).getSearchView().setIconified(true);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        if (this.getSupportFragmentManager().findFragmentById(16908290) == null) {
            SecretCrushFragNew secretCrushFragNew = new SecretCrushFragNew();
            this.getSupportFragmentManager().beginTransaction().ॱ(16908290, secretCrushFragNew).ˏ();
            this.getSupportFragmentManager().ॱ();
        }

        return null;
    }

    @Override
    public final boolean isStandalone() {
        return true;
    }
}
