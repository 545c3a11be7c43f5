/*
 * Hosts TbhAddFrag on its own with flags 41, adding it only when the container doesn't already
 * hold one, so recreating the activity doesn't stack a second copy. A back press first closes an
 * open search and finishes the activity only if none was open. Each RESUME lifecycle event logs a
 * same-school-shown event.
 */
package com.p1.mobile.putong.ui.tbh;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.p1.mobile.putong.app.PutongAct;

import app.model.PutongApp;
import app.model.EventType2;
import android.support.v4.app.FragmentManager;

public class TbhAddFriendsAct extends PutongAct {
    public TbhAddFriendsAct() {
        this.addOnCreateListener((bundle) -> {
            FragmentManager manager = this.getSupportFragmentManager();
            if(!(manager.findFragmentById(16908290) instanceof TbhAddFrag)) {
                // 41 = 32 + 8 + 1: search and the school user section (not collapsed), with no
                // page user section.
                TbhAddFrag fragment = TbhAddFrag.newInstance(41);
                manager.beginTransaction().add(16908290, fragment).commit();
            }

        });

        // Only RESUME events pass the filter, so the event is logged on every resume.
        this.lifecycleEvents.filter(event -> isSameSchoolType(event)).subscribe(event -> logSameSchoolShown(event));
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, TbhAddFriendsAct.class);
    }

    public final void handleBack() {
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(16908290);
        // Finishes when the container holds no TbhAddFrag or when there was no open search to
        // close.
        if(!(fragment instanceof TbhAddFrag) || !((TbhAddFrag) fragment).collapseSearchView()) {
            this.finish();
        }
    }

    @Override
    public void onBackPressed() {
        this.handleBack();
    }

    public static Boolean isSameSchoolType(EventType2 gender) {
        return gender == EventType2.RESUME;
    }

    public static void logSameSchoolShown(EventType2 gender) {
        PutongApp.tracker.track("tbh_same_school_shown", true);
    }
}
