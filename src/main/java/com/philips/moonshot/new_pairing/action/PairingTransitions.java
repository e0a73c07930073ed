/*
 * Builds one fixed lookup table that decides what the pairing flow does next, keyed by the screen
 * state it is in and the event that just happened. Guava's ArrayTable is sized once to every
 * PairingState row and every PairingEvent column, and the static block fills only the pairs that
 * mean something; any other pair reads back as null. Each cell holds a PairingAction made by its
 * Builder: ADD_FRAGMENT entries name the next state, and other kinds (FAQ, external app, unpair,
 * scan, reconnect, goals, finish) carry no target and sometimes a label or detail string. The same
 * event can mean different things in different states, which is why both keys are needed.
 */
package com.philips.moonshot.new_pairing.action;

import android.provider.Settings;

import com.google.common.collect.ArrayTable;
import com.google.common.collect.Table;

import java.util.Arrays;
import java.util.List;

/**
 * Holds no instances or methods; all of its data lives in static fields that are filled once when
 * the class is first initialised.
 */
class PairingTransitions {
    /**
     * A cell left empty yields null from get(state, event), so that null is the only signal that a
     * state does not react to an event. Putting the same pair twice silently keeps the later
     * action. Because the row and column sets are fixed by ArrayTable, putting a key that is not
     * in states or events throws IllegalArgumentException, and remove is unsupported; erase or a
     * new put is needed instead.
     */
    protected static Table<PairingState, PairingEvent, PairingAction> transitions;
    /**
     * Must stay declared above the static block, because static initialisers run in source order;
     * moved below it, this list would still be null when ArrayTable.create runs and class loading
     * would fail. Its order fixes the column order of the table.
     */
    private static List<PairingEvent> events = Arrays.asList(PairingEvent.values());
    /**
     * Same ordering rule as events: it supplies every state as a row, so adding a new enum
     * constant automatically gives it an empty row without touching this class.
     */
    private static List<PairingState> states = Arrays.asList(PairingState.values());

    static {
        // Creates a dense states-by-events grid with every cell initially null, so storage grows
        // with the product of the two enum sizes rather than with the number of entries below.
        transitions = ArrayTable.create(states, events);

        // PAIRING_1 reacts only to outcome events, not to buttons. Each failure kind opens its own
        // connectivity screen, for example EVENT_SHN_ASSOCIATION_FAILED leads to CONNECTIVITY_2,
        // while success moves on to BAND_SETUP_1.
        transitions.put(PairingState.PAIRING_1, PairingEvent.EVENT_TIMEOUT, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.CONNECTIVITY_1).build());
        transitions.put(PairingState.PAIRING_1, PairingEvent.EVENT_SHN_ASSOCIATION_FAILED, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.CONNECTIVITY_2).build());
        transitions.put(PairingState.PAIRING_1, PairingEvent.EVENT_SHN_ERROR_DATA_NOT_READ, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.CONNECTIVITY_3).build());
        transitions.put(PairingState.PAIRING_1, PairingEvent.EVENT_PAIRING_FAILED, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.CONNECTIVITY_4).build());
        // The same EVENT_PAIRING_SUCCESSFUL finishes the flow from FTU_1 and FTU_5 instead, so its
        // meaning depends entirely on the row it is looked up in.
        transitions.put(PairingState.PAIRING_1, PairingEvent.EVENT_PAIRING_SUCCESSFUL, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.BAND_SETUP_1).build());

        // NEW_DEVICE_1 has only a primary-button entry; a FAQ request or secondary click there
        // finds a null cell, unlike NEW_DEVICE_2 to NEW_DEVICE_4.
        transitions.put(PairingState.NEW_DEVICE_1, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.NEW_DEVICE_2).build());
        transitions.put(PairingState.NEW_DEVICE_2, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.NEW_DEVICE_3).build());
        // FAQ entries never call setTarget, so the action type alone tells the handler what to do
        // and the current state stays the same.
        transitions.put(PairingState.NEW_DEVICE_2, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());
        // From NEW_DEVICE_3 the primary button jumps to OUT_OF_THE_BOX_1, and the secondary button
        // takes the detour through NEW_DEVICE_4.
        transitions.put(PairingState.NEW_DEVICE_3, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.OUT_OF_THE_BOX_1).build());
        transitions.put(PairingState.NEW_DEVICE_3, PairingEvent.EVENT_SECONDARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.NEW_DEVICE_4).build());
        transitions.put(PairingState.NEW_DEVICE_3, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());
        // NEW_DEVICE_4 offers the same jump to OUT_OF_THE_BOX_1, or with the secondary button a
        // way out to CUSTOMER_CARE_1.
        transitions.put(PairingState.NEW_DEVICE_4, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.OUT_OF_THE_BOX_1).build());
        transitions.put(PairingState.NEW_DEVICE_4, PairingEvent.EVENT_SECONDARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.CUSTOMER_CARE_1).build());
        transitions.put(PairingState.NEW_DEVICE_4, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());

        // In the OUT_OF_THE_BOX series the primary button from steps 1, 2, 3, 6, 7 and 8 lands on
        // OUT_OF_THE_BOX_4, and the secondary button steps to the next number. For example, three
        // secondary clicks from OUT_OF_THE_BOX_1 go 2, then 3, then CUSTOMER_CARE_1.
        transitions.put(PairingState.OUT_OF_THE_BOX_1, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.OUT_OF_THE_BOX_4).build());
        transitions.put(PairingState.OUT_OF_THE_BOX_1, PairingEvent.EVENT_SECONDARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.OUT_OF_THE_BOX_2).build());
        transitions.put(PairingState.OUT_OF_THE_BOX_1, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());
        transitions.put(PairingState.OUT_OF_THE_BOX_2, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.OUT_OF_THE_BOX_4).build());
        transitions.put(PairingState.OUT_OF_THE_BOX_2, PairingEvent.EVENT_SECONDARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.OUT_OF_THE_BOX_3).build());
        transitions.put(PairingState.OUT_OF_THE_BOX_2, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());
        // Step 3 ends the first branch of secondary clicks; its secondary button leaves the series
        // for CUSTOMER_CARE_1 instead of going to step 4.
        transitions.put(PairingState.OUT_OF_THE_BOX_3, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.OUT_OF_THE_BOX_4).build());
        transitions.put(PairingState.OUT_OF_THE_BOX_3, PairingEvent.EVENT_SECONDARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.CUSTOMER_CARE_1).build());
        transitions.put(PairingState.OUT_OF_THE_BOX_3, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());
        // This is the only entry whose target is PAIRING_1, so every route to a pairing attempt
        // passes through OUT_OF_THE_BOX_4. Connectivity, factory reset and other out-of-the-box
        // screens all return here.
        transitions.put(PairingState.OUT_OF_THE_BOX_4, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.PAIRING_1).build());
        transitions.put(PairingState.OUT_OF_THE_BOX_4, PairingEvent.EVENT_SECONDARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.OUT_OF_THE_BOX_5).build());
        transitions.put(PairingState.OUT_OF_THE_BOX_4, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());
        // Step 5 differs from its neighbours: its primary button starts the factory reset series
        // rather than returning to step 4.
        transitions.put(PairingState.OUT_OF_THE_BOX_5, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.FACTORY_RESET_1).build());
        transitions.put(PairingState.OUT_OF_THE_BOX_5, PairingEvent.EVENT_SECONDARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.OUT_OF_THE_BOX_6).build());
        transitions.put(PairingState.OUT_OF_THE_BOX_5, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());
        transitions.put(PairingState.OUT_OF_THE_BOX_6, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.OUT_OF_THE_BOX_4).build());
        transitions.put(PairingState.OUT_OF_THE_BOX_6, PairingEvent.EVENT_SECONDARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.OUT_OF_THE_BOX_7).build());
        transitions.put(PairingState.OUT_OF_THE_BOX_6, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());
        transitions.put(PairingState.OUT_OF_THE_BOX_7, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.OUT_OF_THE_BOX_4).build());
        transitions.put(PairingState.OUT_OF_THE_BOX_7, PairingEvent.EVENT_SECONDARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.OUT_OF_THE_BOX_8).build());
        transitions.put(PairingState.OUT_OF_THE_BOX_7, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());
        // Step 8 ends the secondary chain 4, 5, 6, 7, 8 by handing over to CUSTOMER_CARE_1.
        transitions.put(PairingState.OUT_OF_THE_BOX_8, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.OUT_OF_THE_BOX_4).build());
        transitions.put(PairingState.OUT_OF_THE_BOX_8, PairingEvent.EVENT_SECONDARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.CUSTOMER_CARE_1).build());
        transitions.put(PairingState.OUT_OF_THE_BOX_8, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());

        // FACTORY_RESET_1 and FACTORY_RESET_2 define no secondary-button entry, so only the
        // primary button or a FAQ request changes anything there.
        transitions.put(PairingState.FACTORY_RESET_1, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.FACTORY_RESET_2).build());
        transitions.put(PairingState.FACTORY_RESET_1, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());
        transitions.put(PairingState.FACTORY_RESET_2, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.FACTORY_RESET_3).build());
        transitions.put(PairingState.FACTORY_RESET_2, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());
        // Step 3 is the first factory reset screen that offers a way out, sending a secondary
        // click to CUSTOMER_CARE_1.
        transitions.put(PairingState.FACTORY_RESET_3, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.FACTORY_RESET_4).build());
        transitions.put(PairingState.FACTORY_RESET_3, PairingEvent.EVENT_SECONDARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.CUSTOMER_CARE_1).build());
        transitions.put(PairingState.FACTORY_RESET_3, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());
        // Step 4's primary button returns to OUT_OF_THE_BOX_4 to try pairing again; its secondary
        // button continues to step 5.
        transitions.put(PairingState.FACTORY_RESET_4, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.OUT_OF_THE_BOX_4).build());
        transitions.put(PairingState.FACTORY_RESET_4, PairingEvent.EVENT_SECONDARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.FACTORY_RESET_5).build());
        transitions.put(PairingState.FACTORY_RESET_4, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());
        // Instead of a target state, the label carries Settings.ACTION_BLUETOOTH_SETTINGS, the
        // Android intent action that opens the system Bluetooth settings screen; the flow stays on
        // FACTORY_RESET_5 while the other app is shown.
        transitions.put(PairingState.FACTORY_RESET_5, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_EXTERNAL_APP).setLabel(Settings.ACTION_BLUETOOTH_SETTINGS).build());
        // The secondary button here leads back to OUT_OF_THE_BOX_4 rather than on to a further
        // reset step, closing the loop from step 4.
        transitions.put(PairingState.FACTORY_RESET_5, PairingEvent.EVENT_SECONDARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.OUT_OF_THE_BOX_4).build());
        transitions.put(PairingState.FACTORY_RESET_5, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());

        // All four connectivity screens send the primary button back to OUT_OF_THE_BOX_4 for
        // another attempt. The secondary button opens FACTORY_RESET_1 from CONNECTIVITY_1, 3 and
        // 4.
        transitions.put(PairingState.CONNECTIVITY_1, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.OUT_OF_THE_BOX_4).build());
        transitions.put(PairingState.CONNECTIVITY_1, PairingEvent.EVENT_SECONDARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.FACTORY_RESET_1).build());
        transitions.put(PairingState.CONNECTIVITY_1, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());
        transitions.put(PairingState.CONNECTIVITY_2, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.OUT_OF_THE_BOX_4).build());
        // CONNECTIVITY_2, reached after EVENT_SHN_ASSOCIATION_FAILED, is the exception whose
        // secondary button goes to CUSTOMER_CARE_1 instead of the factory reset series.
        transitions.put(PairingState.CONNECTIVITY_2, PairingEvent.EVENT_SECONDARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.CUSTOMER_CARE_1).build());
        transitions.put(PairingState.CONNECTIVITY_2, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());
        transitions.put(PairingState.CONNECTIVITY_3, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.OUT_OF_THE_BOX_4).build());
        transitions.put(PairingState.CONNECTIVITY_3, PairingEvent.EVENT_SECONDARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.FACTORY_RESET_1).build());
        transitions.put(PairingState.CONNECTIVITY_3, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());
        transitions.put(PairingState.CONNECTIVITY_4, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.OUT_OF_THE_BOX_4).build());
        transitions.put(PairingState.CONNECTIVITY_4, PairingEvent.EVENT_SECONDARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.FACTORY_RESET_1).build());
        transitions.put(PairingState.CONNECTIVITY_4, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());

        // BAND_SETUP_1 has only a primary entry and no FAQ entry. From BAND_SETUP_2 both paths end
        // at FTU_1: the primary button skips BAND_SETUP_3, and EVENT_HEIGHT_WEIGHT_REQUEST detours
        // through it.
        transitions.put(PairingState.BAND_SETUP_1, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.BAND_SETUP_2).build());
        transitions.put(PairingState.BAND_SETUP_2, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.FTU_1).build());
        transitions.put(PairingState.BAND_SETUP_2, PairingEvent.EVENT_HEIGHT_WEIGHT_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.BAND_SETUP_3).build());
        transitions.put(PairingState.BAND_SETUP_2, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());
        transitions.put(PairingState.BAND_SETUP_3, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.FTU_1).build());
        transitions.put(PairingState.BAND_SETUP_3, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());

        // FTU_1 has three exits: the primary button walks FTU_2 to FTU_5, the secondary button
        // skips straight to GOAL_SETTING_1, and EVENT_PAIRING_SUCCESSFUL ends the flow. No FAQ
        // entry is defined for this state.
        transitions.put(PairingState.FTU_1, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.FTU_2).build());
        transitions.put(PairingState.FTU_1, PairingEvent.EVENT_SECONDARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.GOAL_SETTING_1).build());
        transitions.put(PairingState.FTU_1, PairingEvent.EVENT_PAIRING_SUCCESSFUL, new PairingAction.Builder().setAction(PairingAction.ActionType.FINISH).build());
        transitions.put(PairingState.FTU_2, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.FTU_3).build());
        transitions.put(PairingState.FTU_2, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());
        transitions.put(PairingState.FTU_3, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.FTU_4).build());
        transitions.put(PairingState.FTU_3, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());
        transitions.put(PairingState.FTU_4, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.FTU_5).build());
        transitions.put(PairingState.FTU_4, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());
        // FTU_5 is the end of the walk started at FTU_1, so both the skip and the full walk meet
        // at GOAL_SETTING_1.
        transitions.put(PairingState.FTU_5, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.GOAL_SETTING_1).build());
        transitions.put(PairingState.FTU_5, PairingEvent.EVENT_PAIRING_SUCCESSFUL, new PairingAction.Builder().setAction(PairingAction.ActionType.FINISH).build());
        transitions.put(PairingState.FTU_5, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());

        // The UNPAIR action has no target, so the screen does not change on the click itself. Only
        // the later EVENT_DEVICE_UNPAIRED entry moves to NEW_DEVICE_1, so that event must arrive
        // while this state is current.
        transitions.put(PairingState.UNPAIRING_1, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.UNPAIR).build()); // Unpairing
        // Declining with the secondary button ends the flow through FINISH in both unpairing
        // states.
        transitions.put(PairingState.UNPAIRING_1, PairingEvent.EVENT_SECONDARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.FINISH).build());
        transitions.put(PairingState.UNPAIRING_1, PairingEvent.EVENT_DEVICE_UNPAIRED, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.NEW_DEVICE_1).build());
        transitions.put(PairingState.UNPAIRING_1, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());
        // UNPAIRING_2 differs from UNPAIRING_1 only in its primary action, SYNC_AND_UNPAIR. It
        // waits for the same EVENT_DEVICE_UNPAIRED to reach NEW_DEVICE_1.
        transitions.put(PairingState.UNPAIRING_2, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.SYNC_AND_UNPAIR).build()); // Unpairing
        transitions.put(PairingState.UNPAIRING_2, PairingEvent.EVENT_SECONDARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.FINISH).build());
        transitions.put(PairingState.UNPAIRING_2, PairingEvent.EVENT_DEVICE_UNPAIRED, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.NEW_DEVICE_1).build()); // Unpaired
        transitions.put(PairingState.UNPAIRING_2, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());

        // The detail string is the only thing that tells this FAQ launch apart from the plain
        // request below. Any code that checks it must use exactly the same literal, and
        // CUSTOMER_CARE_1 defines no secondary-button entry.
        transitions.put(PairingState.CUSTOMER_CARE_1, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).setDetail("IS_FROM_CUSTOMER_CARE").build());
        transitions.put(PairingState.CUSTOMER_CARE_1, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());

        // Tracker removed
        transitions.put(PairingState.TRACKER_REMOVED_1, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.SCAN).build()); // Scan
        // The recovery runs in order: the primary click starts a SCAN, EVENT_SCAN_COMPLETE
        // triggers RECONNECT, and one of the two pairing outcome events below then picks the next
        // screen.
        transitions.put(PairingState.TRACKER_REMOVED_1, PairingEvent.EVENT_SCAN_COMPLETE, new PairingAction.Builder().setAction(PairingAction.ActionType.RECONNECT).build());
        transitions.put(PairingState.TRACKER_REMOVED_1, PairingEvent.EVENT_SECONDARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.FINISH).build());
        // Failure here goes straight to FACTORY_RESET_1, whereas the same event in PAIRING_1 first
        // shows CONNECTIVITY_4; success joins the normal flow at BAND_SETUP_1.
        transitions.put(PairingState.TRACKER_REMOVED_1, PairingEvent.EVENT_PAIRING_FAILED, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.FACTORY_RESET_1).build());
        transitions.put(PairingState.TRACKER_REMOVED_1, PairingEvent.EVENT_PAIRING_SUCCESSFUL, new PairingAction.Builder().setAction(PairingAction.ActionType.ADD_FRAGMENT).setTarget(PairingState.BAND_SETUP_1).build()); // continue with band setup
        transitions.put(PairingState.TRACKER_REMOVED_1, PairingEvent.EVENT_FAQ_REQUEST, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_FAQ_WEB_VIEW).build());

        // Goal setting
        transitions.put(PairingState.GOAL_SETTING_1, PairingEvent.EVENT_PRIMARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_GOALS).build());
        // Both buttons launch goals; the secondary one adds the SKIP_GOALS detail so the handler
        // can tell the two apart. GOAL_SETTING_1 has no FAQ entry.
        transitions.put(PairingState.GOAL_SETTING_1, PairingEvent.EVENT_SECONDARY_BUTTON_CLICK, new PairingAction.Builder().setAction(PairingAction.ActionType.LAUNCH_GOALS).setDetail("SKIP_GOALS").build());
    }
}
