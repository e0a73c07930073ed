/*
 * Stand-in for the native ICP client library (libICPClient.so) that the Java classes in
 * com.philips.icpinterface load with System.loadLibrary("ICPClient"). The real library talks to
 * the maker's device cloud; that cloud can't be had, so this plain stand-in keeps its state in
 * this process. It implements the natives of the commands the app issues (sign-on, provisioning,
 * adding, listing and removing pairing relationships, firmware components, file download, data
 * upload) and answers each at once through the command's own callbackFunction(commandId, status),
 * with the status codes IcpClient names (0 SUCCESS, 1 INVALID_PARAM, 5 NETWORK_NOT_AVAILABLE,
 * 9 SERVER_ERROR, 12 CRC_CHECK_FAILED, 18 OPERATION_FAILED).
 *
 * Settings (Java system properties):
 *   icpclient.components  file listing the firmware components the "cloud" offers, one a line:
 *                         <componentId> <version> <firmware file path> <security key> [mandatory 0|1]
 *   icpclient.upload.dir  folder where uploaded data collections are written, one file each
 *
 * Build: gcc -shared -fPIC -O2 -I$JAVA_HOME/include -I$JAVA_HOME/include/linux \
 *            -o libICPClient.so stubs/native/icpclient.c
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define P(name) Java_com_philips_icpinterface_##name

#define SIG_STR "Ljava/lang/String;"
#define MAX_RELATIONS 256

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static int next_message_id = 1;
static int last_message_id = -1;
static int last_status = 0;
static int upload_count = 0;

/* ---- field helpers ---- */

/* GetFieldID also finds fields declared in superclasses (Command.messageID), private ones too. */
static jfieldID field(JNIEnv *env, jobject obj, const char *name, const char *sig) {
    return (*env)->GetFieldID(env, (*env)->GetObjectClass(env, obj), name, sig);
}

static int get_int(JNIEnv *env, jobject obj, const char *name) {
    return (*env)->GetIntField(env, obj, field(env, obj, name, "I"));
}

static void set_int(JNIEnv *env, jobject obj, const char *name, int value) {
    (*env)->SetIntField(env, obj, field(env, obj, name, "I"), value);
}

static long long get_long(JNIEnv *env, jobject obj, const char *name) {
    return (*env)->GetLongField(env, obj, field(env, obj, name, "J"));
}

static void set_long(JNIEnv *env, jobject obj, const char *name, long long value) {
    (*env)->SetLongField(env, obj, field(env, obj, name, "J"), (jlong) value);
}

static int get_bool(JNIEnv *env, jobject obj, const char *name) {
    return (*env)->GetBooleanField(env, obj, field(env, obj, name, "Z"));
}

static void set_bool(JNIEnv *env, jobject obj, const char *name, int value) {
    (*env)->SetBooleanField(env, obj, field(env, obj, name, "Z"), value ? JNI_TRUE : JNI_FALSE);
}

static jobject get_obj(JNIEnv *env, jobject obj, const char *name, const char *sig) {
    return (*env)->GetObjectField(env, obj, field(env, obj, name, sig));
}

static void set_obj(JNIEnv *env, jobject obj, const char *name, const char *sig, jobject value) {
    (*env)->SetObjectField(env, obj, field(env, obj, name, sig), value);
}

/* Copies a String field into buf ("" for null). */
static char *get_str(JNIEnv *env, jobject obj, const char *name, char *buf, size_t len) {
    jstring s = (jstring) get_obj(env, obj, name, SIG_STR);
    buf[0] = 0;
    if (s != NULL) {
        const char *c = (*env)->GetStringUTFChars(env, s, NULL);
        snprintf(buf, len, "%s", c);
        (*env)->ReleaseStringUTFChars(env, s, c);
    }
    return buf;
}

static void set_str(JNIEnv *env, jobject obj, const char *name, const char *value) {
    set_obj(env, obj, name, SIG_STR, value ? (*env)->NewStringUTF(env, value) : NULL);
}

static int system_property(JNIEnv *env, const char *key, char *buf, size_t len) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, key));
    buf[0] = 0;
    if (value == NULL) return 0;
    const char *c = (*env)->GetStringUTFChars(env, value, NULL);
    snprintf(buf, len, "%s", c);
    (*env)->ReleaseStringUTFChars(env, value, c);
    return buf[0] != 0;
}

/* Gives the command a message id, records its outcome for error details and calls it back. */
static jint finish(JNIEnv *env, jobject command, int command_id, int status) {
    pthread_mutex_lock(&lock);
    int message_id = next_message_id++;
    last_message_id = message_id;
    last_status = status;
    pthread_mutex_unlock(&lock);
    set_int(env, command, "messageID", message_id);
    jmethodID callback = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, command), "callbackFunction", "(II)V");
    (*env)->CallVoidMethod(env, command, callback, command_id, status);
    return 0;
}

static void random_hex(char *out, int digits) {
    unsigned char bytes[32];
    FILE *f = fopen("/dev/urandom", "rb");
    size_t n = f ? fread(bytes, 1, (size_t) (digits + 1) / 2, f) : 0;
    if (f) fclose(f);
    for (int i = 0; i < digits; i++) {
        unsigned int b = (size_t) (i / 2) < n ? bytes[i / 2] : (unsigned int) rand();
        out[i] = "0123456789ABCDEF"[(i % 2 ? b : b >> 4) & 0xF];
    }
    out[digits] = 0;
}

static unsigned long crc32_of(const unsigned char *data, long len) {
    unsigned long crc = 0xFFFFFFFFUL;
    for (long i = 0; i < len; i++) {
        crc ^= data[i];
        for (int k = 0; k < 8; k++) crc = (crc >> 1) ^ (0xEDB88320UL & (0UL - (crc & 1)));
    }
    return crc ^ 0xFFFFFFFFUL;
}

/* Reads a whole file; *len gets its size. Returns NULL when it can't be read. */
static unsigned char *read_file(const char *path, long *len) {
    if (strncmp(path, "file://", 7) == 0) path += 7;
    FILE *f = fopen(path, "rb");
    if (!f) return NULL;
    fseek(f, 0, SEEK_END);
    *len = ftell(f);
    fseek(f, 0, SEEK_SET);
    unsigned char *data = malloc(*len > 0 ? (size_t) *len : 1);
    if (data && fread(data, 1, (size_t) *len, f) != (size_t) *len) {
        free(data);
        data = NULL;
    }
    fclose(f);
    return data;
}

/* ---- SignOn ---- */

JNIEXPORT jint JNICALL P(SignOn_nativeInit)(JNIEnv *env, jobject self) { return 0; }

JNIEXPORT jint JNICALL P(SignOn_nativeComponentUpdate)(JNIEnv *env, jobject self) { return 0; }

JNIEXPORT jboolean JNICALL P(SignOn_nativeIsTLSEnabled)(JNIEnv *env, jclass cls) { return JNI_FALSE; }

/* Every service id the Java side knows (0 SIGNON .. 38 PERIPHERAL_KEY_PROVISION) counts as enabled. */
JNIEXPORT jboolean JNICALL P(SignOn_nativeIsServiceEnabled)(JNIEnv *env, jclass cls, jint service) {
    return service >= 0 && service <= 38 ? JNI_TRUE : JNI_FALSE;
}

/* Signing on needs the network: the app's handler (ICPClientToAppInterface.startClient) says so. */
JNIEXPORT jint JNICALL P(SignOn_nativeSignOn)(JNIEnv *env, jobject self) {
    int status = 0;
    jobject handler = get_obj(env, self, "clientToAppInterfaceHandler", "Lcom/philips/icpinterface/ICPClientToAppInterface;");
    if (handler != NULL) {
        jclass cls = (*env)->FindClass(env, "com/philips/icpinterface/ICPClientToAppInterface");
        (*env)->CallVoidMethod(env, handler, (*env)->GetMethodID(env, cls, "startClient", "()V"));
        if ((*env)->ExceptionCheck(env)) {
            (*env)->ExceptionClear(env);
            status = 5;
        }
    }
    return finish(env, self, 0, status);
}

/* Describes the outcome of the most recent command; there is no server, so no server code. */
JNIEXPORT jint JNICALL P(SignOn_nativeGetErrorDetails)(JNIEnv *env, jobject self) {
    jobject details = get_obj(env, self, "errorDetailsInfo", "Lcom/philips/icpinterface/data/ErrorDetails;");
    if (details == NULL) return 1;
    char text[64];
    pthread_mutex_lock(&lock);
    int known = get_int(env, details, "messageId") == last_message_id;
    snprintf(text, sizeof text, known ? "status %d" : "no such message", last_status);
    pthread_mutex_unlock(&lock);
    set_str(env, details, "errorDescription", text);
    set_long(env, details, "serverErrorCode", 0);
    return known ? 0 : 1;
}

/* ---- Provisioning ---- */

JNIEXPORT jint JNICALL P(Provision_nativeProvision)(JNIEnv *env, jobject self) {
    char eui64[17], app[256];
    random_hex(eui64, 16);
    set_str(env, self, "Eui64", eui64);
    set_str(env, self, "productID", get_str(env, self, "appID", app, sizeof app));
    return finish(env, self, 14, 0);
}

/* ---- Firmware components and file download ---- */

/*
 * Answers every requested component: an upgrade when the catalogue holds a higher version of its
 * id, a rollback when it holds a lower one; then the url, size, crc and key of that file.
 */
JNIEXPORT jint JNICALL P(ComponentDetails_nativeGetComponentDetails)(JNIEnv *env, jobject self) {
    jobjectArray infos = (jobjectArray) get_obj(env, self, "componentInfo", "[Lcom/philips/icpinterface/data/ComponentInfo;");
    int count = infos ? get_int(env, self, "maxNumberOfComponents") : 0;
    char catalogue_path[1024], line[2048];
    FILE *catalogue = NULL;
    if (system_property(env, "icpclient.components", catalogue_path, sizeof catalogue_path)) {
        catalogue = fopen(catalogue_path, "r");
        if (!catalogue) return finish(env, self, 4, 9);
    }
    for (int i = 0; i < count; i++) {
        jobject info = (*env)->GetObjectArrayElement(env, infos, i);
        char id[256];
        get_str(env, info, "id", id, sizeof id);
        int version = get_int(env, info, "versionNumber");
        if (!catalogue) continue;
        rewind(catalogue);
        while (fgets(line, sizeof line, catalogue)) {
            char cid[256], path[1024], key[512];
            int cversion, mandatory = 0;
            if (line[0] == '#' || sscanf(line, "%255s %d %1023s %511s %d", cid, &cversion, path, key, &mandatory) < 4
                || strcmp(cid, id) != 0 || cversion == version) continue;
            long len = 0;
            unsigned char *data = read_file(path, &len);
            if (!data) continue;
            set_bool(env, info, "isUpgradeAvailable", cversion > version);
            set_bool(env, info, "isRollback", cversion < version);
            set_bool(env, info, "isMandatory", mandatory);
            set_str(env, info, "url", path);
            set_int(env, info, "size", (int) len);
            set_long(env, info, "crc", (long long) crc32_of(data, len));
            jbyteArray security = (*env)->NewByteArray(env, (jsize) strlen(key));
            (*env)->SetByteArrayRegion(env, security, 0, (jsize) strlen(key), (const jbyte *) key);
            set_obj(env, info, "secuirtyKey", "[B", security);
            free(data);
            break;
        }
    }
    if (catalogue) fclose(catalogue);
    set_int(env, self, "numberOfComponentsReturned", count);
    return finish(env, self, 4, 0);
}

/* Copies the file at the url, from offset, into the command's buffer and checks its CRC. */
JNIEXPORT jint JNICALL P(FileDownload_nativeDownloadFile)(JNIEnv *env, jobject self) {
    char url[1024];
    jobject buffer = get_obj(env, self, "startAddress", "Ljava/nio/ByteBuffer;");
    if (buffer == NULL || !get_str(env, self, "url", url, sizeof url)[0]) return 1;
    long len = 0;
    unsigned char *data = read_file(url, &len);
    if (!data) return finish(env, self, 5, 9);
    long offset = get_int(env, self, "offset");
    long capacity = (long) (*env)->GetDirectBufferCapacity(env, buffer);
    if (capacity < 0) {
        jclass cls = (*env)->FindClass(env, "java/nio/Buffer");
        capacity = (*env)->CallIntMethod(env, buffer, (*env)->GetMethodID(env, cls, "capacity", "()I"));
    }
    long n = len - offset < capacity ? len - offset : capacity;
    if (n < 0) n = 0;
    unsigned long crc = get_long(env, self, "crc");
    int status = 0;
    if (offset == 0 && n == len && crc != 0 && crc != crc32_of(data, len)) {
        status = 12;
        n = 0;
    }
    void *address = (*env)->GetDirectBufferAddress(env, buffer);
    if (address != NULL) {
        memcpy(address, data + offset, (size_t) n);
    } else {
        jclass cls = (*env)->GetObjectClass(env, buffer);
        jbyteArray array = (jbyteArray) (*env)->CallObjectMethod(env, buffer, (*env)->GetMethodID(env, cls, "array", "()[B"));
        jint start = (*env)->CallIntMethod(env, buffer, (*env)->GetMethodID(env, cls, "arrayOffset", "()I"));
        (*env)->SetByteArrayRegion(env, array, start, (jsize) n, (const jbyte *) (data + offset));
    }
    free(data);
    set_int(env, self, "downloadedChunkOffset", (int) n);
    set_bool(env, self, "isDownloadComplete", status == 0 && offset + n >= len);
    return finish(env, self, 5, status);
}

/* ---- Data collection ---- */

JNIEXPORT jint JNICALL P(DataCollection_nativeUploadData)(JNIEnv *env, jobject self) {
    jbyteArray data = (jbyteArray) get_obj(env, self, "data", "[B");
    if (data == NULL) return 1;
    jsize len = (*env)->GetArrayLength(env, data);
    char dir[1024], path[1200], contract[256], guid[33];
    random_hex(guid, 32);
    if (system_property(env, "icpclient.upload.dir", dir, sizeof dir)) {
        pthread_mutex_lock(&lock);
        int n = ++upload_count;
        pthread_mutex_unlock(&lock);
        snprintf(path, sizeof path, "%s/%d-%s-%s", dir, n, get_str(env, self, "contractUID", contract, sizeof contract), guid);
        FILE *f = fopen(path, "wb");
        if (!f) return finish(env, self, 9, 9);
        jbyte *bytes = (*env)->GetByteArrayElements(env, data, NULL);
        fwrite(bytes, 1, (size_t) len, f);
        (*env)->ReleaseByteArrayElements(env, data, bytes, JNI_ABORT);
        fclose(f);
    }
    set_int(env, self, "dataUploadedSize", len);
    set_str(env, self, "dcpGuid", guid);
    return finish(env, self, 9, 0);
}

/* ---- Pairing relationships ---- */

typedef struct {
    char from_provider[64], from_id[256], from_type[64];
    char to_provider[64], to_id[256], to_type[128];
    char type[128], metadata[1024];
} relation;

static relation relations[MAX_RELATIONS];
static int relation_count = 0;

#define REF_SIG "Lcom/philips/icpinterface/data/PairingEntitiyReference;"

static int read_ref(JNIEnv *env, jobject service, const char *name, char *provider, char *id, char *type) {
    jobject ref = get_obj(env, service, name, REF_SIG);
    if (ref == NULL) return 0;
    get_str(env, ref, "entityRefProvider", provider, 64);
    get_str(env, ref, "entityRefId", id, 256);
    get_str(env, ref, "entityRefType", type, 64);
    return 1;
}

static int find_relation(const char *from_id, const char *to_id, const char *type) {
    for (int i = 0; i < relation_count; i++)
        if (!strcmp(relations[i].from_id, from_id) && !strcmp(relations[i].to_id, to_id) && !strcmp(relations[i].type, type))
            return i;
    return -1;
}

/* Adds (or renews) trustor -> trustee with the relationship's type and metadata. */
JNIEXPORT jint JNICALL P(PairingService_nativeAddRelationshipRequest)(JNIEnv *env, jobject self) {
    relation r;
    memset(&r, 0, sizeof r);
    jobject attributes = get_obj(env, self, "psRelationshipAttrib", "Lcom/philips/icpinterface/data/PairingRelationship;");
    if (attributes == NULL || !read_ref(env, self, "psTrustor", r.from_provider, r.from_id, r.from_type)
        || !read_ref(env, self, "psTrustee", r.to_provider, r.to_id, r.to_type)) return 1;
    get_str(env, attributes, "pairingRelationshipRelationType", r.type, sizeof r.type);
    get_str(env, attributes, "pairingRelationshipMetadata", r.metadata, sizeof r.metadata);
    pthread_mutex_lock(&lock);
    int i = find_relation(r.from_id, r.to_id, r.type);
    if (i < 0 && relation_count < MAX_RELATIONS) i = relation_count++;
    if (i >= 0) relations[i] = r;
    pthread_mutex_unlock(&lock);
    if (i < 0) return finish(env, self, 26, 18);
    set_str(env, self, "psAddRelationshipStatus", "Success");
    return finish(env, self, 26, 0);
}

static void fill_entity(JNIEnv *env, jobject received, const char *name, const char *provider, const char *id, const char *type) {
    jobject entity = get_obj(env, received, name, "Lcom/philips/icpinterface/data/PairingReceivedRelationships$PairingEntity;");
    if (entity == NULL) return;
    set_str(env, entity, "PairingEntityProvider", provider);
    set_str(env, entity, "PairingEntityId", id);
    set_str(env, entity, "PairingEntityType", type);
}

/* Lists the target's outgoing and/or incoming relationships (of one type, or all for ""). */
JNIEXPORT jint JNICALL P(PairingService_nativeGetRelationshipsRequest)(JNIEnv *env, jobject self) {
    char provider[64], target[256], type_unused[64], type[128];
    jobjectArray slots = (jobjectArray) get_obj(env, self, "psReceivedRelationShips", "[Lcom/philips/icpinterface/data/PairingReceivedRelationships;");
    if (slots == NULL || !read_ref(env, self, "psTarget", provider, target, type_unused)) return 1;
    get_str(env, self, "psRelationType", type, sizeof type);
    int outgoing = get_bool(env, self, "psIncludeOutgoing"), incoming = get_bool(env, self, "psIncludeIncoming");
    int offset = get_int(env, self, "psOffset"), max = (*env)->GetArrayLength(env, slots);
    int total = 0, received = 0;
    pthread_mutex_lock(&lock);
    for (int i = 0; i < relation_count; i++) {
        relation *r = &relations[i];
        if ((type[0] && strcmp(type, r->type)) || !((outgoing && !strcmp(r->from_id, target)) || (incoming && !strcmp(r->to_id, target))))
            continue;
        if (total++ < offset || received >= max) continue;
        jobject slot = (*env)->GetObjectArrayElement(env, slots, received++);
        set_str(env, slot, "pairingRcvdRelRelationType", r->type);
        set_str(env, slot, "pairingRcvdRelMetadata", r->metadata);
        set_int(env, slot, "pairingRcvdRelMetadataSize", (int) strlen(r->metadata));
        fill_entity(env, slot, "pairingRcvdRelEntityFrom", r->from_provider, r->from_id, r->from_type);
        fill_entity(env, slot, "pairingRcvdRelEntityTo", r->to_provider, r->to_id, r->to_type);
    }
    pthread_mutex_unlock(&lock);
    set_int(env, self, "psNrOfRcvd", received);
    set_int(env, self, "psGrandTotRelAtServer", total);
    return finish(env, self, 27, 0);
}

JNIEXPORT jint JNICALL P(PairingService_nativeRemoveRelationshipRequest)(JNIEnv *env, jobject self) {
    char p[64], from[256], t[64], to[256], type[128];
    if (!read_ref(env, self, "psTrustor", p, from, t) || !read_ref(env, self, "psTrustee", p, to, t)) return 1;
    get_str(env, self, "psRelationType", type, sizeof type);
    pthread_mutex_lock(&lock);
    int i = find_relation(from, to, type);
    if (i >= 0) relations[i] = relations[--relation_count];
    pthread_mutex_unlock(&lock);
    return finish(env, self, 32, i >= 0 ? 0 : 18);
}
