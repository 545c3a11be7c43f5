package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;

public class ModelCopyTest {

    @Test
    public void copyKeepsUserProfilesQuestionsAndMediaList() {
        Model model = new Model();
        UserProfile7 profile = new UserProfile7();
        profile.id = "u1";
        model.userProfiles = new ArrayList<>(Collections.singletonList(profile));
        Question2 question = new Question2();
        question.text = "why?";
        model.questions = new ArrayList<>(Collections.singletonList(question));
        ImageInfo image = new ImageInfo();
        image.url = "http://x/a.jpg";
        model.mediaList = new ArrayList<>(Collections.<Media>singletonList(image));

        Model copy = model.copy();

        assertEquals(model.userProfiles, copy.userProfiles);
        assertNotSame(model.userProfiles, copy.userProfiles);
        assertEquals("why?", copy.questions.get(0).text);
        assertNotSame(question, copy.questions.get(0));
        assertEquals("http://x/a.jpg", ((ImageInfo) copy.mediaList.get(0)).url);
        assertNotSame(model.mediaList, copy.mediaList);
    }
}
