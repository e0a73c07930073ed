package com.philips.moonshot.help.fragment;

/**
 * Stateless, so one shared instance serves all callers. Yields true only when event.text() has
 * non-zero length; whitespace counts as text.
 */
final class NonEmptyTextFunction implements rx.functions.Func1<rx.android.widget.OnTextChangeEvent, Boolean> {

    private static final NonEmptyTextFunction INSTANCE = new NonEmptyTextFunction();

    private NonEmptyTextFunction() {}

    @SuppressWarnings({"unchecked"})
    public static rx.functions.Func1<rx.android.widget.OnTextChangeEvent, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean call(rx.android.widget.OnTextChangeEvent event) {
        return event.text().length() != 0;
    }
}
