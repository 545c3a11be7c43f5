package com.p1.mobile.putong.live.broadcast.pages;

import java.io.Serializable;

import app.model.UserProfile7;

/**
 * An anchor as the live suggestion shows it: the id, the name and the age.
 */
public final class LiveUser implements Serializable {
    public String id;
    public String name;
    public Integer age;

    public static LiveUser of(UserProfile7 user) {
        LiveUser liveUser = new LiveUser();
        liveUser.id = user.id;
        liveUser.name = user.name;
        liveUser.age = user.age;
        return liveUser;
    }
}
