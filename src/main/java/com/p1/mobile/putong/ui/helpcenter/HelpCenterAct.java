/*
 * Hosts HelpCenterFrag as the whole screen, placed straight into the window's content container,
 * and returns no layout of its own.
 */
package com.p1.mobile.putong.ui.helpcenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

public class HelpCenterAct extends PutongAct {
    @Override
    protected final View createContentView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // A fragment already in the container, such as one restored after recreation, is kept, so
        // a second copy is not stacked on top.
        if (this.getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            final HelpCenterFrag helpCenterFrag = new HelpCenterFrag();
            this.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, helpCenterFrag).commit();
            this.getSupportFragmentManager().executePendingTransactions();
        }
        return null;
    }
}
