package app.model;

import android.content.Context;
import android.content.Intent;

/**
 * One way of verifying a login: start opens its screen with the parameters kept for its method,
 * onActivityResult receives what that screen hands back.
 */
public interface VerifyStep<T extends Credential> {
    void start(ParamsSource<T> params);

    void onActivityResult(Context context, int kind, int code, Intent data);
}
