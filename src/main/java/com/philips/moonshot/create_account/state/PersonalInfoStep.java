/*
 * Adds nothing to CreateAccountStepFragment. PersonalInfoFragment's injector injects inherited
 * members through this type.
 */
package com.philips.moonshot.create_account.state;

public abstract class PersonalInfoStep extends CreateAccountStepFragment {
}
