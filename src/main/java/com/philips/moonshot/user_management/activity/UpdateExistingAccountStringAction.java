/*
 * Casts each received value to String and hands it, with the held activity, to
 * UpdateExistingAccountActivity.onAccountIdReceived; null passes the cast, and any other type
 * throws ClassCastException.
 */
package com.philips.moonshot.user_management.activity;

final class UpdateExistingAccountStringAction implements d.c.b_2 {
  private final UpdateExistingAccountActivity activity;

  private UpdateExistingAccountStringAction(UpdateExistingAccountActivity activity) { 
    this.activity = activity;
  }

  public static d.c.b_2 create(UpdateExistingAccountActivity activity) { 
    return new UpdateExistingAccountStringAction(activity);
  }

  @Override
  public void call(Object value) {
    UpdateExistingAccountActivity.onAccountIdReceived(activity, (String) value);
  }
}
