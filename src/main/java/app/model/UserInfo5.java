/*
 * User fields that the filter attaches to a report; a positive issueTime takes precedence over the
 * report's own time in the debug log.
 */
package app.model;

import java.io.Serializable;

public final class UserInfo5 implements Serializable {
    public String userId   ;
    public String channel  ;
    public String packageName  ;
    public long issueTime;

    public UserInfo5(String userId, String packageName, long issueTime,String channel) {
        this.userId = userId;
        this.packageName=packageName;
        this.issueTime = issueTime;
        this.channel = channel;
    }

}
