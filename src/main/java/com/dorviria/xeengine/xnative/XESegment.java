/*
 * Queues segmentation data from a CVSegmentInfo for native code.
 */
package com.dorviria.xeengine.xnative;

import com.dorviria.xeengine.XE3DEngine;
import com.dorviria.xeengine.bean.CVSegmentInfo;

public class XESegment {
	/**
	 * The info object is read inside the Runnable, so its data, length, width and height are taken
	 * when the engine runs it, not at this call.
	 */
	public static void setSegmentInfo(final CVSegmentInfo segmentInfo){
		XE3DEngine.getInstance().queueEvent(new Runnable() {
			@Override
			public final void run() {
				byte[] datas = segmentInfo.getDatas();
				nativeSetSegment(datas, segmentInfo.getLength(), segmentInfo.getWidth(), segmentInfo.getHeight());
			}
		});
	}

	private static native void nativeSetSegment(byte[] segmentDatas, int dataLen, int width, int height);
	
	private static native void nativeSetSegment2(byte[] segmentDatas, int dataLen, int width, int height);
}
