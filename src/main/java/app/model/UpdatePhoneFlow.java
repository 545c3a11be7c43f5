/*
 * A login flow for changing a phone number. It lazily builds its view state from the phone update
 * text and a callback. Whenever the kit holds a phone login with a number, the callback broadcasts
 * UPDATE_START with that number through LocalBroadcastManager.
 */
package app.model;

import android.content.Context;
import android.content.Intent;

import com.facebook.accountkit.PhoneNumber;
import com.facebook.accountkit.ui.AccountKitConfiguration;

final class UpdatePhoneFlow extends LoginFlow {
  UpdatePhoneFlow(AccountKitConfiguration configuration) {
    super(configuration);
  }

  @Override
  public final ViewFactory.Step getViewState() {
    // Built on the first call and stored for reuse.
    if (this.viewState == null) {
      setViewState(ViewFactory.create(Recorder.context, ResourceIds.StringIds.phoneUpdateText));
    }
    return this.viewState;
  }

  @Override
  final LoginFlow.LoginCallback getLoginCallback() {
    // Cached, so each call returns the same callback.
    if (this.callback == null) {
      this.callback = new LoginFlow.LoginCallback() {
        @Override
        public final void onEvent(Context context, LoginEventType loginEventType) {
          // The event type is ignored. Whenever the kit has a phone login with a number,
          // UPDATE_START is broadcast with the number.
          if ((UpdatePhoneFlow.this.phoneModel = AccountKitHelper.getPhoneLoginModel()) != null) {
            // phoneModel now holds the model just fetched; a null model or a null number means
            // nothing is sent.
            PhoneNumber phoneNumber = UpdatePhoneFlow.this.phoneModel.getPhoneNumber();
            if (phoneNumber != null) {
              Intent intent = new Intent(AccountBroadcast.ACTION).putExtra(AccountBroadcast.EXTRA_STATE, AccountBroadcast.AccountBroadcastAction.UPDATE_START).putExtra(AccountBroadcast.EXTRA_PHONE_NUMBER, phoneNumber);
              // Unlike the phone login flow, no channel extra is attached.
              android.support.v4.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
          }
        }
      };
    }
    return this.callback;
  }
}
