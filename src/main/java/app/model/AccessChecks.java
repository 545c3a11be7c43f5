package app.model;

import java.util.List;

public final class AccessChecks {

    public static boolean checkPermissions(List<String> path) {
        return PutongApp.userSession.dataManager.access.checkPermissions(path);
    }

    /**
     * Requires both the feature flag and a ready access layer.
     */
    public static boolean isReadyForCall() {
        return AbTestUtils.isLetterAny() && PutongApp.userSession.dataManager.access.isReady();
    }

    /**
     * True when the profile field for this text is empty. Only when the field is filled is the
     * validator consulted.
     */
    public static boolean isValidInput(String text) {
        return UserProfile7.isEmptyValue(PutongApp.userSession.sessionInfo.currentUser.profile.details.getField(text)) || PutongApp.userSession.validator.isValid(text);
    }

}
