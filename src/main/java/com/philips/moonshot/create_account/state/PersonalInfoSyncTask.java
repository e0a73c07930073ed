/*
 * Runnable that calls PersonalInfoFragment.syncPersonalInfo on the fragment captured by create, so
 * a sync can run later from any scheduler.
 */
package com.philips.moonshot.create_account.state;

final class PersonalInfoSyncTask implements Runnable {

    private final PersonalInfoFragment fragment;

    private PersonalInfoSyncTask(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(PersonalInfoFragment fragment) {
        return new PersonalInfoSyncTask(fragment);
    }

    @Override
    public void run() {
        PersonalInfoFragment.syncPersonalInfo(fragment);
    }
}
