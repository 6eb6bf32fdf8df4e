package flc.ast;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Steps the tests take through the app as a user would. */
public class Flow {

    /**
     * Runs the main looper, its clock going on 50 ms a step, and waits for the app's background
     * work, until the condition holds.
     */
    public static void idleUntil(BooleanSupplier condition) {
        // Gives up after 500 steps: 25 s of looper time (500 × 50 ms) and about 5 s of real sleep.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Checked after each step, so even a condition that is already true idles once.
            if (condition.getAsBoolean()) return;
            try {
                // The real sleep lets threads off the main looper progress, which the fake clock
                // alone does not move.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** Starts the activity the given one asked for last. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> ActivityController<A> next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        // The class is read from the intent, so the activity actually started is built. A wrong A
        // fails only where the result is used as A.
        Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume with the started intent.
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The text of the last toast, which utilcode shows in a view of its own. */
    public static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Taps the item at the position in the list. */
    public static void clickItem(RecyclerView list, int position) {
        // Scrolled and laid out first, because the holder is null for a position that is not bound
        // on screen.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        item.performClick();
    }
}
