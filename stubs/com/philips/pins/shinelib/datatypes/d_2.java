// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

/**
 * Body composition under its short name; built by a_2: h weight, f fat, a() builds. The builder also
 * takes BMI a(float), BMR a(short), water b, protein c, bones d, lean mass e and visceral fat g, which
 * nothing reads.
 */
public class d_2 extends SHNDataBodyComposition {

    public static class a_2 {
        private final d_2 data = new d_2();

        public a_2 h(float weight) { data.weight = weight; return this; }

        public a_2 a(float bmi) { return this; }

        public a_2 a(short bmr) { return this; }

        public a_2 b(float water) { return this; }

        public a_2 c(float protein) { return this; }

        public a_2 d(float bones) { return this; }

        public a_2 f(float fat) { data.fat = fat; return this; }

        public a_2 e(float lean) { return this; }

        public a_2 g(float visceralFat) { return this; }

        public d_2 a() { return data; }
    }
}
