/*
 * Fills a MoonshotBaseActivity in two stages. It first runs the AppCompatActivity injector on the
 * same instance, then assigns the alert handler, the NetworkEventSink and the AuthTokenStore. Each
 * of these is read from its Provider on every injectMembers call, so any sharing between
 * activities depends on what the providers return. The static create method is a plain alias for
 * the constructor.
 */
package com.philips.moonshot.common.activity;

import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.hook.ActionHandler;
import com.philips.moonshot.common.network.NetworkEventSink;

/**
 * Injects the three MoonshotBaseActivity fields after delegating to the AppCompatActivity
 * injector.
 */
public final class BaseActivityMembersInjector implements MembersInjector<MoonshotBaseActivity> {
  private final MembersInjector<AppCompatActivity> parentInjector;
  private final Provider<ActionHandler> alertHandlerProvider;
  private final Provider<NetworkEventSink> bluetoothStateHandlerProvider;
  private final Provider<AuthTokenStore> authTokenStoreProvider;

  public BaseActivityMembersInjector(
      MembersInjector<AppCompatActivity> parentInjector,
      Provider<ActionHandler> alertHandlerProvider,
      Provider<NetworkEventSink> bluetoothStateHandlerProvider,
      Provider<AuthTokenStore> authTokenStoreProvider) {
    // These asserts only run when Java assertions are enabled. Without them, a null provider is
    // not caught here and fails later with a NullPointerException inside injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert alertHandlerProvider != null;
    this.alertHandlerProvider = alertHandlerProvider;
    assert bluetoothStateHandlerProvider != null;
    this.bluetoothStateHandlerProvider = bluetoothStateHandlerProvider;
    assert authTokenStoreProvider != null;
    this.authTokenStoreProvider = authTokenStoreProvider;
  }

  @Override
  public void injectMembers(MoonshotBaseActivity instance) {
    // A null activity fails fast with this message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent-level fields are injected before this class's three fields. Anything the
    // AppCompatActivity injector supplies is therefore already present when these assignments run.
    parentInjector.injectMembers(instance);
    instance.alertHandler = alertHandlerProvider.get();
    instance.bluetoothStateHandler = bluetoothStateHandlerProvider.get();
    instance.authTokenStore = authTokenStoreProvider.get();
  }

  public static MembersInjector<MoonshotBaseActivity> create(
      MembersInjector<AppCompatActivity> parentInjector,
      Provider<ActionHandler> alertHandlerProvider,
      Provider<NetworkEventSink> bluetoothStateHandlerProvider,
      Provider<AuthTokenStore> authTokenStoreProvider) {
    return new BaseActivityMembersInjector(parentInjector, alertHandlerProvider, bluetoothStateHandlerProvider, authTokenStoreProvider);
  }
}
