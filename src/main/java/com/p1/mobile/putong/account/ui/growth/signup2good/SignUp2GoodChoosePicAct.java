/*
 * Hosts a sign-up photo-picking screen whose logic sits in ChoosePicPresenter and whose layout
 * comes from ChoosePicView. onInit creates and attaches both. onActCreate fills the presenter's
 * sign-up data and selected photos from saved state or the intent, copies them into signUpInfo and
 * binds that. onActStart starts the presenter. Photos arrive through setPhotos or
 * onActivityResult; both rearrange the adapter list, refresh it and deactivate the next button.
 */
package com.p1.mobile.putong.account.ui.growth.signup2good;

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

import l.ChoosePicPresenter;
import l.ChoosePicView;
import app.model.ImageInfo;
import l.PhotoAdapter;
import l.SignUpData;

public class SignUp2GoodChoosePicAct extends PutongAct
{
    private ChoosePicPresenter presenter;
    private ChoosePicView picView;
    public static Intent createIntent(final Context context, final SignUpData signUpData, final ArrayList<ImageInfo> selected)
    {
        Intent intent = new Intent(context, SignUp2GoodChoosePicAct.class);
        intent.putExtra("signup_data", signUpData);
        intent.putExtra("select", selected);
        return intent;
    }

    @Override
    public final void onActCreate(Bundle bundle)
    {
        // Depends on presenter already existing from onInit. Saved state is used only when both
        // keys are present; otherwise both values come from the launching intent, read through the
        // view's activity.
        if(bundle != null && bundle.getSerializable("signup_data") != null && bundle.getSerializable("select") != null)
        {
            this.presenter.signUpData = (SignUpData) bundle.getSerializable("signup_data");
            this.presenter.selectedPhotos = (List) bundle.getSerializable("select");
        }
        else
        {
            this.presenter.signUpData = (SignUpData) ((ChoosePicView) this.presenter.view).activity.getIntent().getSerializableExtra("signup_data");
            this.presenter.selectedPhotos = (List) ((ChoosePicView) this.presenter.view).activity.getIntent().getSerializableExtra("select");
        }
        // Locale.US keeps the birthday digits ASCII whatever the device locale is, in a four-digit
        // year, two-digit month, two-digit day pattern.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        this.presenter.signUpInfo.name = this.presenter.signUpData.name;
        this.presenter.signUpInfo.birthday = format.format(this.presenter.signUpData.birthday);
        this.presenter.signUpInfo.gender = this.presenter.signUpData.gender;
        this.presenter.signUpInfo.phone = this.presenter.signUpData.phone;
        // Prepends a plus sign to the stored code; for example, 86 becomes +86.
        this.presenter.signUpInfo.countryCode = "+" + this.presenter.signUpData.countryCode;
        this.presenter.signUpInfo.source = this.presenter.signUpData.source;
        this.presenter.infoBinder.bind(this.presenter.signUpInfo);
        super.onActCreate(bundle);
    }

    @Override
    public final void onInit()
    {
        super.onInit();
        this.presenter = new ChoosePicPresenter(this);
        this.picView = new ChoosePicView(this);
        this.presenter.attachView(this.picView);
    }

    @Override
    public final void onActStart()
    {
        super.onActStart();
        this.presenter.start();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group)
    {
        return this.picView.createView(inflater, group);
    }

    @Override
    public final void setPhotos(List<ImageInfo> photos)
    {
        ChoosePicView view = this.presenter.view;
        PhotoAdapter adapter = view.adapter;
        // Replaces only the first slot with the first supplied photo; further photos in the list
        // are not used, and an empty list throws IndexOutOfBoundsException.
        adapter.photos.set(0, photos.get(0));
        adapter.photos = adapter.arrangePhotos(adapter.photos);
        adapter.notifyDataSetChanged();
        view.nextButton.setActivated(false);
    }

    @Override
    public final void onActDestroy()
    {
        ChoosePicPresenter.release(scope);
        super.onActDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // -1 is Activity.RESULT_OK; a cancelled pick or a missing result intent leaves the grid
        // unchanged, and the base handler runs in every case.
        if(requestCode == ChoosePicPresenter.REQUEST_SELECT_PHOTOS && resultCode == -1 && data != null)
        {
            ArrayList selected = (ArrayList) data.getSerializableExtra("select");
            ChoosePicView view = this.presenter.view;
            PhotoAdapter adapter = view.adapter;
            // Drop placeholder entries before adding the newly picked photos
            List<ImageInfo> photos = adapter.photos;
            Iterator<ImageInfo> iterator = photos.iterator();
            while(iterator.hasNext())
            {
                if(TextUtils.isEmpty(iterator.next().url))
                {
                    iterator.remove();
                }
            }
            adapter.photos = photos;
            // New picks go after the surviving real photos, and then arrangePhotos sets the final
            // order; for example, two kept photos plus three picks give five entries before
            // arranging.
            adapter.photos.addAll(selected);
            adapter.photos = adapter.arrangePhotos(adapter.photos);
            adapter.notifyDataSetChanged();
            view.nextButton.setActivated(false);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final String getPageName()
    {
        return "p_imagepage_more_signup_view";
    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed()
    {
    }
}
