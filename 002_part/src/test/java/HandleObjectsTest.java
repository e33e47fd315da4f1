/*
 * Checks a store of objects kept by name, which also reports each object's class in slash form and
 * its type descriptor, such as "[I" for int[] and "Ljava/lang/String;" for String. An empty store
 * lists as null, an unknown name gives null, and listing with true also shows the list in a
 * dialog.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static uitest.Dialogs.answer;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** The kernel's table of Java objects by name. */
public class HandleObjectsTest {

  @Test
  public void keepsObjectsByNameWithSignatureAndClassName() throws Exception {
    HandleObjects objects = new HandleObjects();
    // An empty store gives null from getList, not an empty array.
    assertNull(objects.getList(false));
    String text = "MuPAD";
    objects.put("text", text);
    objects.put("primes", new int[] {2, 3, 5});
    assertSame(text, objects.getObject("text"));
    assertNull(objects.getObject("none"));
    assertEquals("java/lang/String", objects.getClassname("text"));
    assertEquals("Ljava/lang/String;", objects.getSignature("text"));
    assertEquals("[I", objects.getSignature("primes"));
    objects.put("names", new String[0]);
    assertEquals("[Ljava/lang/String;", objects.getSignature("names"));
    assertNull(objects.getSignature("none"));
    assertEquals(3, objects.size());

    objects.remove("primes");
    objects.remove("names");
    // Once two objects are removed, the remaining entry is listed as number 0 with its class name.
    assertArrayEquals(new String[] {"Entry [0] (text) = java.lang.String\n"}, objects.getList(false));
    FutureTask<String> shown = answer("OK");
    // With true the list is also shown in a dialog titled "Stored java objects", which the answer
    // above closes.
    objects.getList(true);
    assertEquals("Stored java objects: Entry [0] (text) = java.lang.String\n\n", shown.get(10, TimeUnit.SECONDS));
    objects.clear();
    assertEquals(0, objects.size());
  }
}
