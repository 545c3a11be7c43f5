package app.model;

/** The camera page's results: UP when the photo it took was uploaded. */
public final class TakePhotoAct {

    private TakePhotoAct() {
    }

    public enum TakeResult {
        UP(android.app.Activity.RESULT_OK);

        public final int value;

        TakeResult(int value) {
            this.value = value;
        }
    }
}
