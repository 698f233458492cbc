/*
 * Checks CryptoUtil against SeedCipher: encryption with the key from a system property, a round
 * trip, and null for input that is not cipher text. It also checks the Base64 MD5 digest and
 * SeedCipher against a known-answer block.
 */
package com.zenrevan.toms.em.util.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.apache.commons.codec.binary.Base64;
import org.junit.BeforeClass;
import org.junit.Test;

public class CryptoUtilTest {

	private static final String KEY = "key of this site";

	@BeforeClass
	public static void setKey() {
		// read when CryptoUtil is first used
		System.setProperty("toms.em.crypto.key", KEY);
	}

	@Test
	public void encryptUsesTheKeyOfTheSetting() throws Exception {
		// The expected text is the SEED cipher of the UTF-8 bytes under the key's raw bytes,
		// encoded in Base64.
		String expected = Base64.encodeBase64String(new SeedCipher().encrypt("password", KEY.getBytes(), "UTF-8"));

		assertEquals(expected, CryptoUtil.encrypt("password"));
	}

	@Test
	public void encryptThenDecryptGivesThePlainTextBack() {
		// Non-ASCII text checks that the charset survives both ways.
		String plain = "TOMS-EM 이벤트 password 1234";
		String encrypted = CryptoUtil.encrypt(plain);

		assertNotEquals(plain, encrypted);
		assertEquals(plain, CryptoUtil.decrypt(encrypted));
	}

	@Test
	public void decryptOfTextThatIsNoCipherTextGivesNull() {
		// Decrypt is expected to give null here rather than throw.
		assertNull(CryptoUtil.decrypt("bm90IGEgY2lwaGVy"));
	}

	@Test
	public void md5IsBase64OfTheDigest() {
		// MD5("abc") = 900150983cd24fb0d6963f7d28e17f72
		assertEquals("kAFQmDzST7DWlj99KOF/cg==", CryptoUtil.getCryptoMD5String("abc"));
	}

	@Test
	public void seedMatchesTheKnownAnswerVector() throws Exception {
		// The plain text is the bytes 0 to 15.
		byte[] plain = new byte[16];
		for (int i = 0; i < plain.length; i++) {
			plain[i] = (byte) i;
		}
		byte[] expected = { (byte) 0x5E, (byte) 0xBA, (byte) 0xC6, (byte) 0xE0, (byte) 0x05, (byte) 0x4E, (byte) 0x16, (byte) 0x68,
				(byte) 0x19, (byte) 0xAF, (byte) 0xF1, (byte) 0xCC, (byte) 0x6D, (byte) 0x34, (byte) 0x6C, (byte) 0xDB };

		// ISO-8859-1 maps each byte value to one char and back, so the string carries exactly
		// these 16 bytes.
		byte[] encrypted = new SeedCipher().encrypt(new String(plain, "ISO-8859-1"), new byte[16], "ISO-8859-1");

		// A 16-byte input fills one block, so the padding adds a whole block of 16, giving 32.
		assertEquals(32, encrypted.length);
		// Only the first block, the cipher of the plain bytes, is compared.
		assertArrayEquals(expected, Arrays.copyOf(encrypted, 16));
	}
}
