/*
 * Wraps a native sensor object held as a raw pointer, and passes every query and setting to a
 * static native method in javaupm_rscJNI along with that pointer and this wrapper. The public
 * constructor creates the native object and owns it. Calling delete, or finalization, frees it at
 * most once.
 */
package quadenor;

public class RSC {
	/**
	 * Address of the wrapped native object; 0 means none, and delete sets it to 0 after releasing.
	 */
	private transient long swigCPtr;
	/**
	 * True only when this wrapper must free the native object; a wrapper built with false never
	 * frees it.
	 */
	protected transient boolean swigCMemOwn;
	protected RSC(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	/**
	 * Returns 0 for null, so a missing wrapper reaches native code as a null pointer.
	 */
	protected static long getCPtr(RSC obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	protected void finalize() {
		delete();
	}
	/**
	 * Synchronized so two threads can't both free the pointer. Clearing the ownership flag before
	 * the native free and zeroing the pointer afterward make any repeat call do nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				javaupm_rscJNI.delete_RSC(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	public RSC(short bus, short dev, short ad) {
		// Passes true, so this wrapper owns and later frees the object made from bus, dev and ad.
		this(javaupm_rscJNI.new_RSC(bus, dev, ad), true);
	}
	public String getSensorName() {
		return javaupm_rscJNI.RSC_getSensorName(swigCPtr, this);
	}
	public String getSensorSerialNumber() {
		return javaupm_rscJNI.RSC_getSensorSerialNumber(swigCPtr, this);
	}
	public float getPressureRange() {
		return javaupm_rscJNI.RSC_getPressureRange(swigCPtr, this);
	}
	public float getMinimumPressure() {
		return javaupm_rscJNI.RSC_getMinimumPressure(swigCPtr, this);
	}
	public String getPressureUnit() {
		return javaupm_rscJNI.RSC_getPressureUnit(swigCPtr, this);
	}
	public String getPressureType() {
		return javaupm_rscJNI.RSC_getPressureType(swigCPtr, this);
	}
	public SWIGTYPE_p_unsigned_char getInitialADCState() {
		long cPtr = javaupm_rscJNI.RSC_getInitialADCState(swigCPtr, this);
		// A zero result becomes null; otherwise the pointer is wrapped, and nothing here ever
		// frees it.
		return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
	}
	public void updateCoefficients() {
		javaupm_rscJNI.RSC_updateCoefficients(swigCPtr, this);
	}
	public void setupADC(SWIGTYPE_p_unsigned_char state) {
		// A null state reaches native code as pointer 0 through getCPtr.
		javaupm_rscJNI.RSC_setupADC(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(state));
	}
	public float getTemperature() {
		return javaupm_rscJNI.RSC_getTemperature(swigCPtr, this);
	}
	public float getPressure() {
		return javaupm_rscJNI.RSC_getPressure(swigCPtr, this);
	}
	public void setMode(SWIGTYPE_p_RSC_MODE mode) {
		javaupm_rscJNI.RSC_setMode(swigCPtr, this, SWIGTYPE_p_RSC_MODE.getCPtr(mode));
	}
	public void setDataRate(SWIGTYPE_p_RSC_DATA_RATE drate) {
		javaupm_rscJNI.RSC_setDataRate(swigCPtr, this, SWIGTYPE_p_RSC_DATA_RATE.getCPtr(drate));
	}
}
