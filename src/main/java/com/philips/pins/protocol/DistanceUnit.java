package com.philips.pins.protocol;

  /**
   * The ordinal is the wire value: km is 0 and mile is 1. New units must go at the end so existing
   * values keep their meaning.
   */
  public enum DistanceUnit {
                    km,
                      mile;

// Use the ordinal method to indicate the position within the enumeration. Note, indexing starts from 0.
                    public void write(Buffer stream) {
                        stream.writeInt(ordinal());
                    }

// Call values() to get an array containing the list of enumerated values.
                    public static DistanceUnit read(Buffer stream) throws Buffer.ParseException {
                      // Any int other than 0 or 1 throws ArrayIndexOutOfBoundsException from the
                      // array index.
                      return DistanceUnit.values()[stream.readInt()];
                    }
                  };
