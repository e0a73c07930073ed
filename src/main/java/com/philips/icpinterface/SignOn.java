/*
 * Manages the single sign-on session with the native ICPClient library. It copies a settings
 * object into fields, then starts init, sign-on and component updates through native calls, and
 * reports results through callbackFunction. Instances come only from getInstance or
 * getInstanceWithContext. These keep one static SignOn and record which kind was created, so the
 * direct and ACL paths exclude each other. The context form also keeps a certificate and acts as
 * its own ICPClientToAppInterface: it feeds that certificate to the PacketBuffer used by
 * SSLConnectivity and checks the network. A small key#value cache file in the app's files
 * directory is read, queried and rewritten by private helpers.
 */
package com.philips.icpinterface;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.philips.icpinterface.settings.ServerSettings;
import com.philips.icpinterface.data.ErrorDetails;
import com.philips.icpinterface.data.NVMComponentInfo;
import com.philips.icpinterface.data.NVMDeviceProperty;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.StringTokenizer;

public class SignOn extends Command implements ICPClientToAppInterface {

	com.philips.icpinterface.settings.SettingsBase configurationParameters;
	private boolean isFirstTime;
	private int maxNrofRetry;
	private String Eui64;
	private String PrivateKey;
	private String productId;
	private String bootStrapID;
	private String bootStrapKey;
	private String bootStrapProductId;
	private String devicePortalURL1;
	private String devicePortalURL2;
	private String devicePortalURL3;
	private String devicePortalURL4;
	private String productCountry;
	private String productLanguage;

	private NVMComponentInfo[] nvmComponentInfo;
	private NVMDeviceProperty[] nvmDevicePropertyInfo;
	private int nvmComponentCount;
	private int nvmDevicePropertyCount;

	private String productVersion;

	private ICPClientToAppInterface clientToAppInterfaceHandler = null;
	private Context androidContext;
	private ErrorDetails errorDetailsInfo = null;
	private String cacheFileName = null;
	private byte[] cacheData = null;
	private byte[] certificate;

	/**
	 * Records which factory created the singleton. It stays NO_INSTANCE until one of them does.
	 */
	enum InstanceType {
		NO_INSTANCE, SIGNON_DIRECT_INSTANCE_TYPE, ACL_INSTANCE_TYPE
	}

	private static SignOn signOn;

	private static InstanceType createdInstanceType = InstanceType.NO_INSTANCE;

	/**
	 * Static, so it reflects the last sign-on result in the process. It is reset to false whenever
	 * a new instance is built.
	 */
	private static boolean isSignOnSuccess;

	/**
	 * Used by getInstance. It leaves androidContext, the certificate and the client-to-app handler
	 * unset.
	 */
	private SignOn(ResultListener callbackHandler,
			com.philips.icpinterface.settings.SettingsBase configurationParameters) {

		isFirstTime = true;
		maxNrofRetry = 0;
		Eui64 = null;
		PrivateKey = null;
		productId = null;
		bootStrapID = null;
		bootStrapKey = null;
		bootStrapProductId = null;
		devicePortalURL1 = null;
		devicePortalURL2 = null;
		devicePortalURL3 = null;
		devicePortalURL4 = null;
		productCountry = null;
		productLanguage = null;
		nvmComponentCount = 0;
		nvmDevicePropertyCount = 0;

		productVersion = null;

		clientToAppInterfaceHandler = null;

		errorDetailsInfo = null;
		cacheFileName = null;
		cacheData = null;

		this.callbackHandler = callbackHandler;
		this.configurationParameters = configurationParameters;

		applyConfiguration();

		isSignOnSuccess = false;

	}

	/**
	 * Used by getInstanceWithContext. The instance registers itself as client-to-app handler, so
	 * its own isReady and startClient serve certificate loading and the network check.
	 */
	private SignOn(ResultListener callbackHandler,
			com.philips.icpinterface.settings.SettingsBase configurationParameters, Context context,
			byte[] certificate) {

		isFirstTime = true;
		maxNrofRetry = 0;
		Eui64 = null;
		PrivateKey = null;
		productId = null;
		bootStrapID = null;
		bootStrapKey = null;
		bootStrapProductId = null;
		devicePortalURL1 = null;
		devicePortalURL2 = null;
		devicePortalURL3 = null;
		devicePortalURL4 = null;
		productCountry = null;
		productLanguage = null;
		nvmComponentCount = 0;
		nvmDevicePropertyCount = 0;

		productVersion = null;
		clientToAppInterfaceHandler = null;

		errorDetailsInfo = null;

		cacheFileName = null;
		cacheData = null;

		this.callbackHandler = callbackHandler;
		this.configurationParameters = configurationParameters;

		applyConfiguration();

		isSignOnSuccess = false;
		this.certificate = certificate;

		this.androidContext = context;

		this.clientToAppInterfaceHandler = this;

	}

	/**
	 * Each instanceof check runs on its own. A settings object matching several types therefore
	 * applies all of them in this order, and later blocks overwrite the credential fields set by
	 * earlier ones.
	 */
	private void applyConfiguration() {

		if (configurationParameters instanceof com.philips.icpinterface.settings.NetworkSettings) {

			com.philips.icpinterface.settings.NetworkSettings networkSettings = (com.philips.icpinterface.settings.NetworkSettings) configurationParameters;

			priority = networkSettings.timeoutSeconds;

			stackSize = networkSettings.bufferSize;

			httpTimeout = networkSettings.retrySeconds;

			dCSTimeout = networkSettings.keepAliveSeconds;
			eventFilter = networkSettings.eventFilter;

			maxNrofRetry = networkSettings.maxRetries;

			productVersion = networkSettings.productVersion;

			devicePortalURL1 = networkSettings.devicePortalUrl;

			productCountry = networkSettings.country;

			productLanguage = networkSettings.language;

			nvmComponentCount = networkSettings.componentCount;

			if (nvmComponentCount > 0) {

				if (networkSettings.componentInfos != null) {

					nvmComponentInfo = new NVMComponentInfo[nvmComponentCount];

					// The count becomes the number of non-null entries, but the copies keep their
					// original indices. With componentCount 3 and entries A, null, C, the array
					// holds copies of A, null, C and the count becomes 2.
					int count = 0;
					
					for (int index = 0; index < nvmComponentCount; index++) {

						if (null != networkSettings.componentInfos[index]) {
							
							++count;

							nvmComponentInfo[index] = new NVMComponentInfo();

							nvmComponentInfo[index].componentID = networkSettings.componentInfos[index].componentID;
							nvmComponentInfo[index].componentVersion = networkSettings.componentInfos[index].componentVersion;

							nvmComponentInfo[index].componentDescription = networkSettings.componentInfos[index].componentDescription;
							
						}

					}
					
					nvmComponentCount = count;

				}

			}

			nvmDevicePropertyCount = networkSettings.devicePropertyCount;
			if (nvmDevicePropertyCount > 0) {

				if (networkSettings.deviceProperties != null) {

					nvmDevicePropertyInfo = new NVMDeviceProperty[nvmDevicePropertyCount];

					// Same rule as for components: null entries leave gaps in the array, and the
					// count shrinks to the non-null ones.
					int count = 0;
					
					for (int index = 0; index < nvmDevicePropertyCount; index++) {

						if (null != networkSettings.deviceProperties[index]) {
							
							++count;

							nvmDevicePropertyInfo[index] = new NVMDeviceProperty();

							nvmDevicePropertyInfo[index].deviceName = networkSettings.deviceProperties[index].deviceName;
							nvmDevicePropertyInfo[index].deviceValue = networkSettings.deviceProperties[index].deviceValue;

						}

					}
					
					nvmDevicePropertyCount = count;

				}

			}

		}

		if(configurationParameters instanceof ServerSettings){
			
			ServerSettings serverSettings = (ServerSettings) configurationParameters;
			Eui64 = serverSettings.serverUrl;
			PrivateKey = serverSettings.serverUser;
			productId = serverSettings.serverPassword;			
			
		}
		
		
		if (configurationParameters instanceof com.philips.icpinterface.settings.AccountSettings) {

			com.philips.icpinterface.settings.AccountSettings accountSettings = (com.philips.icpinterface.settings.AccountSettings) configurationParameters;
			bootStrapID = accountSettings.endpointUrl;
			bootStrapKey = accountSettings.username;
			bootStrapProductId = accountSettings.password;

		}

		// isServiceEnabled is a native call, so this branch needs the ICPClient library to be
		// loaded.
		if (configurationParameters instanceof com.philips.icpinterface.settings.IdentityConfigurationParameters) {

			com.philips.icpinterface.settings.IdentityConfigurationParameters identityConfigurationParameters = (com.philips.icpinterface.settings.IdentityConfigurationParameters) configurationParameters;

			// service 14 selects the bootstrap credentials
			if (SignOn.isServiceEnabled(14)) {

				bootStrapID = identityConfigurationParameters.id;
				bootStrapKey = identityConfigurationParameters.key;
				bootStrapProductId = identityConfigurationParameters.productId;

			} else {

				Eui64 = identityConfigurationParameters.id;
				PrivateKey = identityConfigurationParameters.key;
				productId = identityConfigurationParameters.productId;

			}
		}

	}

	/**
	 * Any handler that is not an ICPClientToAppInterface, null included, clears the current one. A
	 * null context clears androidContext.
	 */
	public void setHandlerAndContext(Object handler, Context context) {

		if (handler instanceof ICPClientToAppInterface) {

			clientToAppInterfaceHandler = (ICPClientToAppInterface) handler;

		} else {

			clientToAppInterfaceHandler = null;

		}

		if (context != null && context instanceof Context) {

			androidContext = context;

		} else {

			androidContext = null;
		}

	}
	
	public void setClientToAppHandler(Object handler) {

		if (handler instanceof ICPClientToAppInterface) {

			clientToAppInterfaceHandler = (ICPClientToAppInterface) handler;

		} else {

			clientToAppInterfaceHandler = null;

		}

	}

	/**
	 * Returns null once an ACL instance exists. The first call creates the singleton and records
	 * the direct kind even when configuration is null and nothing is built, which makes later
	 * getInstanceWithContext calls return null. Later calls only swap the callback and ignore the
	 * new configuration.
	 */
	@Deprecated
	public static synchronized SignOn getInstance(
			ResultListener callbackHandler, com.philips.icpinterface.settings.SettingsBase configuration) {

		if (createdInstanceType == InstanceType.ACL_INSTANCE_TYPE) {

			return null;

		}

		if (signOn == null) {

			isSignOnSuccess = false;
			if (configuration != null) {

				signOn = new SignOn(callbackHandler, configuration);
			}

			createdInstanceType = InstanceType.SIGNON_DIRECT_INSTANCE_TYPE;

		} else {

			signOn.callbackHandler = callbackHandler;

		}

		return signOn;

	}

	/**
	 * Returns null once the direct kind was recorded. It records the given kind only when it
	 * actually creates the instance. An existing instance keeps its configuration, context and
	 * certificate; only the callback changes.
	 */
	static synchronized SignOn getInstanceWithContext(
			ResultListener callbackHandler, com.philips.icpinterface.settings.SettingsBase configuration, Context context,byte[] cert,InstanceType instanceType) {

		if (createdInstanceType == InstanceType.SIGNON_DIRECT_INSTANCE_TYPE) {

			return null;

		}

		if (signOn == null) {

			isSignOnSuccess = false;

			if (configuration != null) {

				signOn = new SignOn(callbackHandler, configuration, context,cert);
				createdInstanceType = instanceType;

			}

		} else {

			signOn.callbackHandler = callbackHandler;

		}

		return signOn;

	}

	public void setServicePortal(ServicePortal servicePortal) {

		this.servicePortal = servicePortal;
	}

	/**
	 * A null target returns 1 without a native call. Otherwise the object is kept in
	 * errorDetailsInfo before nativeGetErrorDetails runs.
	 */
	int fetchErrorDetails(ErrorDetails errorDetailsInfo) {

		if (errorDetailsInfo == null) {

			return 1;
		}
		this.errorDetailsInfo = errorDetailsInfo;

		return nativeGetErrorDetails();

	}

	public DateTimeInfo getDateTimeInfo() {
		return dateTimeInfo;
	}

	public ServicePortal getServicePortal() {
		return servicePortal;
	}

	public TimeZones getTimeZones() {
		return timeZones;
	}

	public boolean isSignOnSuccess() {
		return isSignOnSuccess;

	}

	/**
	 * ACL instances must sign on through performAclSignOn and get an exception here. When the
	 * identity settings ask for portals, a new ServicePortal without a listener replaces any
	 * earlier one before the native sign-on.
	 */
	@Override
	public synchronized int runCommand() {

		if (createdInstanceType == InstanceType.ACL_INSTANCE_TYPE) {

			throw new UnsupportedOperationException(
					"Hi, This is ACL interface");

		} else {

			if (configurationParameters instanceof com.philips.icpinterface.settings.IdentityConfigurationParameters) {

				com.philips.icpinterface.settings.IdentityConfigurationParameters identityConfigurationParameters = (com.philips.icpinterface.settings.IdentityConfigurationParameters) configurationParameters;

				if (identityConfigurationParameters.maxNumberOfPortals > 0) {

					ServicePortal servicePortal = new ServicePortal(
							null,
							identityConfigurationParameters.maxNumberOfPortals,
							identityConfigurationParameters.maxNumberOfServiceParams);

					servicePortal
							.setFromIndexRequested(identityConfigurationParameters.portalFromIndex);

					// signOn is the static singleton. It is this same object, because the
					// constructors are private and only the two factories assign it.
					signOn.setServicePortal(servicePortal);

				}
			}

			return nativeSignOn();

		}
	}

	/**
	 * Returns 2 unless the singleton was created as the ACL kind. Otherwise it does the same
	 * portal setup as runCommand, then signs on natively.
	 */
	synchronized int performAclSignOn(InstanceType instanceType) {

		if (createdInstanceType != InstanceType.ACL_INSTANCE_TYPE) {

			return 2;

		} else {

			if (configurationParameters instanceof com.philips.icpinterface.settings.IdentityConfigurationParameters) {

				com.philips.icpinterface.settings.IdentityConfigurationParameters identityConfigurationParameters = (com.philips.icpinterface.settings.IdentityConfigurationParameters) configurationParameters;

				if (identityConfigurationParameters.maxNumberOfPortals > 0) {

					ServicePortal servicePortal = new ServicePortal(
							null,
							identityConfigurationParameters.maxNumberOfPortals,
							identityConfigurationParameters.maxNumberOfServiceParams);

					servicePortal
							.setFromIndexRequested(identityConfigurationParameters.portalFromIndex);

					signOn.setServicePortal(servicePortal);

				}
			}

			return nativeSignOn();

		}
	}

	/**
	 * ACL instances get 2 instead of a native init.
	 */
	public synchronized int initialize() {

		if (createdInstanceType == InstanceType.ACL_INSTANCE_TYPE) {

			return 2;

		} else {

			return nativeInit();

		}

	}

	/**
	 * Keeps the given array itself as the component list. A null list sets the count to 0 before
	 * the native update.
	 */
	public synchronized int updateComponents(NVMComponentInfo[] compinfo) {

		nvmComponentInfo = compinfo;
		
		if(null != nvmComponentInfo)
		nvmComponentCount = nvmComponentInfo.length;
		else{
			nvmComponentCount = 0;
		}

		return nativeComponentUpdate();

	}

	public static boolean isTlsEnabled() {

		return nativeIsTLSEnabled();
	}

	public static synchronized boolean isServiceEnabled(int serviceId) {

		return nativeIsServiceEnabled(serviceId);
	}

	Context getAndroidContext() {

		return androidContext;
	}

	static SignOn getSignOn() {

		return signOn;
	}

	/**
	 * Only type 0 results change the static sign-on flag: exit status 0 means success, and any
	 * other status means failure. Every result goes to the listener if one is set.
	 */
	private void callbackFunction(int type, int exitStatusCode) {

		if (type == 0) {

			if (exitStatusCode == 0) {

				isSignOnSuccess = true;

			} else {

				isSignOnSuccess = false;

			}

		}

		if (callbackHandler != null) {
			callbackHandler.onResult(type, exitStatusCode, this);

		} else {

			System.out.println("SignOn Callback Handler is NULL");
		}

	}

	/**
	 * Also stores fileName in cacheFileName, which createCacheFile writes to later. Returns null
	 * without a context, when the file is absent, or on any read error.
	 */
	private byte[] readCacheFileData(String fileName) {

		byte data[] = null;

		if(androidContext != null){

			cacheFileName = fileName;

			try {

				File file = new File(androidContext.getFilesDir(),
						cacheFileName);
				if (file.exists()) {

					data = new byte[(int) file.length()];
					FileInputStream fs = new FileInputStream(file);
					try {
						fs.read(data);
					} finally {
						fs.close();
					}
				}

			} catch (Exception e) {
				data = null;
			}

		}

		return data;

	}

	/**
	 * Looks up keyArg in cacheData, which holds lines of key#value. For example, lines a#1 and b#2
	 * give 2 for key b. The first match wins. An odd token count on a line throws on the missing
	 * value, and the catch then returns null.
	 */
	private String getValueForKey(String keyArg) {

		String keyData = null;

		if (cacheData != null) {

			try {

				StringTokenizer cacheList= new StringTokenizer(new String(cacheData),"\n");

				List2 :
					while(cacheList.hasMoreTokens()){

						String cacheElement=cacheList.nextToken();
						StringTokenizer subcacheList= new StringTokenizer(cacheElement,TOKEN_DELIMIT);


						while( subcacheList.hasMoreTokens()){

							String key =subcacheList.nextToken();
							String value =subcacheList.nextToken();
							if(key.equals(keyArg))
							{
								keyData = value;
								// The label lets a match leave both loops at once.
								break List2;
							}

						}
					}

			} catch (Exception e) {
			}

		}

		return keyData;

	}

	/**
	 * Returns the cache contents with keyArg set to value, or removed when value is null. Starting
	 * from lines a#1 and b#2: key b with 3 gives a#1 and b#3, key c with 9 appends c#9, and key a
	 * with null leaves only b#2. Any parse error returns null.
	 */
	private byte[] getUpdatedByteArray(String keyArg, String value) {

		StringBuilder strBuilder;
		byte[] backUpData = null;
		boolean neWData = true;
		if (cacheData == null) {
			backUpData = new StringBuilder().append(keyArg).append(TOKEN_DELIMIT)
					.append(value).append(NEW_LINE).toString().getBytes();
		} else {
			try {

				strBuilder = new StringBuilder();
				StringTokenizer cacheList = new StringTokenizer(new String(
						cacheData), "\n");
				while (cacheList.hasMoreTokens()) {

					String cacheElement = cacheList.nextToken();
					StringTokenizer subcacheList = new StringTokenizer(
							cacheElement, TOKEN_DELIMIT);

					while (subcacheList.hasMoreTokens()) {

						String key = subcacheList.nextToken();
						String valueData = subcacheList.nextToken();
						// A null value drops every pair for this key.
						if (key.equals(keyArg) && value == null) {
							continue;
						}
						strBuilder.append(
								new StringBuilder().append(key).append(
										TOKEN_DELIMIT).toString()).toString();
						if (key.equals(keyArg)) {
							strBuilder.append(new StringBuilder()
									.append(value).append("\n").toString());
							neWData = false;
						} else {

							strBuilder.append(new StringBuilder()
									.append(valueData).append(NEW_LINE)
									.toString()).toString();

						}

					}
				}
				// Appended only when the key was absent and a value was given.
				if (neWData && value != null) {

					strBuilder.append(new StringBuilder().append(keyArg)
							.append(TOKEN_DELIMIT).toString()).toString();
					strBuilder.append(new StringBuilder().append(value)
							.append(NEW_LINE).toString()).toString();
				}

				backUpData = strBuilder.toString().getBytes();

			} catch (Exception e) {

			}

		}

		return backUpData;

	}

	/**
	 * Writes data to cacheFileName in private mode, replacing the old file. That name is set only
	 * by readCacheFileData, which therefore has to run first. Returns false without a context or
	 * on any write error.
	 */
	private boolean createCacheFile(byte[] data) {

		boolean isSuccessfullFileWrite = false;

		if(androidContext != null){
			try {

				FileOutputStream outputStream = androidContext.openFileOutput(
						cacheFileName, Context.MODE_PRIVATE);
				try {
					outputStream.write(data);
				} finally {
					outputStream.close();
				}
				isSuccessfullFileWrite = true;

			} catch (Exception e) {

			}

		}

		return isSuccessfullFileWrite;

	}

	/**
	 * Adds the stored certificate to the PacketBuffer as one chunk for SSLConnectivity, and each
	 * call adds another chunk. An empty certificate adds nothing and gives false.
	 */
	@Override
	public boolean isReady() {

		PacketBuffer packetBuffer = PacketBuffer.getInstance();

		boolean status = false;

		if (certificate.length == 0) {

			status = false;

		} else {
			status = true;
			packetBuffer.addChunk(certificate);

		}

		return status;

	}

	/**
	 * Throws when there is no active network, or when the active one is neither connected nor
	 * connecting. It needs androidContext to be set.
	 */
	@Override
	public void startClient() throws Exception {

		ConnectivityManager cm = (ConnectivityManager) this.androidContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

		if (activeNetwork == null || !activeNetwork.isConnectedOrConnecting()) {

			throw new Exception("No Network Exist");

		}

	}

	private native int nativeClose();

	private native int nativeGetErrorDetails();

	private native String nativeClientVersion();

	private native void nativeSetLocale();

	private native int nativeInit();

	private native int nativeSignOn();

	private native int nativeDevicePropertiesUpdate();

	private native int nativeComponentUpdate();

	private static native boolean nativeIsTLSEnabled();

	private static native boolean nativeIsServiceEnabled(int serviceId);

	DateTimeInfo dateTimeInfo;
	TimeZones timeZones;
	ServicePortal servicePortal;
	private byte[] sessionKey;
	private byte[] ssoToken;
	private int priority;
	private int stackSize;
	private int httpTimeout;
	private int dCSTimeout;
	private String eventFilter;
	private int timeZonesRequestStatus;
	private int dateTimeRequestStatus;
	private int servicePortalRequestStatus;
	/**
	 * Line separator and key/value separator of the cache file format.
	 */
	private static final String NEW_LINE = "\n";
	private static final String TOKEN_DELIMIT = "#";

	static {

		try {

			// If loading fails, only a warning is printed, and any later native call then throws
			// UnsatisfiedLinkError.
			System.loadLibrary("ICPClient");

		}

		catch (UnsatisfiedLinkError ul) {

			System.out.println("WARNING: Could not load ICPClient");
		}

		isSignOnSuccess = false;
	}

}
