/*
 * Styleable arrays and index constants for reading custom attributes from a TypedArray. Literal
 * arrays and their index fields sit beside aliases of styleable fields from the imported
 * resources.R.
 */
package app.resources;

import resources.R;

public abstract class StyleableIds {
    // Index fields: position of an attribute within its styleable array.
    public static int styleable2130968640_attr2130968640 = 0;
    /**
     * Index 2 selects 2130968910 in styleable2130968640; position 1 of that array has no named
     * index field.
     */
    public static int styleable2130968640_attr2130968910 = 2;
    public static int styleable2130968640_attr2130969153 = 3;
    /**
     * Each index equals the attribute's position in styleable2130968710, so index 2 reads
     * styleable2130968710[2], which is 2130969611.
     */
    public static int styleable2130968710_attr2130968710 = 0;
    public static int styleable2130968710_attr2130969346 = 1;
    public static int styleable2130968710_attr2130969611 = 2;
    public static int styleable2130968710_attr2130969962 = 3;
    public static int[] styleable2130968640 = {2130968640, 2130968909, 2130968910, 2130969153};
    /**
     * Eleven attribute ids, with no index constants in this class.
     */
    public static int[] styleable2130969873 = {2130969873, 2130969874, 2130969875, 2130969876, 2130969877, 2130969878, 2130969879,
            2130969880, 2130969881, 2130969882, 2130969883};
    public static int[] styleable2130968710 = {2130968710, 2130969346, 2130969611, 2130969962};
    /**
     * ExpandablePanel and ExpandedTouch come from resources.R, and each underscore field indexes
     * its own array.
     */
    public static int[] ExpandablePanel = R.styleable.ExpandablePanel;
    public static int ExpandablePanel_animationDuration = R.styleable.ExpandablePanel_animationDuration;
    public static int ExpandablePanel_content = R.styleable.ExpandablePanel_content;
    public static int ExpandablePanel_handle = R.styleable.ExpandablePanel_handle;
    public static int[] ExpandedTouch = R.styleable.ExpandedTouch;
    public static int ExpandedTouch_left = R.styleable.ExpandedTouch_left;
    public static int ExpandedTouch_top = R.styleable.ExpandedTouch_top;
    public static int ExpandedTouch_right = R.styleable.ExpandedTouch_right;
    public static int ExpandedTouch_bottom = R.styleable.ExpandedTouch_bottom;
}
