/*
 * Wraps an input stream so that every read passes through unchanged, and copies the bytes read to
 * each registered tee stream until a byte cap is reached. bytesRead counts only bytes that were
 * copied. Once a read would push that count past limit, limitReached is set for good: later reads
 * still return data but copy nothing. Closing closes the source first and then tells the optional
 * CloseListener. setLimit and setCloseListener return this so they can be chained after
 * construction.
 */
package com.melvotra.android.network;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

class CappedInputStream extends InputStream {
  private final InputStream source;
  /**
   * Tees get copies in the order they were added. A tee added twice receives each chunk twice, and
   * remove drops only one of those entries.
   */
  private final List<OutputStream> tees = new ArrayList<>();
  private int limit = Integer.MAX_VALUE;

  private int bytesRead;
  /**
   * Latched: nothing in this class clears it, so raising the limit later does not resume copying.
   */
  private boolean limitReached;

  private CloseListener closeListener;

  CappedInputStream(InputStream source) {
    this.source = source;
  }

  void addTee(OutputStream tee) {
    this.tees.add(tee);
  }

  void removeTee(OutputStream tee) {
    this.tees.remove(tee);
  }

  @Override
  public int available() throws IOException {
    return this.source.available();
  }

  @Override
  public void close() throws IOException {
    this.source.close();

    // The listener runs only after source.close() returns; if closing the source throws, the
    // listener is never called.
    CloseListener l = closeListener;
    if (l != null) {
      l.onClose();
    }
  }

  @Override
  public void mark(int readlimit) {
    this.source.mark(readlimit);
  }

  @Override
  public boolean markSupported() {
    return this.source.markSupported();
  }

  @Override
  public int read(byte[] buffer) throws IOException {
    int read = this.source.read(buffer);
    // End of stream (-1) and zero-length reads skip the cap logic and are returned as they are.
    if (!limitReached && read > 0) {
      // A chunk that would cross the cap is dropped whole. Example: limit 10, bytesRead 8, read 4
      // gives 12 > 10, so none of the 4 bytes are copied and bytesRead stays 8.
      if (bytesRead + read > limit) {
        limitReached = true;
      } else {
        for (OutputStream tee : this.tees) {
          tee.write(buffer, 0, read);
        }

        bytesRead += read;
      }
    }

    return read;
  }

  @Override
  public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    int read = this.source.read(buffer, byteOffset, byteCount);
    if (!limitReached && read > 0) {
      if (bytesRead + read > limit) {
        limitReached = true;
      } else {
        for (OutputStream tee : this.tees) {
          // Only the bytes actually read are copied, starting at byteOffset, not the full
          // byteCount requested.
          tee.write(buffer, byteOffset, read);
        }

        bytesRead += read;
      }
    }
    return read;
  }

  @Override
  public synchronized void reset() throws IOException {
    this.source.reset();
  }

  @Override
  public long skip(long byteCount) throws IOException {
    // Skipped bytes are neither copied nor counted.
    return this.source.skip(byteCount);
  }

  @Override
  public int read() throws IOException {
    int read = this.source.read();
    if (!limitReached && read >= 0) {
      // The check comes before counting, so single-byte reads copy exactly limit bytes. With limit
      // 10 and 10 bytes already copied, the eleventh byte sets the flag and is not copied.
      if (bytesRead >= limit) {
        limitReached = true;
      } else {
        for (OutputStream tee : this.tees) {
          tee.write(read);
        }

        ++bytesRead;
      }
    }
    return read;
  }

  CappedInputStream setLimit(int limit) {
    // Changes only the cap; bytesRead and limitReached are left as they are.
    this.limit = limit;
    return this;
  }

  CappedInputStream setCloseListener(CloseListener closeListener) {
    this.closeListener = closeListener;
    return this;
  }

  boolean isLimitReached() {
    return limitReached;
  }

  interface CloseListener {
    void onClose();
  }

}
