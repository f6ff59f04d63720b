/*
 * Opens one sensor through the quadenor binding and prints the library version, sensor identity,
 * pressure range and a temperature and pressure reading.
 */
import quadenor.*;

public class RSCExample {
	public static void main(String[] args) {
		RSC rsc = new RSC((short) 0, (short) 9, (short) 8);
		System.out.println("javaupm_rsc " + javaupm_rsc.getVersion());
		System.out.println(rsc.getSensorName() + " " + rsc.getSensorSerialNumber() + ", " + rsc.getPressureType());
		System.out.println("range " + rsc.getMinimumPressure() + " + " + rsc.getPressureRange() + " " + rsc.getPressureUnit());
		System.out.println(rsc.getTemperature() + " C, " + rsc.getPressure() + " " + rsc.getPressureUnit());
		// Releases the native sensor object after all readings are printed.
		rsc.delete();
	}
}
