/*
 * Checks Settings, whose fields have presence bits and non-zero defaults: unset getters return
 * defaults, only set fields are written, clear and per-field clears restore defaults, an unknown
 * field survives, and nextId counts. Expected bytes are wire format, so each field's tag and
 * encoding can be read from the hex.
 */
package com.wf.message;

import static com.wf.message.NanoMessagesTest.hex;
import static com.wf.message.NanoMessagesTest.serialize;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.Test;

public class SettingsTest {

  @Test
  public void presenceBitsAndDefaults() throws IOException {
    Settings settings = new Settings();
    assertEquals(25, settings.getBatchSize());
    // The getter gives the default 25 while the field counts as unset, so nothing is written.
    assertFalse(settings.hasBatchSize());
    assertEquals(0, serialize(settings).length);

    // Timeout 60 (3C) under field 1 and lifetime 100 (64) under field 8.
    assertArrayEquals(hex("08 3C 40 64"), serialize(new Settings().setTimeout(60).setLifetime(100)));
    // Field 3 as fixed64 double 0.5 and field 6 as fixed32 float 1.0.
    assertArrayEquals(hex("19 00 00 00 00 00 00 E0 3F 35 00 00 80 3F"),
        serialize(new Settings().setRatio(0.5).setThreshold(1f)));
    // A value equal to the default is still written, because presence comes from the bit and not
    // from the value.
    assertArrayEquals(hex("10 19"), serialize(new Settings().setBatchSize(25)));

    // clearCount restores the default 5, leaving only the rate, field 12 as fixed32 float 0.5.
    settings.setCount(9).setRate(0.5f).clearCount();
    assertFalse(settings.hasCount());
    assertEquals(5, settings.getCount());
    assertArrayEquals(hex("65 00 00 00 3F"), serialize(settings));
    settings.clear();
    assertFalse(settings.hasRate());
    // clear restores the rate's default 0.1f.
    assertEquals(0.1f, settings.getRate(), 0);

    Settings parsed = Settings.parseFrom(hex("08 3C 10 19 1D 00 00 00 3F 68 07"));
    assertEquals(60, parsed.getTimeout());
    assertTrue(parsed.hasBatchSize());
    assertEquals(7, parsed.getLimit());
    // The 1D entry is field 3 with the fixed32 wire type while setRatio writes field 3 as fixed64;
    // it comes out after the known fields.
    assertArrayEquals(hex("08 3C 10 19 68 07 1D 00 00 00 3F"), serialize(parsed));
  }

  @Test
  public void keepsAnUnknownField() throws IOException {
    // Tag 0x38 is field 7 as a varint; it sets none of these presence bits and is written back
    // unchanged.
    Settings parsed = Settings.parseFrom(hex("38 07"));
    assertFalse(parsed.hasTimeout() || parsed.hasLifetime() || parsed.hasMaxAge());
    assertArrayEquals(hex("38 07"), serialize(parsed));
    assertEquals(3600, Settings.parseFrom(CodedInputStream.newInstance(hex("38 07"))).getLifetime());
  }

  @Test
  public void nextIdCounts() {
    Settings settings = new Settings();
    // The counter starts at 0 and nextId increments it before returning, giving 1 and then 2.
    assertEquals(1, settings.nextId());
    assertEquals(2, settings.nextId());
    assertEquals(2, settings.getCounter());
  }
}
