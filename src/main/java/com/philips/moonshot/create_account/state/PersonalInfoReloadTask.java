/*
 * Runnable that calls PersonalInfoFragment.reloadPersonalInfo on the fragment captured by create,
 * so a reload can be handed off and run later.
 */
package com.philips.moonshot.create_account.state;

final class PersonalInfoReloadTask implements Runnable {

    private final PersonalInfoFragment fragment;

    private PersonalInfoReloadTask(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(PersonalInfoFragment fragment) {
        return new PersonalInfoReloadTask(fragment);
    }

    @Override
    public void run() {
        PersonalInfoFragment.reloadPersonalInfo(fragment);
    }
}
