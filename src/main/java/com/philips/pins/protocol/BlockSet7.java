/*
 * Holds seven DataBlock values and moves them to and from a Buffer in one fixed order, block1
 * through block7, so write and read must keep the same sequence.
 */
package com.philips.pins.protocol;

public class BlockSet7 {
            public DataBlock block1;
            public DataBlock block2;
            public DataBlock block3;
            public DataBlock block4;
            public DataBlock block5;
            public DataBlock block6;
            public DataBlock block7;

            /**
             * All seven fields must be set first; a null block throws NullPointerException partway
             * through, after the earlier blocks are already written.
             */
            public void write(Buffer stream) {
                    block1.write(stream);
                    block2.write(stream);
                    block3.write(stream);
                    block4.write(stream);
                    block5.write(stream);
                    block6.write(stream);
                    block7.write(stream);
            }

            /**
             * Each block is replaced by a new instance before it is read. If block3 fails to
             * parse, block1 and block2 already hold new data while block4 to block7 keep their old
             * values.
             */
            public void read(Buffer stream) throws Buffer.ParseException {
                    block1 = new DataBlock();
                    block1.read(stream);
                    block2 = new DataBlock();
                    block2.read(stream);
                    block3 = new DataBlock();
                    block3.read(stream);
                    block4 = new DataBlock();
                    block4.read(stream);
                    block5 = new DataBlock();
                    block5.read(stream);
                    block6 = new DataBlock();
                    block6.read(stream);
                    block7 = new DataBlock();
                    block7.read(stream);
            }

        }
