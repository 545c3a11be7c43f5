/*
 * Mapper holding one ImageInfo. It combines that ImageInfo with each incoming List through the
 * user story screen's static withStory and returns the result.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.UserStoryAct;

import java.util.List;

public final class UserStoryListMapper implements Func1 {
    private final ImageInfo story;

    public UserStoryListMapper(ImageInfo story) {
        this.story = story;
    }

    @Override
    public final Object call(Object args) {
        return UserStoryAct.withStory(this.story, (List)args);
    }
}
