/*
 * Mirrors the capped input stream for writes: every write goes to the target first and is then
 * copied to each tee while the total copied stays within limit. When a write would exceed the cap,
 * limitReached is set for good and copying stops, but the target keeps receiving everything. flush
 * and close go to the target and then to every tee, so closing this stream also closes the tees.
 */
package com.melvotra.android.network;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

class CappedOutputStream extends OutputStream {
  private final OutputStream target;
  private final List<OutputStream> tees = new ArrayList<>();
  private int limit = Integer.MAX_VALUE;

  private int bytesWritten;
  private boolean limitReached;

  CappedOutputStream(OutputStream target) {
    this.target = target;
  }

  void addTee(OutputStream tee) {
    this.tees.add(tee);
  }

  void removeTee(OutputStream tee) {
    this.tees.remove(tee);
  }

  @Override
  public void write(int oneByte) throws IOException {
    // The target is written first, so if it throws, no tee is written and the count does not
    // change.
    this.target.write(oneByte);

    if (limitReached) {
      return;
    }

    // Checked before counting. With limit 3 and 3 bytes already copied, a fourth byte sets the
    // flag and is not copied.
    if (bytesWritten >= limit) {
      limitReached = true;
    } else {
      for (OutputStream tee : this.tees) {
        tee.write(oneByte);
      }

      ++bytesWritten;
    }
  }

  public void close() throws IOException {
    // If closing the target throws, the tees are not closed.
    this.target.close();

    for (OutputStream tee : this.tees) {
      tee.close();
    }
  }

  public void flush() throws IOException {
    this.target.flush();

    for (OutputStream tee : this.tees) {
      tee.flush();
    }
  }

  public void write(byte[] buffer) throws IOException {
    this.target.write(buffer);

    if (limitReached) {
      return;
    }

    // The whole array length counts against the cap, and a buffer that would cross it is dropped
    // whole rather than split.
    if (bytesWritten + buffer.length > limit) {
      limitReached = true;
    } else {
      for (OutputStream tee : this.tees) {
        tee.write(buffer);
      }

      bytesWritten += buffer.length;
    }
  }

  public void write(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    this.target.write(buffer, byteOffset, byteCount);

    if (limitReached) {
      return;
    }

    // A write that brings the total to exactly the limit is still copied. Example: with limit
    // 10 and 6 bytes written, a 4-byte write gives 10 > 10 as false, so the 4 bytes are
    // teed.
    if (bytesWritten + byteCount > limit) {
      limitReached = true;
    } else {
      for (OutputStream tee : this.tees) {
        tee.write(buffer, byteOffset, byteCount);
      }

      bytesWritten += byteCount;
    }
  }

  CappedOutputStream setLimit(int limit) {
    // Does not reset bytesWritten or limitReached.
    this.limit = limit;
    return this;
  }

  boolean isLimitReached() {
    return limitReached;
  }
}
