package com.philips.pins.protocol;

public class IntPair {
            public int first;
            public int second;
            /**
             * Two ints, first then second. This is the same layout setTime writes for value1
             * and value2.
             */
            public void write(Buffer stream) {
              stream.writeInt(first);
              stream.writeInt(second);
            }

          public void read(Buffer stream) throws Buffer.ParseException {
            first = stream.readInt();
            second = stream.readInt();
          }

        }
