/*
 * Encodes a list of bytes as a short count followed by that many bytes, and decodes the same
 * layout back into data.
 */
package com.philips.pins.protocol;

import java.util.ArrayList;
import java.util.List;

public class ByteListPacket {
                  public List<Byte> data;

                  public ByteListPacket() {
                    data = new ArrayList<Byte>();
                  }

                  public void read(Buffer stream) throws Buffer.ParseException {
                    // Clearing first means a reused packet holds only the newly read bytes; a
                    // negative count runs the loop zero times.
                    data.clear();
                    short size = stream.readShort();
                    if (size != 0) {
                      for (int i = 0; i < (int)size; i++) {
                         Byte value = stream.readByte();
                         data.add(value);
                      }
                    }
                  }

                  public void write(Buffer stream) {
                    // Sizes above 32767 wrap in the short cast, so 40000 bytes go out with count
                    // -25536 and read back as an empty list.
                    stream.writeShort((short)data.size());
                    for (Byte value : data) {
                      stream.writeByte(value);
                    }
                  }

        }
