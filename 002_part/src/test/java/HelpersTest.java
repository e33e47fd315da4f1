/*
 * Checks the numbered access of MuPADHelper to system properties, the URL stream handler used to
 * read local files, and TestSuite.return42.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;

/** MuPADHelper, DummyURLStreamHandler and TestSuite. */
public class HelpersTest {

  @Test
  public void systemInformationIsReadAndSetByNumber() {
    // Number 20 must read os.name, and a number with no property behind it, such as 99, gives "".
    assertEquals(System.getProperty("os.name"), MuPADHelper.getSystemInformation(20));
    assertEquals("", MuPADHelper.getSystemInformation(99));
    String tmp = System.getProperty("java.io.tmpdir");
    try {
      // setSystemInformation returns the earlier value, and finally restores java.io.tmpdir so
      // that later tests see the real one.
      assertEquals(tmp, MuPADHelper.setSystemInformation(17, "/var/tmp"));
      assertEquals("/var/tmp", MuPADHelper.getSystemInformation(17));
    } finally {
      System.setProperty("java.io.tmpdir", tmp);
    }
  }

  private static byte[] read(String path) throws Exception {
    // Giving the URL a DummyURLStreamHandler makes openStream go through that handler instead of
    // the default file handler.
    try (InputStream in = new URL("file", "", -1, path, new DummyURLStreamHandler()).openStream()) {
      return in.readAllBytes();
    }
  }

  @Test
  public void dummyURLsOpenFilesAndReadABarAfterTheDriveAsColon() throws Exception {
    File file = File.createTempFile("dummy", ".txt");
    File drive = new File("C:dummy.txt"); // "C|dummy.txt" names it
    try {
      Files.writeString(file.toPath(), "MuPAD");
      Files.writeString(drive.toPath(), "drive");
      assertArrayEquals("MuPAD".getBytes(), read(file.getPath()));
      // The path "C|dummy.txt" must open the file named "C:dummy.txt" in the working directory.
      assertArrayEquals("drive".getBytes(), read("C|dummy.txt"));
    } finally {
      file.delete();
      drive.delete();
    }
  }

  @Test
  public void testSuiteReturns42() {
    assertEquals(42, TestSuite.return42());
  }
}
