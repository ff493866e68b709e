/*
 * Computes SHA-1 hashes of byte arrays, optionally with a salt and repeated over several rounds,
 * and generates random salts from one shared SecureRandom. All three sha1 overloads funnel into
 * digest with the fixed algorithm name.
 */
package com.valvirel.point.tools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * SHA-1等加密实用函数
 *
 */
public class Digests {

	private static final String SHA1 = "SHA-1";

	private static SecureRandom random = new SecureRandom();

	/**
	 * 对输入进行sha1散列.
	 */
	public static byte[] sha1(byte[] input) {
		return digest(input, SHA1, null, 1);
	}

	public static byte[] sha1(byte[] input, byte[] salt) {
		return digest(input, SHA1, salt, 1);
	}

	public static byte[] sha1(byte[] input, byte[] salt, int iterations) {
		return digest(input, SHA1, salt, iterations);
	}

	/**
	 * 用指定算法对输入进行散列.
	 */
	private static byte[] digest(byte[] input, String algorithm, byte[] salt, int iterations) {
		MessageDigest digest = null;
		try {
			digest = MessageDigest.getInstance(algorithm);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// The salt is fed in before the input, so the first round hashes the salt followed by the
		// input.
		if (salt != null) {
			digest.update(salt);
		}
		byte[] result = digest.digest(input);
		// Later rounds rehash the previous result without the salt, and iterations of 1 or less
		// yield just the first hash. For example, 3 iterations gives SHA1(SHA1(SHA1(salt+input))).
		for (int i = 1; i < iterations; i++) {
			digest.reset();
			result = digest.digest(result);
		}
		return result;
	}

	/**
	 * 生成随机的Byte[]作为salt.
	 * @param numBytes byte数组的大小
	 */
	public static byte[] generateSalt(int numBytes) {
		byte[] bytes = new byte[numBytes];
		random.nextBytes(bytes);
		return bytes;
	}

}
