// Stand-in for CameraX's ImageInfo (camera device stand-in): how far a captured image is rotated.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
