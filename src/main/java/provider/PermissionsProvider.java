/*
 * Builds the single permission config a light activity asks for. It holds the camera permission
 * with the CAMERA request code, a true flag and an explanation string looked up through the
 * ThemeStore.
 */
package provider;

import android.Manifest;

import java.util.Collections;
import java.util.Set;

import app.permission.PermissionConfig;
import app.resources.StringIds;
import model.PermissionRequest;
import theme.ThemeStore;

/**
 * The permissions a light activity asks for: the camera, for the LED.
 */
public final class PermissionsProvider {
    private final ThemeStore themeStore;

    public PermissionsProvider(ThemeStore themeStore) {
        this.themeStore = themeStore;
    }

    public Set<PermissionConfig> getPermissions() {
        // A new set is built on each call.
        return Collections.singleton(new PermissionConfig(Manifest.permission.CAMERA, PermissionRequest.CAMERA.getCode(), true,
                themeStore.getString(StringIds.cameraPermissionExplanation)));
    }
}
