/*
 * A TextView that sets a condensed font from the app's assets as its normal-style typeface. Both
 * constructors require an AttributeSet, so it cannot be built from a Context alone.
 */
package deprecated.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * An extension of <code>TextView</code> that has its typeface applied to CentraleSansBookCnd.
 */
@Deprecated
public class TextViewBookCnd extends TextView {

    public TextViewBookCnd(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Edit mode skips the font so layout previews still render.
        if (!isInEditMode())
            applyBookCndTypeface();
    }

    public TextViewBookCnd(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode())
            applyBookCndTypeface();
    }

    private void applyBookCndTypeface() {
        final Typeface type =
                Typeface.createFromAsset(getContext().getAssets(), "fonts/CentraleSansCnd-Book.ttf");
        setTypeface(type, Typeface.NORMAL);
    }
}
