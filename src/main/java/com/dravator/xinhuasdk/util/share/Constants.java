/*
 * Shared string keys for search word size, content type and keyword.
 */
package com.dravator.xinhuasdk.util.share;

public interface Constants {
     /**
      * 设置搜索文字大小
      */
     String WORD_SIZE = "word_size";

     String CONTENT_TYPE = "content_type";

     String KEY_WORD = "keyWord";
}
