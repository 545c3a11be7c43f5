package app.model;

/**
 * How many people like the user and have not been answered yet, as the likes summary reports it.
 */
public class LikerStatus {

    public int likerCount;
}
