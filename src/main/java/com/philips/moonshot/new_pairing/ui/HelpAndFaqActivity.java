/*
 * Shows the pairing help and FAQ page in a web view and picks the Moonlight or Moonshine page from
 * the tracker type in the launching intent. The intent comes from IntentBuilder, which stores the
 * tracker as an ordinal and may set a customer-care flag. If the FAQ URLs are not yet available,
 * the page is loaded from a listener after LegalUrlStore.load(). Cancel and back share one path,
 * which either just closes the screen or, when it was opened from customer care, asks whether to
 * continue or cancel pairing.
 */
package com.philips.moonshot.new_pairing.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import butterfork.Bind;
import butterfork.ButterFork;
import butterfork.OnClick;

import com.squareup.otto.Bus;
import com.philips.moonshot.PairingComponentBaseApplication;
import com.philips.moonshot.common.activity.MoonshotWithoutToolbarFaqActivity;
import com.philips.moonshot.common.config.ContentLayoutId;
import com.philips.moonshot.common.legal.LegalUrlStore;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;
import com.philips.moonshot.common.ui.webview.LoadingWebview;
import com.philips.moonshot.pair_devices.model.PairingContext;
import com.philips.moonshot.pairing.DeviceKind;
import com.philips.moonshot.resources.R;

public class HelpAndFaqActivity extends MoonshotWithoutToolbarFaqActivity {
    @Inject
    LegalUrlStore faqContent;
    DeviceKind trackerType;
    @Inject
    Bus eventBus;
    @Inject
    protected NotificationDialogs dialogHelper;
    @Bind("webFaq")
    LoadingWebview webFaq;
    boolean isFromCustomerCare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection and binding must come first, because faqContent, eventBus and webFaq are used
        // below.
        PairingComponentBaseApplication.getComponent().inject(this);
        ButterFork.bind(this);
        isFromCustomerCare = getIntent().getBooleanExtra("IS_FROM_CUSTOMER_CARE", false);

        // -1 means no extra was sent; trackerType then stays null and the Moonshine page is used.
        int trackerTypeReceivedFromIntent = getIntent().getIntExtra("TRACKER_TYPE", -1);
        if (trackerTypeReceivedFromIntent != -1) {
            // Turns the ordinal written by IntentBuilder back into a DeviceKind, so both sides
            // rely on the same enum order.
            trackerType = DeviceKind.values()[trackerTypeReceivedFromIntent];
        }

        String faqUrl = faqContent.getPairingMoonshineFaqUrl();
        if (trackerType == DeviceKind.MOONLIGHT) {
            faqUrl = faqContent.getPairingMoonlightFaqUrl();
        }
        if (faqUrl == null) {
            // The URLs are not loaded yet; show the page once they are.
            faqContent.setListener(() -> {
                // Once the URLs arrive, MOONLIGHT loads its own page; every other type, including
                // a null trackerType, loads the Moonshine page.
                if (trackerType != DeviceKind.MOONLIGHT) {
                    webFaq.loadPage(faqContent.getPairingMoonshineFaqUrl());
                } else if (trackerType == DeviceKind.MOONLIGHT) {
                    webFaq.loadPage(faqContent.getPairingMoonlightFaqUrl());
                }
            });
            faqContent.load();
            // Returning here skips the direct load below, and the listener does the load instead.
            return;
        }
        webFaq.loadPage(faqUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected ContentLayoutId getContentLayout() {
        return new ContentLayoutId(R.layout.activity_help_and_faq);
    }

    @OnClick("left_cancel_button")
    @Override
    protected void onCancelPressed() {
        // From customer care, Continue only closes the screen. Cancel pairing also posts
        // a PairingContext before finishing.
        if (isFromCustomerCare) {
            dialogHelper.showTwoButtonMessage(
                this,
                R.string.popup_continue_cancel_pairing,
                R.string.continue_btn,
                (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                },
                R.string.cancel_pairing_btn,
                (dialog, which) -> {
                    dialog.dismiss();
                    eventBus.post(new PairingContext(this, null));
                    finish();
                }
            );
        }
        else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same cancel path, so it shows the customer-care dialog too.
        onCancelPressed();
    }

    public static class IntentBuilder {
        /**
         * trackerType must not be null, since its ordinal is stored. The customer-care flag is set
         * only when messageReceived equals exactly "IS_FROM_CUSTOMER_CARE"; any other message, or
         * null, leaves it false.
         */
        public static Intent createIntent(Context context, DeviceKind trackerType, String messageReceived) {
            Intent intent = new Intent(context, HelpAndFaqActivity.class);
            intent.putExtra("TRACKER_TYPE", trackerType.ordinal());
            if (messageReceived != null) {
                if (messageReceived.equals("IS_FROM_CUSTOMER_CARE")) {
                    intent.putExtra("IS_FROM_CUSTOMER_CARE", true);
                }
            }
            return intent;
        }
    }
}
