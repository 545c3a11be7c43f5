package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's credit score as the credit-score page shows it: the user's level and
 * setting, the overall score, the score of each category, the ladder's boundaries and the next
 * boundary to reach.
 */
public final class CreditScore {

    /**
     * The score of one category.
     */
    public static final class Category {
        public ScoreInfo scoreInfo;
    }

    /**
     * The three categories the score is made of.
     */
    public static final class Categories {
        public final Category profile = new Category();
        public final Category behaviour = new Category();
        public final Category praise = new Category();
    }

    public CreditUser user;
    public ScoreInfo scoreInfo;
    public final Categories categories = new Categories();
    public List<ScoreBoundary> boundaries = new ArrayList<>();
    public ScoreBoundary target;
}
