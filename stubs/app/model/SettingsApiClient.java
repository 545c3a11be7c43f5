package app.model;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stands for the Play services settings client an activity checks the location settings with
 * (see LocationApis.settingsApi). Its API client is the stand-in one, which finds no Play
 * services to connect to.
 */
public final class SettingsApiClient {

    private final ApiClient4 apiClient;

    public SettingsApiClient(Activity activity) {
        this.apiClient = new ApiClientImpl(activity, new ReentrantLock(), activity.getMainLooper(), null,
                ConnectionMode.DEFAULT, null, Collections.emptyMap(), new ArrayList<>(), new ArrayList<>(),
                Collections.emptyMap(), -1, ApiClientImpl.SIGN_IN_NONE, new ArrayList<>(), false);
    }

    public ApiClient4 getApiClient() {
        return this.apiClient;
    }
}
