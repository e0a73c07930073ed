/*
 * Typed preference made of a partial key, a Getter and a Setter, with factory methods for boolean,
 * string, integer and long values. read and write take the full key separately, and write treats
 * null as removal.
 */
package com.philips.moonshot.preferences;

import android.content.SharedPreferences;

import java.beans.ConstructorProperties;
import java.util.Set;

public class Preference<T> {

    /**
     * Exposed only through getPartialKey. read and write use the preferenceKey argument they are
     * given, not this field.
     */
    private final String partialKey;
    private final Getter<T> getter;
    private final Setter<T> setter;

    @ConstructorProperties({"partialKey", "getter", "setter"})
    public Preference(String partialKey, Getter<T> getter, Setter<T> setter) {
        this.partialKey = partialKey;
        this.getter = getter;
        this.setter = setter;
    }

    /**
     * A null value removes the key rather than writing null, so setters only ever receive non-null
     * values.
     */
    public void write(SharedPreferences.Editor editor, String preferenceKey, T preference) {
        if (preference == null) {
            // After removal, the next read returns the getter's default, for example false or -1.
            editor.remove(preferenceKey);
        } else {
            setter.write(editor, preferenceKey, preference);
        }
    }

    public T read(SharedPreferences sharedPreferences, String preferenceKey) {
        // The default for a missing key is chosen entirely by the getter.
        return getter.read(sharedPreferences, preferenceKey);
    }

    public String getPartialKey() {
        return partialKey;
    }

    /**
     * whenNoPresent selects the default returned for a missing key: true picks trueBooleanGetter,
     * false picks falseBooleanGetter.
     */
    public static Preference<Boolean> booleanPreference(String key, boolean whenNoPresent) {
        return new Preference<Boolean>(key, whenNoPresent ? Preference.trueBooleanGetter : Preference.falseBooleanGetter, Preference.booleanSetter);
    }

    public static Preference<String> stringPreference(String key) {
        return new Preference<>(key, Preference.stringGetter, Preference.stringSetter);
    }

    public static Preference<Integer> integerPreference(String key) {
        return new Preference<>(key, Preference.integerGetter, Preference.integerSetter);
    }

    public static Preference<Integer> integerPreferenceWithDefault(String key, int defaultValue) {
        // A new getter is created for each call because it holds the default value. Writes use the
        // shared integerSetter.
        return new Preference<>(key, DefaultIntGetter.create(defaultValue), Preference.integerSetter);
    }

    public static Preference<Long> longPreference(String key) {
        return new Preference<>(key, Preference.longGetter, Preference.longSetter);
    }

    public interface Getter<T> {
        T read(SharedPreferences sharedPreferences, String preferenceKey);
    }

    public interface Setter<T> {
        void write(SharedPreferences.Editor editor, String preferenceKey, T preference);
    }

    /**
     * Shared getter and setter singletons. They are initialized when the class is initialized,
     * before any factory method can use them.
     */
    public static final Getter<Boolean> trueBooleanGetter = TrueBooleanGetter.getInstance();
    public static final Getter<Boolean> falseBooleanGetter = FalseBooleanGetter.getInstance();
    public static final Setter<Boolean> booleanSetter = BooleanSetter.getInstance();
    public static final Getter<String> stringGetter = StringGetter.getInstance();
    public static final Setter<String> stringSetter = StringSetter.getInstance();
    public static final Getter<Integer> integerGetter = IntegerGetter.getInstance();
    public static final Setter<Integer> integerSetter = IntegerPreferenceWriter.getInstance();
    public static final Getter<Long> longGetter = ObjectPreferenceReader.getInstance();
    public static final Setter<Long> longSetter = LongSetter.getInstance();
    public static final Getter<Set<String>> stringSetGetter = StringSetGetter.getInstance();
    public static final Setter<Set<String>> stringSetSetter = StringSetSetter.getInstance();
}
