/*
 * Checks byte ranges for well-formed UTF-8, in one call or across chunks. utf8State skips an ASCII
 * prefix and hands the rest to validateUtf8Run, which returns VALID, INVALID, or, when input stops
 * mid-sequence, a state packing the bytes seen. updateState unpacks such a state, finishes the
 * sequence from the next chunk, then continues through utf8State, so callers feed each returned
 * state into the next call.
 */
package com.wf.message;

public final class Utf8
{

  public static final int VALID = 0;

  public static final int INVALID = -1;

  // Resumes validation from a state returned by an earlier call, so input may arrive in pieces.
  public static int updateState(int state, byte[] bytes, int index, int limit)
  {

    if (state != VALID)
    {

      // An empty chunk leaves a pending sequence pending.
      if (index >= limit)
      {
        return state;
      }

      // A pending state keeps the lead in bits 0-7, the second byte complemented in bits 8-15 and
      // the third in bits 16-23. Lead E2 with 82 packs to 0x7DE2: (byte) gives E2, ~0x7D gives 82.
      // With only a lead, sign extension makes ~(state >> 8) zero, and continuation bytes are
      // never zero, so zero means not yet seen.
      final byte firstByte = (byte) state;

      if (firstByte < (byte) 0xE0)
      {
        // validateUtf8Run returns a lone lead at end of input unchecked, so bytes 80 to C1 are
        // rejected here.
        if (firstByte < (byte) 0xC2)
        {
          return INVALID;
        }

        if (bytes[index++] > (byte) 0xBF)
        {
          return INVALID;
        }
      }
      else if (firstByte < (byte) 0xF0)
      {

        byte secondByte = (byte) ~(state >> 8);

        if (secondByte == 0)
        {
          secondByte = bytes[index++];

          if (index >= limit)
          {

            return combineTwoBytes(firstByte, secondByte);
          }
        }

        // E0 below A0 would be overlong; ED with A0 or above would encode a UTF-16 surrogate.
        if (secondByte > (byte) 0xBF ||

            (firstByte == (byte) 0xE0 && secondByte < (byte) 0xA0) ||

            (firstByte == (byte) 0xED && secondByte >= (byte) 0xA0))
        {
          return INVALID;
        }

        if (bytes[index++] > (byte) 0xBF)
        {
          return INVALID;
        }
      }
      else
      {

        byte secondByte = (byte) ~(state >> 8);

        byte thirdByte = 0;

        if (secondByte == 0)
        {
          secondByte = bytes[index++];

          if (index >= limit)
          {

            return combineTwoBytes(firstByte, secondByte);
          }
        }
        else
        {

          thirdByte = (byte) (state >> 16);
        }

        if (thirdByte == 0)
        {
          thirdByte = bytes[index++];

          if (index >= limit)
          {

            return combineThreeBytes(firstByte, secondByte, thirdByte);
          }
        }

        // Same lead and second-byte range test as in validateUtf8Run.
        if (secondByte > (byte) 0xBF ||

            (((firstByte << 28) + (secondByte - (byte) 0x90)) >> 30) != 0 ||

            (thirdByte > (byte) 0xBF))
        {
          return INVALID;
        }

        if (bytes[index++] > (byte) 0xBF)
        {
          return INVALID;
        }
      }
    }
    return utf8State(bytes, index, limit);
  }

  // Packs an incomplete sequence into a state value, or INVALID if it can never be valid.
  private static int combineTwoBytes(int firstByte, int secondByte)
  {

    // Leads above F4 never start a valid sequence and a second byte above BF is no continuation
    // byte, so these fail at once instead of waiting for more input.
    return ((firstByte > (byte) 0xF4) || (secondByte > (byte) 0xBF)) ?

        INVALID : firstByte ^ (secondByte << 8);
  }

  private static int combineThreeBytes(int firstByte, int secondByte,
      int thirdByte)
  {

    return ((firstByte > (byte) 0xF4) || (secondByte > (byte) 0xBF)
        || (thirdByte > (byte) 0xBF)) ? INVALID :
            (firstByte ^ ((secondByte << 8) ^ (thirdByte << 16)));
  }

  public static boolean isValidUtf8(byte[] bytes)
  {

    return isValidUtf8Range(bytes, 0, bytes.length);
  }

  public static boolean isValidUtf8Range(byte[] bytes, int index, int limit)
  {

    return utf8State(bytes, index, limit) == VALID;
  }

  public static int utf8State(byte[] bytes, int index, int limit)
  {

    // Signed bytes are negative from 0x80 up, so this loop stops at the first non-ASCII byte.
    while (index < limit && bytes[index] >= 0)
    {
      index++;
    }

    return index >= limit ? VALID : validateUtf8Run(bytes, index, limit);
  }

  private static int validateUtf8Run(byte[] bytes, int index, int limit)
  {

    while (index < limit)
    {

      byte firstByte = bytes[index++];

      if (firstByte >= 0)
      {

        continue;
      }

      if (firstByte < (byte) 0xE0)
      {

        if (index >= limit)
        {
          // Input ended right after the lead, which becomes the state; its C2 check happens when
          // updateState resumes.
          return firstByte;
        }

        if (firstByte < (byte) 0xC2 ||

            bytes[index++] > (byte) 0xBF)
        {
          return INVALID;
        }
      }
      else if (firstByte < (byte) 0xF0)
      {

        if (index >= limit - 1)
        {

          return decodeTail(bytes, index, limit);
        }

        byte secondByte = bytes[index++];

        if (secondByte > (byte) 0xBF ||

            (firstByte == (byte) 0xE0 && secondByte < (byte) 0xA0) ||

            (firstByte == (byte) 0xED && secondByte >= (byte) 0xA0) ||

            bytes[index++] > (byte) 0xBF)
        {
          return INVALID;
        }
      }
      else
      {

        if (index >= limit - 2)
        {

          return decodeTail(bytes, index, limit);
        }

        byte secondByte = bytes[index++];

        // The shift packs two range checks: F0 90 gives 0 and passes; F0 8F gives -1, an overlong
        // form; F4 90 gives 0x40000000 >> 30 = 1, beyond U+10FFFF; F4 8F gives 0x3FFFFFFF >> 30 =
        // 0 and passes.
        if (secondByte > (byte) 0xBF ||

            (((firstByte << 28) + (secondByte - (byte) 0x90)) >> 30) != 0 ||

            bytes[index++] > (byte) 0xBF ||

            bytes[index++] > (byte) 0xBF)
        {
          return INVALID;
        }
      }
    }
    return VALID;
  }

  // Turns a sequence cut off by the end of input into a state value.
  private static int decodeTail(byte[] bytes, int index, int limit)
  {

    // index is just past the lead, so length counts the 0 to 2 bytes that follow it; the callers'
    // guards keep it below 3.
    byte lastByte = bytes[index - 1];

    final int length = limit - index;

    switch (length)
    {

      case 0:
        return singleByteState(lastByte);
      case 1:
        return combineTwoBytes(lastByte, bytes[index]);
      case 2:
        return combineThreeBytes(lastByte, bytes[index], bytes[index + 1]);
      default:
        throw new AssertionError();
    }
  }

  private static int singleByteState(int firstByte)
  {

    return firstByte > (byte) 0xF4 ? INVALID : firstByte;
  }

  private Utf8()
  {
  }
}
