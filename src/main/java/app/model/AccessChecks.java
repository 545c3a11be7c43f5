package app.model;

import android.text.TextUtils;

import java.util.List;

public final class AccessChecks {

    public static boolean checkPermissions(List<String> path) {
        return PermissionChecker.hasPermissions(path.toArray(new String[0]));
    }

    /**
     * Requires both the feature flag and a user the heart-letter call row can offer.
     */
    public static boolean isReadyForCall() {
        return AbTestUtils.isLetterAny() && PutongApp.userSession.audioManager.callAvailability.getValue() != null;
    }

    /**
     * True for a record that carries an id; a letter record without one gets no star.
     */
    public static boolean isValidInput(String text) {
        return !TextUtils.isEmpty(text);
    }

}
