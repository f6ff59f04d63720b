package quadenor;

public class javaupm_rscJNI {
	public final static native String getVersion();
	public final static native long new_RSC(short jarg1, short jarg2, short jarg3);
	public final static native void delete_RSC(long jarg1);
	public final static native String RSC_getSensorName(long jcarg1, RSC jarg1_);
	public final static native String RSC_getSensorSerialNumber(long jcarg1, RSC jarg1_);
	public final static native float RSC_getPressureRange(long jcarg1, RSC jarg1_);
	public final static native float RSC_getMinimumPressure(long jcarg1, RSC jarg1_);
	public final static native String RSC_getPressureUnit(long jcarg1, RSC jarg1_);
	public final static native String RSC_getPressureType(long jcarg1, RSC jarg1_);
	public final static native long RSC_getInitialADCState(long jcarg1, RSC jarg1_);
	public final static native void RSC_updateCoefficients(long jcarg1, RSC jarg1_);
	public final static native void RSC_setupADC(long jcarg1, RSC jarg1_, long jarg2);
	public final static native float RSC_getTemperature(long jarg1, RSC jarg1_);
	public final static native float RSC_getPressure(long jarg1, RSC jarg1_);
	public final static native void RSC_setMode(long jcarg1, RSC jarg1_, long jarg2);
	public final static native void RSC_setDataRate(long jcarg1, RSC jarg1_, long jarg2);
	static {
		try {
			System.loadLibrary("javaupm_rsc");
		} catch (UnsatisfiedLinkError e) {
			System.err.println("Native code library (javaupm_rsc) failed to load. \n" + e);
			System.exit(1);
		}
	}
}
