/*
 * Supplies crash-report user info from app globals. It falls back to id "-1", an empty group
 * string and push id 0 when the managers are null. No crash is filtered and none gets extras.
 */
package app.model;

final class DefaultReportProvider extends ReportFilter {

    @Override
    public final UserInfo5 getUserInfo() {
        String id = PutongApp.accountManager != null ? PutongApp.accountManager.getUserId() : "-1";
        String name = PutongApp.accountManager != null ? ABManager.getGroupNamesString() : "";
        long pushId = PutongApp.pushManager != null ? PutongApp.pushManager.getPushId() : 0;
        return new UserInfo5(id, name, pushId, PutongApp.channel);
    }

    @Override
    public final boolean isFiltered(CrashReport crash) {
        return false;
    }

    @Override
    public final ReportExtras buildExtras(CrashReport crash) {
        return null;
    }
}
