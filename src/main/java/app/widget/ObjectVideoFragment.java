/*
 * Shows one asset from the "objects/" folder as a preview image and, for ".mp4" assets, plays it
 * as a looping video over that preview. newInstance puts the asset name into the arguments, and
 * onCreate reads it back. onCreateView wires up the preview and progress views, and
 * onActivityCreated loads the preview through the host activity's renderer. Visibility hints and
 * resume both go through updatePlayback, which builds a SurfaceView and a MediaPlayer.
 * surfaceCreated then starts playback. Pause, destroy and a hidden hint all tear the player down
 * and show the preview again.
 */
package app.widget;

import app.feedback.DeviceUtils;

import app.resources.IntegerIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.lorvonix.flashlight.ui.ObjectLightActivity;
import com.lorvonix.tools.ui.RecyclingImageView;

import app.image.ImageWorker;
import app.render.ObjectRenderer;

public class ObjectVideoFragment
        extends Fragment
        implements RecyclingImageView.DrawableSetListener
{

    private ProgressBar progressBar;
    private RecyclingImageView imageView;

    /**
     * Non-null from createSurfaceView until releasePlayer. createSurfaceView reads a non-null
     * value as a player session that already exists and returns without creating another.
     */
    private MediaPlayer mp;
    private SurfaceView surfaceView;
    /**
     * An asset name relative to "objects/". A ".mp4" suffix switches on the video path.
     */
    private String objectData;

    /**
     * Assigned only when the host activity is an ObjectLightActivity.
     */
    private ObjectRenderer imageLoader;
    /**
     * Last value passed to setUserVisibleHint; updatePlayback reads it to create or release the player.
     */
    private boolean visibleToUser = false;

    /**
     * Added to each new SurfaceView and removed in releasePlayer. Only surfaceCreated acts; the
     * other two callbacks are empty.
     */
    SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {

        @Override
        public void surfaceCreated(SurfaceHolder sh) {
            // Playback starts only once the surface exists, because MediaPlayer needs a live
            // SurfaceHolder to draw into.
            getActivity().runOnUiThread(() -> startPlayback(sh));
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format,
                                   int width, int height) {}

        @Override
        public void surfaceDestroyed(SurfaceHolder sh) {}
    };

    /**
     * Sizes the surface to fit the screen while keeping the video's aspect ratio. Example: a
     * 1920x1080 video has a ratio of about 1.78, and a 1080x1920 screen has 0.5625. The video is
     * wider, so the surface gets width 1080 and height 1080/1.78, about 607.
     */
    private void fitSurfaceToVideo(MediaPlayer mp, int vWidth, int vHeight) {
        float videoProportion = (float) vWidth / (float) vHeight;

        Context context = surfaceView.getContext();
        Point screenSize = DeviceUtils.getScreenSize(context);

        float screenProportion = (float) screenSize.x / (float) screenSize.y;

        // Get the SurfaceView layout parameters
        android.view.ViewGroup.LayoutParams lp = surfaceView.getLayoutParams();
        // If the video is proportionally wider than the screen, it fills the screen width and is
        // shorter. Otherwise it fills the screen height and is narrower.
        if (videoProportion > screenProportion) {
            lp.width = screenSize.x;
            lp.height = (int) ((float) screenSize.x / videoProportion);
        } else {
            lp.width = (int) (videoProportion * (float) screenSize.y);
            lp.height = screenSize.y;
        }
        // Commit the layout parameters
        surfaceView.setLayoutParams(lp);
    }
    
    private String getPreviewPath() {
        // For video, the last four characters ".mp4" are replaced with ".jpg", so "lamp.mp4"
        // becomes "lamp.jpg". Any other name is returned unchanged and used as the preview itself.
        return isVideo() ? objectData.substring(0, objectData.length() - 4) + ".jpg" : objectData;
    }

    private String getPreviewAssetPath() {
        return "objects/" + getPreviewPath();
    }

    private String getVideoAssetPath() {
        return "objects/" + objectData;
    }

    private boolean isVideo() {
        return objectData.endsWith(".mp4");
    }

    /**
     * The asset name is kept in the fragment arguments, and onCreate reads it back from there.
     */
    public static ObjectVideoFragment newInstance(String objectData) {
        ObjectVideoFragment f = new ObjectVideoFragment();

        Bundle args = new Bundle();
        args.putString("extra_object_data", objectData);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only when getActivity() returns an ObjectLightActivity is its renderer used to load the preview.
        if (ObjectLightActivity.class.isInstance(getActivity())) {
            imageLoader = ((ObjectLightActivity) getActivity()).getRenderer();
            imageLoader.loadImage(getPreviewAssetPath(), imageView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, objectData stays null.
        objectData = (getArguments() != null) ? getArguments().getString("extra_object_data") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragmentObject, container, false);

        // Setup controls
        imageView = view.findViewById(ViewIds.previewImage);
        progressBar = view.findViewById(ViewIds.progressBar);
        // Registers this fragment so onDrawableSet toggles the progress bar whenever the preview
        // drawable changes.
        imageView.setDrawableSetListener(this);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancel image loading process
        if (imageView != null) {
            ImageWorker.cancelWork(imageView);

            // Release bitmap memory.
            imageView.setImageDrawable(null);
        }

        // The player and surface exist only for video assets, so only video assets release them
        // here.
        if (surfaceView != null) {
            if (isVideo()) {
                releasePlayer();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Stored even when the fragment is not resumed, so the next onResume acts on the latest
        // hint.
        visibleToUser = isVisibleToUser;

        // updatePlayback runs here only when isResumed() is true; onResume calls it
        // unconditionally and onPause releases the player.
        if (isResumed()) {
            updatePlayback();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the last visibility hint. A resumed, visible video fragment therefore
        // recreates the player that onPause released.
        updatePlayback();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases on every pause, whatever the visibility is.
        if (isVideo()) {
            releasePlayer();
        }
    }

    @Override
    public void onDrawableSet(RecyclingImageView view) {
        Drawable drawable = view.getDrawable();

        // The loading placeholder is recognised by its class name. The spinner stays visible while
        // the drawable is null or is still that placeholder.
        if (drawable != null && !drawable.getClass().getName().equals("app.image.ImageWorker$AsyncDrawable")) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing for non-video assets. For video, visibility decides between creating and
     * releasing.
     */
    private void updatePlayback() {
        if (isVideo()) {
            if (visibleToUser) {
                createSurfaceView();
            } else {
                releasePlayer();
            }
        }
    }

    private void createSurfaceView() {
        // A new SurfaceView and MediaPlayer are created unless a player already exists, and
        // playback waits for surfaceCreated.
        if (mp != null) {
            return;
        }
        // The surface is added at index 0 of the video container, so it is drawn beneath the
        // container's other children.
        surfaceView = new SurfaceView(getActivity());
        surfaceView.getHolder().addCallback(surfaceCallback);
        surfaceView.setVisibility(View.VISIBLE);
        ((ViewGroup) getView().findViewById(ViewIds.videoContainer))
                .addView(surfaceView, 0);
        // The cast holds only when the video container is a RelativeLayout, since addView gave the
        // surface its parent's kind of layout params.
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) surfaceView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        surfaceView.setLayoutParams(params);


        // The player is created idle. Its data source, display and prepare step wait for
        // surfaceCreated.
        mp = new MediaPlayer();
    }

    private void startPlayback(final SurfaceHolder sh) {
        // The display is bound before prepareAsync so that frames have a surface to render into.
        mp.setDisplay(sh);
        // If opening the asset or any setup step throws, the exception is dropped, prepareAsync is
        // not reached and the preview stays shown.
        try {
            final Context context = surfaceView.getContext();
            AssetFileDescriptor afd = context.getAssets().openFd(getVideoAssetPath());
            // An asset inside the package is read through its file descriptor together with its
            // start offset and length, rather than through a path.
            mp.setDataSource(
                afd.getFileDescriptor(),
                afd.getStartOffset(),
                afd.getLength()
            );
            mp.setLooping(true);
            // The video dimensions come from integer resources, not from the file itself.
            fitSurfaceToVideo(
                mp,
                getResources().getInteger(IntegerIds.videoWidth),
                getResources().getInteger(IntegerIds.videoHeight));
            // don't forget to call MediaPlayer.prepareAsync() method when you use constructor for
            // creating MediaPlayer
            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Hide preview and show video
                    imageView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    mediaPlayer.start();
                }
            });
            // Preparation runs asynchronously. onPrepared later hides the preview and spinner and
            // starts the looping video.
            mp.prepareAsync();

        } catch (Exception e) {
        }
        surfaceView.requestFocus();
    }

    /**
     * Stops the player if it is playing, releases it and clears mp so the next createSurfaceView
     * builds a fresh one. Then it detaches and drops the surface, and finally makes the preview
     * image visible again.
     */
    private void releasePlayer() {
        //Release MediaPlayer
        if (mp != null) {
            if (mp.isPlaying()) {
                mp.stop();
            }
            mp.release();
            mp = null;
        }

        //Release SurfaceView
        if (surfaceView != null) {
            // Removing the callback keeps a late surfaceCreated from calling startPlayback after
            // mp has been cleared.
            surfaceView.getHolder().removeCallback(surfaceCallback);
            // The container is removed from only while the fragment still has a view. Either way,
            // the surface reference is cleared.
            if (getView() != null) {
                ((ViewGroup) getView().findViewById(ViewIds.videoContainer))
                    .removeView(surfaceView);
            }
            surfaceView = null;
        }

        // Show preview
        imageView.setVisibility(View.VISIBLE);
    }

}
