/*
 * Declares the static native entry points that RSC and javaupm_rsc call, and loads the native
 * library when the class initializes. Each RSC_ method takes the raw object pointer plus the RSC
 * wrapper that holds it. Pointer-typed arguments and results travel as long addresses.
 */
package quadenor;

public class javaupm_rscJNI {
	public final static native String getVersion();
	/**
	 * Returns the address of a new native object, which RSC's constructor then owns.
	 */
	public final static native long new_RSC(short jarg1, short jarg2, short jarg3);
	public final static native void delete_RSC(long jarg1);
	public final static native String RSC_getSensorName(long jarg1, RSC jarg1_);
	public final static native String RSC_getSensorSerialNumber(long jarg1, RSC jarg1_);
	public final static native float RSC_getPressureRange(long jarg1, RSC jarg1_);
	public final static native float RSC_getMinimumPressure(long jarg1, RSC jarg1_);
	public final static native String RSC_getPressureUnit(long jarg1, RSC jarg1_);
	public final static native String RSC_getPressureType(long jarg1, RSC jarg1_);
	public final static native long RSC_getInitialADCState(long jarg1, RSC jarg1_);
	public final static native void RSC_updateCoefficients(long jarg1, RSC jarg1_);
	public final static native void RSC_setupADC(long jarg1, RSC jarg1_, long jarg2);
	public final static native float RSC_getTemperature(long jarg1, RSC jarg1_);
	public final static native float RSC_getPressure(long jarg1, RSC jarg1_);
	public final static native void RSC_setMode(long jarg1, RSC jarg1_, long jarg2);
	public final static native void RSC_setDataRate(long jarg1, RSC jarg1_, long jarg2);
	static {
		try {
			// Runs once at class initialization, before any native method here can be called.
			System.loadLibrary("javaupm_rsc");
		} catch (UnsatisfiedLinkError e) {
			// A load failure prints the error and ends the whole process with status 1 instead of
			// throwing.
			System.err.println("Native code library (javaupm_rsc) failed to load. \n" + e);
			System.exit(1);
		}
	}
}
