/*
 * Sends any APIException it receives to the static ChangePasswordActivity.onSecondApiError along
 * with the AtomicInteger passed to create(). Because only the reference is kept, every handler
 * sharing that AtomicInteger sees the same value.
 */
package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.network.apierror.APIException;
import com.philips.moonshot.common.network.apierror.APIExceptionHandler;

import java.util.concurrent.atomic.AtomicInteger;

final class ChangePasswordResponseForwarderB implements APIExceptionHandler {
  private final AtomicInteger counter;

  private ChangePasswordResponseForwarderB(AtomicInteger counter) {
    this.counter = counter;
  }

  @Override
  public void handle(APIException e) {
    ChangePasswordActivity.onSecondApiError(counter, e);
  }

  public static APIExceptionHandler create(AtomicInteger counter) {
    return new ChangePasswordResponseForwarderB(counter);
  }
}
