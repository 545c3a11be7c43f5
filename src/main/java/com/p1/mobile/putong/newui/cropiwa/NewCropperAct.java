/*
 * Image cropping activity that adds a CropPresenter, a CropView and signup analytics to the
 * inherited CropperAct flow. initViews builds and attaches the presenter and view and sets up page
 * tracking, and afterInitViews subscribes the view-created action. onStateReady hands the
 * inherited imageUri to the presenter, and the back, aspect-ratio and crop-done hooks send
 * tracking events. presenter and cropView stay null until initViews runs, so afterInitViews,
 * applyTheme, onStateReady and onAspectRatioSelected need it to have run first.
 */
package com.p1.mobile.putong.newui.cropiwa;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.ui.cropiwa.CropperAct;

import app.model.AppState;
import app.model.AppVariant;
import app.model.CropPresenter;
import app.model.PictureEditingPage;
import app.model.CropView;
import app.model.CropViewCreatedAction;
import app.model.TrackingEvent;
import app.model.SignupTracking;
import app.model.ThemeHelper;
import app.model.Tracker;
import app.model.CollectionUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NewCropperAct extends CropperAct {
  private CropPresenter presenter;
  private CropView cropView;

  /**
   * The image URI travels as a string extra under image_uri; the imageUri that onStateReady reads
   * is an inherited field.
   */
  public static Intent createIntent(Act act, String imgUrl) {
    Intent intent = new Intent(act, NewCropperAct.class);
    intent.putExtra("image_uri", imgUrl);
    return intent;
  }

  @Override
  public final void initViews() {
    super.initViews();
    this.presenter = new CropPresenter(this);
    this.cropView = new CropView(this);
    this.presenter.attachView(this.cropView);
    final CropPresenter presenter = this.presenter;
    // Page extras carry the signup source and the phone number, with a missing or empty phone sent
    // as an empty string; if either put throws, the exception is swallowed and extras stay unset,
    // because the assignment comes after both puts.
    presenter.pageTracker = new TrackingEvent(new PictureEditingPage(presenter), NewCropperAct.class.getName());
    // set page register
    JSONObject jsObj = new JSONObject();
    try {
      jsObj.put("signup_source", SignupTracking.sourceOf(AppState.account.signupInfo));
      jsObj.put("phone_num", TextUtils.isEmpty(AppState.account.signupInfo.phone) ? "" : AppState.account.signupInfo.phone);
      presenter.pageTracker.page.extras = jsObj;
    } catch (JSONException e) { }
  }

  @Override
  public final void afterInitViews() {
    super.afterInitViews();
    CropPresenter presenter = this.presenter;
    presenter.viewCreated().ˋˊ(new CropViewCreatedAction(presenter));
  }

  @Override
  public final void applyTheme() {
    CropView view = this.cropView;
    // The alternate variant always gets the fixed theme resource; otherwise ThemeHelper is applied
    // only when it is enabled, and with neither the activity keeps its current theme.
    if (AppVariant.isAlternate()) {
      view.activity.setTheme(2131493230);
    } else if (ThemeHelper.isEnabled()) {
      ThemeHelper.applyTo(view.activity);
    }
  }

  @Override
  public final void onStateReady(Bundle bundle) {
    super.onStateReady(bundle);
    presenter.setImageUri(imageUri);
  }

  @Override
  public void onBackPressed() {
    // Tracking runs after super and only for accounts not yet registered; here the phone is passed
    // as stored.
    super.onBackPressed();
    if (!AppState.account.isRegistered()) {
      Tracker.trackClick("e_imagepage_signup_edit_back_button", "p_picture_editing_page",
          CollectionUtils.pair("signup_source", SignupTracking.sourceOf(AppState.account.signupInfo)),
          CollectionUtils.pair("phone_num", AppState.account.signupInfo.phone));
    }
  }

  @Override
  public final void onAspectRatioSelected(float f) {
    CropPresenter presenter = this.presenter;
    String str = "e_picture_editing_page_select_button";
    String str2 = "p_picture_editing_page";
    JSONObject param = new JSONObject();
    try {
      // Ratios of 0.7 and above count as fit: 3:4 gives 0.75 and true, while 9:16 gives about
      // 0.5625 and false. A JSON failure is swallowed, and the click is still tracked with
      // whatever params were already put.
      param.put("is_aspect_ratio_fit", f >= 0.7d);
      param.put("has_user_registered", presenter.userRegistered.get());
    } catch (JSONException e) {
    }
    Tracker.trackClickWithParams(str, str2, param);
  }

  @Override
  public final void onCropDone() {
    // Done clicks are tracked only for unregistered accounts; nothing else happens here.
    if (!AppState.account.isRegistered()) {
      Tracker.trackClick("e_imagepage_signup_edit_done_button", "p_picture_editing_page",
          CollectionUtils.pair("signup_source", SignupTracking.sourceOf(AppState.account.signupInfo)),
          CollectionUtils.pair("phone_num", TextUtils.isEmpty(AppState.account.signupInfo.phone) ? "" : AppState.account.signupInfo.phone));
    }
  }
}
