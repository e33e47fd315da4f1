/**
 * A simple test of MuPAD's calcMuPAD() function which is used to calculate any
 * MuPAD output from inside Java by calling back to MuPAD.
 */
public class TestCallBack {
	public native static String calcMuPAD(String q);

	public static String callBack() {
		return calcMuPAD("solve(x^4 - 5*x^2 + 6*x = 2, x)");
	}

	public static void main(String[] argv) {
		String mupadAnswer = callBack();
		System.out.println("MuPAD calculated for solve(x^4 - 5*x^2 + 6*x = 2, x): "+mupadAnswer);
	}
}
