package com.philips.pins.protocol;

import java.util.ArrayList;
import java.util.List;

public class ByteListPacket {
                  public List<Byte> values;

                  public ByteListPacket() {
                    values = new ArrayList<Byte>();
                  }

                  /**
                   * read discards the old contents first. The count is a short prefix, so a zero
                   * or negative count leaves the list empty.
                   */
                  public void read(Buffer stream) throws Buffer.ParseException2 {
                    values.clear();
                    short size = stream.readShort();
                    if (size != 0) {
                      for (int i = 0; i < (int)size; i++) {
                         Byte value = stream.readByte();
                         values.add(value);
                      }
                    }
                  }

                  public void write(Buffer stream) {
                    // The list must hold at most 32767 entries. The cast wraps larger sizes, for
                    // example 32768 becomes -32768, and read then returns an empty list.
                    stream.writeShort((short)values.size());
                    for (Byte value : values) {
                      stream.writeByte(value);
                    }
                  }

        }
