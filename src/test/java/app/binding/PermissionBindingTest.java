/*
 * Builds the overlay-permission binding directly on a plainly inflated view. It checks that the
 * first TextView shows an ObservableText's value and follows a later change to it.
 */
package app.binding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.feedback.AnimIds;
import app.overlay.ObservableText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PermissionBindingTest {

    @Test
    public void overlayPermissionLayoutShowsItsViewModelTextAndFollowsItsChanges() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(AnimIds.activity_draw_overlays_permission, null);
        // A null binding component is passed, and the binding is built straight from the root
        // rather than through DataBindingUtil.
        PermissionBindingImpl binding = new PermissionBindingImpl(null, root);
        ObservableText text = new ObservableText();
        text.setValue("Allow drawing over other apps");
        binding.setViewModelInstance(text);
        binding.executePendingBindings();
        TextView title = (TextView) ((android.view.ViewGroup) root).getChildAt(0);
        assertEquals("Allow drawing over other apps", title.getText().toString());

        // Changing the value alone does not rewrite the view; the second executePendingBindings
        // writes the new text, so the assertion shows the binding observes the text.
        text.setValue("Permission granted");
        binding.executePendingBindings();
        assertEquals("Permission granted", title.getText().toString());
    }
}
