/*
 * Adds nothing to CreateAccountStepFragment. AccountInfoFragment's injector injects inherited
 * members through this type.
 */
package com.philips.moonshot.create_account.state;

public abstract class AccountInfoStep extends CreateAccountStepFragment {
}
