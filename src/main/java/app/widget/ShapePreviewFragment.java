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

import g8.ShapeLoader;
import g8.n;

/**
 * Shows one shape file tinted with a color, and switches its progress bar as the image view
 * reports each drawable it receives.
 */
public class ShapePreviewFragment extends Fragment implements RecyclingImageView.OnDrawableSetListener {

    private String shapeId;
    private int color;
    private ProgressBar progressBar;
    private RecyclingImageView imageView;
    private ShapeLoader shapeLoader;

    private String shapeFileName() {
        return shapeId + ".svg";
    }

    private String shapePath() {
        // For shape id "star" this gives "shapes/star.svg"; a null id gives "shapes/null.svg".
        return "shapes/" + shapeFileName();
    }

    public static ShapePreviewFragment newInstance(String shapeId, int color) {
        ShapePreviewFragment fragment = new ShapePreviewFragment();
        Bundle arguments = new Bundle();
        // These keys must match the ones read back in N0.
        arguments.putString("extra_object_data_id", shapeId);
        arguments.putInt("extra_object_data_color", color);
        fragment.X1(arguments);
        return fragment;
    }

    @Override
    public void H0(Bundle savedInstanceState) {
        super.H0(savedInstanceState);
        // The shape is only loaded when the host is a ShapeLightActivity; any other host leaves
        // the image empty.
        if (ShapeLightActivity.class.isInstance(E())) {
            shapeLoader = ((ShapeLightActivity) E()).getShapeRenderer();
            shapeLoader.load(shapePath(), imageView);
        }
    }

    @Override
    public void N0(Bundle savedInstanceState) {
        super.N0(savedInstanceState);
        shapeId = I() != null ? I().getString("extra_object_data_id") : null;
        // Without arguments the color falls back to opaque white, which under MULTIPLY leaves the
        // image colors unchanged.
        color = I() != null ? I().getInt("extra_object_data_color") : 0xffffffff;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutIds.fragment_shape_preview, container, false);
        progressBar = root.findViewById(ViewIds.progress_bar);
        imageView = root.findViewById(ViewIds.shape_image);
        // MULTIPLY scales each channel of the image by the matching channel of the color, so white
        // keeps it and black blacks it out.
        imageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        imageView.setDrawableSetListener(this);
        return root;
    }

    @Override
    public void S0() {
        super.S0();
        // Guarded because the view may never have been created.
        if (imageView != null) {
            n.recycle(imageView);
            imageView.setImageDrawable(null);
            imageView.clearDrawableSetListener();
        }
    }

    public void setColor(int color) {
        this.color = color;
        // Only valid after onCreateView; before that imageView is null and this throws.
        imageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void onDrawableSet(RecyclingImageView image) {
        // the progress bar stays visible while no drawable or only the placeholder is shown
        if (image.getDrawable() == null || image.getDrawable().getClass().getName().equals("g8.n$a")) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }
}
