// Stand-in for CameraX's Camera (camera device stand-in): the handle bindToLifecycle returns.
package androidx.camera.core;

public interface Camera {
}
