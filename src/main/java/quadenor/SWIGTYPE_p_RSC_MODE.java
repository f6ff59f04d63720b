/*
 * Opaque holder for a native pointer that RSC.setMode unwraps through getCPtr, which maps null to
 * 0.
 */
package quadenor;

public class SWIGTYPE_p_RSC_MODE {
	private transient long swigCPtr;
	protected SWIGTYPE_p_RSC_MODE(long cPtr, boolean futureUse) {
		swigCPtr = cPtr;
	}
	protected SWIGTYPE_p_RSC_MODE() {
		swigCPtr = 0;
	}
	protected static long getCPtr(SWIGTYPE_p_RSC_MODE obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
}
