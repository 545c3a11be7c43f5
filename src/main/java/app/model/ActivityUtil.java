/*
 * Tells whether an activity class is the base activity of one of the most recent running tasks.
 */
package app.model;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;

import com.p1.mobile.android.app.Act;

public final class ActivityUtil
{
    public static boolean isActivityRunning( Act act, Class<?> cls )
    {
        Intent intent = new Intent(act, cls);
        ComponentName componentName = intent.resolveActivity(act.getPackageManager());
        // If the intent resolves to no component, false is returned without querying any tasks.
        if ( componentName != null )
        {
            ActivityManager activityManager = ((ActivityManager)act.getSystemService("activity"));
            // Only up to three tasks are inspected, so an activity that is the base of an older
            // task is reported as not running.
            for ( ActivityManager.RunningTaskInfo taskInfo : activityManager.getRunningTasks(3) )
            {
                if ( taskInfo.baseActivity.equals(componentName) )
                {
                    return true;
                }
            }

        }

        return false;
    }
}
