/**
 * A test suite for mupadJLI to test consistency and power of MuPADs linkage of
 * Java programs.
 */
public class TestSuite {
	/**
	 * This method returns the integer value 42. MuPAD will use this function in
	 * order to prove that mupadJLI can execute Java code within the MuPAD
	 * environment.
	 */
	public static int return42() {
		return 42;
	}
}
