package com.zenrevan.toms.em.util.crypto;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * SEED (128 bit block cipher) encryption and decryption, block by block with PKCS#5 style padding.
 * The key is the first 16 bytes of the given key, zero-filled if it is shorter.
 */
public class SeedCipher {

	private static final int BLOCK_SIZE = 16;
	private static final int KEY_SIZE = 16;

	private final CryptoPadding padding = new PKCS5Padding();

	public byte[] encrypt(String plain, byte[] key, String charset) throws UnsupportedEncodingException {
		byte[] input = padding.addPadding(plain.getBytes(charset), BLOCK_SIZE);
		return process(true, input, key);
	}

	public String decryptAsString(byte[] encrypted, byte[] key, String charset) throws UnsupportedEncodingException {
		byte[] output = process(false, encrypted, key);
		return new String(padding.removePadding(output, BLOCK_SIZE), charset);
	}

	private byte[] process(boolean forEncryption, byte[] input, byte[] key) {
		BlockCipher engine = new SEEDEngine();
		engine.init(forEncryption, new KeyParameter(Arrays.copyOf(key, KEY_SIZE)));

		byte[] output = new byte[input.length];
		for (int offset = 0; offset < input.length; offset += BLOCK_SIZE) {
			engine.processBlock(input, offset, output, offset);
		}
		return output;
	}
}
