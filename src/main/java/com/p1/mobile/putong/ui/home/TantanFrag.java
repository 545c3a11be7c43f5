package com.p1.mobile.putong.ui.home;

import com.p1.mobile.putong.app.PutongFrag;

public class TantanFrag extends PutongFrag {
}
