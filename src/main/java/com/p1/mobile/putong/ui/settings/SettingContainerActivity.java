/*
 * Hosts a single settings fragment inside a bare FrameLayout. The fragment is chosen by the tag
 * that createIntent stores in the "from" extra. Each onStartContent call registers a listener that
 * shows the fragment. That step skips any fragment the manager already holds under the tag, and it
 * finishes the activity when the tag names no known fragment.
 */
package com.p1.mobile.putong.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import android.support.v4.app.FragmentTransaction;
public class SettingContainerActivity extends PutongAct {
    private static final String EXTRA_KEY_FROM = "from";

    /**
     * fragmentTag both selects the fragment and becomes its manager tag; "LiveSettingFrag" is the
     * only value that shows anything.
     */
    public static Intent createIntent(Context from, String fragmentTag) {
        final Intent intent = new Intent(from, SettingContainerActivity.class);
        intent.putExtra(EXTRA_KEY_FROM, fragmentTag);
        return intent;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        final FrameLayout frameLayout = new FrameLayout(this);

        // The container needs this id so that replace in showFragment can find it.
        frameLayout.setId(R.id.settings_fragment_fargment_container);

        return frameLayout;
    }

    @Override
    public final void onStartContent() {
        super.onStartContent();

        addOnCreateListener(bundle -> showFragment(this, bundle));
    }

    private static void showFragment(SettingContainerActivity ctx, Bundle savedInstanceState) {
        final Intent intent = ctx.getIntent();

        // Callers must set the extra: with no extra this is null, and the switch below throws
        // NullPointerException on a null String.
        final String fragmentTag = intent.getStringExtra(EXTRA_KEY_FROM);

        // On recreation the fragment manager restores the fragment with its state; on a later
        // start (this runs from onStartContent) it still holds the one added before.
        if (ctx.getSupportFragmentManager().findFragmentByTag(fragmentTag) != null) {
            return;
        }

        LiveSettingFrag fragment = null;

        switch (fragmentTag) {
            case "LiveSettingFrag":
                fragment = LiveSettingFrag.newInstance();
                break;
        }

        // An unknown tag has nothing to show, so the activity closes instead of staying blank.
        if (fragment == null) {
            ctx.finish();
            return;
        }

        FragmentTransaction
            transaction =
            ctx.getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.settings_fragment_fargment_container, fragment, fragmentTag);
        // commitAllowingStateLoss lets the commit run even after state has been saved, at the risk
        // of losing it if the activity is then restored.
        transaction.commitAllowingStateLoss();
    }
}
