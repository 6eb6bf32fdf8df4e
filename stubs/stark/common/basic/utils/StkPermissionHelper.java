/*
 * Stand-in for the app maker's SDK (stark.common.basic), which is not served: asks for runtime
 * permissions and calls back onGranted or onDenied. The maker's helper shows its description and
 * the system's request; this one answers from the permissions' real state, as the system holds it.
 * "stark.permission.ACCESS_IMAGE_VIDEO" stands for the platform's permissions to read images and
 * videos.
 */
package stark.common.basic.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {

    private final List<String> permissions = new ArrayList<>();
    private ACallback callback;

    public static abstract class ACallback {
        public void onGranted() {
        }

        public void onDenied(boolean quickDenied) {
        }
    }

    public static StkPermissionHelper permission(String... permissions) {
        StkPermissionHelper helper = new StkPermissionHelper();
        for (String permission : permissions) {
            if ("stark.permission.ACCESS_IMAGE_VIDEO".equals(permission)) {
                if (Build.VERSION.SDK_INT >= 33) {
                    helper.permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                    helper.permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    helper.permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else {
                helper.permissions.add(permission);
            }
        }
        return helper;
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                callback.onDenied(false);
                return;
            }
        }
        callback.onGranted();
    }
}
