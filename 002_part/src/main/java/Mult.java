import java.math.BigInteger;

public class Mult{
	// multiplies three big integers
	public static BigInteger jmult(BigInteger i, BigInteger j, BigInteger k){
		return i.multiply(j).multiply(k);
	}

	// multiplies three ints
	public static int jmult(int i, int j, int k){
		return i*j*k;
	}

	// multiplies three longs
	public static long jmult(long i, long j, long k){
		return i*j*k;
	}

	// multiplies three floats
	public static float jmult(float i, float j, float k){
		return i*j*k;
	}

	// tries to change a string; has no effect since strings are immutable
	public static void change(String s){
		String greeting = "Wie gehts";
		s.replace('a', 'b');
	}

	public static void main(String[] args){
                BigInteger i = new BigInteger("2");
                BigInteger j = new BigInteger("2");
                BigInteger k = new BigInteger("3");
                System.out.println("Result : " + jmult(i,j,k));
	}
}
