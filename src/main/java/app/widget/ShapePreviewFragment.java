/*
 * Shows one SVG shape in an image view tinted with a color, with a progress bar that stays up
 * until the real image arrives. newInstance packs the shape id and color into the arguments and
 * onCreate reads them back. onCreateView builds the view and tints it, then onActivityCreated asks
 * the hosting ShapeLightActivity's renderer to load the file into that view. The view's drawable
 * callback then drives the progress bar.
 */
package app.widget;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.lorvonix.flashlight.ui.ShapeLightActivity;
import com.lorvonix.tools.ui.RecyclingImageView;

import app.image.ImageWorker;
import app.render.ShapeRenderer;

public class ShapePreviewFragment extends Fragment implements RecyclingImageView.DrawableSetListener {

    private String shapeId;
    private int color;
    private ProgressBar progressBar;
    private RecyclingImageView imageView;
    private ShapeRenderer shapeLoader;

    private String shapeFileName() {
        return shapeId + ".svg";
    }

    /**
     * For shape id star this yields shapes/star.svg.
     */
    private String shapePath() {
        return "shapes/" + shapeFileName();
    }

    public static ShapePreviewFragment newInstance(String shapeId, int color) {
        ShapePreviewFragment fragment = new ShapePreviewFragment();
        Bundle arguments = new Bundle();
        // These keys must match the ones read back in onCreate.
        arguments.putString("extra_object_data_id", shapeId);
        arguments.putInt("extra_object_data_color", color);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a ShapeLightActivity host supplies a renderer; under any other host no image is
        // requested.
        if (ShapeLightActivity.class.isInstance(getActivity())) {
            shapeLoader = ((ShapeLightActivity) getActivity()).getShapeRenderer();
            shapeLoader.loadImage(shapePath(), imageView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shapeId = getArguments() != null ? getArguments().getString("extra_object_data_id") : null;
        // Without arguments the color falls back to opaque white, which under MULTIPLY leaves
        // every pixel's color unchanged.
        color = getArguments() != null ? getArguments().getInt("extra_object_data_color") : 0xffffffff;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutIds.fragment_shape_preview, container, false);
        progressBar = root.findViewById(ViewIds.progress_bar);
        imageView = root.findViewById(ViewIds.shape_image);
        imageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        // onCreateView runs before onActivityCreated, so imageView is already set when the load
        // starts.
        imageView.setDrawableSetListener(this);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (imageView != null) {
            // Cancels any pending load for this view before dropping its drawable and listener, so
            // the view no longer refers back to this fragment.
            ImageWorker.cancelWork(imageView);
            imageView.setImageDrawable(null);
            imageView.clearDrawableSetListener();
        }
    }

    /**
     * Needs the view to exist: imageView is only assigned in onCreateView, so a call before that
     * throws a NullPointerException.
     */
    public void setColor(int color) {
        this.color = color;
        imageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onDrawableSet(RecyclingImageView image) {
        // the progress bar stays visible while no drawable or only the placeholder is shown
        if (image.getDrawable() == null || image.getDrawable().getClass().getName().equals("app.image.ImageWorker$AsyncDrawable")) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }
}
