package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfilePreviewAct;
import rx.functions.Func1;

/**
 * Strips the loaded moments down to what the preview shows, keeping the error.
 */
public final class ExtractMomentsFunc implements Func1<ResultHolder, ResultHolder> {
    public static final ExtractMomentsFunc INSTANCE = new ExtractMomentsFunc();

    private ExtractMomentsFunc() {
    }

    @Override
    public final ResultHolder call(ResultHolder result) {
        return new ResultHolder(MomentsInProfilePreviewAct.extractMoments(result), result.error);
    }
}
