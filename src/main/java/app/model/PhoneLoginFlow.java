/*
 * A login flow for phone numbers. It lazily builds its view state from the phone login text and a
 * callback that, on each login event, broadcasts a completed phone login with the number and
 * delivery channel through LocalBroadcastManager. The constructor calls AccountKitImpl.initialize
 * after the base setup.
 */
package app.model;

import android.content.Context;
import android.content.Intent;

import com.facebook.accountkit.PhoneNumber;
import com.facebook.accountkit.ui.AccountKitConfiguration;

public final class PhoneLoginFlow extends LoginFlow {
  PhoneLoginFlow(AccountKitConfiguration configuration) {
    super(configuration);
    AccountKitImpl.initialize();
  }

  @Override
  public final ViewFactory.Step getViewState() {
    // Built on the first call and stored, so later calls return the same state.
    if (this.viewState == null) {
      setViewState(ViewFactory.create(Recorder.context, ResourceIds.StringIds.phoneLoginText));
    }
    return this.viewState;
  }

  @Override
  final LoginFlow.LoginCallback getLoginCallback() {
    // Created once and cached, so every call returns the same callback instance.
    if (this.callback == null) {
      this.callback = new LoginFlow.LoginCallback() {
        @Override
        public final void onEvent(Context context, LoginEventType loginEventType) {
          // Nothing is broadcast unless the kit has a phone login in progress and the model
          // holds a phone number.
          if ((PhoneLoginFlow.this.phoneModel = AccountKitHelper.getPhoneLoginModel()) != null) {
            PhoneNumber phoneNumber = PhoneLoginFlow.this.phoneModel.getPhoneNumber();
            if (phoneNumber != null) {
              SmsChannel channel;
              // Only the WhatsApp event selects WHATSAPP; any other event type, including null,
              // falls back to SMS.
              if (LoginEventType.PHONE_LOGIN_USE_WHATSAPP.equals(loginEventType)) {
                channel = SmsChannel.WHATSAPP;
              } else {
                channel = SmsChannel.SMS;
              }
              Intent intent = new Intent(LoginBroadcast.ACTION)
                      .putExtra(LoginBroadcast.EXTRA_STATE, LoginBroadcast.LoginBroadcastAction.PHONE_LOGIN_COMPLETE)
                      .putExtra(LoginBroadcast.EXTRA_PHONE_NUMBER, phoneNumber)
                      .putExtra(LoginBroadcast.EXTRA_CHANNEL, channel);
              // The broadcast is local, so only receivers registered with this app's
              // LocalBroadcastManager get it.
              android.support.v4.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
          }
        }
      };
    }
    return this.callback;
  }
}
