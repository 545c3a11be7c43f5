/*
 * Serializable crash record; BaseReporter.report sets reportPath, compression sets zipPath, and
 * issueType and userInfo feed the upload metadata.
 */
package app.model;

import java.io.Serializable;

public final class CrashReport implements Serializable {
    public String issueType    ;
    public String issueTime    ;
    public String message ;
    public CrashInfo crashInfo;
    public UserInfo5 userInfo;
    public ReportExtras extras ;
    public boolean handled    ;
    public String reportPath;
    public String zipPath;

    public final boolean isHandled() {
        return this.handled;
    }

}
