/*
 * Declares no members, so all its behavior is inherited from the LiveSquareAct imported from the
 * newui package.
 */
package com.p1.mobile.putong.live.square;

import com.p1.mobile.putong.newui.live.square.LiveSquareAct;

public class LiveSquareSimpleAct extends LiveSquareAct
{
}
