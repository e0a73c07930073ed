// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

/**
 * Body composition under its short name; built by a_2: h weight, a(float) BMI, a(short) BMR, b water,
 * c protein, d bones, f fat, e lean mass, g visceral fat, a() builds.
 */
public class d_2 extends SHNDataBodyComposition {

    public static class a_2 {
        private final d_2 data = new d_2();

        public a_2 h(float weight) { data.weight = weight; return this; }

        public a_2 a(float bmi) { data.bmi = bmi; return this; }

        public a_2 a(short bmr) { data.bmr = bmr; return this; }

        public a_2 b(float water) { data.water = water; return this; }

        public a_2 c(float protein) { data.protein = protein; return this; }

        public a_2 d(float bones) { data.bones = bones; return this; }

        public a_2 f(float fat) { data.fat = fat; return this; }

        public a_2 e(float lean) { data.lean = lean; return this; }

        public a_2 g(float visceralFat) { data.visceralFat = visceralFat; return this; }

        public d_2 a() { return data; }
    }
}
