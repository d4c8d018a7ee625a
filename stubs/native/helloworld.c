/*
 * Stand-in for the game's native library libhelloworld.so (the cocos2d-x engine and the game's native
 * side are not part of this project). It holds the one native method that Cocos2dTest calls: the Tapjoy
 * points are added to the game's money, kept here, and the new total is logged through android.util.Log.
 * libcocos2d.so, libcocosdenshion.so and libgtsaddon.so are built empty: nothing calls into them.
 */
#include <jni.h>
#include <stdio.h>

static jint money;

JNIEXPORT void JNICALL Java_gts_finaldefence_full_en_all_google_Cocos2dTest_TransTapjoyPointsToMoney(JNIEnv *env,
		jclass clazz, jint points) {
	char msg[64];
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");

	money += points;
	snprintf(msg, sizeof msg, "%d points added, money: %d", points, money);
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "TransTapjoyPointsToMoney"),
			(*env)->NewStringUTF(env, msg));
}
