package com.p1.mobile.putong.newui.container;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.profile.ProfileFrag;
import com.p1.mobile.putong.ui.growth.creditscore.v4.CreditScoreNewFrag;
import com.p1.mobile.putong.ui.helpcenter.HelpCenterFrag;
import com.p1.mobile.putong.ui.settings.FiltrateFrag;
import com.p1.mobile.putong.ui.settings.SettingsFragOld;

import app.model.ContainerArgsCallback;

/**
 * Shows one fragment of the new UI on its own, named by its simple class name in the
 * "fragmentName" extra; the intent's extras become its arguments.
 */
public class NewUI1ContainerActivity extends PutongAct {
    public static final String EXTRA_FRAGMENT_NAME = "fragmentName";

    public Fragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ContainerArgsCallback(this).call(savedInstanceState);
    }

    public static void handleArguments(NewUI1ContainerActivity act, Bundle savedInstanceState) {
        FrameLayout container = new FrameLayout(act);
        container.setId(android.R.id.custom);
        act.setContentView(container);
        if (savedInstanceState != null) {
            return;
        }
        act.fragment = create(act.getIntent().getStringExtra(EXTRA_FRAGMENT_NAME));
        if (act.fragment == null) {
            act.finish();
            return;
        }
        act.fragment.setArguments(act.getIntent().getExtras());
        act.getSupportFragmentManager().beginTransaction().replace(container.getId(), act.fragment).commit();
    }

    /**
     * The frags that the new UI opens on their own.
     */
    static Fragment create(String name) {
        if (ProfileFrag.class.getSimpleName().equals(name)) {
            return new ProfileFrag();
        } else if (SettingsFragOld.class.getSimpleName().equals(name)) {
            return new SettingsFragOld();
        } else if (HelpCenterFrag.class.getSimpleName().equals(name)) {
            return new HelpCenterFrag();
        } else if (FiltrateFrag.class.getSimpleName().equals(name)) {
            return new FiltrateFrag();
        } else if (CreditScoreNewFrag.class.getSimpleName().equals(name)) {
            return new CreditScoreNewFrag();
        }
        return null;
    }
}
