/*
 * Opaque holder for a native pointer that RSC.setDataRate unwraps through getCPtr, which maps null
 * to 0.
 */
package quadenor;

public class SWIGTYPE_p_RSC_DATA_RATE {
	private transient long swigCPtr;
	protected SWIGTYPE_p_RSC_DATA_RATE(long cPtr, boolean futureUse) {
		swigCPtr = cPtr;
	}
	protected SWIGTYPE_p_RSC_DATA_RATE() {
		swigCPtr = 0;
	}
	protected static long getCPtr(SWIGTYPE_p_RSC_DATA_RATE obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
}
