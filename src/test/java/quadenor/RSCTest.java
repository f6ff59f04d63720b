/*
 * Tests the RSC binding through a device image file: before each test a stub is copied to the
 * RSC_DEVICE path and a fresh sensor is opened, and after each test the sensor is deleted. Helpers
 * patch bytes in the image or read back the register block, so tests can change inputs and observe
 * what the sensor writes.
 */
package quadenor;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.Arrays;
import org.junit.*;
import sun.misc.Unsafe;

public class RSCTest {
	/**
	 * Construction fails if RSC_DEVICE is unset, because Paths.get rejects null.
	 */
	private final Path device = Paths.get(System.getenv("RSC_DEVICE"));
	private RSC rsc;

	@Before
	public void open() throws Exception {
		// Restoring the stub first keeps patches from earlier tests out of this one.
		Files.copy(Paths.get("stubs/rsc.bin"), device, StandardCopyOption.REPLACE_EXISTING);
		rsc = new RSC((short) 0, (short) 9, (short) 8);
	}

	@After
	public void close() {
		rsc.delete();
	}

	/**
	 * Rewrites the whole image with consecutive bytes from offset at, keeping only each value's
	 * low eight bits.
	 */
	private void write(int at, int... bytes) throws Exception {
		byte[] image = Files.readAllBytes(device);
		for (int b : bytes)
			image[at++] = (byte) b;
		Files.write(device, image);
	}

	private byte[] registers() throws Exception {
		// Returns bytes 512 to 515, the register block the register tests compare against.
		return Arrays.copyOfRange(Files.readAllBytes(device), 512, 516);
	}

	@Test
	public void sensorInformation() {
		assertEquals("1.0.0", javaupm_rsc.getVersion());
		assertEquals("RSCDRRM020NDSE3", rsc.getSensorName());
		assertEquals("2017123A001", rsc.getSensorSerialNumber());
		assertEquals(40, rsc.getPressureRange(), 0);
		assertEquals(-20, rsc.getMinimumPressure(), 0);
		assertEquals("inH2O", rsc.getPressureUnit());
		assertEquals("differential", rsc.getPressureType());
	}

	@Test
	public void temperatureAndPressure() throws Exception {
		assertEquals(25, rsc.getTemperature(), 0);
		assertEquals(10, rsc.getPressure(), 1e-4);
		// pressure 680 - 2^21 and temperature -160 counts, two's complement
		write(516, 0xe0, 0x02, 0xa8, 0xfd, 0x80, 0x00);
		assertEquals(-5, rsc.getTemperature(), 0);
		assertEquals(-40, rsc.getPressure(), 1e-4);
	}

	@Test
	public void updateCoefficientsReadsTheEEPROM() throws Exception {
		write(212, 0, 0x4b); // span0 = 2^23
		// The patched EEPROM is not read yet, so the cached coefficients still give 10.
		assertEquals(10, rsc.getPressure(), 1e-4);
		rsc.updateCoefficients();
		assertEquals(-5, rsc.getPressure(), 1e-4);
	}

	@Test
	public void registersAreWritten() throws Exception {
		Field f = Unsafe.class.getDeclaredField("theUnsafe");
		f.setAccessible(true);
		Unsafe unsafe = (Unsafe) f.get(null);
		// A native int buffer passes enum values through the opaque SWIG pointer wrappers.
		long value = unsafe.allocateMemory(4);
		assertArrayEquals(new byte[] {0x3a, 0x04, 0x10, 0x00}, registers());
		unsafe.putInt(value, 2);
		rsc.setMode(new SWIGTYPE_p_RSC_MODE(value, false));
		assertEquals(0x14, registers()[1]);
		unsafe.putInt(value, 13);
		rsc.setDataRate(new SWIGTYPE_p_RSC_DATA_RATE(value, false));
		assertEquals((byte) 0xb4, registers()[1]);
		rsc.setupADC(rsc.getInitialADCState());
		assertEquals(0x04, registers()[1]);
		unsafe.freeMemory(value);
		try {
			rsc.setMode(null);
			fail();
		} catch (NullPointerException e) {
		}
	}

	@Test
	public void noSensor() throws Exception {
		Files.delete(device);
		try {
			new RSC((short) 0, (short) 9, (short) 8);
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().contains("RSC_DEVICE"));
		}
	}
}
