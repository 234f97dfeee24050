package com.raltetix.news.wuxirb.mvp.model.requestBody;

import java.io.Serializable;

/**
 * Base of the JSON request bodies sent with @Body.
 */
public class BaseRequst implements Serializable {
}
