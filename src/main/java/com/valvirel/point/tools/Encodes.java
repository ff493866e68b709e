/*
 * Converts bytes to lowercase hexadecimal text and back using Apache Commons Codec's Hex.
 */
package com.valvirel.point.tools;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

/**
 * 各种格式的编码解码工具类.
 *
 */
public class Encodes {

	/**
	 * Hex编码.
	 */
	public static String encodeHex(byte[] input) {
		return new String(Hex.encodeHex(input));
	}

	/**
	 * Hex编码.
	 */
	public static String encodeHex(String str) {
		// getBytes() uses the platform default charset, so the hex output for non-ASCII text
		// depends on that charset.
		return new String(Hex.encodeHex(str.getBytes()));
	}

	/**
	 * Hex解码.
	 */
	public static byte[] decodeHex(String input) throws DecoderException {
		// Throws DecoderException for odd-length input or non-hex characters.
		return Hex.decodeHex(input.toCharArray());
	}

}
