/*
 * Hosts the profile fragment for a user id passed in the intent under "user_id". The create
 * listener adds a TbhProfileFrag to android.R.id.content only when that container does not already
 * hold one, so if the fragment manager has already restored it when the activity is recreated, no
 * second copy is added.
 */
package com.p1.mobile.putong.ui.tbh;

import android.content.Context;
import android.content.Intent;

import com.p1.mobile.putong.app.PutongAct;

import android.support.v4.app.FragmentManager;

public class TbhProfileAct extends PutongAct {

    public static Intent createIntent(Context context, String userIdent) {
        Intent intent = new Intent(context, TbhProfileAct.class);
        intent.putExtra("user_id", userIdent);
        return intent;
    }

    {
        addOnCreateListener((bundle) -> {
            String stringExtra =
                    getIntent().getStringExtra("user_id");
            FragmentManager fragments = getSupportFragmentManager();
            if (!(fragments.findFragmentById(android.R.id.content)
                    instanceof TbhProfileFrag)) {
                TbhProfileFrag frag =
                        TbhProfileFrag
                                .newInstance(
                                        stringExtra);
                fragments.beginTransaction()
                        .add(android.R.id.content,
                                frag)
                        .commit();
            }
        });
    }
}
