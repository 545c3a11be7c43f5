package com.p1.mobile.putong.live.broadcast.pages;

/**
 * The live square's answer: one page.
 */
public final class SquareResponse {
    public SquarePage data;

    public SquareResponse(SquarePage data) {
        this.data = data;
    }
}
