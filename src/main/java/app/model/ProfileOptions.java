package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The options the profile editor offers for each picker.
 */
public final class ProfileOptions {

    public List<String> industryOptions = new ArrayList<>();
    public List<String> workAreaOptions = new ArrayList<>();
    public List<String> educationOptions = new ArrayList<>();
    public List<String> majorOptions = new ArrayList<>();
    public List<String> hometownOptions = new ArrayList<>();
    public List<String> schoolOptions = new ArrayList<>();
    public List<String> companyOptions = new ArrayList<>();
}
