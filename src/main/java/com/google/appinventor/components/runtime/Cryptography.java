/*
 * Offers text transforms to app blocks: AES encryption and decryption with a caller key or a
 * built-in key, random AES key generation, Base64 encoding and decoding, and SHA-family hex
 * digests. Each call builds its own Cipher, KeyGenerator or MessageDigest, so calls share no
 * crypto state. Several methods store their result in a public field before returning it, and
 * their catch blocks either rethrow as YailRuntimeError or fall through and return that field. All
 * SHA methods pass the raw digest bytes through toHexString.
 */
package com.google.appinventor.components.runtime;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Formatter;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

public class Cryptography extends AndroidNonvisibleComponent {
  public String one;
  public String two;
  public String three;
  /**
   * Each of these fields holds the last successful result of the method that sets it, or null
   * before any success; a method that swallows its exception returns the field unchanged.
   */
  public String aes256Encoded;
  public String aes256Decoded;
  public String aes256Key;
  public String base64Encoded;
  public String base64Decoded;
  public String sha1Hash;
  public String sha224Hash;
  public String sha256Hash;
  public String sha384Hash;
  public String sha512Hash;
  /**
   * Reverses EncryptText: the key's UTF-8 bytes must number 16, 24 or 32 or init throws
   * InvalidKeyException, and a wrong key usually shows up as BadPaddingException from doFinal.
   */
  public String DecryptText(String encryptedText, String key) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
    SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
    Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
    cipher.init(Cipher.DECRYPT_MODE, secretKey);
    // The basic java.util decoder rejects line breaks, so input must be unwrapped Base64 as
    // EncryptText gives, not the DEFAULT-wrapped output of the android.util methods; bad input
    // throws IllegalArgumentException.
    byte[] decodedBytes = Base64.getDecoder().decode(encryptedText);
    byte[] decryptedBytes = cipher.doFinal(decodedBytes);
    return new String(decryptedBytes, StandardCharsets.UTF_8);
  }
  /**
   * The key's UTF-8 byte length picks the AES size: a 16-character ASCII key gives AES-128 and 32
   * gives AES-256, while a non-ASCII character adds more than one byte.
   */
  public String EncryptText(String plainText, String key)
      throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
      IllegalBlockSizeException, NoSuchPaddingException {
    byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
    SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
    Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
    cipher.init(Cipher.ENCRYPT_MODE, secretKey);
    byte[] plainTextBytes = plainText.getBytes(StandardCharsets.UTF_8);
    // PKCS5 padding rounds the length up to the next 16 bytes, so a 5-byte text gives 16 bytes and
    // a 16-byte text gives 32, which Base64-encodes to 44 characters without line breaks.
    byte[] encryptedBytes = cipher.doFinal(plainTextBytes);
    return Base64.getEncoder().encodeToString(encryptedBytes);
  }

  public Cryptography(ComponentContainer container) {
    super(container.$form());
  }

  /**
   * %02x prints a byte's unsigned value as two lowercase digits, so {0x0a, -1} becomes "0aff"; an
   * empty array gives an empty string.
   */
  public static String toHexString(byte[] bytes) {
    Formatter formatter = new Formatter();
    for (byte b : bytes) {
      formatter.format("%02x", b);
    }
    String hexString = formatter.toString();
    formatter.close();
    return hexString;
  }
  /**
   * android.util.Base64 skips line breaks while decoding, and the bytes become text in the
   * platform default charset, not UTF-8.
   */
  public String Base64Decode(String text) {
    try {
      base64Decoded = new String(android.util.Base64.decode(text, android.util.Base64.DEFAULT));
    }catch (Exception e){
      StringWriter errors = new StringWriter();
      e.printStackTrace(new PrintWriter(errors));
      throw new YailRuntimeError(String.valueOf(e), "Cryptography");
    }
    return base64Decoded;
  }
  /**
   * DEFAULT flags end the output with a line break and wrap it every 76 characters, so "hi" gives
   * "aGk=\n"; text bytes use the platform default charset.
   */
  public String Base64Encode(String text) {
    try {
      base64Encoded = android.util.Base64.encodeToString(text.getBytes(), android.util.Base64.DEFAULT);
    }catch (Exception e){
      StringWriter errors = new StringWriter();
      e.printStackTrace(new PrintWriter(errors));
    }
    return base64Encoded;
  }
  /**
   * Inverse of EncodeAES128 with the same built-in key and the provider's default transformation
   * for "AES"; every exception reaches the caller.
   */
  public String DecodeAES128(String encodedText) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    //A 128-bit key has 16 ASCII characters, A 256 bit key has 32 ASCII characters
    SecretKeySpec secret_key = new SecretKeySpec("PLACEHOLDER_K128".getBytes(), "AES");
    Cipher cipher = Cipher.getInstance("AES");
    byte[] encrypted = android.util.Base64.decode(encodedText, android.util.Base64.DEFAULT);
    cipher.init(Cipher.DECRYPT_MODE, secret_key);
    return new String(cipher.doFinal(encrypted));
  }
  /**
   * Same steps as DecodeAES128 with the other built-in key, but any failure, such as a wrong key
   * or bad Base64, comes back as YailRuntimeError.
   */
  public String DecodeAES256(String encryptedText) {
    try {
      //A 128-bit key has 16 ASCII characters, A 256 bit key has 32 ASCII characters
      SecretKeySpec secret_key = new SecretKeySpec("PLACEHOLDER_KEY_256_BITS_32CHARS".getBytes(), "AES");
      Cipher cipher = Cipher.getInstance("AES");
      byte[] encrypted = android.util.Base64.decode(encryptedText, android.util.Base64.DEFAULT);
      cipher.init(Cipher.DECRYPT_MODE, secret_key);
      aes256Decoded = new String(cipher.doFinal(encrypted));
    }catch (Exception e){
      StringWriter errors = new StringWriter();
      e.printStackTrace(new PrintWriter(errors));
      throw new YailRuntimeError(String.valueOf(e), "Cryptography");
    }
    return aes256Decoded;
  }
  /**
   * Output carries DEFAULT's line breaks, which DecodeAES128 accepts because android.util decoding
   * skips them.
   */
  public String EncodeAES128(String plainText) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    //A 128-bit key has 16 ASCII characters, A 256 bit key has 32 ASCII characters
    SecretKeySpec secret_key = new SecretKeySpec("PLACEHOLDER_K128".getBytes(), "AES");
    Cipher cipher = Cipher.getInstance("AES");
    cipher.init(Cipher.ENCRYPT_MODE, secret_key);
    byte[] encrypted  = cipher.doFinal(plainText.getBytes());
    return android.util.Base64.encodeToString(encrypted, android.util.Base64.DEFAULT);
  }
  /**
   * Uses the same key as DecodeAES256, so only that method reverses it; if encryption throws, the
   * previous aes256Encoded is returned.
   */
  public String EncodeAES256(String plainText) {
    try {
      //A 128-bit key has 16 ASCII characters, A 256 bit key has 32 ASCII characters
      SecretKeySpec secret_key = new SecretKeySpec("PLACEHOLDER_KEY_256_BITS_32CHARS".getBytes(), "AES");
      Cipher cipher = Cipher.getInstance("AES");
      cipher.init(Cipher.ENCRYPT_MODE, secret_key);
      byte[] encrypted  = cipher.doFinal(plainText.getBytes());
      aes256Encoded = android.util.Base64.encodeToString(encrypted, android.util.Base64.DEFAULT);
    }catch (Exception e){
      StringWriter errors = new StringWriter();
      e.printStackTrace(new PrintWriter(errors));
    }
    return aes256Encoded;
  }
  /**
   * SecureRandom fills the 16 key bytes, which Base64-encode to 24 characters plus DEFAULT's
   * trailing line break.
   */
  public String GenerateRandomAES128Key() throws NoSuchAlgorithmException{
    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
    keyGenerator.init(128, new SecureRandom());
    SecretKey key = keyGenerator.generateKey();
    return android.util.Base64.encodeToString(key.getEncoded(), android.util.Base64.DEFAULT);
  }
  /**
   * A 256-bit key is 32 bytes, 44 Base64 characters plus a line break; on failure the previous
   * aes256Key is returned.
   */
  public String GenerateRandomAES256Key(){
    try {
      KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
      keyGenerator.init(256, new SecureRandom());
      SecretKey key = keyGenerator.generateKey();
      aes256Key = android.util.Base64.encodeToString(key.getEncoded(), android.util.Base64.DEFAULT);
    }catch (Exception e){
      StringWriter errors = new StringWriter();
      e.printStackTrace(new PrintWriter(errors));
    }
    return aes256Key;
  }
  /**
   * Hashes the UTF-8 bytes; SHA-1 gives 20 bytes, so 40 hex characters, and a null input leaves
   * the previous sha1Hash as the result.
   */
  public String GetSHA1(String stringToEncode) {
    try {
      MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
      sha1.reset();
      sha1.update(stringToEncode.getBytes(StandardCharsets.UTF_8));
      sha1Hash = toHexString(sha1.digest());
    } catch (Exception e) {
      StringWriter errors = new StringWriter();
      e.printStackTrace(new PrintWriter(errors));
    }
    return sha1Hash;
  }

  /**
   * SHA-224 gives 28 bytes, so 56 hex characters.
   */
  public String GetSHA224(String stringToEncode) {
    try {
      MessageDigest digest = MessageDigest.getInstance("SHA-224");
      digest.reset();
      digest.update(stringToEncode.getBytes(StandardCharsets.UTF_8));
      sha224Hash = toHexString(digest.digest());
    } catch (Exception e) {
      StringWriter errors = new StringWriter();
      e.printStackTrace(new PrintWriter(errors));
    }
    return sha224Hash;
  }

  /**
   * SHA-256 gives 32 bytes, so 64 hex characters.
   */
  public String GetSHA256(String stringToEncode) {
    try {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      digest.reset();
      digest.update(stringToEncode.getBytes(StandardCharsets.UTF_8));
      sha256Hash = toHexString(digest.digest());
    } catch (Exception e) {
      StringWriter errors = new StringWriter();
      e.printStackTrace(new PrintWriter(errors));
    }
    return sha256Hash;
  }

  /**
   * SHA-384 gives 48 bytes, so 96 hex characters.
   */
  public String GetSHA384(String stringToEncode) {
    try {
      MessageDigest digest = MessageDigest.getInstance("SHA-384");
      digest.reset();
      digest.update(stringToEncode.getBytes(StandardCharsets.UTF_8));
      sha384Hash = toHexString(digest.digest());
    } catch (Exception e) {
      StringWriter errors = new StringWriter();
      e.printStackTrace(new PrintWriter(errors));
    }
    return sha384Hash;
  }

  /**
   * SHA-512 gives 64 bytes, so 128 hex characters.
   */
  public String GetSHA512(String stringToEncode) {
    try {
      MessageDigest digest = MessageDigest.getInstance("SHA-512");
      digest.reset();
      digest.update(stringToEncode.getBytes(StandardCharsets.UTF_8));
      sha512Hash = toHexString(digest.digest());
    } catch (Exception e) {
      StringWriter errors = new StringWriter();
      e.printStackTrace(new PrintWriter(errors));
    }
    return sha512Hash;
  }
}
