/*
 * Native crash reporter that starts a BreakPad handler, passing this reporter, and writes into a
 * "native" directory under the report file directory, creating it first when absent.
 */
package app.model;

import android.content.Context;

import com.garvolia.beatles.nativemonitor.BreakPad;

import java.io.File;

public final class NativeCrashMonitor extends BaseReporter {

	@Override
	public final void init(Context context, ReportFilter filter) {
		super.init(context, filter);

		BreakPad breakPad = new BreakPad(context, NativeCrashMonitor.this);
		String path = ReportManager.getFileDir() + File.separator + "native";
		File nativeFileDir = new File(path);
		if(!nativeFileDir.exists())
			nativeFileDir.mkdirs();
		breakPad.init(path);
	}

	@Override
	public final boolean isSync() {
		return true;
	}

	@Override
	public final String getTag() {
		return "native";
	}

}
