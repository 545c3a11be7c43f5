/*
 * Runs the TBH sign-up flow as a stack of fragments in the activity's content area, starting with
 * TbhGradesFrag. One SignUpData object lives on the activity and is carried across recreation in
 * the saved-instance bundle.
 */
package com.p1.mobile.putong.ui.tbh;

import android.os.Bundle;
import android.view.Menu;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.app.PutongFrag;

import java.io.Serializable;

import app.model.PutongApp;

import android.support.v4.app.FragmentTransaction;

/**
 * TBH 新用户填写信息界面
 */

public class TbhSignUpAct extends PutongAct {

    /**
     * A fresh instance is made in every onCreate, and after recreation onRestoreInstanceState,
     * which Android calls after onCreate, replaces it with the saved copy.
     */
    SignUpData signUpData;

    public TbhSignUpAct() {
        doOnCreate(savedInstanceState -> {
            signUpData = new SignUpData();
            // After recreation the fragment manager restores the old back stack, so adding the
            // first page again would stack a duplicate.
            if (savedInstanceState == null) {
                showFragment(new TbhGradesFrag());
            }
        });
    }

    public final void showFragment(PutongFrag frag){
        FragmentTransaction ft = fragmentManager().beginTransaction();
        // Every page, including the first, goes on the back stack, which is why onBackPressed
        // finishes once the count drops to zero.
        ft.addToBackStack(frag.getTag());
        ft.replace(android.R.id.content , frag , frag.getTag());
        ft.commitAllowingStateLoss();
        // Runs the transaction at once, so the new fragment is attached when this method returns.
        fragmentManager().executePendingTransactions();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("signup_data", signUpData);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        signUpData = (SignUpData)savedInstanceState.getSerializable("signup_data");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        super.onBackPressed();
        // the last fragment was popped, nothing left to show
        if(fragmentManager().getBackStackEntryCount() == 0){
            finish();
        }
    }

    /**
     * Marks the end of the sign-up; the activity has already set RESULT_OK and finished.
     */
    public final void onSignUpComplete() {
        PutongApp.tracker.track(true, "tbh_sign_up_complete", false);
    }

    public static final class SignUpData implements Serializable{
        String schoolName;
        String major;
        String grade;
        String name;
        String schoolId;
        String region;
        String gradeLabel;
        String gradeCode;
    }
}
