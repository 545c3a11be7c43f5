/*
 * Wraps a frame. getImageData returns the ImageFrame's bytes when one is set, and otherwise the
 * MMFrame's data array.
 */
package app.model;

import com.core.glcore.util.ImageFrame;
import com.momocv.MMFrame;

public class FrameHolder {
    public ImageFrame imageFrame = null;
    public MMFrame mmFrame = new MMFrame();

    public final byte[] getImageData() {
        if(this.imageFrame != null) {
            return this.imageFrame.getImageByteData();
        }else{
            return this.mmFrame.data_ptr_;
        }
    }
}
