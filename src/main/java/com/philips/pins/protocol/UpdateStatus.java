/*
 * Combines a DataBlock, a TimedValue and an UpdateState in that order, so one status holds two
 * blocks and ends with the state as an int ordinal.
 */
package com.philips.pins.protocol;

public class UpdateStatus {
                  public DataBlock block;
                  public TimedValue progress;
                  public UpdateState state;

                  public void write(Buffer stream) {
                          block.write(stream);
                          progress.write(stream);
                          state.write(stream);

                  }

                  public void read(Buffer stream) throws Buffer.ParseException {
                          block = new DataBlock();
                          block.read(stream);
                          progress = new TimedValue();
                          progress.read(stream);
                          // An ordinal outside 0..3 throws ArrayIndexOutOfBoundsException from
                          // UpdateState.read rather than ParseException.
                          state = UpdateState.read(stream);
                  }

        }
