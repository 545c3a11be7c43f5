package com.p1.mobile.putong.core.app;

import com.p1.mobile.putong.app.PutongFrag;

public class AutoReleaseVideoFrag extends PutongFrag {
}
