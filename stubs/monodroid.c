/*
 * Stand-in for the native side of the Mono for Android runtime: binds a peer's natives to one
 * function per argument and return shape, which boxes the arguments and hands the call to
 * mono.android.Runtime.dispatch, then unboxes its answer.
 */
#include <string.h>
#include <jni.h>

static jclass runtime, object, integer, longClass;
static jmethodID dispatch, intOf, longOf, boolValue, intValue, longValue;

static jobject call(JNIEnv *env, jobject self, int count, const jobject *args)
{
	jobjectArray boxed = (*env)->NewObjectArray(env, count, object, NULL);
	for (int i = 0; i < count; i++)
		(*env)->SetObjectArrayElement(env, boxed, i, args[i]);
	return (*env)->CallStaticObjectMethod(env, runtime, dispatch, self, boxed);
}

static jobject I(JNIEnv *env, jint v) { return (*env)->CallStaticObjectMethod(env, integer, intOf, v); }
static jobject J(JNIEnv *env, jlong v) { return (*env)->CallStaticObjectMethod(env, longClass, longOf, v); }

static jboolean toZ(JNIEnv *env, jobject r) { return (*env)->ExceptionCheck(env) ? JNI_FALSE : (*env)->CallBooleanMethod(env, r, boolValue); }
static jint toI(JNIEnv *env, jobject r) { return (*env)->ExceptionCheck(env) ? 0 : (*env)->CallIntMethod(env, r, intValue); }
static jlong toJ(JNIEnv *env, jobject r) { return (*env)->ExceptionCheck(env) ? 0 : (*env)->CallLongMethod(env, r, longValue); }

static void v_(JNIEnv *env, jobject self) { call(env, self, 0, NULL); }
static jint i_(JNIEnv *env, jobject self) { return toI(env, call(env, self, 0, NULL)); }
static void v_l(JNIEnv *env, jobject self, jobject a) { jobject v[] = {a}; call(env, self, 1, v); }
static jboolean z_l(JNIEnv *env, jobject self, jobject a) { jobject v[] = {a}; return toZ(env, call(env, self, 1, v)); }
static jlong j_i(JNIEnv *env, jobject self, jint a) { jobject v[] = {I(env, a)}; return toJ(env, call(env, self, 1, v)); }
static jobject l_i(JNIEnv *env, jobject self, jint a) { jobject v[] = {I(env, a)}; return call(env, self, 1, v); }
static jboolean z_il(JNIEnv *env, jobject self, jint a, jobject b) { jobject v[] = {I(env, a), b}; return toZ(env, call(env, self, 2, v)); }
static void v_iil(JNIEnv *env, jobject self, jint a, jint b, jobject c) { jobject v[] = {I(env, a), I(env, b), c}; call(env, self, 3, v); }
static void v_lil(JNIEnv *env, jobject self, jobject a, jint b, jobject c) { jobject v[] = {a, I(env, b), c}; call(env, self, 3, v); }
static jobject l_ill(JNIEnv *env, jobject self, jint a, jobject b, jobject c) { jobject v[] = {I(env, a), b, c}; return call(env, self, 3, v); }
static jobject l_lll(JNIEnv *env, jobject self, jobject a, jobject b, jobject c) { jobject v[] = {a, b, c}; return call(env, self, 3, v); }
static void v_llij(JNIEnv *env, jobject self, jobject a, jobject b, jint c, jlong d) { jobject v[] = {a, b, I(env, c), J(env, d)}; call(env, self, 4, v); }

static const struct { const char *shape; void *function; } functions[] = {
	{"()V", v_}, {"()I", i_}, {"(L)V", v_l}, {"(L)Z", z_l}, {"(I)J", j_i}, {"(I)L", l_i}, {"(IL)Z", z_il},
	{"(IIL)V", v_iil}, {"(LIL)V", v_lil}, {"(ILL)L", l_ill}, {"(LLL)L", l_lll}, {"(LLIJ)V", v_llij},
};

static jclass global(JNIEnv *env, const char *name)
{
	return (*env)->NewGlobalRef(env, (*env)->FindClass(env, name));
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass runtimeClass, jclass peer, jstring name, jstring signature, jstring shape)
{
	if (!runtime) {
		runtime = (*env)->NewGlobalRef(env, runtimeClass);
		dispatch = (*env)->GetStaticMethodID(env, runtime, "dispatch", "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
		object = global(env, "java/lang/Object");
		integer = global(env, "java/lang/Integer");
		longClass = global(env, "java/lang/Long");
		intOf = (*env)->GetStaticMethodID(env, integer, "valueOf", "(I)Ljava/lang/Integer;");
		longOf = (*env)->GetStaticMethodID(env, longClass, "valueOf", "(J)Ljava/lang/Long;");
		intValue = (*env)->GetMethodID(env, integer, "intValue", "()I");
		longValue = (*env)->GetMethodID(env, longClass, "longValue", "()J");
		boolValue = (*env)->GetMethodID(env, (*env)->FindClass(env, "java/lang/Boolean"), "booleanValue", "()Z");
	}
	const char *s = (*env)->GetStringUTFChars(env, shape, NULL);
	JNINativeMethod method = {(char *) (*env)->GetStringUTFChars(env, name, NULL), (char *) (*env)->GetStringUTFChars(env, signature, NULL), NULL};
	for (size_t i = 0; i < sizeof functions / sizeof functions[0]; i++)
		if (strcmp(functions[i].shape, s) == 0)
			method.fnPtr = functions[i].function;
	if (method.fnPtr)
		(*env)->RegisterNatives(env, peer, &method, 1);
	else
		(*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/UnsupportedOperationException"), s);
	(*env)->ReleaseStringUTFChars(env, shape, s);
	(*env)->ReleaseStringUTFChars(env, name, method.name);
	(*env)->ReleaseStringUTFChars(env, signature, method.signature);
}
