/*
 * Adapts a caller-supplied ByteBuffer as an OutputStream. Each write puts bytes at the buffer's
 * position and advances it, so the buffer needs room for everything written.
 */
package com.wf.message;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * OutputStream used with ByteBuffer
 */
public final class ByteBufferOutputStream extends OutputStream {

  private final ByteBuffer buffer;

  public ByteBufferOutputStream(ByteBuffer buf) {
    buffer = buf;
  }

  @Override
  public void write(int b) throws IOException {
    // The cast keeps only the low eight bits of b.
    buffer.put((byte) b);
  }

  @Override
  public void write(byte[] bytes, int off, int len) throws IOException {
    buffer.put(bytes, off, len);
  }
}
