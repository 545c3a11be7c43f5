/*
 * Starts a screen that hosts one MyLikesFragV2 fragment and passes along the page that launched
 * it. The factories put that page name into the intent, initData reads it back, and onCreateView
 * adds the fragment to the content view with that value.
 */
package com.p1.mobile.putong.ui.growth.mylikes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

public class MyLikesAct extends PutongAct{
    public static Intent newIntent(Context context, String fromPage) {
        Intent intent = new Intent(context, MyLikesAct.class);
        // The "my_likes_from" key must match the one initData reads.
        intent.putExtra("my_likes_from", fromPage);
        return intent;
    }

    private String likesFrom;

    @Override
    public final void initData(Bundle savedInstanceState) {
        // This is null when the intent carries no such extra.
        likesFrom = getIntent().getStringExtra("my_likes_from");
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup parent) {
        // When the fragment manager has restored a fragment after recreation, the add is skipped,
        // so a second copy is not stacked.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            MyLikesFragV2 settingFrag = MyLikesFragV2.newInstance(likesFrom);
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, settingFrag
                    )
                    .commit();
            // Runs the add at once, so the fragment is attached before this method returns.
            getSupportFragmentManager().executePendingTransactions();
        }
        return null;
    }

    /** The factory under the names the main screen and the conversation list call. */
    public static Intent intent(Context context, String fromPage) {
        return newIntent(context, fromPage);
    }

    /**
     * All three factories build the same intent.
     */
    public static Intent createIntent(Context context, String fromPage) {
        return newIntent(context, fromPage);
    }
}
