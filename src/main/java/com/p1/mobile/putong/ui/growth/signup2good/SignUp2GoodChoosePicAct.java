/*
 * Runs the picture-choosing step of a signup flow, with a presenter holding the signup data and
 * chosen pictures and a view object holding the adapter and the next button. beforeCreate builds
 * and links the presenter and view. initState reads the signup data and selection from the saved
 * bundle or the launching intent, copies them into the presenter's profile and passes that profile
 * to profileAction. Pictures come back through onPicsSelected, which replaces the first slot, or
 * through onActivityResult, which appends a picker's selection; both re-arrange the adapter list,
 * refresh it and deactivate the next button.
 */
package com.p1.mobile.putong.ui.growth.signup2good;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.model.AbTest;
import app.model.ChoosePicAdapter;
import app.model.ChoosePicPresenter;
import app.model.ChoosePicView;
import app.model.Picture;
import app.model.SignupFlags;
import app.model.SignupInfo;
public class SignUp2GoodChoosePicAct extends PutongAct {

    private ChoosePicPresenter presenter;
    private ChoosePicView viewDelegate;
    /** What the page still runs when it goes; released before the base teardown. */
    private Object pageState;

    /**
     * Both extras travel as Serializable under the keys initState reads back, "signup_data" and
     * "select".
     */
    public static Intent newIntent(Context context, SignupInfo.Data signupData,
                                   ArrayList<Picture> selectPics) {
        Intent intent = new Intent(context, SignUp2GoodChoosePicAct.class);
        intent.putExtra("signup_data", signupData);
        intent.putExtra("select", selectPics);
        return intent;
    }

    @Override
    public final void initState(Bundle savedInstanceState) {
        // Reads the presenter field, so beforeCreate must already have built it before initState
        // runs, or the dereferences below throw NullPointerException.
        ChoosePicPresenter presenter = this.presenter;
        // The saved bundle is used only when it holds both keys; if either key is missing, both
        // values come from the launching intent.
        if (savedInstanceState != null && savedInstanceState.getSerializable("signup_data") != null
                && savedInstanceState.getSerializable("select") != null) {
            presenter.signupData = (SignupInfo.Data) savedInstanceState.getSerializable("signup_data");
            presenter.selectedPics = (List) savedInstanceState.getSerializable("select");
        } else {
            presenter.signupData = (SignupInfo.Data) presenter.view.act.getIntent().getSerializableExtra("signup_data");
            presenter.selectedPics = (List) presenter.view.act.getIntent().getSerializableExtra("select");
        }
        // Locale.US keeps the digits ASCII whatever the device locale; a birthday of 5 March 1995
        // becomes "1995-03-05".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        presenter.profile.name = presenter.signupData.name;
        presenter.profile.birthday = format.format(presenter.signupData.birthday);
        presenter.profile.gender = presenter.signupData.gender;
        presenter.profile.phoneNumber = presenter.signupData.phoneNumber;
        // The country code gets a leading plus, so a stored 86 becomes "+86".
        presenter.profile.countryCode = "+" + presenter.signupData.countryCode;
        presenter.profile.verifyCode = presenter.signupData.verifyCode;
        presenter.profileAction.call(presenter.profile);

        if (AbTest.enabled()) {
            // Records in SignupFlags that the page was shown, only when AbTest is enabled.
            SignupFlags.choosePicShown = true;
        }

        // The base initState runs last, after the presenter already holds its data and profile.
        super.initState(savedInstanceState);
    }

    @Override
    public final void beforeCreate() {
        super.beforeCreate();
        presenter = new ChoosePicPresenter(this);
        viewDelegate = new ChoosePicView(this);

        presenter.attachView(viewDelegate);
    }

    @Override
    public final void afterCreate() {
        super.afterCreate();
        presenter.afterCreate();
    }

    public final void onPicsSelected(List<Picture> selectPics) {
        ChoosePicView view = presenter.view;
        ChoosePicAdapter adapter = view.adapter;
        // selectPics must hold at least one picture; only its first picture is used, and it
        // replaces slot 0 of the adapter list.
        adapter.pics.set(0, selectPics.get(0));
        adapter.pics = adapter.arrange(adapter.pics);
        adapter.notifyDataSetChanged();
        // The next button is deactivated after every picture change.
        view.nextButton.setActivated(false);
    }

    @Override
    public final void beforeDestroy() {
        ChoosePicPresenter.release(pageState);
        super.beforeDestroy();
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return viewDelegate.createView(inflater, container);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick that carries data is handled; the base call below runs for every
        // result.
        if (requestCode == ChoosePicPresenter.REQUEST_PICK && resultCode == Activity.RESULT_OK
                && data != null) {
            ArrayList selected = (ArrayList) data.getSerializableExtra("select");
            ChoosePicView view = presenter.view;
            ChoosePicAdapter adapter = view.adapter;
            List<Picture> pics = adapter.pics;
            // drop placeholders without an image before adding the new selection
            Iterator<Picture> iterator = pics.iterator();
            while (iterator.hasNext()) {
                if (TextUtils.isEmpty(iterator.next().url)) {
                    iterator.remove();
                }
            }
            adapter.pics = pics;
            adapter.pics.addAll(selected);
            adapter.pics = adapter.arrange(adapter.pics);
            adapter.notifyDataSetChanged();
            view.nextButton.setActivated(false);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public final String pageId() {
        return "p_imagepage_more_signup_view";
    }

    @Override
    public void onBackPressed() {
            }
}
