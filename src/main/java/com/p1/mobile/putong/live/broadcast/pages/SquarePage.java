package com.p1.mobile.putong.live.broadcast.pages;

import java.util.ArrayList;
import java.util.List;

import app.model.LiveRoom;

/**
 * A page of the live square: its rows, the live rooms they name and the rooms' anchors.
 */
public final class SquarePage {
    public List<SuggestItem> items = new ArrayList<>();
    public List<LiveRoom> rooms = new ArrayList<>();
    public List<LiveUser> users = new ArrayList<>();
}
