/*
 * Plays short button sounds through a shared SoundPool. init must run first: it creates the pool,
 * loads both raw sounds and stores their pool ids per enum value, and fetches the AudioManager.
 * play reads those static fields, so calling it before init fails on a null field.
 */
package app.resources;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public abstract class SoundEffects {
    private static AudioManager audioManager;
    /**
     * Raw map from SoundEffect to the boxed sound id returned by SoundPool.load; init puts both
     * enum values into it.
     */
    private static HashMap soundIds;
    private static SoundPool soundPool;

    public enum SoundEffect {
        SOUND_BUTTON_DOWN,
        SOUND_BUTTON_UP
    }

    public static void init(Context context) {
        // Pool of at most 4 simultaneous streams; the stream type matches the volume query in play.
        soundPool = new SoundPool(4, AudioManager.STREAM_SYSTEM, 0);
        soundIds = new HashMap();
        // Each load returns a pool sound id, which is stored here and passed to SoundPool.play
        // later.
        soundIds.put(SoundEffect.SOUND_BUTTON_DOWN, Integer.valueOf(soundPool.load(context, RawIds.buttonDownSound, 1)));
        soundIds.put(SoundEffect.SOUND_BUTTON_UP, Integer.valueOf(soundPool.load(context, RawIds.buttonUpSound, 1)));
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static void play(SoundEffect soundEffect) {
        // The float cast avoids integer division: volume 5 of a maximum of 10 gives 0.5, used for
        // both left and right.
        float streamVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM) / audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
        // Priority 1, loop 0 plays once with no repeat, and rate 1.0 keeps normal speed.
        soundPool.play(((Integer) soundIds.get(soundEffect)).intValue(), streamVolume, streamVolume, 1, 0, 1.0f);
    }
}
