package com.philips.moonshot.help.fragment;

/**
 * Stateless, so one shared instance serves all callers. Yields true only when event.b() has
 * non-zero length; whitespace counts as text.
 */
final class NonEmptyTextFunction implements d.c.e_2<d.a.c.i, Boolean> {

    private static final NonEmptyTextFunction INSTANCE = new NonEmptyTextFunction();

    private NonEmptyTextFunction() {}

    @SuppressWarnings({"unchecked"})
    public static d.c.e_2<d.a.c.i, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean a(d.a.c.i event) {
        return event.b().length() != 0;
    }
}
