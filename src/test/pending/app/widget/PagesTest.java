package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.View;

import app.render.ObjectRenderer;
import app.render.RenderOptions;
import app.render.ShapeRenderer;
import app.resources.ViewIds;

import com.lorvonix.flashlight.ui.ObjectLightActivity;
import com.lorvonix.flashlight.ui.ShapeLightActivity;
import com.lorvonix.tools.ui.RecyclingImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/*
 * Pending: compiles once ObjectLightActivity and ShapeLightActivity are in the build. It was run
 * against stand-ins of both whose renderer fields the test set directly (activity.renderer,
 * activity.shapeRenderer): start the real activities as they are meant to be started instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PagesTest {

    /** Waits until the page hides its progress bar, then returns what its image view shows. */
    private static Drawable shown(View page, int imageId, int progressId) throws InterruptedException {
        for (int i = 0; i < 500 && page.findViewById(progressId).getVisibility() != View.GONE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(View.GONE, page.findViewById(progressId).getVisibility());
        return ((RecyclingImageView) page.findViewById(imageId)).getDrawable();
    }

    @Test
    public void objectPageShowsItsPictureAndHidesItsProgressBar() throws Exception {
        ObjectLightActivity activity = Robolectric.setupActivity(ObjectLightActivity.class);
        ObjectRenderer.init(activity.getAssets());
        activity.renderer = new ObjectRenderer(activity, 64, 64);
        activity.renderer.load(activity.getSupportFragmentManager(), new RenderOptions.Builder(activity, "images"));
        activity.renderer.setDimmed(false);
        ObjectVideoFragment page = ObjectVideoFragment.newInstance("moon.png");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        Drawable picture = shown(page.getView(), ViewIds.previewImage, ViewIds.progressBar);
        assertEquals(64, ((BitmapDrawable) picture).getBitmap().getWidth());
    }

    @Test
    public void shapePageShowsItsShapeTintedWithTheColour() throws Exception {
        ShapeLightActivity activity = Robolectric.setupActivity(ShapeLightActivity.class);
        ObjectRenderer.init(activity.getAssets());
        activity.shapeRenderer = new ShapeRenderer(activity, 50, 50);
        ShapePreviewFragment page = ShapePreviewFragment.newInstance("star", 0xffff0000);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // without setDimmed(false) the shape fades in from transparent
        TransitionDrawable shape = (TransitionDrawable) shown(page.getView(), ViewIds.shape_image, ViewIds.progress_bar);
        assertEquals(50, ((BitmapDrawable) shape.getDrawable(1)).getBitmap().getWidth());
        RecyclingImageView image = page.getView().findViewById(ViewIds.shape_image);
        assertSame(android.graphics.PorterDuff.Mode.MULTIPLY,
                ((android.graphics.PorterDuffColorFilter) image.getColorFilter()).getMode());
    }
}
