package com.philips.moonshot.user_management.activity;

final class UpdateExistingAccountStringAction implements rx.functions.Action1 {
  private final UpdateExistingAccountActivity activity;

  private UpdateExistingAccountStringAction(UpdateExistingAccountActivity activity) { 
    this.activity = activity;
  }

  public static rx.functions.Action1 create(UpdateExistingAccountActivity activity) { 
    return new UpdateExistingAccountStringAction(activity);
  }

  @Override
  public void call(Object value) {
    // The cast means a non-String value throws ClassCastException here; null passes through to
    // onAccountIdReceived.
    UpdateExistingAccountActivity.onAccountIdReceived(activity, (String) value);
  }
}
