/*
 * Declares what the shared graph offers: five accessors for common objects and a set of inject
 * overloads. Those overloads fill the injectable members of activities, a preference store, form
 * elements, views and helpers. A caller hands an already-built instance to the matching overload,
 * and the overload is chosen at compile time by the argument's static type. Types created with
 * new, outside the graph, get their dependencies only through these calls.
 */
package com.philips.moonshot.common.dependency_injection;

import android.content.Context;

import com.philips.moonshot.InjectableHelper;
import com.philips.moonshot.common.CommonApplication;
import com.philips.moonshot.common.activity.MoonshotBaseActivity;
import com.philips.moonshot.common.activity.MoonshotWithToolbarActivity;
import com.philips.moonshot.common.app_util.AuthTokenStore;
import com.philips.moonshot.common.app_util.CountryPreferences;
import com.philips.moonshot.common.app_util.DeviceInfo;
import com.philips.moonshot.common.app_util.WeakContextHolder;
import com.philips.moonshot.common.config3.PairingManager;
import com.philips.moonshot.common.dependency_injection.qualifier.ForApplication;
import com.philips.moonshot.common.network.CommonRetrofitSpiceService;
import com.philips.moonshot.common.permission.PermissionManager;
import com.philips.moonshot.common.prefs.EncryptedPreferences;
import com.philips.moonshot.common.security.CryptoBase;
import com.philips.moonshot.common.ui.EditableCircleImageView;
import com.philips.moonshot.common.ui.form.binding.DateFormBinder;
import com.philips.moonshot.common.ui.form.element.FormRowSeparator;
import com.philips.moonshot.common.ui.form.element.FormUnitElement;
import com.philips.moonshot.common.ui.form.element.value.HeightValueFormElement;
import com.philips.moonshot.common.ui.form.element.value.WeightValueFormElement;
import com.philips.moonshot.common.version_check.ui.ForceUpgradeActivity;
import com.philips.moonshot.common.version_check.ui.ForceUpgradeFragment;

public interface CommonAppDaggerGraph {

    WeakContextHolder provideActivityContextTracker();

    /**
     * Lets callers fetch the AuthTokenStore itself; a separate overload below also injects into an
     * existing one.
     */
    AuthTokenStore provideAuthManger();

    /**
     * Carries the application qualifier, so it resolves to the context bound under that qualifier,
     * not just any Context.
     */
    @ForApplication
    Context provideContext();

    CryptoBase provideEncryptionManager();

    DeviceInfo provideDeviceInfoProvider();

    void inject(CommonRetrofitSpiceService commonRetrofitSpiceService);

    void inject(CommonApplication commonApplication);

    void inject(CountryPreferences countryPreferences);

    /**
     * The base and toolbar activities have separate overloads. A subclass passed as the base type
     * gets only the base type's members injected.
     */
    void inject(MoonshotBaseActivity moonshotBaseActivity);

    void inject(MoonshotWithToolbarActivity moonshotWithToolbarActivity);

    /**
     * Lets EncryptedPreferences objects, which the services module creates with new, receive
     * members from this graph.
     */
    void inject(EncryptedPreferences encryptedPreferences);

    void inject(InjectableHelper injectableHelper);

    void inject(PairingManager pairingManager);

    void inject(ForceUpgradeActivity forceUpgradeActivity);

    void inject(ForceUpgradeFragment forceUpgradeFragment);

    void inject(EditableCircleImageView editableCircleImageView);

    /**
     * Pairs with provideAuthManger: the graph can both supply a store and fill one made elsewhere.
     */
    void inject(AuthTokenStore authTokenStore);

    void inject(PermissionManager permissionManager);

    /**
     * Form elements and binders are injected one by one because each one's overload matches only
     * its exact type.
     */
    void inject(HeightValueFormElement heightValueFormElement);

    void inject(WeightValueFormElement weightValueFormElement);

    void inject(FormRowSeparator formRowSeparator);

    void inject(FormUnitElement formUnitElement);

    void inject(DateFormBinder dateFormBinder);
}
