package app.model;

final class PopupDialogs$1 extends BaseFragTag {
    final String val$detailMessage;

    PopupDialogs$1(String str) {
        this.val$detailMessage = str;
    }

    @Override
    public final String getFragTag() {
        // The fragment tag is the detail message passed to the constructor.
        return this.val$detailMessage;
    }
}
