/*
 * Pairs a DataBlock with an int count; the block comes first, and read rebuilds it as a new
 * instance.
 */
package com.philips.pins.protocol;

public class TimedValue {
                 public DataBlock block;
                  public int count;

                  public void write(Buffer stream) {
                    block.write(stream);
                    stream.writeInt(count);
                  }

                  public void read(Buffer stream) throws Buffer.ParseException {
                    block = new DataBlock();
                    block.read(stream);
                    count= stream.readInt();
                  }
};
