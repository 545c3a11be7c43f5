/*
 * Hosts a TbhAddFrag, created with argument 2, as the whole content of the screen.
 */
package com.p1.mobile.putong.ui.tbh;

import android.content.Context;
import android.content.Intent;

import com.p1.mobile.putong.app.PutongAct;

import android.support.v4.app.FragmentManager;

public class TbhFriendRequestsAct extends PutongAct {
    public static Intent createIntent(Context context) {
        return new Intent(context, TbhFriendRequestsAct.class);
    }

    public TbhFriendRequestsAct() {
        doOnCreate(bundle -> {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Adds the fragment only if the content container does not already hold a TbhAddFrag,
            // so a restored fragment is not stacked with a second copy.
            if (!(fragmentManager.findFragmentById(android.R.id.content) instanceof TbhAddFrag)) {
                TbhAddFrag newInstance = TbhAddFrag.newInstance(2);
                fragmentManager.beginTransaction().add(android.R.id.content, newInstance).commit();
            }
        });
    }
}
