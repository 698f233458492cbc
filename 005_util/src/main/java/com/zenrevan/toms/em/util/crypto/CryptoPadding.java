/*
 * Declares a contract for adding and stripping block padding on byte arrays, given a block size.
 */
package com.zenrevan.toms.em.util.crypto;

public interface CryptoPadding {
	byte[] addPadding(byte[] input, int blockSize);
	byte[] removePadding(byte[] input, int blockSize);
}
