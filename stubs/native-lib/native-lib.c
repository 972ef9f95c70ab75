/* Stand-in for the app's "native-lib" library (com.kr.core.MyNativeKeys): each getter returns the Java system property nativekeys.<NAME>, or a default (a stand-in server's URL for a base URL, a made-up value for a key). */
#include <jni.h>

static jstring setting(JNIEnv *env, const char *name, const char *fallback) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, name), (*env)->NewStringUTF(env, fallback));
}

/* JNI names: "_" in a Java name is written "_1". */
#define GETTER(jniName, name, fallback) \
    JNIEXPORT jstring JNICALL Java_com_kr_core_MyNativeKeys_get##jniName(JNIEnv *env, jclass cls) { \
        return setting(env, "nativekeys." name, fallback); \
    }
#define KEY(jniName, name) GETTER(jniName, name, "stand-in-" name)

GETTER(APP_1BASE_1URL_1FORCE_1UPDATE, "APP_BASE_URL_FORCE_UPDATE", "http://127.0.0.1:18081/")
GETTER(APP_1BASE_1URL_1LASTMAIL, "APP_BASE_URL_LASTMAIL", "http://127.0.0.1:18082/")
GETTER(APP_1BASE_1URL_1PRESCRIPTION, "APP_BASE_URL_PRESCRIPTION", "http://127.0.0.1:18083/")
GETTER(APP_1BASE_1URL_1CLINICS, "APP_BASE_URL_CLINICS", "http://127.0.0.1:18084/")
GETTER(APP_1BASE_1URL_1CURA, "APP_BASE_URL_CURA", "http://127.0.0.1:18085/")
KEY(GOOGLE_1SERVER_1CLIENT_1ID, "GOOGLE_SERVER_CLIENT_ID")
KEY(PLACES_1KEY, "PLACES_KEY")
KEY(CURA_1ORGANIZATION_1ID, "CURA_ORGANIZATION_ID")
KEY(CURA_1API_1KEY, "CURA_API_KEY")
KEY(Facebook_1App_1Id, "Facebook_App_Id")
KEY(Facebook_1CLIENT_1TOKEN, "Facebook_CLIENT_TOKEN")
KEY(SINCH_1SECRET, "SINCH_SECRET")
KEY(Sinch_1PROJECT_1ID, "Sinch_PROJECT_ID")
KEY(Sinch_1CONFIG_1ID, "Sinch_CONFIG_ID")
KEY(Sinch_1CLIENT_1ID, "Sinch_CLIENT_ID")
KEY(Emarsys_1MERCHANT_1ID, "Emarsys_MERCHANT_ID")
KEY(Emarsys_1APPLICATION_1CODE, "Emarsys_APPLICATION_CODE")
KEY(INSTABUG_1TOKEN, "INSTABUG_TOKEN")
KEY(Tamara_1PUBLISH_1KEY, "Tamara_PUBLISH_KEY")
KEY(Tamara_1AUTH_1TOKEN, "Tamara_AUTH_TOKEN")
