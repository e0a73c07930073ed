package com.philips.moonshot.common.ui.sign.standard;

/**
 * Common control interface for views that implement the standard sign contract. Views supporting
 * this control should display the following properties of a sign:
 * - major text: large, central text
 * - minor text: smaller text below the major text
 * - sign symbol: symbol shown above the major text
 * - progress: a radial path drawn around the ring of the sign defined by a float ranging from 0..1
 *
 * Additional elements such as icons or fancy dials may be supported in addition to these elements.
 */
public interface SignControl {

    /**
     * Set the background color of the ring that the sign's
     * symbol and text are drawn on top of. Pass in the resource to
     * use the color from.
     */
    void setBackgroundColorResId(int colorResId);

    /**
     * Set the color for the stroke line that circles the inside
     * of the ring.
     * @param colorResId color resource (e.g. R.color.white) to use for stroke.
     */
    void setStrokeColorResId(int colorResId);

    /**
     * Set the color resource for all sign text (major, minor, etc.)
     */
    void setFontColorResId(int colorId);

    /**
     * Set the text for the sign's symbol
     * @param symbol text to be drawn as the sign's symbol
     */
    void setSignSymbol(String symbol);

    /**
     * Set the main, large text for the sign display.
     * This should be updated regularly to reflect the user's
     * current progress/key metric
     */
    void setMajorText(final String majorText);

    /**
     * A line of smaller text displayed below the major text.
     */
    void setMinorText(final String minorText);

    /**
     * Set the progress through this sign's ring.
     * <p/>
     * By default, progress is a value from 0 to 1 where:
     * 0 indicates no progress,
     * 1 indicates completely finished/achieved
     * and numbers higher than one represent progress beyond the initial circle
     * <p/>
     * Null indicates that no progress data is available
     *
     * @param progress a float between 0 and infinity, a null value indicates no usable progress data
     */
    void setProgress(Float progress);

    /**
     * Set the size of the view in a preset size category
     */
    void setSize(SignSize size);

    /**
     * Preset size categories passed to setSize. An implementation may ignore them; SignView
     * accepts the call and changes nothing.
     */
    enum SignSize {
        /**
         * Listed from largest to smallest, so ordinal order is the reverse of size order. Code
         * that compares or stores ordinals must keep the constants in this order.
         */
        X_LARGE, MEDIUM, SMALL, X_SMALL
    }
}
