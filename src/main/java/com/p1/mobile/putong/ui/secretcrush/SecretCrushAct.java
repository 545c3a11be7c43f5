/*
 * Hosts SecretCrushFragNew directly in android.R.id.content instead of inflating a layout of its
 * own. Back presses first collapse the fragment's expanded search view, and only close the
 * activity when search is already collapsed.
 */
package com.p1.mobile.putong.ui.secretcrush;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

public class SecretCrushAct extends PutongAct {

    @Override public void onBackPressed() {
        // When the fragment's search view exists and is expanded, back clears the query,
        // submitting the empty text, and collapses the search. The press ends there and the
        // activity stays open.
        if (
                ((SecretCrushFragNew) getSupportFragmentManager().findFragmentById(android.R.id.content)).searchView != null &&
                        !((SecretCrushFragNew) getSupportFragmentManager().findFragmentById(android.R.id.content)).searchView.isIconified()) {
            ((SecretCrushFragNew) getSupportFragmentManager().findFragmentById(android.R.id.content)).searchView.setQuery("", true);
            ((SecretCrushFragNew) getSupportFragmentManager().findFragmentById(android.R.id.content)).searchView.setIconified(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override protected final View createContentView(
            LayoutInflater inflater,
            ViewGroup container
    ) {
        // The fragment is added only when none is in the content area yet, so a fragment the
        // manager restores after recreation is not duplicated.
        if (this.getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            SecretCrushFragNew secretCrushFragNew = new SecretCrushFragNew();
            this.getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, secretCrushFragNew)
                    .commit();
            // Running the pending transaction now attaches the fragment before the method returns.
            // The method returns null in both cases because the fragment supplies the content.
            this.getSupportFragmentManager().executePendingTransactions();
            return null;
        } else {
            return null;
        }
    }

}
