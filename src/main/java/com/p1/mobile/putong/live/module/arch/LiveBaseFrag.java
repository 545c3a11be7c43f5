/*
 * Empty common base for the live fragments over PutongFrag.
 */
package com.p1.mobile.putong.live.module.arch;

import com.p1.mobile.putong.app.PutongFrag;

public class LiveBaseFrag extends PutongFrag
{
}
