/*
 * Stand-in for the app's native library, whose source is not here. Each native method returns
 * the Java system property named like it (canshowads, admobinter, fbbanner, nativead, fbnative,
 * fInter), or "" where it is unset.
 */
#include <jni.h>

static jstring property(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, name), (*env)->NewStringUTF(env, ""));
}

#define NATIVE(cls, name) \
    JNIEXPORT jstring JNICALL Java_com_obdemex_guidefordream3_##cls##_##name(JNIEnv *env, jobject self) { \
        return property(env, #name); \
    }

#define SCREEN(cls) NATIVE(cls, admobinter) NATIVE(cls, fbbanner) NATIVE(cls, nativead) NATIVE(cls, fbnative)

NATIVE(AppController, fInter)
NATIVE(MainActivity, canshowads)
SCREEN(MainActivity)
SCREEN(AgeConfirmation)
SCREEN(EnterCountry)
SCREEN(EnterName)
SCREEN(SelectGender)
SCREEN(terms)
NATIVE(Detail, nativead)
