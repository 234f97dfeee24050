/*
 * Callback interface that receives the entered password string once input is complete.
 */
package com.weltano.sdk.pwdkeyboard;

public interface OnPasswordInputFinish {
  /**
   * 输入完毕的处理
   */
  void inputFinish(String pwd);

}
