/*
 * Holds one ObjectDetect engine in a process-wide singleton, created when the nested Holder class
 * initializes, and loads models into it by path.
 */
package app.model;

import com.momocv.objectdetect.ObjectDetect;

public final class ObjectDetector {
    public ObjectDetect detector;
    public String modelPath;

    private ObjectDetector(){}

    public final boolean loadModel(String modelPath){
        // The engine is created on the first load and reused for every later one.
        if (detector==null){
            detector=new ObjectDetect();
        }
        this.modelPath=modelPath;
        return detector.LoadModel(this.modelPath);
    }


    public static final class Holder{
        private static ObjectDetector instance;

        static {
            instance=new ObjectDetector();
        }

        public static ObjectDetector getInstance(){
            return instance;
        }
    }
}
