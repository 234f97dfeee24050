/*
 * Serializable class with no fields, so an instance holds no data beyond its type.
 */
package com.raltetix.news.wuxirb.entity;

import java.io.Serializable;

public class LoginEvent implements Serializable {
}
