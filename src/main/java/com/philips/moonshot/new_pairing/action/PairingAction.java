/*
 * Describes one step in the pairing flow: an ActionType saying what to do, a target PairingState,
 * and two free strings, label and detail. Instances come only from the package-private Builder,
 * whose build copies its four fields into a new object; the result exposes getters only.
 */
package com.philips.moonshot.new_pairing.action;

/**
 * Pairing action to be carried out.
 */
public class PairingAction {

    private ActionType action;
    private PairingState target;
    private String label;
    private String detail;

    public ActionType getAction() {
        return action;
    }

    public PairingState getTarget() {
        return target;
    }

    public String getLabel() {
        return label;
    }

    public String getDetail() {
        return detail;
    }

    private PairingAction() {
    }

    /**
     * Types of pairing actions
     */
    public enum ActionType {
        LAUNCH_NEW_ACTIVITY, ADD_FRAGMENT, SCAN, LAUNCH_FAQ_WEB_VIEW, LAUNCH_EXTERNAL_APP,
        FINISH, UNPAIR, SYNC_AND_UNPAIR, RECONNECT, LAUNCH_GOALS
    }

    /**
     * Package-visible, so only classes in this package can create PairingAction instances; any
     * field left unset stays null.
     */
    static class Builder {

        private ActionType action;
        private PairingState target;
        private String label;
        private String detail;

        Builder setDetail(String detail) {
            this.detail = detail;
            return this;
        }

        Builder setTarget(PairingState target) {
            this.target = target;
            return this;
        }

        Builder setAction(ActionType action) {
            this.action = action;
            return this;
        }

        Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        /**
         * Each call returns a new PairingAction, so setter calls made later on the same Builder do
         * not change actions already built.
         */
        public PairingAction build() {

            PairingAction pairingAction = new PairingAction();

            pairingAction.action = action;
            pairingAction.target = target;
            pairingAction.label = label;
            pairingAction.detail = detail;

            return pairingAction;
        }
    }

}
