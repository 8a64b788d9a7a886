/*
 * Declares one operation that takes an input and an output byte array.
 */
package unnamed;

interface BlockTransform {

    void process(byte[] in, byte[] out);
}
