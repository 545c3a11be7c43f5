package app.model;

import java.util.List;

// Result of a face recognition call: result code, image quality code and matched candidates.
public final class FaceResult {
    public int resultCode;

    public int qualityCode;

    public List<Candidate> candidates;

    public static final class Candidate {
        public String personId;

        public double score;
    }
}
