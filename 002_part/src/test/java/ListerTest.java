/*
 * Passes Lister the toString forms of Prog's constructors, methods and fields, plus
 * Object.getClass, and checks how the "Class Lister" window splits each of them into table
 * columns. Four tabs are expected, the last titled About, and tables 0, 1 and 2 hold the
 * constructors, methods and fields. Rows are found by the cell in a given column.
 */
import static org.junit.Assert.assertEquals;
import static uitest.Dialogs.components;

import java.lang.reflect.Member;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Test;

import uitest.Dialogs;

/** Lister as the kernel calls it, with the reflection strings of a class. */
public class ListerTest {

  @After
  public void closeAll() {
    Dialogs.closeAll();
  }

  private static String[] strings(Member... members) {
    // Member.toString gives the modifiers, types, declaring class and name as one string, which is
    // what Lister is passed.
    return Arrays.stream(members).map(Object::toString).toArray(String[]::new);
  }

  /** The first row whose cell in that column holds the name, one cell after another. */
  private static List<Object> row(JTable table, int nameColumn, String name) {
    for (int r = 0; r < table.getRowCount(); r++)
      if (table.getValueAt(r, nameColumn).equals(name)) {
        Object[] cells = new Object[table.getColumnCount()];
        for (int c = 0; c < cells.length; c++) cells[c] = table.getValueAt(r, c);
        return Arrays.asList(cells);
      }
    throw new AssertionError("no row " + name);
  }

  @Test
  public void listsConstructorsMethodsAndFieldsSplitIntoColumns() throws Exception {
    String[] methods = strings(Prog.class.getDeclaredMethods());
    methods = Arrays.copyOf(methods, methods.length + 1);
    // Object.getClass is added because it is final and native, so the method table's last two
    // columns get checked too.
    methods[methods.length - 1] = Object.class.getMethod("getClass").toString();
    Lister.listClasses(strings(Prog.class.getDeclaredConstructors()), methods, strings(Prog.class.getDeclaredFields()));

    JFrame frame = (JFrame) Dialogs.frame("Class Lister");
    JTabbedPane tabs = components(frame, JTabbedPane.class).get(0);
    assertEquals(4, tabs.getTabCount());
    assertEquals("About", tabs.getTitleAt(3));
    List<JTable> tables = components(frame, JTable.class);

    // The constructor row has three cells: an empty modifier, the class "Prog" and "int".
    assertEquals(Arrays.asList("", "Prog", "int"), row(tables.get(0), 2, "int"));
    // Method rows have ten cells: access, static, return type, declaring class and name come
    // first, the thrown exception sits in the seventh, and final and native fill the last two.
    assertEquals(Arrays.asList("public", "static", "int", "Prog", "key", "", "", "", "", ""), row(tables.get(1), 4, "key"));
    assertEquals(Arrays.asList("public", "static", "int", "Prog", "NullPException", "", "java.lang.NullPointerException", "", "", ""),
        row(tables.get(1), 4, "NullPException"));
    assertEquals(Arrays.asList("public", "", "java.lang.Class", "java.lang.Object", "getClass", "", "", "", "final", "native"),
        row(tables.get(1), 4, "getClass"));
    // Field rows have three cells: access, an empty cell and the name.
    assertEquals(Arrays.asList("public", "", "pu_stringVariable"), row(tables.get(2), 2, "pu_stringVariable"));
  }
}
