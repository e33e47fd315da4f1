/**
 * Provides access to some information that is unavailable in plain MuPAD.
 * 
 */
public class MuPADHelper {
	/**
	 * Returns various system properties.
	 * @param property  The property number.
	 * @return The system property's requested value.
	 */
	public static String getSystemInformation(int property) {
		// Maps property numbers 1 to 28 onto standard Java system property keys, so 20 reads
		// "os.name" and 28 reads "user.dir". The value comes from System.getProperty, which
		// returns null when the running JVM does not define that key, so a valid number can still
		// yield null.
		switch (property) {
		case  1: return System.getProperty("java.version"); 
		case  2: return System.getProperty("java.vendor");
		case  3: return System.getProperty("java.vendor.url");
		case  4: return System.getProperty("java.home");
		case  5: return System.getProperty("java.vm.specification.version");
		case  6: return System.getProperty("java.vm.specification.vendor");
		case  7: return System.getProperty("java.vm.specification.name");
		case  8: return System.getProperty("java.vm.version");
		case  9: return System.getProperty("java.vm.vendor");
		case 10: return System.getProperty("java.vm.name");
		case 11: return System.getProperty("java.specification.version");
		case 12: return System.getProperty("java.specification.vendor");
		case 13: return System.getProperty("java.specification.name");
		case 14: return System.getProperty("java.class.version");
		case 15: return System.getProperty("java.class.path");
		case 16: return System.getProperty("java.library.path");
		case 17: return System.getProperty("java.io.tmpdir");
		case 18: return System.getProperty("java.compiler");
		case 19: return System.getProperty("java.ext.dirs");
		case 20: return System.getProperty("os.name"); 
		case 21: return System.getProperty("os.arch"); 
		case 22: return System.getProperty("os.version"); 
		case 23: return System.getProperty("file.separator"); 
		case 24: return System.getProperty("path.separator"); 
		case 25: return System.getProperty("line.separator"); 
		case 26: return System.getProperty("user.name"); 
		case 27: return System.getProperty("user.home"); 
		case 28: return System.getProperty("user.dir");
		// Any number outside 1 to 28, including 0 and negatives, returns the empty string. Callers
		// cannot tell an unknown number from a known property whose value happens to be empty,
		// while null means a known key is unset.
		default: return "";
		}
	}

	/**
	 * Sets various system properties.
	 * @param property  The property number.
	 * @param newvalue  The new property value.
	 * @return The system property's previous value.
	 */
	public static String setSystemInformation(int property, String newvalue) {
		// Uses the same number-to-key table as getSystemInformation, so both switches must be
		// edited together or a number would read one key and write another. System.setProperty
		// returns the key's previous value, or null if it had none, and throws
		// NullPointerException when newvalue is null. The new value is visible to later calls of
		// getSystemInformation with the same number; for example, setting 25 to "\n" makes a later
		// read of 25 return "\n".
		switch (property) {
		case  1: return System.setProperty("java.version",newvalue);
		case  2: return System.setProperty("java.vendor",newvalue);
		case  3: return System.setProperty("java.vendor.url",newvalue);
		case  4: return System.setProperty("java.home",newvalue);
		case  5: return System.setProperty("java.vm.specification.version",newvalue);
		case  6: return System.setProperty("java.vm.specification.vendor",newvalue);
		case  7: return System.setProperty("java.vm.specification.name",newvalue);
		case  8: return System.setProperty("java.vm.version",newvalue);
		case  9: return System.setProperty("java.vm.vendor",newvalue);
		case 10: return System.setProperty("java.vm.name",newvalue);
		case 11: return System.setProperty("java.specification.version",newvalue);
		case 12: return System.setProperty("java.specification.vendor",newvalue);
		case 13: return System.setProperty("java.specification.name",newvalue);
		case 14: return System.setProperty("java.class.version",newvalue);
		case 15: return System.setProperty("java.class.path",newvalue);
		case 16: return System.setProperty("java.library.path",newvalue);
		case 17: return System.setProperty("java.io.tmpdir",newvalue);
		case 18: return System.setProperty("java.compiler",newvalue);
		case 19: return System.setProperty("java.ext.dirs",newvalue);
		case 20: return System.setProperty("os.name",newvalue); 
		case 21: return System.setProperty("os.arch",newvalue); 
		case 22: return System.setProperty("os.version",newvalue); 
		case 23: return System.setProperty("file.separator",newvalue); 
		case 24: return System.setProperty("path.separator",newvalue); 
		case 25: return System.setProperty("line.separator",newvalue); 
		case 26: return System.setProperty("user.name",newvalue); 
		case 27: return System.setProperty("user.home",newvalue); 
		case 28: return System.setProperty("user.dir",newvalue);
		// An unknown number sets nothing and returns the empty string. This differs from a valid
		// key with no earlier value, which returns null.
		default: return "";
		}
	}
}
