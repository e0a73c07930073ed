// Stand-in for the device maker's BLE SDK (com.philips.pins.shinelib), which no registry serves.
// Written from the app's callers only; BLE radio work is simulated (see stubs/com/philips/pins/shinelib/SimulatedTrackers.java).
package com.philips.pins.shinelib.datatypes;

/** Body weight under its short name; built by a_2: a(float) weight, a(int) user, a() builds, with no BMI. */
public class f_2 extends SHNDataBodyWeight {

    protected f_2(float weight, int userId, float bmi) {
        super(weight, userId, bmi);
    }

    public static class a_2 {
        private float weight;
        private int userId;

        public a_2 a(float weight) { this.weight = weight; return this; }

        public a_2 a(int userId) { this.userId = userId; return this; }

        public f_2 a() { return new f_2(weight, userId, 0); }
    }
}
