package com.google.appinventor.components.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.util.Base64;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import java.security.InvalidKeyException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptographyTest {
  private final Cryptography crypto =
      new Cryptography(Robolectric.buildActivity(Form.class).setup().get());

  @Test
  public void hashesAsLowercaseHex() {
    // Digests are lowercase hex, two characters per byte: SHA-224 gives 28 bytes and 56
    // characters, SHA-384 gives 48 and 96, SHA-512 gives 64 and 128.
    assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", crypto.GetSHA1("abc"));
    assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
        crypto.GetSHA256("abc"));
    assertEquals(56, crypto.GetSHA224("abc").length());
    assertEquals(96, crypto.GetSHA384("abc").length());
    assertEquals(128, crypto.GetSHA512("abc").length());
  }

  @Test
  public void base64AndAesRoundTrip() throws Exception {
    // The encoded text ends in a newline, but decoding accepts the same text without it.
    assertEquals("aGk=\n", crypto.Base64Encode("hi"));
    assertEquals("hi", crypto.Base64Decode("aGk="));
    // A 32-character key is accepted. The 9-character key below is refused with
    // InvalidKeyException instead of being padded.
    String key = "0123456789abcdef0123456789abcdef";
    String secret = crypto.EncryptText("secret text", key);
    assertNotEquals("secret text", secret);
    assertEquals("secret text", crypto.DecryptText(secret, key));
    assertThrows(InvalidKeyException.class, () -> crypto.EncryptText("x", "short key"));
    // These pairs take no key, so each round trip works through the same Cryptography object.
    assertEquals("a", crypto.DecodeAES128(crypto.EncodeAES128("a")));
    assertEquals("b", crypto.DecodeAES256(crypto.EncodeAES256("b")));
    // Generated keys are Base64 of 16 and 32 raw bytes, that is 128 and 256 bits.
    assertEquals(16, Base64.decode(crypto.GenerateRandomAES128Key(), Base64.DEFAULT).length);
    assertEquals(32, Base64.decode(crypto.GenerateRandomAES256Key(), Base64.DEFAULT).length);
  }

  @Test
  public void badInputFailsInsteadOfGivingTheLastResult() {
    // A decode first succeeds, so a later failing decode must throw YailRuntimeError rather than
    // hand back the earlier "hi".
    assertEquals("hi", crypto.Base64Decode("aGk="));
    assertThrows(YailRuntimeError.class, () -> crypto.Base64Decode("not base64!"));
    assertEquals("b", crypto.DecodeAES256(crypto.EncodeAES256("b")));
    // "aGk=" is valid Base64 but no AES-256 output, so the decrypt step itself must fail.
    assertThrows(YailRuntimeError.class, () -> crypto.DecodeAES256("aGk="));
  }
}
