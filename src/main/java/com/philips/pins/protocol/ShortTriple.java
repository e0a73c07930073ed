/*
 * Three shorts x, y and z are written and read in that order, so each triple takes exactly three
 * short fields.
 */
package com.philips.pins.protocol;

public class ShortTriple {
          public short x;
          public short y;
          public short z;


          public void write(Buffer stream) {
            stream.writeShort(x);
            stream.writeShort(y);
            stream.writeShort(z);
          }

          public void read(Buffer stream) throws Buffer.ParseException {
            x = stream.readShort();
            y = stream.readShort();
            z = stream.readShort();
          }

        }
