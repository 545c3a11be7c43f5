package app.model;

/**
 * The likes summary of the user: the status of the people who like the user. An empty summary
 * has no likers.
 */
public class LikeSummary {

    public LikerStatus likerStatus = new LikerStatus();
}
