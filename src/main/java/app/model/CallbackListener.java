package app.model;

import android.os.IInterface;

/**
 * Told the status code of a finished common service call
 * (com.google.android.gms.common.internal.service.ICommonCallbacks).
 */
public interface CallbackListener extends IInterface {
    void onResult(int statusCode);
}
