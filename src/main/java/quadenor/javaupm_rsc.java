/*
 * Exposes the native library's version string by forwarding to javaupm_rscJNI.getVersion.
 */
package quadenor;

public class javaupm_rsc {
	public static String getVersion() {
		return javaupm_rscJNI.getVersion();
	}
}
