/*
 * Rejects text being typed or pasted into a field when it holds any character outside an allowed
 * set of letters, digits, CJK ideographs, spaces and punctuation.
 */
package com.raltetix.news.wuxirb.app.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmoticonInputFilter implements InputFilter {
    //过滤表情符号
    Pattern emoji = Pattern.compile
            ("[^a-zA-Z0-9\u4E00-\u9FA5_,.?!:;…~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/♀♂#¥£¢€\"^` ，。？！：；……～“”、“（）”、（——）‘’＠‘·’＆＊＃《》￥《〈〉》〈＄〉［］￡［］｛｝｛｝￠【】【】％〖〗〖〗／〔〕〔〕＼『』『』＾「」「」｜﹁﹂｀．]");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // 表情符号
        Matcher emojiMatcher = emoji.matcher(source);
        // find() stops at the first disallowed character anywhere in source, so one such character
        // drops the whole insertion; returning null keeps the input unchanged.
        if (emojiMatcher.find()) {
            return "";
        }
        return null;
    }
}
