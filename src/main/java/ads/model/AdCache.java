package ads.model;

import java.util.WeakHashMap;

/**
 * The AdCache class holds a shared weak-keyed map.
 */
public abstract class AdCache {

    /**
     * A shared map with weak keys.
     */
    public final static WeakHashMap cache = new WeakHashMap();

}
