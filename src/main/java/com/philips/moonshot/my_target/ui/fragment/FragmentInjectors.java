package com.philips.moonshot.my_target.ui.fragment;

import dagger.MembersInjector;

/**
 * Holds two public member injectors as plain mutable fields, one for HeaderFragment and one for
 * SignViewFragment.
 */
final public class FragmentInjectors {
  public MembersInjector<HeaderFragment> headerFragmentInjector;
  public MembersInjector<SignViewFragment> signViewFragmentInjector;
}
