package com.p1.mobile.putong.live.square;

/**
 * Adds nothing and behaves exactly as LiveSquareAct, under its own name.
 */
public class LiveSquareSimpleAct extends LiveSquareAct
{
}
