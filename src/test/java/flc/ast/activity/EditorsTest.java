/*
 * Tests the filter, beauty and tone editors end to end: each test opens an editor from home's
 * frame page through the picture picker, changes the picture with the editor's controls, and
 * checks what is shown and what a save writes to the works folder and the album. The picture is
 * split into two colours so that blur across the seam or a colour shift shows in single pixels,
 * and native graphics mode lets the bitmap work really change pixels.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import flc.ast.Flow;
import flc.ast.HomeActivity;
import flc.ast.MediaProvider;
import grreg.ewrgerg.sadd.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorsTest {

    /**
     * The picture as put in the media store, compared against what each editor shows.
     */
    private Bitmap original;

    @Before
    public void putPictureInMediaStore() {
        Utils.init(RuntimeEnvironment.getApplication());
        // 32 by 32: left half (200, 60, 40), right half from x 16 on (40, 120, 200).
        original = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        original.eraseColor(Color.rgb(200, 60, 40));
        for (int y = 0; y < 32; y++) {
            for (int x = 16; x < 32; x++) original.setPixel(x, y, Color.rgb(40, 120, 200));
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        ImageUtils.save(original, file, Bitmap.CompressFormat.PNG);
        MediaProvider.install();
        // One image row with id 1, so the picker lists exactly one item.
        MediaProvider.images.add(new Object[]{1, file.getPath()});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** Home, the frame page, the entry, the picture: the editor it opens. */
    private static <A extends Activity> A openEditor(int entry) throws Exception {
        // Each call builds a new home, so one test can open several editors in turn.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeFrame).performClick();
        home.findViewById(entry).performClick();
        SelPictureActivity select = Flow.<SelPictureActivity>next(home).get();
        RecyclerView list = select.findViewById(R.id.rvAlbumList);
        Flow.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        Flow.clickItem(list, 0);
        return Flow.<A>next(select).get();
    }

    private static Bitmap shown(Activity editor) {
        // Assumes the editor puts a bitmap drawable in its image view; the cast fails otherwise.
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.imageViewTouch)).getDrawable()).getBitmap();
    }

    /** Save: the shown picture lands in the works folder and the album, and home opens; then both are emptied. */
    private static void saveAndCheck(Activity editor, int saveView) {
        saveAndCheck(editor, saveView, shown(editor));
    }

    private static void saveAndCheck(Activity editor, int saveView, Bitmap edited) {
        editor.findViewById(saveView).performClick();
        // Saving runs in the background; peeking waits without taking the intent that the next
        // line reads.
        Flow.idleUntil(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        List<File> works = FileUtils.listFilesInDir(PathUtils.getFilesPathExternalFirst() + "/myWork");
        // Exactly one file holds only because the end of this method empties the folder before the
        // next save.
        assertEquals(1, works.size());
        assertTrue(BitmapFactory.decodeFile(works.get(0).getPath()).sameAs(edited));
        // The first file the app inserted into the album.
        File album = MediaProvider.inserted.values().iterator().next();
        assertTrue(BitmapFactory.decodeFile(album.getPath()).sameAs(edited));
        FileUtils.deleteAllInDir(works.get(0).getParentFile());
        MediaProvider.inserted.clear();
    }

    @Test
    public void filterShowsEachFilterAndSavesIt() throws Exception {
        FilterActivity filter = openEditor(R.id.rlFrameFilter);
        assertTrue(shown(filter).sameAs(original));
        RecyclerView filters = filter.findViewById(R.id.rvFilterList);
        // Eight filters, the first of which shows the picture unchanged.
        assertEquals(8, filters.getAdapter().getItemCount());
        Flow.clickItem(filters, 1);
        Flow.idleUntil(() -> !shown(filter).sameAs(original));
        Bitmap first = shown(filter);
        Flow.clickItem(filters, 0);
        // Going back to item 0 shows the original at once, with no wait.
        assertTrue(shown(filter).sameAs(original));
        Flow.clickItem(filters, 2);
        Flow.idleUntil(() -> !shown(filter).sameAs(original) && !shown(filter).sameAs(first));
        // the last item is the filters array's last, the negative
        Flow.clickItem(filters, 7);
        // Negative of the top-left pixel (200, 60, 40): 255 minus each channel gives (55, 195,
        // 215).
        Flow.idleUntil(() -> shown(filter).getPixel(0, 0) == Color.rgb(55, 195, 215));
        saveAndCheck(filter, R.id.ivFilterSave);
    }

    @Test
    public void savingUneditedOrRevertedSavesThePictureAsShown() throws Exception {
        FilterActivity filter = openEditor(R.id.rlFrameFilter);
        // Saving before any change must still write the picture as shown.
        saveAndCheck(filter, R.id.ivFilterSave);
        RecyclerView filters = filter.findViewById(R.id.rvFilterList);
        Flow.clickItem(filters, 1);
        Flow.idleUntil(() -> !shown(filter).sameAs(original));
        Flow.clickItem(filters, 0);
        // After a filter and back to none, the save must match the reverted picture, not the
        // filtered one.
        saveAndCheck(filter, R.id.ivFilterSave);

        FairActivity fair = openEditor(R.id.rlFrameFair);
        saveAndCheck(fair, R.id.ivFairSave);
        SeekBar smooth = fair.findViewById(R.id.sbFairKind1);
        smooth.setProgress(50);
        // setProgress alone does not end a touch, so the test calls onStopTrackingTouch itself, as
        // lifting a finger would.
        shadowOf(smooth).getOnSeekBarChangeListener().onStopTrackingTouch(smooth);
        Flow.idleUntil(() -> !shown(fair).sameAs(original));
        smooth.setProgress(0);
        shadowOf(smooth).getOnSeekBarChangeListener().onStopTrackingTouch(smooth);
        saveAndCheck(fair, R.id.ivFairSave);

        ToneActivity tone = openEditor(R.id.rlFrameTone);
        Flow.idleUntil(() -> ((ImageView) tone.findViewById(R.id.imageViewTouch)).getDrawable() != null);
        // the tone screen shows the picture scaled to the view
        saveAndCheck(tone, R.id.ivToneSave, original);
    }

    @Test
    public void beautySmoothsAndWhitensOnReleaseAndSaves() throws Exception {
        FairActivity fair = openEditor(R.id.rlFrameFair);
        SeekBar smooth = fair.findViewById(R.id.sbFairKind1);
        smooth.setProgress(50);
        // Moving the bar changes nothing yet; beauty is applied only on release.
        assertTrue(shown(fair).sameAs(original));
        shadowOf(smooth).getOnSeekBarChangeListener().onStopTrackingTouch(smooth);
        Flow.idleUntil(() -> !shown(fair).sameAs(original));
        // the seam between the two colours is blurred, the far edges keep their colour
        assertEquals(original.getPixel(0, 0), shown(fair).getPixel(0, 0));
        // x 15 is the last red column beside the seam, so blurring pulls its blue above the
        // original 40.
        assertTrue(Color.blue(shown(fair).getPixel(15, 5)) > Color.blue(original.getPixel(15, 5)));

        smooth.setProgress(0);
        shadowOf(smooth).getOnSeekBarChangeListener().onStopTrackingTouch(smooth);
        // Back at 0 the original shows right away, without waiting.
        assertTrue(shown(fair).sameAs(original));

        SeekBar white = fair.findViewById(R.id.sbFairKind2);
        white.setProgress(80);
        shadowOf(white).getOnSeekBarChangeListener().onStopTrackingTouch(white);
        Flow.idleUntil(() -> !shown(fair).sameAs(original));
        // The red half's green starts at 60, so whitening must raise it.
        assertTrue(Color.green(shown(fair).getPixel(0, 0)) > 60);
        saveAndCheck(fair, R.id.ivFairSave);
    }

    @Test
    public void toneSlidersChangeThePictureAndSave() throws Exception {
        ToneActivity tone = openEditor(R.id.rlFrameTone);
        Flow.idleUntil(() -> ((ImageView) tone.findViewById(R.id.imageViewTouch)).getDrawable() != null);
        SeekBar brightness = tone.findViewById(R.id.sbToneBrightness);
        // The brightness slider stays hidden until its row is tapped.
        assertFalse(brightness.isShown());
        tone.findViewById(R.id.llToneBrightness).performClick();
        assertTrue(brightness.isShown());
        // Opening brightness leaves the saturation slider hidden.
        assertFalse(tone.findViewById(R.id.sbToneSaturation).isShown());

        // Three quarters of the range brightens the picture at once, without a release: the
        // top-left red, 200 before, must pass 200.
        brightness.setProgress(brightness.getMax() * 3 / 4);
        int red = Color.red(shown(tone).getPixel(0, 0));
        assertTrue(red > 200);
        tone.findViewById(R.id.llToneSaturation).performClick();
        ((SeekBar) tone.findViewById(R.id.sbToneSaturation)).setProgress(0);
        Bitmap grey = shown(tone);
        // Saturation 0 turns the pixel grey, so its red and blue agree within 1.
        assertEquals(Color.red(grey.getPixel(0, 0)), Color.blue(grey.getPixel(0, 0)), 1);
        // The save must match the brightened grey picture as shown.
        saveAndCheck(tone, R.id.ivToneSave);
    }
}
