package app.model;

import com.google.android.gms.common.api.Status;

/**
 * What a call of the Play services API hands back: at least the Status it ended with (a failed
 * call's result is that Status alone).
 */
public interface ApiResult {

    Status getStatus();
}
