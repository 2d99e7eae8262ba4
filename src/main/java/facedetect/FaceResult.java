package facedetect;

import android.graphics.Rect;

import java.util.Arrays;

/**
 * The faces of one preview frame: their rectangles in the preview view's coordinates, and the distance,
 * the share of the preview's width that the largest face takes (0 with no face; nearer faces give more).
 */
public class FaceResult {
    private final Rect[] faceRectList;
    private final float distance;

    public FaceResult(Rect[] faceRectList, float distance) {
        this.faceRectList = faceRectList;
        this.distance = distance;
    }

    public int getFacesCount() {
        return faceRectList.length;
    }

    public float getDistance() {
        return distance;
    }

    public Rect[] getFaceRectList() {
        return faceRectList;
    }

    @Override
    public String toString() {
        return "FaceResult{faces=" + Arrays.toString(faceRectList) + ", distance=" + distance + "}";
    }
}
