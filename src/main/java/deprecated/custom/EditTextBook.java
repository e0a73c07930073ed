/*
 * An EditText that loads a font file from the app's assets and sets it as its typeface in normal
 * style. Each of the three constructors lets the superclass finish first, then applies the font.
 */
package deprecated.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An extension of <code>EditText</code> that has its typeface applied to CentraleSansBook.
 */
@Deprecated
public class EditTextBook extends EditText {

    public EditTextBook(Context context) {
        // The font is applied only outside edit mode, so layout-editor previews keep the default
        // typeface.
        super(context);
        if (!isInEditMode())
            applyBookTypeface();
    }

    public EditTextBook(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            applyBookTypeface();
    }

    public EditTextBook(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode())
            applyBookTypeface();
    }

    private void applyBookTypeface() {
        final Typeface type =
                Typeface.createFromAsset(getContext().getAssets(), "fonts/CentraleSans-Book.otf");
        // NORMAL requests the loaded face as it is, with no synthetic bold or italic.
        setTypeface(type, Typeface.NORMAL);
    }
}
