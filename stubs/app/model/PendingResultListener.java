package app.model;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

/**
 * Stands for the Play services bridge from a pending result to a task: a successful call gives the
 * task its converted result, a failed one fails the task with the converted status.
 */
public final class PendingResultListener implements PendingResult.StatusListener {

    private final PendingResult<LocationSettingsResult> pendingResult;
    private final TaskSource<SettingsResponse> taskSource;
    private final ResponseConverter resultConverter;
    private final ResultConverters.Converter statusConverter;

    public PendingResultListener(PendingResult<LocationSettingsResult> pendingResult, TaskSource<SettingsResponse> taskSource,
            ResponseConverter resultConverter, ResultConverters.Converter statusConverter) {
        this.pendingResult = pendingResult;
        this.taskSource = taskSource;
        this.resultConverter = resultConverter;
        this.statusConverter = statusConverter;
    }

    @Override
    public void onComplete(Status status) {
        if (status.isSuccess()) {
            this.taskSource.setResult(this.resultConverter.convert(this.pendingResult.await()));
        } else {
            this.taskSource.setException(this.statusConverter.convert(status));
        }
    }
}
