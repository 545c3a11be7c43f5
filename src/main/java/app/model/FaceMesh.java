/*
 * Loads face triangle tables and landmark tables from JSON assets and turns face landmark arrays
 * into triangle index lists, vertex buffers and normalized coordinates for drawing. Each table is
 * parsed on first request and kept in a static field. getTrianglesEntity and getLandmarksEntity
 * pick a table by a type constant, and filterTriangleIndices and buildTriangleVertices read from
 * those tables. warpLandmarks reads the 104 triangulation only from its cache, so it does nothing
 * until getTrianglesEntity(TYPE_FACE) has run once.
 */
package app.model;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;

import com.core.glcore.util.FileUtil;
import com.core.glcore.util.JsonUtil;
import com.talvetra.doki.media.entity.FaceTriangulationEntity;
import com.talvetra.doki.media.entity.LandMarksEntity;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public final class FaceMesh {
  public static final int TYPE_104 = 2;
  public static final int TYPE_FACE = 1;
  public static final int TYPE_LIP_TEETH = 3;
  public static final FaceMesh INSTANCE = new FaceMesh();
  private static final String face104TrianglePath = "triangulation/face_104.json";
  private static final String face137TrianglePath = "triangulation/face_137.json";

  /**
   * Caches filled on first request. A landmark cache stays null when its asset text is null or
   * empty, so the next request tries the asset again.
   */
  private static FaceTriangulationEntity triangles104Entity;
  private static FaceTriangulationEntity triangles137Entity;
  private static LandMarksEntity currentLandmarksEntity;
  private static LandMarksEntity landmarks137Entity;
  private static LandMarksEntity lipTeethLandmarksEntity;

  public static final Integer[] TRIANGLE_INDICES = new Integer[]{76, 88, 77, 88, 77, 89, 78, 89, 78, 90, 79, 91, 79, 90, 80, 91, 80, 90, 80, 92, 81, 91, 81, 92, 82, 92, 83, 93, 83, 92, 84, 94, 84, 93, 85, 93, 85, 94, 85, 95, 86, 95, 86, 94, 86, 88, 87, 95, 87, 88};

  private FaceMesh() {
  }

  /**
   * Parses the 137 triangulation only if it is not cached yet. The stream is closed by
   * try-with-resources, and a read or parse failure propagates as IOException.
   */
  private static void loadTriangles137() throws IOException {
    if (triangles137Entity == null) {
      Context context = AppContextHolder.context;
      Check.checkValueNotNull(context, "DokiContextHolder.getAppContext()");
      try (InputStream openStream = context.getAssets().open(face137TrianglePath)) {
        triangles137Entity = JsonUtil.getInstance().fromJson((Reader) new InputStreamReader(openStream), FaceTriangulationEntity.class);
      }
    }
  }

  /**
   * Shared by the TYPE_FACE branch and the default branch of getLandmarksEntity.
   */
  private static void loadLandmarks104() {
    if (currentLandmarksEntity == null) {
      String readStrFromAssert = FileUtil.readStrFromAssert(AppContextHolder.context, "triangulation/face_resource_indices_104.json");
      if (readStrFromAssert != null && readStrFromAssert.length() != 0) {
        currentLandmarksEntity = JsonUtil.getInstance().fromJson(readStrFromAssert, LandMarksEntity.class);
      }
    }
  }

  /**
   * TYPE_FACE selects the 104 triangulation asset. TYPE_104, TYPE_LIP_TEETH and any other value
   * select the 137 one. Any Throwable, including the checked IOException from the asset stream, is
   * rethrown unchanged through sneakyThrow, so callers see it without a throws clause.
   */
  public static final FaceTriangulationEntity getTrianglesEntity(int type) {
    try {
      if (type == TYPE_FACE) {
        if (triangles104Entity == null) {
          Context context = AppContextHolder.context;
          Check.checkValueNotNull(context, "DokiContextHolder.getAppContext()");
          try (InputStream open = context.getAssets().open(face104TrianglePath)) {
            triangles104Entity = JsonUtil.getInstance().fromJson((Reader) new InputStreamReader(open), FaceTriangulationEntity.class);
          }
        }
        return triangles104Entity;
      } else if (type == TYPE_104 || type == TYPE_LIP_TEETH) {
        loadTriangles137();
        return triangles137Entity;
      } else {
        loadTriangles137();
        return triangles137Entity;
      }
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  /**
   * TYPE_FACE and unknown values share the 104 landmark cache, TYPE_104 reads the 137 landmark
   * file, and TYPE_LIP_TEETH reads its own file. The result is null when the asset text was null
   * or empty.
   */
  public static LandMarksEntity getLandmarksEntity(int i) {
    if (i == TYPE_FACE) {
      loadLandmarks104();
      return currentLandmarksEntity;
    } else if (i == TYPE_104) {
      if (landmarks137Entity == null) {
        String readStrFromAssert2 = FileUtil.readStrFromAssert(AppContextHolder.context, "triangulation/face_resource_indices_137.json");
        if (readStrFromAssert2 != null && readStrFromAssert2.length() != 0) {
          landmarks137Entity = JsonUtil.getInstance().fromJson(readStrFromAssert2, LandMarksEntity.class);
        }
      }
      return landmarks137Entity;
    } else if (i == TYPE_LIP_TEETH) {
      if (lipTeethLandmarksEntity == null) {
        String readStrFromAssert3 = FileUtil.readStrFromAssert(AppContextHolder.context, "triangulation/lip_face_landmarks_teeth.json");
        if (readStrFromAssert3 != null && readStrFromAssert3.length() != 0) {
          lipTeethLandmarksEntity = JsonUtil.getInstance().fromJson(readStrFromAssert3, LandMarksEntity.class);
        }
      }
      return lipTeethLandmarksEntity;
    } else {
      loadLandmarks104();
      return currentLandmarksEntity;
    }
  }

  /**
   * Bit 4 of mask swaps the given type for TYPE_104 before filtering. For example, mask 4 with
   * type TYPE_FACE filters the 137 table. The faceMesh and unused arguments are ignored.
   */
  public static short[] filterTriangleIndices$default(FaceMesh faceMesh, short[] target, boolean exclude, int type, int mask, Object unused) {
    if ((mask & 4) != 0) {
      type = TYPE_104;
    }
    return filterTriangleIndices(target, exclude, type);
  }

  public static short[] buildIndices(FaceMesh faceMesh, short[] target, boolean exclude, int type, int mask, Object unused) {
    return filterTriangleIndices$default(faceMesh, target, exclude, type, mask, unused);
  }

  public static short[] filterTriangleIndices(FaceMesh faceMesh, short[] target, boolean exclude, int type, int mask, Object unused) {
    return filterTriangleIndices$default(faceMesh, target, exclude, type, mask, unused);
  }

  /**
   * Keeps the flat triangle index entries whose triangle number (entry position / 3) is listed in
   * target, or is not listed when exclude is true. The result size comes from target.length * 3,
   * so target must hold distinct, in-range triangle numbers for the sizes to match. Example: a
   * table of 12 entries (4 triangles) with target {1, 3} gives entries 3..5 and 9..11, or entries
   * 0..2 and 6..8 when exclude is true.
   */
  public static final short[] filterTriangleIndices(short[] target, boolean exclude, int type) {
    short[] result;
    Check.checkParameterNotNull(target, "target");
    FaceTriangulationEntity trianglesEntity = getTrianglesEntity(type);
    if (exclude) {
      if (trianglesEntity == null) {
        Check.throwNpe();
      }
      short[] indexes = trianglesEntity.getIndexes();
      if (indexes == null) {
        Check.throwNpe();
      }
      result = new short[indexes.length - (target.length * 3)];
    } else {
      result = new short[(target.length * 3)];
    }
    int position = 0;
    if (trianglesEntity == null) {
      Check.throwNpe();
    }
    short[] indexes2 = trianglesEntity.getIndexes();
    if (indexes2 == null) {
      Check.throwNpe();
    }
    int length = indexes2.length;
    int vertex = 0;
    int count = 0;
    while (position < length) {
      int nextVertex = vertex + 1;
      short s = indexes2[position];
      // vertex / 3 maps each entry to the triangle it belongs to, so the three corners of one
      // triangle are kept or dropped together.
      if (exclude ? !IndexUtil.contains(target, (short) (vertex / 3)) : IndexUtil.contains(target, (short) (vertex / 3))) {
        result[count] = s;
        count++;
      }
      position++;
      vertex = nextVertex;
    }
    return result;
  }

  /**
   * The landmarks are interleaved x,y pairs, so index / 2 is the point number tested against
   * localArray. outBounds[0] receives the bounding box of the selected points mapped from [0,1] to
   * [-1,1] with 2v - 1. outBounds[1] receives the same box unmapped. For example, x from 0.25 to
   * 0.75 becomes -0.5 to 0.5 in slot 0. A caller-supplied outBounds needs two non-null rectangles.
   * If no point is selected, both boxes keep the starting values from FloatConstants.
   */
  public static final RectF[] computeRegionBounds(float[] pointlandmarks104, short[] localArray, RectF[] outBounds) {
    Check.checkParameterNotNull(pointlandmarks104, "pointlandmarks104");
    Check.checkParameterNotNull(localArray, "localArray");
    List<Float> selected = new ArrayList<>();
    int i = 0;
    int index = 0;
    for (float value : pointlandmarks104) {
      int nextIndex = index + 1;
      if (IndexUtil.contains(localArray, (short) (index / 2))) {
        selected.add(Float.valueOf(value));
      }
      index = nextIndex;
    }
    if (outBounds == null) {
      outBounds = new RectF[2];
      int length = outBounds.length;
      for (int j = 0; j < length; j++) {
        outBounds[j] = new RectF();
      }
    }
    float minX = FloatConstants.INSTANCE.largeValue();
    float minY = FloatConstants.INSTANCE.largeValue();
    float maxX = FloatConstants.INSTANCE.smallValue();
    float maxY = FloatConstants.INSTANCE.smallValue();
    // Integer division drops a trailing unpaired value.
    int size = selected.size() / 2;
    for (int j = 0; j < size; j++) {
      int k = j * 2;
      minX = Math.min(selected.get(k).floatValue(), minX);
      maxX = Math.max(selected.get(k).floatValue(), maxX);
      minY = Math.min(selected.get(k + 1).floatValue(), minY);
      maxY = Math.max(selected.get(k + 1).floatValue(), maxY);
    }
    RectF clipBounds = outBounds[0];
    clipBounds.set((minX * 2.0f) - 1.0f, (2.0f * minY) - 1.0f, (maxX * 2.0f) - 1.0f, (maxY * 2.0f) - 1.0f);
    float rawMinX = FloatConstants.INSTANCE.largeValue();
    float rawMinY = FloatConstants.INSTANCE.largeValue();
    float rawMaxX = FloatConstants.INSTANCE.smallValue();
    float rawMaxY = FloatConstants.INSTANCE.smallValue();
    int size2 = selected.size() / 2;
    while (i < size2) {
      int k = i * 2;
      rawMinX = Math.min(selected.get(k).floatValue(), rawMinX);
      rawMaxX = Math.max(selected.get(k).floatValue(), rawMaxX);
      rawMinY = Math.min(selected.get(k + 1).floatValue(), rawMinY);
      rawMaxY = Math.max(selected.get(k + 1).floatValue(), rawMaxY);
      i++;
    }
    outBounds[1].set(rawMinX, rawMinY, rawMaxX, rawMaxY);
    return outBounds;
  }

  /**
   * For each entry of the triangle index list, takes the referenced landmark point. It writes the
   * point as-is to localArray[1], mapped to [-1,1] to localArray[0], and the landmark table's
   * coordinates for the same point number to localArray[2]. It returns an empty array when either
   * table is missing. Caller-supplied buffers must each hold at least 2 floats per index entry.
   */
  public static final float[][] buildTriangleVertices(float[] pointlandmarks104, int typeFace, float[][] localArray) {
    Check.checkParameterNotNull(pointlandmarks104, "pointlandmarks104");
    FaceTriangulationEntity trianglesEntity = getTrianglesEntity(typeFace);
    LandMarksEntity landmarksEntity = getLandmarksEntity(typeFace);
    if (trianglesEntity == null || landmarksEntity == null) {
      return new float[0][];
    }
    // With no buffers given, three arrays of 2 floats per index entry are allocated and reused by
    // the caller on later frames.
    if (localArray == null) {
      float[][] buffers = new float[3][];
      int length = buffers.length;
      for (int j = 0; j < length; j++) {
        short[] indexes = trianglesEntity.getIndexes();
        if (indexes == null) {
          Check.throwNpe();
        }
        buffers[j] = new float[(indexes.length * 2)];
      }
      short[] indexes2 = trianglesEntity.getIndexes();
      if (indexes2 == null) {
        Check.throwNpe();
      }
      float[] firstBuffer = new float[(indexes2.length * 2)];
      short[] indexes3 = trianglesEntity.getIndexes();
      if (indexes3 == null) {
        Check.throwNpe();
      }
      float[] secondBuffer = new float[(indexes3.length * 2)];
      short[] indexes4 = trianglesEntity.getIndexes();
      if (indexes4 == null) {
        Check.throwNpe();
      }
      float[] thirdBuffer = new float[(indexes4.length * 2)];
      buffers[0] = firstBuffer;
      buffers[1] = secondBuffer;
      buffers[2] = thirdBuffer;
      localArray = buffers;
    }
    float[] glVertices = localArray[0];
    float[] texVertices = localArray[1];
    float[] sourceVertices = localArray[2];
    short[] indexes5 = trianglesEntity.getIndexes();
    if (indexes5 == null) {
      Check.throwNpe();
    }
    int count = indexes5.length;
    int vertex = 0;
    for (int n = 0; n < count; n++) {
      short[] indexes6 = trianglesEntity.getIndexes();
      if (indexes6 == null) {
        Check.throwNpe();
      }
      // Landmarks are interleaved, so point number p sits at 2p and 2p + 1. For example, point 5
      // is read from elements 10 and 11.
      int pointOffset = indexes6[vertex] * 2;
      float x = pointlandmarks104[pointOffset];
      float y = pointlandmarks104[pointOffset + 1];
      short[] indexes7 = trianglesEntity.getIndexes();
      if (indexes7 == null) {
        Check.throwNpe();
      }
      short s = indexes7[vertex];
      // Output is laid out per index entry, not per point, so a point shared by several triangles
      // is written once for each use.
      int offset = vertex * 2;
      texVertices[offset] = x;
      texVertices[offset + 1] = y;
      glVertices[offset] = (2.0f * x) - 1.0f;
      glVertices[offset + 1] = (2.0f * y) - 1.0f;
      float[] landmarks = landmarksEntity.getLandmarks();
      if (landmarks == null) {
        Check.throwNpe();
      }
      sourceVertices[offset] = landmarks[s * 2];
      float[] landmarks2 = landmarksEntity.getLandmarks();
      if (landmarks2 == null) {
        Check.throwNpe();
      }
      sourceVertices[offset + 1] = landmarks2[(s * 2) + 1];
      vertex++;
    }
    return localArray;
  }

  /**
   * Input is planar: the first half holds every x and the second half every y. Output is
   * interleaved pairs in GL clip space with y flipped. Example: width 100 and x = 25 give -0.5;
   * height 200 and y = 50 give 2 * 0.25 - 1 = -0.5, which is stored as 0.5. With an odd length,
   * the last input value is ignored.
   */
  public static float[] normalizeLandmarks(float[] landmarks, int width, int height, float[] out) {
    Check.checkParameterNotNull(landmarks, "landmarks");
    if (out == null) {
      out = new float[landmarks.length];
    }
    int length = landmarks.length / 2;
    for (int i = 0; i < length; i++) {
      int i2 = i * 2;
      out[i2] = (2.0f * (landmarks[i] / width)) - 1.0f;
      out[i2 + 1] = -((2.0f * (landmarks[i + length] / height)) - 1.0f);
    }
    return out;
  }

  public static float[] toVertexCoords(float[] landmarks, int width, int height, float[] out) {
    return normalizeLandmarks(landmarks, width, height, out);
  }

  public static float[] toPointLandmarks(float[] landmarks, int width, int height, float[] out) {
    return toUnitLandmarks(landmarks, width, height, out);
  }

  public static float[] toLandmarkPoints(float[] landmarks, int width, int height, float[] out) {
    return toUnitLandmarks(landmarks, width, height, out);
  }

  /**
   * Same planar-to-interleaved reordering as normalizeLandmarks, but into [0,1] with y flipped by
   * 1 - y / height. For example, y = 50 with height 200 gives 0.75.
   */
  public static final float[] toUnitLandmarks(float[] landmarks, int width, int height, float[] out) {
    Check.checkParameterNotNull(landmarks, "landmarks");
    if (out == null) {
      out = new float[landmarks.length];
    }
    int length = landmarks.length / 2;
    for (int i = 0; i < length; i++) {
      int i2 = i * 2;
      out[i2] = landmarks[i] / width;
      out[i2 + 1] = 1.0f - (landmarks[i + length] / height);
    }
    return out;
  }

  /**
   * Reads indices as pairs of point numbers into interleaved landmarks and returns the midpoint of
   * each pair with y flipped by 1 - y. For example, points (0.2, 0.4) and (0.4, 0.8) give (0.3,
   * 0.4). A trailing unpaired index is ignored.
   */
  public static final float[] computeEdgeMidpoints(short[] indices, float[] landmarks) {
    Check.checkParameterNotNull(indices, "indices");
    Check.checkParameterNotNull(landmarks, "pointLandMark");
    int length = indices.length / 2;
    float[] midpoints = new float[length * 2];
    for (int i = 0; i < length; i++) {
      int offset = i * 2;
      short first = indices[offset];
      short second = indices[offset + 1];
      PointF firstPoint = new PointF(landmarks[first * 2], landmarks[(first * 2) + 1]);
      PointF secondPoint = new PointF(landmarks[second * 2], landmarks[(second * 2) + 1]);
      PointF midpoint = new PointF((firstPoint.x + secondPoint.x) * 0.5f, (firstPoint.y + secondPoint.y) * 0.5f);
      midpoints[offset] = midpoint.x;
      midpoints[offset + 1] = 1.0f - midpoint.y;
    }
    return midpoints;
  }

  // Scales each contour point's distance from the midpoint of points 0 and 18 by warpWeight.
  public static float[] warpLandmarks(float[] landmarks, float[] out) {
    // The input is returned untouched when it is null, empty, or the 104 triangulation has not
    // been cached yet.
    int i = 0;
    if (landmarks != null) {
      if (!(landmarks.length == 0)) {
        if (triangles104Entity != null) {
          FaceTriangulationEntity faceTriangulationEntity = triangles104Entity;
          if (faceTriangulationEntity == null) {
            Check.throwNpe();
          }
          int left = faceTriangulationEntity.getLeft();
          FaceTriangulationEntity faceTriangulationEntity2 = triangles104Entity;
          if (faceTriangulationEntity2 == null) {
            Check.throwNpe();
          }
          int right = faceTriangulationEntity2.getRight();
          FaceTriangulationEntity faceTriangulationEntity3 = triangles104Entity;
          if (faceTriangulationEntity3 == null) {
            Check.throwNpe();
          }
          // The entity's landmark count is the offset from an x entry to its y entry. Positions
          // left..right are treated as x values and the same range shifted by that count as y
          // values, and every other position is copied unchanged.
          int landmarkCount = faceTriangulationEntity3.getLandmarks();
          // Planar layout is assumed: point 0 has its y at position 104 and point 18 has its y at
          // position 122.
          PointF leftPoint = new PointF(landmarks[0], landmarks[104]);
          PointF rightPoint = new PointF(landmarks[18], landmarks[122]);
          PointF center = new PointF((leftPoint.x + rightPoint.x) / 2.0f, (leftPoint.y + rightPoint.y) / 2.0f);
          if (out == null) {
            out = new float[landmarks.length];
          }
          int length = landmarks.length;
          int index = 0;
          while (i < length) {
            float value = landmarks[i];
            int nextIndex = index + 1;
            if (left <= index && right >= index) {
              double weight = warpWeight(index);
              // Equivalent to center + weight * (value - center), so a weight above 1 pushes the
              // point away from the center.
              value = (float) (((1.0d - weight) * center.x) + (weight * value));
            } else if (index <= right + landmarkCount && index >= left + landmarkCount) {
              double weight = warpWeight(index - landmarkCount);
              value = (float) (((1.0d - weight) * center.y) + (weight * value));
            }
            out[index] = value;
            i++;
            index = nextIndex;
          }
          return out;
        }
      }
    }
    return landmarks;
  }

  /**
   * The weight falls linearly from 1.12 at index 0 to 1.0 at index 8, stays at 1.0 for 9 and 10,
   * and rises back to 1.12 at index 18. For example, index 4 gives 1 + 0.5 * 0.12 = 1.06.
   */
  private static double warpWeight(int index) {
    double d = 1.0d;
    if (index < 9) {
      d = 1.0d + ((1.0d - (index / 8.0d)) * 0.12d);
    } else if (index > 9) {
      d = 1.0d + ((1.0d - ((18 - index) / 8.0d)) * 0.12d);
    }
    return d;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
