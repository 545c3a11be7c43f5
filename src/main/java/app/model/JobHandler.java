/*
 * Declares callbacks taking an Intent, JobParameters with a flag, or an int that returns a
 * boolean.
 */
package app.model;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobHandler {
    void handleIntent(Intent intent);

    boolean stopJob(int value);

    void runJob(JobParameters jobParameters, boolean flag);
}
