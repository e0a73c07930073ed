/*
 * Runnable that calls PersonalInfoFragment.refreshPersonalInfo on the fragment captured by create,
 * so a refresh can be posted for later execution.
 */
package com.philips.moonshot.create_account.state;

final class PersonalInfoRefreshTask implements Runnable {

    private final PersonalInfoFragment fragment;

    private PersonalInfoRefreshTask(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(PersonalInfoFragment fragment) {
        return new PersonalInfoRefreshTask(fragment);
    }

    @Override
    public void run() {
        PersonalInfoFragment.refreshPersonalInfo(fragment);
    }
}
