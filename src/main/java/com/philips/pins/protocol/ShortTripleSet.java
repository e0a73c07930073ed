/*
 * Five ShortTriple values in fixed order, fifteen shorts in all; CommandWriter sends this as the
 * energy intake configuration payload.
 */
package com.philips.pins.protocol;

public class ShortTripleSet {
            public ShortTriple triple1;
            public ShortTriple triple2;
            public ShortTriple triple3;
            public ShortTriple triple4;
            public ShortTriple triple5;

            /**
             * All five triples must be set; a null one throws partway through, after the earlier
             * triples are written.
             */
            public void write(Buffer stream) {
                    triple1.write(stream);
                    triple2.write(stream);
                    triple3.write(stream);
                    triple4.write(stream);
                    triple5.write(stream);
            }

            /**
             * New triples are created on each read, so a triple object kept from an earlier read
             * is left unchanged.
             */
            public void read(Buffer stream) throws Buffer.ParseException {
                    triple1 = new ShortTriple();
                    triple1.read(stream);
                    triple2 = new ShortTriple();
                    triple2.read(stream);
                    triple3 = new ShortTriple();
                    triple3.read(stream);
                    triple4 = new ShortTriple();
                    triple4.read(stream);
                    triple5 = new ShortTriple();
                    triple5.read(stream);
            }

        }
