/*
 * ResultCallable4 that captures a MultipartBody.Builder and four strings. On call it passes them,
 * in constructor order, to UploadHelper.access$10800 and returns the result. The builder is stored
 * by reference, so parts added to it before call are seen by that call.
 */
package app.model;

import okhttp3.MultipartBody;

final class FiveArgCaller implements ResultCallable4 {
    private final MultipartBody.Builder builder;
    private final String firstText;
    private final String secondText;
    private final String thirdText;
    private final String fourthText;

    public FiveArgCaller(MultipartBody.Builder builder, String firstText, String secondText, String thirdText, String fourthText) {
        this.builder = builder;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    public final Object call() {
        return UploadHelper.access$10800(this.builder, this.firstText, this.secondText, this.thirdText, this.fourthText);
    }
}
