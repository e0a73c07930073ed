/*
 * Ties a photo Uri to an RxJava action: the Uri is fixed when the action is created, and the value
 * later passed to call is cast to Boolean and forwarded, with fragment and Uri, to
 * PersonalInfoFragment.processPhotoUri.
 */
package com.philips.moonshot.create_account.state;

import android.net.Uri;

import rx.functions.Action1;

final class PersonalInfoUriCallback implements Action1 {

  private final PersonalInfoFragment fragment;
  private final Uri uri;

  private PersonalInfoUriCallback(PersonalInfoFragment fragment, Uri uri) {
    this.fragment = fragment;
    this.uri = uri;
  }

  public static Action1 create(PersonalInfoFragment fragment, Uri uri) {
    return new PersonalInfoUriCallback(fragment, uri);
  }

  @Override
  public void call(Object isScaled) {
    PersonalInfoFragment.processPhotoUri(fragment, uri, (Boolean) isScaled);
  }
}
