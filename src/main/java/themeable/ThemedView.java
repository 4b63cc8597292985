/*
 * A setter-only contract: implementers receive each colour separately and are never asked to give
 * one back.
 */
package themeable;

/**
 * A view that previews a theme: it is handed the theme's colours one by one (the theme picker's
 * cards, the theme dialog's preview).
 */
public interface ThemedView {
    void setSwapColors(boolean swap);

    void setBackgroundColorId(int colorId);

    void setColorAccent(int color);

    void setColorPrimary(int color);

    void setColorPrimaryDark(int color);

    void setColorPrimaryLight(int color);

    /**
     * The text setters come in primary and secondary pairs, one pair for each of four backgrounds:
     * accent, primary, primary dark and primary light.
     */
    void setTextColorPrimaryOverAccent(int color);

    void setTextColorPrimaryOverPrimary(int color);

    void setTextColorPrimaryOverPrimaryDark(int color);

    void setTextColorPrimaryOverPrimaryLight(int color);

    void setTextColorSecondaryOverAccent(int color);

    void setTextColorSecondaryOverPrimary(int color);

    void setTextColorSecondaryOverPrimaryDark(int color);

    void setTextColorSecondaryOverPrimaryLight(int color);
}
