/*
 * Binds the back camera with a low-latency ImageCapture use case to a lifecycle and switches its
 * torch. The camera provider arrives asynchronously, and its listener runs on the main thread,
 * binds the camera, then replays any torch state requested before binding finished. Until a camera
 * is bound, enableTorch, disableTorch and toggleTorch only record the request in torchRequested,
 * and isTorchOn reports that request. Once bound, they act on the camera's own torch control and
 * state.
 */
package app.camera;

import android.app.Application;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.camera.lifecycle.ProcessCameraProvider;

import androidx.camera.core.Camera;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.TorchState;

public final class TorchController {
    /**
     * Stays null until binding succeeds; every torch method branches on it.
     */
    private Camera camera;
    // Torch state requested while no camera is bound yet.
    private Boolean torchRequested;
    /**
     * Setup starts here but finishes later, so torch calls made right after construction are only
     * recorded.
     */
    public TorchController(Application application, LifecycleOwner lifecycleOwner) {
        this.startCamera(application, lifecycleOwner);
    }

    private final void startCamera(Application application, LifecycleOwner lifecycleOwner) {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(application);
        cameraProviderFuture.addListener(() -> {
            TorchController.onCameraProviderReady(cameraProviderFuture, this, lifecycleOwner);
        }, ContextCompat.getMainExecutor(application));
    }

    /**
     * Runs once the future has completed, so get() returns without waiting and throws only if
     * fetching the provider failed.
     */
    private static final void onCameraProviderReady(ListenableFuture<ProcessCameraProvider> cameraProviderFuture, TorchController controller, LifecycleOwner lifecycleOwner) {
        try {
            ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
            ImageCapture useCase = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build();
            androidx.camera.core.CameraSelector cameraSelector = androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA;
            try {
                // Clears every use case bound through the process-wide provider, so this binding
                // is the only one.
                cameraProvider.unbindAll();
                controller.camera = cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, useCase);
            }
            catch (Exception exception) {
                Log.e("Torch", "Use case binding failed", exception);
                // Dropping the request makes the check below return early and leaves camera null.
                controller.torchRequested = null;
            }
            // Example: calling enableTorch before the provider is ready sets this to true; now
            // that camera is set, enableTorch here turns the real torch on.
            Boolean requested = controller.torchRequested;
            if (requested == null) {
                return;
            }
            if (requested.booleanValue()) {
                controller.enableTorch();
            } else {
                controller.disableTorch();
            }
        }
        catch (Throwable thrown) {
            // Failures from get() or from building the use case propagate out of the listener
            // unwrapped.
            throw TorchController.sneakyThrow(thrown);
        }
    }

    /**
     * Returns true while no camera is bound, so a flash is assumed until the camera reports
     * otherwise.
     */
    public final boolean hasFlashUnit() {
        Camera boundCamera = this.camera;
        if (boundCamera != null) {
            return boundCamera.getCameraInfo().hasFlashUnit();
        }
        return true;
    }

    public final boolean isTorchOn() {
        boolean torchOn = false;
        Camera boundCamera = this.camera;
        if (boundCamera != null) {
            Integer torchState = boundCamera.getCameraInfo().getTorchState().getValue();
            // A null or unboxed-mismatched state counts as off. Only TorchState.ON means on.
            if (torchState != null && torchState == TorchState.ON) {
                torchOn = true;
            }
        } else {
            Boolean requested = this.torchRequested;
            if (requested != null) {
                torchOn = requested;
            }
        }
        return torchOn;
    }

    /**
     * Before binding, this flips the recorded request: null or false becomes true, and true
     * becomes false.
     */
    public final void toggleTorch() {
        if (this.isTorchOn()) {
            this.disableTorch();
        } else {
            this.enableTorch();
        }
    }

    public final void disableTorch() {
        Camera boundCamera = this.camera;
        if (boundCamera != null) {
            boundCamera.getCameraControl().enableTorch(false);
        } else {
            this.torchRequested = false;
        }
    }

    public final void enableTorch() {
        Camera boundCamera = this.camera;
        if (boundCamera != null) {
            boundCamera.getCameraControl().enableTorch(true);
        } else {
            this.torchRequested = true;
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
