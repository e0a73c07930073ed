package com.philips.moonshot.user_management.activity;

import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.network.RestAdapterCache;
import com.philips.moonshot.common.network.apierror.APIErrorMapper;
import com.philips.moonshot.common.ui.dialog.NotificationDialogs;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills apiClient, dialogs and errorHandler on ForgotPasswordSecretAnswerActivity, after the
 * fields of MoonshotWithToolbarActivity.
 */
public final class ForgotPasswordSecretAnswerActivityInjector implements MembersInjector<ForgotPasswordSecretAnswerActivity> {
    private final MembersInjector<MoonshotWithToolbarActivity> baseMembersInjector;
    private final Provider<RestAdapterCache> networkService;
    private final Provider<NotificationDialogs> dialogHelper;
    private final Provider<APIErrorMapper> sessionHelper;

    public ForgotPasswordSecretAnswerActivityInjector(MembersInjector<MoonshotWithToolbarActivity> baseMembersInjector,Provider<RestAdapterCache> networkService,Provider<NotificationDialogs> dialogHelper,Provider<APIErrorMapper> sessionHelper) {
        // These null checks run only when assertions are enabled; otherwise a null provider fails
        // later, at injection.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert networkService != null;
        this.networkService = networkService;
        assert dialogHelper != null;
        this.dialogHelper = dialogHelper;
        assert sessionHelper != null;
        this.sessionHelper = sessionHelper;
    }

    @Override
    public void injectMembers(ForgotPasswordSecretAnswerActivity forgotPasswordSecretAnswerActivity) {
        if(forgotPasswordSecretAnswerActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base class fields go in first, so the superclass members are set before this class's
            // own.
            this.baseMembersInjector.injectMembers(forgotPasswordSecretAnswerActivity);
            // Each provider's get() runs on every injection; networkService supplies the
            // RestAdapterCache and sessionHelper the APIErrorMapper.
            forgotPasswordSecretAnswerActivity.apiClient = this.networkService.get();
            forgotPasswordSecretAnswerActivity.dialogs = this.dialogHelper.get();
            forgotPasswordSecretAnswerActivity.errorHandler = this.sessionHelper.get();
        }
    }

    public static MembersInjector<ForgotPasswordSecretAnswerActivity> create(MembersInjector<MoonshotWithToolbarActivity> baseMembersInjector, Provider<RestAdapterCache> networkService, Provider<NotificationDialogs> dialogHelper, Provider<APIErrorMapper> sessionHelper) {
        return new ForgotPasswordSecretAnswerActivityInjector(baseMembersInjector,networkService,dialogHelper,sessionHelper);
    }
}
