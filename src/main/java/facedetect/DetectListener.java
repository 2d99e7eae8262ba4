package facedetect;

/** What FaceDetector reports when it opens the camera: the permission, and whether the camera has enough pixels. */
public interface DetectListener {
    void onCheckPermission(boolean isOpen);

    void onCheckPixels(long pixel, boolean isEnough);
}
