package app.model;

import com.p1.mobile.putong.app.PutongFrag;

import rx.functions.Action1;

/**
 * The error handler of a fragment's creation step: the error is logged and the fragment's screen
 * closes, since the step it could not finish is what the screen shows.
 */
public final class FragErrorHandler implements Action1<Throwable> {

    private final PutongFrag frag;

    public FragErrorHandler(PutongFrag frag) {
        this.frag = frag;
    }

    @Override
    public void call(Throwable error) {
        ErrorLogger2.log(error);
        if (frag.getActivity() != null && !frag.getActivity().isFinishing()) {
            frag.getActivity().finish();
        }
    }
}
