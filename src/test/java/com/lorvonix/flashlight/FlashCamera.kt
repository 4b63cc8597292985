/*
 * Installs a back camera with a flash on Robolectric's camera manager and reads the torch state
 * that CameraX reports. install must run before the code under test fetches the CameraX provider,
 * since it first shuts the old provider down. torchOn and idleUntil pump the main looper while
 * CameraX works on its own executors.
 */
package com.lorvonix.flashlight

import android.app.Application
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

/** A back camera with a flash unit on Robolectric's camera manager, described fully enough for CameraX to bind. */
object FlashCamera {
    fun install(app: Application) {
        // CameraX's provider is a static singleton that outlives a test
        val shutdown = ProcessCameraProvider.shutdown()
        // Waits up to five seconds for the shutdown to finish before the new camera is added.
        idleUntil { shutdown.isDone }
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(characteristics).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        // 0x21 is the HAL code of JPEG
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            StreamConfigurationMapBuilder.newBuilder().addOutputSize(0x21, Size(640, 480)).build())
        // The camera is registered under id "0" on the shadow of the application's CameraManager.
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
    }

    /** The torch state of the camera that CameraX has bound. */
    fun torchOn(app: Application): Boolean {
        val provider = ProcessCameraProvider.getInstance(app)
        idleUntil { provider.isDone }
        // binding and the torch request finish on CameraX's executors
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A torch state that is not yet known compares unequal to ON, so the result is false.
        return provider.get().getCameraInfo(CameraSelector.DEFAULT_BACK_CAMERA).torchState.value == TorchState.ON
    }

    fun idleUntil(condition: () -> Boolean) {
        // Returns once the condition holds or after 5000 ms, whichever comes first, without
        // reporting which.
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
