package app.model;

import java.util.List;

import rx.functions.Func1;

/** Func1 that turns the uploaded pictures into the done mark the profile popups use (PopupDialogs.transformList). */
public final class FakeProfileUploadMapper implements Func1<Object, Object> {
    public static final FakeProfileUploadMapper instance = new FakeProfileUploadMapper();

    @Override
    public final Object call(Object uploaded) {
        return PopupDialogs.transformList((List) uploaded);
    }
}
