package app.model;

/** What an effect filter of the camera draws: its name, the folder of its frames and the model it needs. */
public class FilterOptions {
    public String name;
    public String imageFolderPath;
    public int modelType;
}
