/*
 * Rebuilds each inserted span, keeping only ASCII letters and digits. Other characters, including
 * non-ASCII letters, are dropped.
 */
package com.raltetix.news.wuxirb.app.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only letters and digits into a password field.
 */
public class PasswordInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder accepted = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                accepted.append(c);
            }
        }
        // null tells the framework to keep the source as typed. Otherwise the filtered text
        // replaces it: pasting "ab-1" inserts "ab1".
        return accepted.length() == end - start ? null : accepted;
    }
}
