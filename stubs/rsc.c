/* Stand-in for the native javaupm_rsc library (the RSC driver) and the Honeywell TruStability RSC sensor.
 * The sensor is the file named by $RSC_DEVICE: bytes 0-511 EEPROM, 512-515 ADC configuration registers 0-3,
 * 516-518 pressure and 519-521 temperature conversion (24 bits, most significant byte first). */
#include <jni.h>
#include <fcntl.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

#define N(name) Java_quadenor_javaupm_1rscJNI_##name
#define F(type, name) JNIEXPORT type JNICALL N(name)
#define ARGS JNIEnv *env, jclass c, jlong p, jobject o
#define STR(v) #v
#define TEXT(v) STR(v)

typedef struct {
	int fd;
	float coeff[12];	/* offset k0..k3, span k0..k3, shape k0..k3 */
	unsigned char adc[4];	/* initial ADC state */
} rsc;

static int fd(jlong p)
{
	return ((rsc *)p)->fd;
}

static jstring text(JNIEnv *env, jlong p, int at, int n)
{
	char s[17] = {0};
	pread(fd(p), s, n, at);
	return (*env)->NewStringUTF(env, s);
}

static float le(jlong p, int at)	/* on a little-endian host */
{
	float f;
	pread(fd(p), &f, 4, at);
	return f;
}

static int32_t conversion(jlong p, int at)
{
	unsigned char b[3];
	pread(fd(p), b, 3, at);
	return (int32_t)((uint32_t)b[0] << 24 | b[1] << 16 | b[2] << 8) >> 8;
}

static float poly(const float *k, float x)
{
	return ((k[3] * x + k[2]) * x + k[1]) * x + k[0];
}

static int null(JNIEnv *env, jlong ptr, const char *type)
{
	char m[64] = "Attempt to dereference null ";
	if (ptr)
		return 0;
	(*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/NullPointerException"), strcat(m, type));
	return 1;
}

static void config(JNIEnv *env, jlong p, jlong arg, const char *type, int shift, int mask)
{
	unsigned char reg;
	if (null(env, arg, type))
		return;
	pread(fd(p), &reg, 1, 513);
	reg = (reg & ~mask) | (*(int *)arg << shift & mask);
	pwrite(fd(p), &reg, 1, 513);
}

F(jstring, getVersion)(JNIEnv *env, jclass c)
{
	return (*env)->NewStringUTF(env, TEXT(VERSION));
}

F(jstring, RSC_1getSensorName)(ARGS) { return text(env, p, 0, 16); }
F(jstring, RSC_1getSensorSerialNumber)(ARGS) { return text(env, p, 16, 11); }
F(jfloat, RSC_1getPressureRange)(ARGS) { return le(p, 27); }
F(jfloat, RSC_1getMinimumPressure)(ARGS) { return le(p, 31); }
F(jstring, RSC_1getPressureUnit)(ARGS) { return text(env, p, 35, 5); }

F(jstring, RSC_1getPressureType)(ARGS)
{
	char t = 0;
	const char *s;
	pread(fd(p), &t, 1, 40);
	s = t == 'D' ? "differential" : t == 'G' ? "gauge" : t == 'A' ? "absolute" : NULL;
	return s ? (*env)->NewStringUTF(env, s) : NULL;
}

F(jlong, RSC_1getInitialADCState)(ARGS)
{
	unsigned char *adc = ((rsc *)p)->adc;
	for (int i = 0; i < 4; i++)
		pread(fd(p), adc + i, 1, 61 + 2 * i);
	return (jlong)adc;
}

F(void, RSC_1updateCoefficients)(ARGS)
{
	for (int i = 0; i < 12; i++)
		((rsc *)p)->coeff[i] = le(p, 130 + i / 4 * 80 + i % 4 * 4);
}

F(void, RSC_1setupADC)(ARGS, jlong state)
{
	if (!null(env, state, "unsigned char"))
		pwrite(fd(p), (void *)state, 4, 512);
}

F(jfloat, RSC_1getTemperature)(ARGS)
{
	return (conversion(p, 519) >> 10) * 0.03125f;
}

F(jfloat, RSC_1getPressure)(ARGS)
{
	float *k = ((rsc *)p)->coeff, t = conversion(p, 519) >> 10;
	float x = (conversion(p, 516) - poly(k, t)) / poly(k + 4, t);
	return poly(k + 8, x) * le(p, 27) + le(p, 31);
}

F(void, RSC_1setMode)(ARGS, jlong mode)
{
	config(env, p, mode, "RSC_MODE", 3, 0x18);
}

F(void, RSC_1setDataRate)(ARGS, jlong rate)
{
	config(env, p, rate, "RSC_DATA_RATE", 5, 0xe0);
}

F(jlong, new_1RSC)(JNIEnv *env, jclass c, jshort bus, jshort cs_ee, jshort cs_adc)
{
	const char *path = getenv("RSC_DEVICE");
	int dev = path ? open(path, O_RDWR) : -1;
	rsc *r;
	jlong p;
	if (dev < 0) {
		(*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/RuntimeException"), "cannot open the RSC sensor named by RSC_DEVICE");
		return 0;
	}
	r = calloc(1, sizeof *r);
	r->fd = dev;
	p = (jlong)r;
	N(RSC_1updateCoefficients)(env, c, p, NULL);
	N(RSC_1setupADC)(env, c, p, NULL, N(RSC_1getInitialADCState)(env, c, p, NULL));
	return p;
}

F(void, delete_1RSC)(JNIEnv *env, jclass c, jlong p)
{
	close(fd(p));
	free((rsc *)p);
}
