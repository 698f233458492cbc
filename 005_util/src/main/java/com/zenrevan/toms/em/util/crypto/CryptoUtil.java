/*
 * Hashes strings and encrypts or decrypts text. getCryptoMD5String Base64-encodes the digest of
 * the input bytes. encrypt passes text through the shared SeedCipher with CRYPTO_KEY and
 * Base64-encodes the result. decrypt decodes that Base64 and reverses the cipher with the same
 * key, so it expects text that encrypt produced. Checked failures are logged and turned into a
 * null return, and decrypt does the same for any other throwable.
 */
package com.zenrevan.toms.em.util.crypto;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CryptoUtil {
	
	private static final Logger logger = LoggerFactory.getLogger(CryptoUtil.class);
	
	// MD5 은 128비트 해쉬값을 반환
	// SHA-1 은 160비트 해쉬값을 반환
	// SHA512 는 512비트 해쉬값을 반환
	// 보안강도는 SHA512 > SHA256 > SHA1/MD5 순으로 보안수준이 높다.
	private static final String HASH_ALGORITHM = "MD5";
	private static final String CHARSET = "UTF-8";

	private static final SeedCipher SEED = new SeedCipher();
	/**
	 * The key is read once, when the class loads, so changing the property later has no effect.
	 * Its bytes come from the platform default charset.
	 */
	private static final String CRYPTO_KEY = System.getProperty("toms.em.crypto.key", "REPLACE_WITH_CRYPTO_KEY");
	
	public static byte[] digest(final String alg, final byte[] input)
			throws NoSuchAlgorithmException {
		MessageDigest md = MessageDigest.getInstance(alg);
		return md.digest(input);
	}
	
	public static String getCryptoMD5String(String inputValue) {
		
		if (inputValue == null)
			throw new IllegalArgumentException("Can't conver to Hash value!!");

		byte[] ret = null;
		
		try {
			// getBytes with no charset uses the platform default charset. An MD5 digest is 16
			// bytes, which Base64 turns into 24 characters ending in "==".
			ret = digest(HASH_ALGORITHM, inputValue.getBytes());
		} catch (NoSuchAlgorithmException e) {
			logger.error("wrong hash algorithm : {}", HASH_ALGORITHM, e);
			
			return null;
		}
		
		return Base64.encodeBase64String(ret);
	}
	
	public static String encrypt(String plain) {
		byte[] encrypted = null;
		String result = null;
		
		try {
			encrypted = SEED.encrypt(plain, CRYPTO_KEY.getBytes(),
					CHARSET);
			encrypted = Base64.encodeBase64(encrypted);
			
			result = new String(encrypted);
		} catch (UnsupportedEncodingException e) {
			logger.error("wrong encoding charset", e);
			
			return null;
		}
		
		logger.trace("original text : [{}], encrypted text : [{}]", plain, result);

		return result;
	}

	public static String decrypt(String encrypted) {
		byte[] encryptbytes = Base64.decodeBase64(encrypted);
		
		String decrypted = null;
		
		try {
			decrypted = SEED.decryptAsString(encryptbytes, CRYPTO_KEY.getBytes(), CHARSET);
		} catch (UnsupportedEncodingException e) {
			logger.error("wrong encoding charset", e);
			
			return null;
		} catch (Throwable t) {
			logger.error("error when processing decrypt for encrypted text : {}", encrypted, t);
		}
		
		logger.trace("encrypted text : [{}], decrypted text : [{}]", encrypted, decrypted);
		
		return decrypted;
	}
	
}
