package com.p1.mobile.putong.newui.discovery;

import com.p1.mobile.putong.app.PutongFrag;

public class DiscoveryFrag extends PutongFrag {
}
