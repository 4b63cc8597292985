/*
 * Computes a width and a height in pixels as fixed fractions of the window size, using one pair of
 * ratios for portrait or square windows and another for landscape.
 */
package app.ads3;

public abstract class LayoutSizes {
    public static int scaleWidth(int windowWidth, int windowHeight) {
        if (isNarrow(windowWidth, windowHeight)) {
            return (int) (0.126875 * windowWidth);
        } else {
            return (int) (0.0671875 * windowWidth);

        }
    }

    public static int scaleHeight(int windowWidth, int windowHeight) {
        if (isNarrow(windowWidth, windowHeight)) {
            return (int) (0.36 * windowHeight);

        } else {
            return (int) (0.38 * windowHeight);
        }
    }

    /**
     * A square window counts as narrow. For example, scaleWidth(720, 1280) is narrow and gives
     * (int)(0.126875 × 720) = (int)91.35 = 91.
     */
    private static boolean isNarrow(int windowWidth, int windowHeight) {
        return windowWidth <= windowHeight;
    }
}
