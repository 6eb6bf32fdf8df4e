package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.view.SurfaceView;

import com.otaliastudios.cameraview.CameraView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;

/**
 * The camera device as the tests make it: a back and a front camera with a video profile each, and
 * a shot that hands the JPEG of a green photo.
 */
@Implements(Camera.class)
public class CameraDevice extends ShadowCamera {
    public static final int GREEN = Color.rgb(30, 160, 60);
    private static byte[] jpeg;

    @RealObject
    private Camera camera;

    public static void install() {
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id == 0 ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
            ShadowCamera.addCameraInfo(id, info);
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_LOW, ShadowCamcorderProfile.createProfile(
                    10, CamcorderProfile.QUALITY_LOW, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264,
                    1000000, 30, 320, 240, MediaRecorder.AudioEncoder.AAC, 96000, 44100, 1));
        }
        Bitmap photo = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        photo.eraseColor(GREEN);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        jpeg = out.toByteArray();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Whether the pixel shows the photo, within JPEG's error. */
    public static boolean showsPhoto(int color) {
        return Math.abs(Color.red(color) - Color.red(GREEN)) < 8 && Math.abs(Color.green(color) - Color.green(GREEN)) < 8
                && Math.abs(Color.blue(color) - Color.blue(GREEN)) < 8;
    }

    /** The preview's surface comes; waits until the camera is bound to it. */
    public static void showPreview(CameraView view) {
        Flow.idleUntil(view::isOpened);
        SurfaceView surface = view.findViewById(com.otaliastudios.cameraview.R.id.surface_view);
        shadowOf(surface).getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
        Flow.idleUntil(() -> view.getPictureSize() != null);
    }

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                               Camera.PictureCallback postview, Camera.PictureCallback jpegCallback) {
        jpegCallback.onPictureTaken(jpeg, camera);
    }
}
