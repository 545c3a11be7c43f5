/*
 * A container activity that shows one settings fragment chosen by name. createIntent stores the
 * name under the "from" extra, and createContentView provides an empty FrameLayout with the
 * setting_container id. onPostInit registers a SettingContainerCreateAction. initFragment maps the
 * name to a fragment, where only "LiveSettingFrag" yields one, from the live module. When no
 * fragment is produced, the activity finishes.
 */
package com.p1.mobile.putong.core.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.app.PutongFrag;

import app.model.PutongApp;
import com.p1.mobile.putong.R;
import common.SettingContainerCreateAction;
import l.u279u399;

public class SettingContainerActivity extends PutongAct {
    /**
     * This is the extra key shared by createIntent and initFragment; its value is the fragment
     * name.
     */
    private static final String PARAM_FRAGMENTNAME = "from";
    private static final String FRAGMENT_LIVE = "LiveSettingFrag";

    public static Intent createIntent(Context context, String fromPage) {
        Intent intent = new Intent(context, SettingContainerActivity.class);
        intent.putExtra(PARAM_FRAGMENTNAME, fromPage);
        return intent;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setId(R.id.setting_container);
        return frameLayout;
    }

    @Override
    public final void onPostInit() {
        super.onPostInit();
        runOnCreate(new SettingContainerCreateAction(this));
    }

    // Shows the settings page named by the "from" extra, or closes when there is none
    public static void initFragment(SettingContainerActivity activity, Bundle savedInstanceState) {
        String fromPage = activity.getIntent().getStringExtra(PARAM_FRAGMENTNAME);
        PutongFrag frag = null;
        byte fragIndex = -1;
        // A string switch done in two steps: the hash picks the case, equals confirms the exact
        // name, and the match becomes an index that the second switch turns into a fragment; for
        // example "LiveSettingFrag" gives index 0.
        switch(fromPage.hashCode()) {
            case -1498344522:
                if (fromPage.equals(FRAGMENT_LIVE)) {
                    fragIndex = 0;
                }
                break;
            default:
                break;
        }

        switch(fragIndex) {
            case 0:
                frag = PutongApp.modules.live.createSettingFrag();
                break;
            default:
                frag = null;
                break;
        }

        // An unrecognised name, or a null from createSettingFrag, ends the activity with nothing
        // added.
        if (frag == null) {
            activity.finish();
            return;
        }

        // Works on a transaction obtained from the support fragment manager, passing the
        // FrameLayout id from createContentView, the fragment and its page name as the tag.
        u279u399 transaction = activity.getSupportFragmentManager().ˋ();
        transaction.ˋ(R.id.setting_container, frag, fromPage);
        transaction.ॱ();
    }
}
