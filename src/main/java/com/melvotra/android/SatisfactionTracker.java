/*
 * Counts satisfied, tolerant and disappointed samples and classifies the overall result. record
 * maps codes 0, 1 and 2 to those counts and ignores any other value. getSatisfaction checks the
 * satisfied share first (at least half), then the disappointed share (at least 30%), and otherwise
 * returns Tolerant.
 */
package com.melvotra.android;

public class SatisfactionTracker {

    public static enum Satisfaction {
        Satify,
        Tolerant,
        Disappoint
    }

    private int total;

    private int tolerantCount;

    private int disappointCount;

    private int satisfiedCount;

    private boolean isDisappointing() {
        if (total == 0) {
            return false;
        }

        float ratio = (float) disappointCount / total;
        return ratio >= 0.3f;
    }

    private boolean isSatisfied() {
        if (total == 0) {
            // With no samples the result counts as satisfied, so an empty tracker reports Satify.
            return true;
        }
        float ratio = (float) satisfiedCount / total;
        return ratio >= 0.5f;
    }

    private boolean isTolerant() {
        return !isDisappointing() && !isSatisfied();
    }

    private void addTolerant(int count) {
        tolerantCount += count;
        addTotal(count);
    }

    private void addDisappoint(int count) {
        disappointCount += count;
        addTotal(count);
    }

    private void addSatisfied(int count) {
        satisfiedCount += count;
        addTotal(count);
    }

    public Satisfaction getSatisfaction() {
        // For example, 4 satisfied, 3 disappointed and 3 tolerant out of 10: 0.4 is below 0.5, and
        // 0.3 reaches 0.3, so the result is Disappoint.
        if (isSatisfied()) {
            return Satisfaction.Satify;
        } else if (isDisappointing()) {
            return Satisfaction.Disappoint;
        } else {
            return Satisfaction.Tolerant;
        }
    }

    public void record(int satisfaction) {
        if (satisfaction == 0) {
            addSatisfied(1);
        } else if (satisfaction == 1) {
            addTolerant(1);
        } else if (satisfaction == 2) {
            addDisappoint(1);
        }
    }

    private void addTotal(int count) {
        total += count;
    }
}
