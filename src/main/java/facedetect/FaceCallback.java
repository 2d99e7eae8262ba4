package facedetect;

/** Called, off the main thread, with the faces found in each checked preview frame. */
public interface FaceCallback {
    void onFaceResult(FaceResult faceResult);
}
