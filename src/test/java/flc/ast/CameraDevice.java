package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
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
 * a shot that hands the JPEG of a green photo, or, when the test asks, an error instead.
 */
@Implements(Camera.class)
public class CameraDevice extends ShadowCamera {
    /**
     * showsPhoto accepts a pixel whose every channel is within 8 of this colour.
     */
    public static final int GREEN = Color.rgb(30, 160, 60);
    /**
     * Built once per install(), and every successful shot hands over these same bytes.
     */
    private static byte[] jpeg;
    /** Whether the camera fails to take the picture. */
    public static boolean failing;

    @RealObject
    private Camera camera;
    private Camera.ErrorCallback errorCallback;

    /**
     * Call before the activity starts. It resets failing and registers camera 0 (back) and camera
     * 1 (front), each with a low-quality 320x240 MPEG-4/H.264 profile. It also makes the JPEG and
     * grants CAMERA.
     */
    public static void install() {
        failing = false;
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id == 0 ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
            ShadowCamera.addCameraInfo(id, info);
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_LOW, ShadowCamcorderProfile.createProfile(
                    10, CamcorderProfile.QUALITY_LOW, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264,
                    1000000, 30, 320, 240, MediaRecorder.AudioEncoder.AAC, 96000, 44100, 1));
        }
        // A solid GREEN 320x240 picture, compressed as JPEG at quality 100.
        Bitmap photo = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        photo.eraseColor(GREEN);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        jpeg = out.toByteArray();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Whether the pixel shows the photo, within JPEG's error. */
    public static boolean showsPhoto(int color) {
        // Each channel must differ by less than 8. For example, (34,155,61) passes and (40,160,60)
        // fails on red.
        return Math.abs(Color.red(color) - Color.red(GREEN)) < 8 && Math.abs(Color.green(color) - Color.green(GREEN)) < 8
                && Math.abs(Color.blue(color) - Color.blue(GREEN)) < 8;
    }

    /** The preview's surface comes; waits until the camera is bound to it. */
    public static void showPreview(CameraView view) {
        // The surface size is emitted only after the camera is open. A non-null picture size is
        // taken as the sign that the preview is bound.
        Flow.idleUntil(view::isOpened);
        SurfaceView surface = view.findViewById(com.otaliastudios.cameraview.R.id.surface_view);
        // The fake holder reports the view's own size as the surface size.
        shadowOf(surface).getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
        Flow.idleUntil(() -> view.getPictureSize() != null);
    }

    @Implementation
    protected void setErrorCallback(Camera.ErrorCallback callback) {
        // Kept so that a failing shot can report its error later.
        errorCallback = callback;
    }

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                               Camera.PictureCallback postview, Camera.PictureCallback jpegCallback) {
        // The error is posted, so it reaches the app after takePicture returns, on this looper's
        // next run. No picture is delivered.
        if (failing) {
            // the camera service dies while it takes the picture
            new Handler(Looper.myLooper()).post(() -> errorCallback.onError(Camera.CAMERA_ERROR_SERVER_DIED, camera));
            return;
        }
        // Answered at once with the JPEG. The shutter, raw and postview callbacks are never
        // called.
        jpegCallback.onPictureTaken(jpeg, camera);
    }
}
