/*
 * A boolean followed by three ints; this is the payload type handed to onHeartRateZones callbacks.
 */
package com.philips.pins.protocol;

public class StatusRecord {
                  public boolean flag;
                  public int value1;
                  public int value2;
                  public int value3;

                  public void write(Buffer stream) {
                          stream.writeBoolean(flag);
                          stream.writeInt(value1);
                          stream.writeInt(value2);
                          stream.writeInt(value3);

                  }

                  /**
                   * Reads in the same order write uses; if a read throws, the fields set before it
                   * keep their new values.
                   */
                  public void read(Buffer stream) throws Buffer.ParseException {
                          flag = stream.readBoolean();
                          value1 = stream.readInt();
                          value2 = stream.readInt();
                          value3= stream.readInt();
                  }

        }
