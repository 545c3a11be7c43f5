package app.model;

public final class GiftDataAction implements Action1 {
    private final GiftRecordView2 controller;

    public GiftDataAction(GiftRecordView2 controller) {
        this.controller = controller;
    }

    @Override
    public void call(Object result) {
        // The result must be a Triple; the given header shows its end note.
        GiftRecordView2.showEndNote(controller, (Triple) result);
    }
}
