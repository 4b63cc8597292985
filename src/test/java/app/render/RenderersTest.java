/*
 * Decodes the shipped object pictures and shape files through the two renderers into real image
 * views and checks the sizes that arrive. It also checks that a repeated load is served from the
 * memory cache. ObjectRenderer.init gets the asset manager before any renderer is built, opened
 * loads and undims each renderer, and shown pumps the main looper until a decoded bitmap is on the
 * view.
 */
package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.lorvonix.flashlight.ObjectsetXMLParser;
import com.lorvonix.flashlight.ShapesetXMLParser;
import com.lorvonix.tools.ui.RecyclingImageView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RenderersTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(FragmentActivity.class);
        // Runs before every test, so each renderer built afterwards can read from the assets.
        ObjectRenderer.init(activity.getAssets());
    }

    private <T extends ObjectRenderer> T opened(T renderer) {
        renderer.load(activity.getSupportFragmentManager(),
                new RenderOptions.Builder(activity, "images").setScale(0.25f));
        renderer.setDimmed(false);
        return renderer;
    }

    /** Waits until the view shows a loaded picture instead of the loader's placeholder. */
    private static Bitmap shown(RecyclingImageView view) throws InterruptedException {
        // Up to 500 rounds of idling plus a 10 ms sleep give the background decode at least five
        // seconds to post its result.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Drawable drawable = view.getDrawable();
            // Comparing the exact class rather than using instanceof keeps a BitmapDrawable
            // subclass from passing as the final picture.
            if (drawable != null && drawable.getClass() == BitmapDrawable.class) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no picture shown");
    }

    @Test
    public void everyShippedObjectIsDrawnIntoItsView() throws Exception {
        ObjectRenderer renderer = opened(new ObjectRenderer(activity, 64, 64));
        List objects = new ObjectsetXMLParser().parse(activity.getAssets().open("objects/objects.xml"));
        assertTrue(objects.contains("moon.png"));
        for (Object id : objects) {
            RecyclingImageView view = new RecyclingImageView(activity, null);
            renderer.loadImage("objects/" + id, view);
            // the 128 px pictures are decoded at half size for a 64 px view
            assertEquals(64, shown(view).getWidth());
        }
    }

    @Test
    public void aLoadedPictureIsShownAtOnceFromTheMemoryCacheNextTime() throws Exception {
        ObjectRenderer renderer = opened(new ObjectRenderer(activity, 64, 64));
        RecyclingImageView first = new RecyclingImageView(activity, null);
        renderer.loadImage("objects/sun.png", first);
        shown(first);

        RecyclingImageView second = new RecyclingImageView(activity, null);
        renderer.loadImage("objects/sun.png", second);
        // No wait is needed here: the second view already holds the very same drawable, which
        // shows it came from the memory cache rather than a new decode.
        assertSame(first.getDrawable(), second.getDrawable());
    }

    @Test
    public void everyShippedShapeIsDrawnToFitItsView() throws Exception {
        ShapeRenderer renderer = opened(new ShapeRenderer(activity, 100, 50));
        List shapes = new ShapesetXMLParser().parse(activity.getAssets().open("shapes/shapes.xml"));
        assertTrue(shapes.size() >= 2);
        for (Object id : shapes) {
            RecyclingImageView view = new RecyclingImageView(activity, null);
            renderer.loadImage("shapes/" + id + ".svg", view);
            Bitmap bitmap = shown(view);
            // square shapes in a 100x50 view
            assertEquals(50, bitmap.getWidth());
            assertEquals(50, bitmap.getHeight());
        }
    }
}
