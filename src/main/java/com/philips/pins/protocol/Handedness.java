package com.philips.pins.protocol;

/**
 * unspecified is ordinal 0, so a zero on the wire decodes to it. New constants belong at the end
 * to keep existing ordinals stable.
 */
public enum Handedness {
                            unspecified,
                              rightHanded,
                              leftHanded,
                              mixedHanded;

        // Use the ordinal method to indicate the position within the enumeration. Note, indexing starts from 0.
        public void write(Buffer stream) {
            stream.writeInt(ordinal());
        }

        // Call values() to get an array containing the list of enumerated values.
        public static Handedness read(Buffer stream) throws Buffer.ParseException {
          // An index outside 0..3 throws ArrayIndexOutOfBoundsException, not ParseException.
          return Handedness.values()[stream.readInt()];
        }
      };
