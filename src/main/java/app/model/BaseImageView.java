package app.model;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.GenericDraweeView;

/**
 * The app's image view: an ImageView that Fresco's image pipeline draws into, through the
 * controller set on it, with the hierarchy its layout attributes describe.
 */
public class BaseImageView extends GenericDraweeView {

    public BaseImageView(Context context) {
        super(context);
    }

    public BaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Shows the picture at this address, loaded through Fresco's pipeline. */
    public void setImageURI(String uri) {
        setController(Fresco.newDraweeControllerBuilder().setUri(uri).setOldController(getController()).build());
    }
}
