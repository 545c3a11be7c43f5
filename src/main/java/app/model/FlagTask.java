/*
 * Holds a boolean and an Activity2 for one ItemService, and call() passes both to applyActivity
 * and returns its result; the values are fixed at construction, so each call repeats the same
 * request.
 */
package app.model;

final class FlagTask implements ResultCallable4 {

    private final ItemService service;

    private final boolean enabled;

    private final Activity2 activity;

    public FlagTask(ItemService service, boolean enabled, Activity2 activity) {
        this.service = service;
        this.enabled = enabled;
        this.activity = activity;
    }

    @Override
    public Object call() {
        return service.applyActivity(enabled, activity);
    }
}
