package com.philips.pins.protocol;

  /**
   * The wire values are the ordinals Idle 0, Downloading 1, ReadyToDeploy 2 and
   * InvalidImageReceived 3. Inserting a constant shifts every later value.
   */
  public enum UpdateState {
                          Idle,
                          Downloading,
                          ReadyToDeploy,
                          InvalidImageReceived;

                          // Use the ordinal method to indicate the position within the enumeration. Note, indexing starts from 0.
                          public void write(Buffer stream) {
                              stream.writeInt(ordinal());
                          }

                          // Call values() to get an array containing the list of enumerated values.
                          public static UpdateState read(Buffer stream) throws Buffer.ParseException {
                            // Values outside 0..3 throw ArrayIndexOutOfBoundsException.
                            return UpdateState.values()[stream.readInt()];
                          }
                        };
