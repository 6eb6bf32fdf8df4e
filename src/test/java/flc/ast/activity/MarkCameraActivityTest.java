/*
 * Drives the watermark camera screen end to end under Robolectric. A fixed GPS fix, a geocoder
 * with one fixed address and a weather file named by the weather.data system property supply the
 * watermark texts. CameraDevice and MediaProvider, installed before each test, give a preview to
 * shoot and hold the album files in MediaProvider.inserted. Each test picks a watermark, either
 * from the home list or by setting MarkCameraActivity.selMark before building the activity, and
 * taps through tap() so clicks stay spaced. The tests check the shown texts, the saved photo's
 * pixels, the delay countdown after the screen is gone, and Start's answer before weather has
 * arrived.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import flc.ast.CameraDevice;
import flc.ast.Flow;
import flc.ast.HomeActivity;
import flc.ast.MediaProvider;
import grreg.ewrgerg.sadd.R;
import stark.common.basic.utils.FastClickUtil;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CameraDevice.class, MarkCameraActivityTest.Geocoding.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarkCameraActivityTest {

    /** The geocoder's answer for the test's fix. */
    @Implements(Geocoder.class)
    public static class Geocoding {
        /**
         * Ignores the coordinates and maxResults and always returns the same single address, so
         * city, district and street are known in advance.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLocality("杭州市");
            address.setSubLocality("西湖区");
            address.setThoroughfare("文三路");
            return Collections.singletonList(address);
        }
    }

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        // FastClickUtil's last click is from another test's clock
        Field lastClick = FastClickUtil.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // A null target works only because the field is static, and reflection lets the private
        // field be reset to zero.
        lastClick.setLong(null, 0);
        CameraDevice.install();
        MediaProvider.install();
        // Without this permission the platform location manager would refuse to hand out the last
        // known fix set below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.13);
        // The fix is stamped with the current time, so it is the newest fix among the enabled
        // providers.
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        File weather = new File(RuntimeEnvironment.getApplication().getCacheDir(), "weather.properties");
        try (FileOutputStream out = new FileOutputStream(weather)) {
            // One city=weather line, written as UTF-8, so the geocoded city 杭州市 maps to 晴.
            out.write("杭州市=晴\n".getBytes(StandardCharsets.UTF_8));
        }
        System.setProperty("weather.data", weather.getPath());
    }

    @After
    public void tearDown() {
        // Cleared so that a test expecting no weather, like the last one here, does not pick up
        // this file.
        System.clearProperty("weather.data");
    }

    /** A tap, half a second after the one before, as FastClickUtil lets through. */
    private static void tap(View view) {
        // Six hundred milliseconds leaves a margin past the half second that the click filter
        // requires between taps.
        SystemClock.sleep(600);
        view.performClick();
    }

    private static String text(MarkCameraActivity mark, int id) {
        // The view must be a TextView, or the cast throws a ClassCastException.
        return ((TextView) mark.findViewById(id)).getText().toString();
    }

    @Test
    public void shotCarriesTheChosenWatermarkToTheAlbum() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A list index n shows watermark n+1 here: position 2 of the home list leads to
        // rlMarkView3.
        Flow.clickItem(home.findViewById(R.id.rvMarkList), 2);
        MarkCameraActivity mark = Flow.<MarkCameraActivity>next(home).get();
        CameraDevice.showPreview(mark.findViewById(R.id.cameraView));
        Flow.idleUntil(() -> mark.findViewById(R.id.rlMarkView3).isShown());
        // Watermark 3 shows the city alone.
        assertEquals("杭州市", text(mark, R.id.tvMark3Location));

        tap(mark.findViewById(R.id.ivMarkMark));
        // The latest dialog is the watermark picker that the tap just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Flow.clickItem(dialog.findViewById(R.id.rvDialogMarkList), 1);
        // Picking position 1 and confirming with the right button swaps the shown watermark from 3
        // to 2.
        tap(dialog.findViewById(R.id.ivDialogMarkRight));
        View watermark = mark.findViewById(R.id.rlMarkView2);
        assertTrue(watermark.isShown());
        assertFalse(mark.findViewById(R.id.rlMarkView3).isShown());
        assertEquals("晴", text(mark, R.id.tvMark2Weather));
        // Watermark 2 joins city, district and street with no separator, and takes its weather
        // from the file's entry for that city.
        assertEquals("杭州市西湖区文三路", text(mark, R.id.tvMark2Location));

        ImageView album = mark.findViewById(R.id.ivMarkAlbum);
        // The current thumbnail is kept so the wait below can tell when a new one has replaced it.
        Drawable before = album.getDrawable();
        tap(mark.findViewById(R.id.ivMarkStart));
        // The test waits for both an album insert and a new thumbnail, so the pixels are only read
        // after the shot has been saved.
        Flow.idleUntil(() -> !MediaProvider.inserted.isEmpty() && album.getDrawable() != before);
        assertShotHasWatermark(mark, watermark);
    }

    /** The photo in the album is the camera's, with the watermark where the preview shows it. */
    private static void assertShotHasWatermark(MarkCameraActivity mark, View watermark) {
        // Only one shot is taken per test, so the first inserted file is that shot.
        Bitmap saved = BitmapFactory.decodeFile(MediaProvider.inserted.values().iterator().next().getPath());
        View container = mark.findViewById(R.id.rlCameraView);
        // Scales the watermark's corner from preview coordinates to photo pixels, multiplying
        // before dividing so integer division keeps precision, then steps 2 pixels inside. For
        // example, left 100 in a 1080-wide container over a 2160-wide photo gives 100 * 2160 /
        // 1080 + 2 = 202.
        int x = watermark.getLeft() * saved.getWidth() / container.getWidth() + 2;
        int y = watermark.getTop() * saved.getHeight() / container.getHeight() + 2;
        // Under the watermark, the green component is below half of the preview's green, so
        // something was drawn over the camera image at that spot.
        assertTrue(Color.green(saved.getPixel(x, y)) < Color.green(CameraDevice.GREEN) / 2);
        // A pixel 2 in from the top-right corner must still come from the camera's photo.
        assertTrue(CameraDevice.showsPhoto(saved.getPixel(saved.getWidth() - 2, 2)));
    }

    @Test
    public void shotTakesTheShownWatermarkAsAtTheShutter() throws Exception {
        // Set before the activity is built; index 5 shows rlMarkView6.
        MarkCameraActivity.selMark = 5;
        MarkCameraActivity mark = Robolectric.buildActivity(MarkCameraActivity.class).setup().get();
        CameraDevice.showPreview(mark.findViewById(R.id.cameraView));
        View watermark = mark.findViewById(R.id.rlMarkView6);
        Flow.idleUntil(watermark::isShown);
        // another watermark picked, then cancelled
        tap(mark.findViewById(R.id.ivMarkMark));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Flow.clickItem(dialog.findViewById(R.id.rvDialogMarkList), 0);
        // Cancel keeps the watermark that was shown before the dialog opened, even though position
        // 0 was picked.
        tap(dialog.findViewById(R.id.ivDialogMarkCancel));
        assertTrue(watermark.isShown());

        String weatherTime = text(mark, R.id.tvMark6Time);
        // More than a second of real time passes, so a time taken to the second at the shutter
        // cannot equal the text read above.
        Thread.sleep(1100);
        ImageView album = mark.findViewById(R.id.ivMarkAlbum);
        Drawable before = album.getDrawable();
        tap(mark.findViewById(R.id.ivMarkStart));
        Flow.idleUntil(() -> !MediaProvider.inserted.isEmpty() && album.getDrawable() != before);
        // the time, to the second, is the shutter's, not the weather's
        assertNotEquals(weatherTime, text(mark, R.id.tvMark6Time));
        assertShotHasWatermark(mark, watermark);
    }

    @Test
    public void leavingDuringTheDelayStopsTheCountdown() throws Exception {
        // Index 0 shows watermark 1.
        MarkCameraActivity.selMark = 0;
        ActivityController<MarkCameraActivity> controller = Robolectric.buildActivity(MarkCameraActivity.class).setup();
        MarkCameraActivity mark = controller.get();
        CameraDevice.showPreview(mark.findViewById(R.id.cameraView));
        Flow.idleUntil(() -> mark.findViewById(R.id.rlMarkView1).isShown());
        // The delay is switched on before Start, so Start begins a countdown from 3 instead of
        // shooting at once.
        tap(mark.findViewById(R.id.ivMarkDelay));
        tap(mark.findViewById(R.id.ivMarkStart));
        Flow.idleUntil(() -> mark.findViewById(R.id.tvMarkDelayNum).isShown());
        assertEquals("3", text(mark, R.id.tvMarkDelayNum));

        controller.pause().stop().destroy();
        // Four seconds of main-looper time outlast the countdown from 3. The number staying at 3
        // and no album insert show that the countdown did not go on after destroy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("3", text(mark, R.id.tvMarkDelayNum));
        assertTrue(MediaProvider.inserted.isEmpty());
    }

    @Test
    public void startOnlyAsksToWaitBeforeTheWeatherCame() {
        System.clearProperty("weather.data");
        MarkCameraActivity mark = Robolectric.buildActivity(MarkCameraActivity.class).setup().get();
        // Idling the looper lets the startup work finish, with no weather file to read.
        shadowOf(Looper.getMainLooper()).idle();
        tap(mark.findViewById(R.id.ivMarkStart));
        assertEquals(mark.getString(R.string.wait_get_weather_location), Flow.toast());
        // Start only shows the toast and stays enabled, so a later tap can still shoot.
        assertTrue(mark.findViewById(R.id.ivMarkStart).isEnabled());
    }
}
