/*
 * Checks each jmult overload against a known product, then captures what Mult.main prints and
 * compares the trimmed text.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import org.junit.Test;

/** Mult of the part whose tests run: each module compiles this test against its own Mult. */
public class MultTest {

  @Test
  public void multipliesThreeArgumentsOfEachTypeAndMainPrintsTheResult() {
    assertEquals(new BigInteger("30"), Mult.jmult(BigInteger.TWO, new BigInteger("3"), new BigInteger("5")));
    assertEquals(-30, Mult.jmult(2, -3, 5));
    // 5000000000 exceeds the int range, so this call exercises the long overload and its
    // 30000000000 product.
    assertEquals(30000000000L, Mult.jmult(2L, 3L, 5000000000L));
    assertEquals(3.75f, Mult.jmult(1.5f, 0.5f, 5f), 0f);

    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      Mult.main(new String[0]);
    } finally {
      // Restores the real stream even if main throws.
      System.setOut(out);
    }
    assertEquals("Result : 12", printed.toString().trim());
  }
}
