package com.melvotra.android.video;

import java.util.concurrent.atomic.AtomicInteger;

public class IntCounter {

    private final AtomicInteger counter;

    public IntCounter(int startingNumber) {
        counter = new AtomicInteger(startingNumber);
    }

    public int nextValue() {
        return counter.getAndIncrement();
    }

    public int currentValue() {
        return counter.get();
    }

}
