/*
 * Keeps a calorie table per meal type and size, persisted as JSON under one storage key and
 * exchanged with the device as five short triples. The constructor restores the table from storage
 * or falls back to an empty map. setMealConfiguration edits the table, persists it and notifies
 * the update listener on change, and setRequester pushes it to the device once all five meal types
 * are filled in. Device reports arrive through getEventListener and are adopted only when nothing
 * is stored yet.
 */
package com.philips.pins.shinepluginmoonshinelib.capabilities;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.philips.pins.protocol.ActionSink;
import com.philips.pins.protocol.ConfigResponses;
import com.philips.pins.protocol.ShortTriple;
import com.philips.pins.protocol.ShortTripleSet;
import com.philips.pins.shinelib.ResultListener;
import com.philips.pins.shinelib.SHNResult;
import com.philips.pins.shinelib.SHNResultListener;
import com.philips.pins.shinelib.capabilities.SHNCapabilityConfigEnergyIntake;
import com.philips.pins.shinelib.impl.EnergyIntakeCapability;
import com.philips.pins.shinelib.utility.PersistentStorage;
import com.philips.pins.shinelib.utility.SHNLogger;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class EnergyIntakeConfigCapability extends BaseConfigCapability implements EnergyIntakeCapability {

    private static final String TAG = EnergyIntakeConfigCapability.class.getSimpleName();
    Map<MealType, MealConfiguration> mealConfigs;
    /**
     * Breakfast, lunch, dinner, snack and drink; setMealConfiguration rejects other types, and
     * hasAllMealTypes requires all five before sending.
     */
    private Set<MealType> supportedMealTypes = new HashSet<>();

    public EnergyIntakeConfigCapability(PersistentStorage store) {
        super(store);
        Collections.addAll(supportedMealTypes, MealType.BREAKFAST, MealType.LUNCH, MealType.DINNER, MealType.SNACK, MealType.DRINK);

        // When the key is absent or the JSON cannot be read, the table starts empty;
        // mealConfigAdapter is already set here because field initializers run before the
        // constructor body.
        String config = (String) store.get("CONFIG_MEAL_CONFIGURATIONS");
        if (config != null) {
            mealConfigs = deserializeMealConfigs(config);
        }
        if (mealConfigs == null) {
            mealConfigs = new HashMap<>();
        }
    }

    /**
     * Used only for reading stored JSON; serializeMealConfigs builds its Gson without this
     * adapter, so writing does not go through writeSizes.
     */
    private final TypeAdapter<MealConfiguration> mealConfigAdapter = new TypeAdapter<MealConfiguration>() {

        @Override public MealConfiguration read(JsonReader jsonReader) throws IOException {
            return readSizes(jsonReader);
        }

        @Override public void write(JsonWriter jsonWriter, MealConfiguration sizesConfig) {
            writeSizes(jsonWriter, sizesConfig);
        }

        public void writeSizes(JsonWriter writer, MealConfiguration sizesConfig) {
            throw new UnsupportedOperationException();
        }

        // Expects each meal entry as an object with one named member whose value maps size names
        // to calories, e.g. {"x":{"SMALL":100,"LARGE":300}} gives SMALL 100 and LARGE 300. The
        // member name is ignored, and a size name outside MealSize throws, which
        // deserializeMealConfigs catches.
        public MealConfiguration readSizes(JsonReader reader) throws IOException {
            reader.beginObject();

            // Dismiss the name of the first entry
            reader.nextName();

            reader.beginObject();

            Map<MealSize, Integer> sizes = new HashMap<>();

            while (reader.peek() != JsonToken.END_OBJECT) {
                String size = reader.nextName();
                int calories = reader.nextInt();
                sizes.put(MealSize.valueOf(size), calories);
            }

            reader.endObject();
            reader.endObject();

            return new MealConfiguration(sizes);
        }
    };

    @Override
    public ConfigResponses getEventListener() {
        return new NoOpConfigListener() {
            @Override
            public void onEnergyIntakeConfiguration(final boolean success, final ShortTripleSet data) {
                Map<MealType, MealConfiguration> mealSizesConfig = fromEnergyIntakeData(data);
                String newMealConfigurations = serializeMealConfigs(mealSizesConfig);
                // The device value is taken only when nothing is stored. Otherwise storeValue
                // keeps both the stored JSON and the in-memory table and just logs a mismatch, so
                // local edits win over device reports.
                if (!store.contains("CONFIG_MEAL_CONFIGURATIONS")) {
                    store.put("CONFIG_MEAL_CONFIGURATIONS", newMealConfigurations);
                    mealConfigs = mealSizesConfig;
                } else {
                    storeValue("CONFIG_MEAL_CONFIGURATIONS", newMealConfigurations);
                }
            }
        };
    }

    @Override
    public void setRequester(ActionSink requester) {
        // With any meal type missing, nothing is sent.
        if (hasAllMealTypes()) {
            requester.setEnergyIntakeConfiguration(toEnergyIntakeData(mealConfigs));
        }
    }

    @Override
    public String getKey() {
        // Embeds the map's text form so the key changes with the table, e.g. an empty table gives
        // the class name followed by {}.
        return TAG+mealConfigs;
    }

    @Override
    public void setMealConfiguration(MealConfiguration newMealConfig, final MealType mealType, final SHNResultListener callback) {
        if (!supportedMealTypes.contains(mealType)) {
            SHNLogger.error(TAG, "Trying to set meal configuration for an unsupported meal type! " + mealType.name());
            callback.onActionCompleted(SHNResult.SHNErrorInvalidParameter);
            return;
        }
        // The map is updated before persisting, so the in-memory table changes even when the
        // serialized JSON turns out identical.
        mealConfigs.put(mealType, newMealConfig);

        // notifyUpdate fires only when the new JSON differs from the stored string; setting the
        // same calories twice notifies once.
        if (persistValue("CONFIG_MEAL_CONFIGURATIONS", serializeMealConfigs(mealConfigs))) {
            notifyUpdate();
        }
        // Reads the key back only to report a result: SHNOk when the key is present, otherwise
        // SHNErrorInvalidParameter; the JSON itself is discarded.
        fetchValue(new ResultListener<String>() {
            @Override
            public void onActionCompleted(final String s, final SHNResult result) {
                callback.onActionCompleted(result);
            }
        }, "CONFIG_MEAL_CONFIGURATIONS");
    }

    private boolean hasAllMealTypes() {
        boolean result = true;
        for (MealType mealType : supportedMealTypes) {
            if (!mealConfigs.containsKey(mealType)) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Triples map in wire order to breakfast, lunch, dinner, drink and snack, with drink before
     * snack; toEnergyIntakeData uses the same order, so a round trip keeps each type in place.
     * Every triple must be non-null.
     */
    private Map<SHNCapabilityConfigEnergyIntake.MealType, MealConfiguration> fromEnergyIntakeData(ShortTripleSet data) {
        Map<MealType, MealConfiguration> sizes = new HashMap<>();
        sizes.put(MealType.BREAKFAST, fromEnergyIntakeSizes(data.triple1));
        sizes.put(MealType.LUNCH, fromEnergyIntakeSizes(data.triple2));
        sizes.put(MealType.DINNER, fromEnergyIntakeSizes(data.triple3));
        sizes.put(MealType.DRINK, fromEnergyIntakeSizes(data.triple4));
        sizes.put(MealType.SNACK, fromEnergyIntakeSizes(data.triple5));
        return sizes;
    }

    private ShortTripleSet toEnergyIntakeData(Map<MealType, MealConfiguration> sizeMap) {
        ShortTripleSet shortTripleSet = new ShortTripleSet();
        shortTripleSet.triple1 = toEnergyIntakeSizes(sizeMap.get(MealType.BREAKFAST));
        shortTripleSet.triple2 = toEnergyIntakeSizes(sizeMap.get(MealType.LUNCH));
        shortTripleSet.triple3 = toEnergyIntakeSizes(sizeMap.get(MealType.DINNER));
        shortTripleSet.triple4 = toEnergyIntakeSizes(sizeMap.get(MealType.DRINK));
        shortTripleSet.triple5 = toEnergyIntakeSizes(sizeMap.get(MealType.SNACK));
        return shortTripleSet;
    }

    /**
     * x, y and z carry small, medium and large calories narrowed to short, so 40000 becomes
     * -25536; a missing configuration yields a null triple.
     */
    private com.philips.pins.protocol.ShortTriple toEnergyIntakeSizes(MealConfiguration sizes) {
        ShortTriple triple = null;
        if(sizes != null) {
            triple = new ShortTriple();
            triple.x = (short) sizes.getCalories(MealSize.SMALL);
            triple.y = (short) sizes.getCalories(MealSize.MEDIUM);
            triple.z = (short) sizes.getCalories(MealSize.LARGE);
        }
        return triple;
    }

    /**
     * Widens each short back to int, so values narrowed on the way out come back as their wrapped
     * negatives.
     */
    private MealConfiguration fromEnergyIntakeSizes(com.philips.pins.protocol.ShortTriple shortTriple) {
        Map<MealSize, Integer> sizes = new HashMap<>();
        sizes.put(MealSize.SMALL, (int) shortTriple.x);
        sizes.put(MealSize.MEDIUM, (int) shortTriple.y);
        sizes.put(MealSize.LARGE, (int) shortTriple.z);

        return new MealConfiguration(sizes);
    }

    private String serializeMealConfigs(Map<MealType, MealConfiguration> mealSizesConfig) {
        Gson gson = new GsonBuilder().create();
        return gson.toJson(mealSizesConfig);
    }

    /**
     * Returns null when parsing throws, for example on malformed JSON or an unknown size name; the
     * caller then falls back to an empty table.
     */
    private Map<MealType, MealConfiguration> deserializeMealConfigs(String serializedConfigs) {
        Gson gson = new GsonBuilder().registerTypeAdapter(MealConfiguration.class, mealConfigAdapter).create();
        Type mealsSelectedType = new TypeToken<Map<MealType, MealConfiguration>>() {
        }.getType();
        Map<MealType, MealConfiguration> mealSizesConfig = null;

        try {
            mealSizesConfig = gson.fromJson(serializedConfigs, mealsSelectedType);
        } catch (RuntimeException e) {
            SHNLogger.error(TAG, "Could not deserialize the store meal configurations JSON data: " + e);
        }

        return mealSizesConfig;
    }
}
