package com.p1.mobile.putong.newui.container;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.profile.ProfileFrag;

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
        container.setId(View.generateViewId());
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

    static Fragment create(String name) {
        if (ProfileFrag.class.getSimpleName().equals(name)) {
            return new ProfileFrag();
        }
        return null;
    }
}
