// Stand-in for CameraX's UseCase (androidx.camera:camera-core is not served here): what a bound camera feeds.
package androidx.camera.core;

public abstract class UseCase {
}
