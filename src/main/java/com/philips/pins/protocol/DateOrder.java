package com.philips.pins.protocol;

  /**
   * The wire value is the ordinal: MonthDay is 0 and DayMonth is 1. Reordering the constants
   * silently swaps their meaning for the peer.
   */
  public enum DateOrder {
                    MonthDay,
                      DayMonth;

// Use the ordinal method to indicate the position within the enumeration. Note, indexing starts from 0.
                    public void write(Buffer stream) {
                        stream.writeInt(ordinal());
                    }

// Call values() to get an array containing the list of enumerated values.
                    public static DateOrder read(Buffer stream) throws Buffer.ParseException {
                      // A value outside 0..1 throws ArrayIndexOutOfBoundsException, not
                      // ParseException.
                      return DateOrder.values()[stream.readInt()];
                    }
                  };
