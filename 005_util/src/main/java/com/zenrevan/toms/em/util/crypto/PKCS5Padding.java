package com.zenrevan.toms.em.util.crypto;

import java.util.Arrays;

/**
 * PKCS#5 style padding : n bytes of value n fill the last block (a whole block when the input fits).
 */
public class PKCS5Padding implements CryptoPadding {

	@Override
	public byte[] addPadding(byte[] input, int blockSize) {
		int padLength = blockSize - (input.length % blockSize);
		byte[] padded = Arrays.copyOf(input, input.length + padLength);
		Arrays.fill(padded, input.length, padded.length, (byte) padLength);
		return padded;
	}

	@Override
	public byte[] removePadding(byte[] input, int blockSize) {
		int padLength = input[input.length - 1] & 0xff;
		if (padLength < 1 || padLength > blockSize) {
			throw new IllegalArgumentException("invalid padding length : " + padLength);
		}
		return Arrays.copyOf(input, input.length - padLength);
	}
}
