/*
 * Handles an image-upload result by returning at once when the session has no status holder.
 * Otherwise it deletes the stored images, tags the given images with ids parsed from the response,
 * encodes them, and logs when the encoding comes back empty.
 */
package app.model;

import android.text.TextUtils;

import com.dorviria.xscan.net.listener.IProxyUploadImage;
import com.dorviria.xscan.utils.Logger;

import java.util.List;

public class UploadResultListener implements IProxyUploadImage.IProxyUploadImageNetResult {
	final LivenessSession session;
	final List images;

	UploadResultListener(LivenessSession session, List images){
		this.session = session;
		this.images = images;
	}

	@Override
	public void proxyUploadImageResult(final String result) {
		StatusHolderType statusHolder = LivenessSession.getStatusHolder(session);
		if ( null == statusHolder){
			return;
		}
		String byteStr = LivenessSession.ImageHelper.encodeCollectedImages(result, images);
		if (TextUtils.isEmpty(byteStr)){
			Logger.e("", "byteStr is Empty......!!!!!");
		}
		statusHolder = LivenessSession.getStatusHolder(session);
		new Object(){
		};
	}
}
