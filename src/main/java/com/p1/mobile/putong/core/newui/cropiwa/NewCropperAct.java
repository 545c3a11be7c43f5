/*
 * An image-cropping screen built on the base cropper activity, adding a presenter, a view helper
 * and analytics events. initPresenter creates the cropPresenter and viewHelper fields, and the
 * other overrides that read them depend on it having run first. Crop results flow from the view
 * helper's data stream into a CropResultHandler through a subscriber. Events for the back and done
 * buttons are sent only while the account is not signed up.
 */
package com.p1.mobile.putong.core.newui.cropiwa;

import android.content.Intent;
import android.os.Bundle;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.ui.cropiwa.CropperAct;

import app.model.AppContextHolder;
import app.model.PutongApp;
import l.CropPresenter;
import l.CropPresenter$1;
import l.CropResultHandler;
import l.CropViewHelper;
import app.model.DeviceCheck;
import app.model.ErrorTrace;
import l.EventParam;
import app.model.EventTracker;
import app.model.TrackingEvent;
import l.PhoneNumberHelper;
import app.model.ServiceLocator;
import l.ThemeStyles;
import l.ThemeUtil;

import org.json.JSONException;
import org.json.JSONObject;
import rx.Observable;
import app.model.ResultSubscriber;
public class NewCropperAct extends CropperAct
{
    private CropPresenter cropPresenter;
    private CropViewHelper viewHelper;

    /**
     * Builds the launch intent for this screen, passing the image URI string under the "image_uri"
     * extra key.
     */
    public static Intent createIntent(Act paramAct, String paramString)
    {
        Intent localIntent = new Intent(paramAct, NewCropperAct.class);
        localIntent.putExtra("image_uri", paramString);
        return localIntent;
    }

    @Override
    public final void initPresenter()
    {
        super.initPresenter();
        this.cropPresenter = new CropPresenter(this);
        this.viewHelper = new CropViewHelper(this);
        // Binding the helper here gives the presenter its view before the page tracker below is
        // set up.
        this.cropPresenter.bind(this.viewHelper);
        CropPresenter localCropPresenter = this.cropPresenter;
        // The tracker is created with this class's name as its page key; its extras are filled in
        // below.
        localCropPresenter.pageTracker = new TrackingEvent(new CropPresenter$1(localCropPresenter), NewCropperAct.class.getName());
        // Extra parameters attached to the page tracking of this screen
        JSONObject localJSONObject = new JSONObject();
        try
        {
            localJSONObject.put("signup_source", PutongApp.app.account.getSignupSource());
            localJSONObject.put("phone_num", PhoneNumberHelper.getPhoneNum());
            // Extras are assigned only if both puts succeed; a JSONException skips this assignment
            // and only reports the error.
            localCropPresenter.pageTracker.page.extras = localJSONObject;
        }
        catch (JSONException localJSONException)
        {
            AppContextHolder.log.reportError(localJSONException);
        }
    }

    @Override
    public final void startCropTask()
    {
        super.startCropTask();
        CropPresenter localCropPresenter = this.cropPresenter;
        Observable localDataStream = localCropPresenter.view.dataSupplier();
        CropResultHandler localCropResultHandler = new CropResultHandler(localCropPresenter);
        // The call-site string is captured when the task starts and handed to the subscriber along
        // with the handler.
        String callSite = ErrorTrace.capture(new Exception());
        localDataStream.subscribe(new ResultSubscriber(callSite, localCropResultHandler));
    }

    @Override
    public final void applyTheme()
    {
        CropViewHelper localCropViewHelper = this.viewHelper;
        // Old devices get a fixed style resource; otherwise the custom theme is applied only when
        // ThemeUtil allows it, and if neither holds the theme is left as is.
        if (DeviceCheck.isOldDevice())
            localCropViewHelper.activity.setTheme(ThemeStyles.style.resId);
        else if (ThemeUtil.shouldUseCustomTheme())
            ThemeUtil.applyCustomTheme(localCropViewHelper.activity);
    }

    @Override
    public final void restoreState(Bundle paramBundle)
    {
        super.restoreState(paramBundle);
        // Binds the presenter to the inherited pageIndicator after the base class has restored its
        // state.
        this.cropPresenter.bind(this.pageIndicator);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // The base back handling runs first, and the event is sent only for accounts that are not
        // signed up.
        if (!PutongApp.app.account.isSignedUp())
            EventTracker.track("e_imagepage_signup_edit_back_button", "p_picture_editing_page",
                    EventParam.of("signup_source", PutongApp.app.account.getSignupSource()),
                    EventParam.of("phone_num", PutongApp.app.account.getPhoneInfo().phoneNum));
    }

    @Override
    public final void onAspectRatioSelected(float paramFloat)
    {
        CropPresenter localCropPresenter = this.cropPresenter;
        JSONObject localJSONObject = new JSONObject();
        try
        {
            // A ratio of 0.7 or more counts as fit, so 0.75 gives true and 0.5 gives false.
            localJSONObject.put("is_aspect_ratio_fit", paramFloat >= 0.7D);
            localJSONObject.put("has_user_registered", localCropPresenter.viewHelper.isRegistered());
        }
        catch (JSONException localJSONException)
        {
            AppContextHolder.log.reportError(localJSONException);
        }
        // Sent even after a JSONException, carrying whichever keys were added before the failure.
        EventTracker.trackJson("e_picture_editing_page_select_button", "p_picture_editing_page", localJSONObject);
    }

    @Override
    public final void onDoneClicked()
    {
        // Accounts that are not signed up get a done-button event; signed-up accounts instead turn
        // on a settings flag and send no event.
        if (!PutongApp.app.account.isSignedUp())
            EventTracker.track("e_imagepage_signup_edit_done_button", "p_picture_editing_page",
                    EventParam.of("signup_source", PutongApp.app.account.getSignupSource()),
                    EventParam.of("phone_num", PhoneNumberHelper.getPhoneNum()));
        else
            ServiceLocator.instance.component.settings.setEnabled(true);
    }
}
